/*
 * Static helpers that start Glide image requests from a URL, resource id or file. Each method
 * first checks the owner it was given, then builds RequestOptions from the shared placeholderRes
 * and errorRes plus optional sizing, priority, caching or bitmap transformations, and finally
 * hands the request to Glide with an ImageView, a target or no destination at all. The methods
 * come in families that differ only by owner type (Activity, FragmentActivity, Context, Fragment
 * or View), and Glide.with uses that owner to tie the request to a lifecycle. Nothing is returned:
 * results reach callers through the ImageView, a caller-supplied target, a RequestListener or
 * BitmapCallback. The two static fields are read each time options are built, so they must be set
 * before the first load to take effect.
 */
package com.belnelin.ddtb.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.landario.common_dealer.utils.ScreenUtils;
import com.landario.common_dealer.widget.RoundedCornersTransform;

import java.io.File;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;
import jp.wasabeef.glide.transformations.GrayscaleTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Holds no instance state; every member is static, so the two resource fields are global to all
 * callers in the process and any writer changes them for everyone.
 */
public class GlideImages {

    /**
     * Drawable shown while a request is in flight; it is read when each method builds its options,
     * so changing it affects only later requests, not ones already started.
     */
    public static int placeholderRes;
    /**
     * Drawable Glide shows when a request fails, shared like placeholderRes; the preload, download
     * and bitmap-target methods build no options and never use either field.
     */
    public static int errorRes;

    /**
     * Loads a drawable or raw resource id into imageView with the shared drawables; because the
     * request is bound to activity, Glide pauses and clears it along with that activity's
     * lifecycle.
     */
    public static void loadRes(Activity activity, @DrawableRes @RawRes @Nullable Integer resId, ImageView imageView) {
        // A null or finishing activity makes the method return before any request starts, so
        // imageView keeps whatever it showed before and the caller gets no signal.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        RequestOptions options = new RequestOptions().placeholder(placeholderRes).error(errorRes);
        Glide.with(activity).load(resId).apply(options).into(imageView);
    }

    /**
     * Same load as loadRes with a RequestListener attached; both callbacks return false, which in
     * Glide means the event is not consumed, so the image or the error drawable still reaches
     * imageView as usual.
     */
    public static void loadResWithListener(Activity activity, @DrawableRes @RawRes @Nullable Integer resId, ImageView
            imageView) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        RequestOptions options = new RequestOptions().placeholder(placeholderRes).error(errorRes);
        Glide.with(activity).load(resId).apply(options).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean
                    isFirstResource) {
                // Returning true here would stop Glide from putting errorRes on the view; false
                // keeps the default failure handling.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource
                    dataSource, boolean isFirstResource) {
                // Returning false lets Glide go on and hand the drawable to imageView; true would
                // leave the view for the listener to fill itself.
                return false;
            }
        }).into(imageView);
    }

    /**
     * URL counterpart of loadResWithListener; the listener only observes outcomes and changes
     * nothing about display while both methods keep returning false.
     */
    public static void loadUrlWithListener(Activity activity, String url, ImageView imageView) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        RequestOptions options = new RequestOptions().placeholder(placeholderRes).error(errorRes);
        Glide.with(activity).load(url).apply(options).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean
                    isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource
                    dataSource, boolean isFirstResource) {
                return false;
            }
        }).into(imageView);
    }

    /**
     * 加载圆形图片
     */
    public static void loadCircleCropUrl(Activity activity, String url, ImageView imageView) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Priority.HIGH lets Glide start this request ahead of normal-priority ones queued at the
        // same time; circleCrop is the last crop set and cuts a circle from the centre of the
        // source, leaving the area outside it transparent so the view's background shows through.
        RequestOptions options = new RequestOptions().centerCrop().circleCrop().placeholder(placeholderRes).error(errorRes).priority(Priority.HIGH);
        Glide.with(activity).load(url).apply(options).into(imageView);
    }

    /**
     * Resource-id counterpart of loadCircleCropUrl with the same options and priority.
     */
    public static void loadResCircleCrop(Activity activity, @DrawableRes @RawRes @Nullable Integer resId,
                                         ImageView imageView) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        RequestOptions options = new RequestOptions().centerCrop().circleCrop().placeholder(placeholderRes).error
                (errorRes).priority(Priority.HIGH);
        Glide.with(activity).load(resId).apply(options).into(imageView);
    }

    /**
     * 加载指定大小的图片。
     */
    public static void loadUrlSized(Activity activity, String url, ImageView imageView, int width, int height) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // override makes Glide decode for width by height pixels instead of waiting for
        // imageView's measured size; for example override(200, 100) decodes for a 200 by 100
        // target even if the view is laid out at 400 by 400, and the view then scales that smaller
        // bitmap.
        RequestOptions options = new RequestOptions().placeholder(placeholderRes).error(errorRes).override(width, height).priority(Priority.HIGH);
        Glide.with(activity).load(url).apply(options).into(imageView);
    }

    /**
     * 预加载指定的图片。
     */
    public static void preloadUrlActivity(Activity activity, String url) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // preload with no size fetches and decodes at the source's original dimensions into
        // Glide's caches; cache keys include size and transformations, so a later load that
        // resizes or crops may still need a fresh decode even though the source is already cached.
        Glide.with(activity).load(url).preload();
    }

    public static void downloadUrl(Activity activity, String url, RequestListener<File> listener) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // downloadOnly switches the request to fetching the raw source into Glide's disk cache and
        // yielding it as a File; the caller sees that File only through listener.onResourceReady,
        // failures arrive at listener.onLoadFailed, and preload starts the request without a
        // target.
        Glide.with(activity).downloadOnly().load(url).addListener(listener).preload();
    }

    /**
     * Local-file counterpart of loadUrl; Glide decodes the file directly and applies the same
     * shared placeholder and error drawables.
     */
    public static void loadFile(Activity activity, File file, ImageView imageView) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        RequestOptions options = new RequestOptions().placeholder(placeholderRes).error(errorRes);
        Glide.with(activity).load(file).apply(options).into(imageView);
    }

    /**
     * Plain URL load with no transformation, so the view's measured size and scale type decide the
     * decoded size and cropping.
     */
    public static void loadUrl(Activity activity, String url, ImageView imageView) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        RequestOptions options = new RequestOptions().placeholder(placeholderRes).error(errorRes);
        Glide.with(activity).load(url).apply(options).into(imageView);
    }

    /**
     * 加载圆角矩形图片
     */
    public static void loadFileRounded(Activity activity, File file, ImageView imageView, float dpCornerRadius) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // MultiTransformation runs CenterCrop first and the rounding second, so corners are cut on
        // the already cropped bitmap; in the reverse order CenterCrop could trim the rounded
        // corners away. Because a transformation is set, Glide adds none of its own based on
        // imageView's scale type.
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(),
                new RoundedCornersTransformation(ScreenUtils.dp2px(activity, dpCornerRadius), 0, RoundedCornersTransformation.CornerType.ALL))).placeholder(placeholderRes)
                .error(errorRes);
        Glide.with(activity).load(file).apply(options).into(imageView);
    }

    /**
     * 加载圆角矩形 图片
     */
    public static void loadResRounded(Activity activity, @DrawableRes @RawRes @Nullable Integer resId, ImageView imageView, float dpCornerRadius) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(),
                new RoundedCornersTransformation(ScreenUtils.dp2px(activity, dpCornerRadius), 0, RoundedCornersTransformation.CornerType.ALL))).placeholder(placeholderRes)
                .error(errorRes);
        Glide.with(activity).load(resId).apply(options).into(imageView);
    }

    /**
     * 加载圆角矩形图片
     */
    public static void loadUrlRounded(Activity activity, String url, ImageView imageView, float dpCornerRadius) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(),
                new RoundedCornersTransformation(ScreenUtils.dp2px(activity, dpCornerRadius), 0, RoundedCornersTransformation.CornerType.ALL))).placeholder(placeholderRes)
                .error(errorRes);
        Glide.with(activity).load(url).apply(options).into(imageView);
    }

    /**
     * 加载圆角矩形图片。
     */
    public static void loadUrlRoundedCornerType(Activity activity, String url, ImageView imageView, float dpCornerRadius,
                                                RoundedCornersTransformation.CornerType type) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(),
                new RoundedCornersTransformation(ScreenUtils.dp2px(activity, dpCornerRadius), 0, type))).placeholder(placeholderRes)
                .error(errorRes);
        Glide.with(activity).load(url).apply(options).into(imageView);
    }

    /**
     * Chains CenterCrop with a GrayscaleTransformation instance built with no
     * arguments; CenterCrop runs first, so GrayscaleTransformation receives the cropped bitmap.
     */
    public static void loadUrlGrayscale(Activity activity, String url, ImageView imageView) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(),
                new GrayscaleTransformation())).placeholder(placeholderRes)
                .error(errorRes);
        Glide.with(activity).load(url).apply(options).into(imageView);
    }

    public static void loadUrlBlurred(Activity activity, String url, ImageView imageView,
                                      int radius) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // CenterCrop runs first, then BlurTransformation, which is built from radius alone; radius is passed
        // through unchanged, with no dp conversion.
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(),
                new BlurTransformation(radius))).placeholder(placeholderRes)
                .error(errorRes);
        Glide.with(activity).load(url).apply(options).into(imageView);
    }

    /**
     * Same chain as loadUrlBlurred, but BlurTransformation also receives sampling as its second constructor
     * argument.
     */
    public static void loadUrlBlurredSized(Activity activity, String url, ImageView imageView,
                                           int radius, int sampling) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(),
                new BlurTransformation(radius, sampling))).placeholder(placeholderRes)
                .error(errorRes);
        Glide.with(activity).load(url).apply(options).into(imageView);
    }

    public static void loadFileBordered(Activity activity, File file, ImageView imageView, float dpCornerRadius,
                                        @ColorInt int borderColorRes, float dpStrokeWidth) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // RoundedCornersTransform from common_dealer receives activity with dpCornerRadius and
        // dpStrokeWidth unconverted, unlike the rounded loads above that convert to pixels here;
        // borderColorRes is annotated @ColorInt, so callers pass a packed color value such as
        // 0xFFFF0000 rather than a resource id.
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(),
                new RoundedCornersTransform(activity, dpCornerRadius, borderColorRes, dpStrokeWidth))).placeholder
                (placeholderRes).error(errorRes);
        Glide.with(activity).load(file).apply(options).into(imageView);
    }

    /**
     * URL counterpart of loadFileBordered, passing the same four transformation arguments in the
     * same order.
     */
    public static void loadUrlBordered(Activity activity, String url, ImageView imageView, float dpCornerRadius,
                                       @ColorInt int borderColorRes, float dpStrokeWidth) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(),
                new RoundedCornersTransform(activity, dpCornerRadius, borderColorRes, dpStrokeWidth))).placeholder
                (placeholderRes).error(errorRes);
        Glide.with(activity).load(url).apply(options).into(imageView);
    }

    public static void loadCircleBorderedUrl(Activity activity, String url, ImageView imageView, float dpBorderSize, @ColorInt int color) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // CenterCrop runs first, then CropCircleWithBorderTransformation, which receives the border
        // size already converted by ScreenUtils.dp2px and the @ColorInt color exactly as given.
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(),
                new CropCircleWithBorderTransformation(ScreenUtils.dp2px(activity, dpBorderSize), color)))
                .placeholder(placeholderRes).error(errorRes);
        Glide.with(activity).load(url).apply(options).into(imageView);

    }

    /**
     * Resource-id counterpart of loadCircleBorderedUrl with the same transformation chain.
     */
    public static void loadCircleBorderedRes(Activity activity, @DrawableRes @RawRes @Nullable Integer resId, ImageView imageView, float dpBorderSize, @ColorInt int color) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(),
                new CropCircleWithBorderTransformation(ScreenUtils.dp2px(activity, dpBorderSize), color)))
                .placeholder(placeholderRes).error(errorRes);
        Glide.with(activity).load(resId).apply(options).into(imageView);

    }

    /**
     * Receives the decoded Bitmap from loadBitmapCallback; it is called only on success, on the
     * main thread where Glide delivers results to targets.
     */
    public interface BitmapCallback {
        void onBitmap(Bitmap bitmap);
    }

    /**
     * Decodes imgUrl as a Bitmap into an anonymous CustomTarget rather than a view; the
     * no-argument CustomTarget asks for Target.SIZE_ORIGINAL, so the bitmap has the source's full
     * dimensions, and no placeholder, error drawable or transformation is applied.
     */
    public static void loadBitmapCallback(Activity activity, String imgUrl, BitmapCallback callback) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Glide.with(activity).asBitmap().load(imgUrl).into(new CustomTarget<Bitmap>() {
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // onLoadFailed is not overridden, so a failed load never reaches callback and the
                // caller is not told about it.
                callback.onBitmap(resource);
            }
        });
    }

    /**
     * 只发起预加载请求，不显示图片
     */
    public static void preloadUrlFragmentActivity(FragmentActivity activity, String url) {
        // Binding to a FragmentActivity works the same way as preloadUrlActivity: the request runs
        // at original size with no target.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Glide.with(activity).load(url).preload();
    }

    /**
     * 只发起网络图片预加载请求，将网络图片下载成File文件
     */
    public static void downloadUrlFragmentActivity(FragmentActivity activity, String url, RequestListener<File> listener) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // The downloaded File reaches the caller only through listener, as in downloadUrl.
        Glide.with(activity).downloadOnly().load(url).addListener(listener).preload();
    }

    /**
     * 加载网络图片 并解析成Bitmap 放进CustomViewTarget
     */
    public static void intoTargetBitmapFragmentActivity(FragmentActivity activity, String url, CustomViewTarget<ImageView, Bitmap> customViewTarget) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // No RequestOptions are applied, so the supplied CustomViewTarget takes its size from its
        // own view and must handle placeholder and failure display itself.
        Glide.with(activity).asBitmap().load(url).into(customViewTarget);
    }

    /**
     * 加载圆形图片
     */
    public static void loadCircleCropUrlFragmentActivity(FragmentActivity activity, String url, ImageView imageView) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Same options as loadCircleCropUrl, including Priority.HIGH, with the request bound to a
        // FragmentActivity.
        RequestOptions options = new RequestOptions().centerCrop().circleCrop().placeholder(placeholderRes).error(errorRes).priority(Priority.HIGH);
        Glide.with(activity).load(url).apply(options).into(imageView);
    }

    public static void loadCircleBorderedUrlFragmentActivity(FragmentActivity activity, String url, ImageView imageView, float dpBorderSize, @ColorInt int color) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Same CenterCrop then CropCircleWithBorderTransformation chain as loadCircleBorderedUrl; the
        // border size conversion uses the activity as its Context.
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(),
                new CropCircleWithBorderTransformation(ScreenUtils.dp2px(activity, dpBorderSize), color)))
                .placeholder(placeholderRes).error(errorRes);
        Glide.with(activity).load(url).apply(options).into(imageView);

    }

    /**
     * FragmentActivity counterpart of loadUrl with the same shared drawables and no
     * transformation.
     */
    public static void loadUrlFragmentActivity(FragmentActivity activity, String url, ImageView imageView) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        RequestOptions options = new RequestOptions().placeholder(placeholderRes).error(errorRes);
        Glide.with(activity).load(url).apply(options).into(imageView);
    }

    /**
     * FragmentActivity counterpart of loadUrlWithListener; both callbacks return false, so display
     * follows Glide's defaults.
     */
    public static void loadUrlWithListenerFragmentActivity(FragmentActivity activity, String url, ImageView imageView) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        RequestOptions options = new RequestOptions().placeholder(placeholderRes).error(errorRes);
        Glide.with(activity).load(url).apply(options).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean
                    isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource
                    dataSource, boolean isFirstResource) {
                return false;
            }
        }).into(imageView);
    }

    /**
     * 加载网络图片 并解析成Bitmap 放进CustomViewTarget
     */
    public static void intoTargetBitmap(Activity activity, String url, CustomViewTarget<ImageView, Bitmap> customViewTarget) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Activity-bound twin of intoTargetBitmapFragmentActivity; the caller's target owns sizing
        // and failure handling.
        Glide.with(activity).asBitmap().load(url).into(customViewTarget);
    }

    public static void loadUrlNoMemoryCache(Activity activity, String url, ImageView imageView) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // skipMemoryCache(true) makes Glide neither read nor write its in-memory cache for this
        // request, so every call decodes again; the disk cache still applies, so the URL is not
        // necessarily fetched over the network again.
        RequestOptions options = new RequestOptions()
                .placeholder(placeholderRes)
                .error(errorRes)
                .skipMemoryCache(true);
        Glide.with(activity).load(url).apply(options).into(imageView);

    }

    /**
     * FragmentActivity counterpart of loadUrlSized: fixed decode size from override plus
     * Priority.HIGH.
     */
    public static void loadUrlSizedFragmentActivity(FragmentActivity activity, String url, ImageView imageView, int width, int height) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        RequestOptions options = new RequestOptions()
                .placeholder(placeholderRes)
                .error(errorRes)
                .override(width, height)
                .priority(Priority.HIGH);
        Glide.with(activity).load(url).apply(options).into(imageView);
    }

    /**
     * FragmentActivity counterpart of loadUrlNoMemoryCache; the memory cache is bypassed while the
     * disk cache is still used.
     */
    public static void loadUrlNoMemoryCacheFragmentActivity(FragmentActivity activity, String url, ImageView imageView) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        RequestOptions options = new RequestOptions()
                .placeholder(placeholderRes)
                .error(errorRes)
                .skipMemoryCache(true);
        Glide.with(activity).load(url).apply(options).into(imageView);
    }

    public static void loadUrlRoundedFragmentActivity(FragmentActivity activity, String url, ImageView imageView, float dpCornerRadius) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Same CenterCrop-then-round pipeline as loadUrlRounded, with the dp radius converted
        // through the FragmentActivity.
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(),
                new RoundedCornersTransformation(ScreenUtils.dp2px(activity, dpCornerRadius), 0, RoundedCornersTransformation.CornerType.ALL))).placeholder(placeholderRes)
                .error(errorRes);
        Glide.with(activity).load(url).apply(options).into(imageView);
    }

    /**
     * FragmentActivity counterpart of loadUrlRoundedCornerType; type selects which corners receive
     * the converted radius.
     */
    public static void loadUrlRoundedCornerTypeFragmentActivity(FragmentActivity activity, String url, ImageView imageView, float dpCornerRadius,
                                                                RoundedCornersTransformation.CornerType type) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(),
                new RoundedCornersTransformation(ScreenUtils.dp2px(activity, dpCornerRadius), 0, type))).placeholder(placeholderRes)
                .error(errorRes);
        Glide.with(activity).load(url).apply(options).into(imageView);
    }

    /**
     * FragmentActivity counterpart of loadUrlGrayscale with the same CenterCrop then GrayscaleTransformation
     * chain.
     */
    public static void loadUrlGrayscaleFragmentActivity(FragmentActivity activity, String url, ImageView imageView) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(),
                new GrayscaleTransformation())).placeholder(placeholderRes)
                .error(errorRes);
        Glide.with(activity).load(url).apply(options).into(imageView);
    }

    public static void loadUrlBlurredFragmentActivity(FragmentActivity activity, String url, ImageView imageView,
                                                      int radius) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // FragmentActivity counterpart of loadUrlBlurred; radius reaches BlurTransformation unchanged.
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(),
                new BlurTransformation(radius))).placeholder(placeholderRes)
                .error(errorRes);
        Glide.with(activity).load(url).apply(options).into(imageView);
    }

    public static void loadUrlBlurredSizedFragmentActivity(FragmentActivity activity, String url, ImageView imageView,
                                                           int radius, int sampling) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // FragmentActivity counterpart of loadUrlBlurredSized; radius and sampling reach BlurTransformation in that
        // order.
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(),
                new BlurTransformation(radius, sampling))).placeholder(placeholderRes)
                .error(errorRes);
        Glide.with(activity).load(url).apply(options).into(imageView);
    }

    public static void downloadUrlContext(Context context, String url, RequestListener<File> listener) {
        // The Context variants check only for null; Glide.with(Context) binds to an Activity's
        // lifecycle when the context is one and to the application's lifecycle otherwise, where
        // the request is not paused or cleared with any screen.
        if (context == null) {
            return;
        }
        Glide.with(context).downloadOnly().load(url).addListener(listener).preload();
    }

    /**
     * Context counterpart of loadUrl; with an application context, the load keeps going even after
     * imageView's screen is gone.
     */
    public static void loadUrlContext(Context context, String url, ImageView imageView) {
        if (context == null) {
            return;
        }
        RequestOptions options = new RequestOptions().placeholder(placeholderRes).error(errorRes);
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    public static void loadUrlSizedContext(Context context, String url, ImageView imageView, int width, int height) {
        if (context == null) {
            return;
        }
        // Context counterpart of loadUrlSized, with the same fixed decode size and high priority.
        RequestOptions options = new RequestOptions().placeholder(placeholderRes).error(errorRes).override(width, height).priority(Priority.HIGH);
        Glide.with(context).load(url).apply(options).into(imageView);
    }


    public static void preloadUrlContext(Context context, String url) {
        if (context == null) {
            return;
        }
        // Preloads at original size into Glide's caches, bound to whatever lifecycle the context
        // resolves to.
        Glide.with(context).load(url).preload();
    }

    public static void intoTargetBitmapContext(Context context, String url, CustomViewTarget<ImageView, Bitmap> customViewTarget) {
        if (context == null) {
            return;
        }
        // Context counterpart of intoTargetBitmap; no options are applied, so the caller's target
        // handles sizing and failure.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(customViewTarget);
    }

    public static void loadCircleCropUrlContext(Context context, String url, ImageView imageView) {
        if (context == null) {
            return;
        }
        // Context counterpart of loadCircleCropUrl with the same options and priority.
        RequestOptions options = new RequestOptions().centerCrop().circleCrop().placeholder(placeholderRes).error(errorRes).priority(Priority.HIGH);
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    public static void loadCircleBorderedUrlContext(Context context, String url, ImageView imageView, float dpBorderSize, @ColorInt int color) {
        if (context == null) {
            return;
        }
        // Only a Context is available here, so the border size is converted with dp2pxByContext instead
        // of dp2px before reaching CropCircleWithBorderTransformation.
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(),
                new CropCircleWithBorderTransformation(ScreenUtils.dp2pxByContext(context, dpBorderSize), color)))
                .placeholder(placeholderRes).error(errorRes);
        Glide.with(context).load(url).apply(options).into(imageView);

    }

    public static void loadUrlNoMemoryCacheContext(Context context, String url, ImageView imageView) {
        if (context == null) {
            return;
        }
        // Context counterpart of loadUrlNoMemoryCache.
        RequestOptions options = new RequestOptions()
                .placeholder(placeholderRes)
                .error(errorRes)
                .skipMemoryCache(true);
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    public static void loadUrlRoundedContext(Context context, String url, ImageView imageView, float dpCornerRadius) {
        if (context == null) {
            return;
        }
        // Only this Context variant also skips finishing activities; the instanceof test lets
        // application and other non-activity contexts through unchecked.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        // Same rounded pipeline as loadUrlRounded, with the radius converted through
        // dp2pxByContext.
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(),
                new RoundedCornersTransformation(ScreenUtils.dp2pxByContext(context, dpCornerRadius), 0, RoundedCornersTransformation.CornerType.ALL))).placeholder(placeholderRes)
                .error(errorRes);
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    public static void loadUrlRoundedCornerTypeContext(Context context, String url, ImageView imageView, float dpCornerRadius,
                                                       RoundedCornersTransformation.CornerType type) {
        if (context == null) {
            return;
        }
        // Context counterpart of loadUrlRoundedCornerType; type chooses the rounded corners.
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(),
                new RoundedCornersTransformation(ScreenUtils.dp2pxByContext(context, dpCornerRadius), 0, type))).placeholder(placeholderRes)
                .error(errorRes);
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    public static void loadUrlGrayscaleContext(Context context, String url, ImageView imageView) {
        if (context == null) {
            return;
        }
        // Context counterpart of loadUrlGrayscale with the same CenterCrop then GrayscaleTransformation chain.
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(),
                new GrayscaleTransformation())).placeholder(placeholderRes)
                .error(errorRes);
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    public static void loadUrlBlurredContext(Context context, String url, ImageView imageView,
                                             int radius) {
        if (context == null) {
            return;
        }
        // Context counterpart of loadUrlBlurred; radius is passed to BlurTransformation unconverted.
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(),
                new BlurTransformation(radius))).placeholder(placeholderRes)
                .error(errorRes);
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    public static void loadUrlBlurredSizedContext(Context context, String url, ImageView imageView,
                                                  int radius, int sampling) {
        if (context == null) {
            return;
        }
        // Context counterpart of loadUrlBlurredSized; radius and sampling reach BlurTransformation in that order.
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(),
                new BlurTransformation(radius, sampling))).placeholder(placeholderRes)
                .error(errorRes);
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    public static void loadUrlWithListenerContext(Context context, String url, ImageView imageView) {
        if (context == null) {
            return;
        }
        RequestOptions options = new RequestOptions().placeholder(placeholderRes).error(errorRes);
        // Context counterpart of loadUrlWithListener; both callbacks return false, so Glide's
        // default display applies.
        Glide.with(context).load(url).apply(options).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean
                    isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource
                    dataSource, boolean isFirstResource) {
                return false;
            }
        }).into(imageView);
    }

    public static void loadUrlFragment(Fragment fragment, String url, ImageView imageView) {
        // A fragment that is not attached to an activity, like a finishing activity, makes the
        // method return before any request starts, so imageView keeps what it showed before.
        if (fragment == null || fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
            return;
        }
        RequestOptions options = new RequestOptions().placeholder(placeholderRes).error(errorRes);
        // Glide.with(fragment) ties the request to the fragment's own lifecycle, so it is paused
        // and cleared with the fragment rather than with its activity.
        Glide.with(fragment).load(url).apply(options).into(imageView);
    }

    public static void loadUrlSizedFragment(Fragment fragment, String url, ImageView imageView, int width, int height) {
        if (fragment == null || fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
            return;
        }
        RequestOptions options = new RequestOptions()
                .placeholder(placeholderRes)
                .error(errorRes)
                .override(width, height)
                .priority(Priority.HIGH);
        // Fragment counterpart of loadUrlSized, with the same fixed decode size and Priority.HIGH.
        Glide.with(fragment).load(url).apply(options).into(imageView);
    }

    public static void loadUrlNoMemoryCacheFragment(Fragment fragment, String url, ImageView imageView) {
        if (fragment == null || fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
            return;
        }
        RequestOptions options = new RequestOptions()
                .placeholder(placeholderRes)
                .error(errorRes)
                .skipMemoryCache(true);
        // Fragment counterpart of loadUrlNoMemoryCache.
        Glide.with(fragment).load(url).apply(options).into(imageView);
    }

    public static void loadUrlRoundedFragment(Fragment fragment, String url, ImageView imageView, float dpCornerRadius) {
        if (fragment == null || fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
            return;
        }
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(),
                new RoundedCornersTransformation(ScreenUtils.dp2px(fragment.getActivity(), dpCornerRadius), 0, RoundedCornersTransformation.CornerType.ALL))).placeholder(placeholderRes)
                .error(errorRes);
        Glide.with(fragment).load(url).apply(options).into(imageView);
    }

    public static void loadUrlRoundedCornerTypeFragment(Fragment fragment, String url, ImageView imageView, float dpCornerRadius,
                                                        RoundedCornersTransformation.CornerType type) {
        if (fragment == null || fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
            return;
        }
        // Fragment counterpart of loadUrlRoundedCornerType, converting the radius through the
        // fragment's activity.
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(),
                new RoundedCornersTransformation(ScreenUtils.dp2px(fragment.getActivity(), dpCornerRadius), 0, type))).placeholder(placeholderRes)
                .error(errorRes);
        Glide.with(fragment).load(url).apply(options).into(imageView);
    }

    public static void loadUrlGrayscaleFragment(Fragment fragment, String url, ImageView imageView) {
        if (fragment == null || fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
            return;
        }
        // Fragment counterpart of loadUrlGrayscale with the same CenterCrop then GrayscaleTransformation chain.
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(),
                new GrayscaleTransformation())).placeholder(placeholderRes)
                .error(errorRes);
        Glide.with(fragment).load(url).apply(options).into(imageView);
    }

    public static void loadUrlBlurredFragment(Fragment fragment, String url, ImageView imageView,
                                              int radius) {
        if (fragment == null || fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
            return;
        }
        // Fragment counterpart of loadUrlBlurred; radius reaches BlurTransformation unchanged.
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(),
                new BlurTransformation(radius))).placeholder(placeholderRes)
                .error(errorRes);
        Glide.with(fragment).load(url).apply(options).into(imageView);
    }

    public static void loadUrlBlurredSizedFragment(Fragment fragment, String url, ImageView imageView,
                                                   int radius, int sampling) {
        if (fragment == null || fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
            return;
        }
        // Fragment counterpart of loadUrlBlurredSized; radius and sampling reach BlurTransformation in that order.
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(),
                new BlurTransformation(radius, sampling))).placeholder(placeholderRes)
                .error(errorRes);
        Glide.with(fragment).load(url).apply(options).into(imageView);
    }

    public static void loadUrlWithListenerFragment(Fragment fragment, String url, ImageView imageView) {
        if (fragment == null || fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
            return;
        }
        RequestOptions options = new RequestOptions().placeholder(placeholderRes).error(errorRes);
        // Fragment counterpart of loadUrlWithListener; both callbacks return false.
        Glide.with(fragment).load(url).apply(options).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean
                    isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource
                    dataSource, boolean isFirstResource) {
                return false;
            }
        }).into(imageView);
    }

    public static void preloadUrlFragment(Fragment fragment, String url) {
        if (fragment == null || fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
            return;
        }
        // Preloads at original size, bound to the fragment's lifecycle.
        Glide.with(fragment).load(url).preload();
    }

    public static void downloadUrlFragment(Fragment fragment, String url, RequestListener<File> listener) {
        if (fragment == null || fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
            return;
        }
        // Fragment counterpart of downloadUrl; the File arrives only through listener.
        Glide.with(fragment).downloadOnly().load(url).addListener(listener).preload();
    }

    public static void intoTargetBitmapFragment(Fragment fragment, String url, CustomViewTarget<ImageView, Bitmap> customViewTarget) {
        if (fragment == null || fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
            return;
        }
        // Fragment counterpart of intoTargetBitmap; the caller's target owns sizing and failure.
        Glide.with(fragment).asBitmap().load(url).into(customViewTarget);
    }

    public static void loadCircleBorderedUrlFragment(Fragment fragment, String url, ImageView imageView, float dpBorderSize, @ColorInt int color) {
        if (fragment == null || fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
            return;
        }
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(),
                new CropCircleWithBorderTransformation(ScreenUtils.dp2px(fragment.getActivity(), dpBorderSize), color)))
                .placeholder(placeholderRes).error(errorRes);
        Glide.with(fragment).load(url).apply(options).into(imageView);
    }

    public static void loadCircleCropUrlFragment(Fragment fragment, String url, ImageView imageView) {
        if (fragment == null || fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
            return;
        }
        // Fragment counterpart of loadCircleCropUrl with the same options and priority.
        RequestOptions options = new RequestOptions().centerCrop().circleCrop().placeholder(placeholderRes).error(errorRes).priority(Priority.HIGH);
        Glide.with(fragment).load(url).apply(options).into(imageView);
    }

    public static void loadUrlView(View view, String url, ImageView imageView) {
        // The View variants reject only a null view and make no isFinishing check;
        // Glide.with(view) looks up the Fragment or Activity that contains view and binds the
        // request to that owner's lifecycle.
        if (view == null) {
            return;
        }
        RequestOptions options = new RequestOptions().placeholder(placeholderRes).error(errorRes);
        Glide.with(view).load(url).apply(options).into(imageView);
    }

    public static void loadUrlWithListenerView(View view, String url, ImageView imageView) {
        if (view == null) {
            return;
        }
        RequestOptions options = new RequestOptions().placeholder(placeholderRes).error(errorRes);
        // View counterpart of loadUrlWithListener; both callbacks return false.
        Glide.with(view).load(url).apply(options).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean
                    isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource
                    dataSource, boolean isFirstResource) {
                return false;
            }
        }).into(imageView);
    }

    public static void loadUrlSizedView(View view, String url, ImageView imageView, int width, int height) {
        if (view == null) {
            return;
        }
        // View counterpart of loadUrlSized, with the same fixed decode size and high priority.
        RequestOptions options = new RequestOptions()
                .placeholder(placeholderRes)
                .error(errorRes)
                .override(width, height)
                .priority(Priority.HIGH);
        Glide.with(view).load(url).apply(options).into(imageView);
    }

    public static void loadUrlNoMemoryCacheView(View view, String url, ImageView imageView) {
        if (view == null) {
            return;
        }
        // View counterpart of loadUrlNoMemoryCache.
        RequestOptions options = new RequestOptions()
                .placeholder(placeholderRes)
                .error(errorRes)
                .skipMemoryCache(true);
        Glide.with(view).load(url).apply(options).into(imageView);
    }

    public static void loadCircleBorderedUrlView(View view, String url, ImageView imageView, float dpBorderSize, @ColorInt int color) {
        if (view == null) {
            return;
        }

        // The border size is converted with dp2pxByContext using view.getContext(), then handed to
        // CropCircleWithBorderTransformation with color.
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(),
                new CropCircleWithBorderTransformation(ScreenUtils.dp2pxByContext(view.getContext(), dpBorderSize), color)))
                .placeholder(placeholderRes).error(errorRes);
        Glide.with(view).load(url).apply(options).into(imageView);
    }

    public static void loadCircleCropUrlView(View view, String url, ImageView imageView) {
        if (view == null) {
            return;
        }
        // View counterpart of loadCircleCropUrl with the same options and priority.
        RequestOptions options = new RequestOptions().centerCrop().circleCrop().placeholder(placeholderRes).error(errorRes).priority(Priority.HIGH);
        Glide.with(view).load(url).apply(options).into(imageView);
    }

    public static void preloadUrlView(View view, String url) {
        if (view == null) {
            return;
        }
        // Preloads at original size, bound to the owner found from view.
        Glide.with(view).load(url).preload();
    }

    public static void downloadUrlView(View view, String url, RequestListener<File> listener) {
        if (view == null) {
            return;
        }
        // View counterpart of downloadUrl; the File arrives only through listener.
        Glide.with(view).downloadOnly().load(url).addListener(listener).preload();
    }

    public static void intoTargetBitmapView(View view, String url, CustomViewTarget<ImageView, Bitmap> customViewTarget) {
        if (view == null) {
            return;
        }
        // View counterpart of intoTargetBitmap; the caller's target owns sizing and failure.
        Glide.with(view).asBitmap().load(url).into(customViewTarget);
    }

    public static void loadUrlGrayscaleView(View view, String url, ImageView imageView) {
        if (view == null) {
            return;
        }
        // View counterpart of loadUrlGrayscale with the same CenterCrop then GrayscaleTransformation chain.
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(),
                new GrayscaleTransformation())).placeholder(placeholderRes)
                .error(errorRes);
        Glide.with(view).load(url).apply(options).into(imageView);
    }

    public static void loadUrlRoundedCornerTypeView(View view, String url, ImageView imageView, float dpCornerRadius,
                                                    RoundedCornersTransformation.CornerType type) {
        if (view == null) {
            return;
        }
        // View counterpart of loadUrlRoundedCornerType, converting the radius through
        // view.getContext().
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(),
                new RoundedCornersTransformation(ScreenUtils.dp2pxByContext(view.getContext(), dpCornerRadius), 0, type))).placeholder(placeholderRes)
                .error(errorRes);
        Glide.with(view).load(url).apply(options).into(imageView);
    }

    public static void loadUrlBlurredView(View view, String url, ImageView imageView, int radius) {
        if (view == null) {
            return;
        }
        // View counterpart of loadUrlBlurred; radius reaches BlurTransformation unchanged.
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(),
                new BlurTransformation(radius))).placeholder(placeholderRes)
                .error(errorRes);
        Glide.with(view).load(url).apply(options).into(imageView);
    }

    public static void loadUrlBlurredSizedView(View view, String url, ImageView imageView, int radius, int sampling) {
        if (view == null) {
            return;
        }
        // View counterpart of loadUrlBlurredSized; radius and sampling reach BlurTransformation in that order.
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(),
                new BlurTransformation(radius, sampling))).placeholder(placeholderRes)
                .error(errorRes);
        Glide.with(view).load(url).apply(options).into(imageView);
    }

    public static void loadUrlRoundedView(View view, String url, ImageView imageView, float dpCornerRadius) {
        if (view == null) {
            return;
        }
        // View counterpart of loadUrlRounded: CenterCrop first, then all four corners rounded with
        // the radius converted through view.getContext().
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(),
                new RoundedCornersTransformation(ScreenUtils.dp2pxByContext(view.getContext(), dpCornerRadius), 0, RoundedCornersTransformation.CornerType.ALL))).placeholder(placeholderRes)
                .error(errorRes);
        Glide.with(view).load(url).apply(options).into(imageView);
    }
}
