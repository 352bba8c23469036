/*
 * Screen measures and unit conversions (dp/sp to px under the names the callers use), view
 * sizing, the status bar inset, app version, clipboard and a plain message dialog.
 */
package com.landario.common_dealer.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

/**
 * The int converters all round through dp2px; toPx and spToPx keep the fraction as a float.
 */
public class ScreenUtils {

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest px: 10 dp at density 2.75 gives 27.5 +
        // 0.5 = 28.0, so 28. For negative dp the cast truncates toward zero: -27.5 + 0.5 = -27.
        return (int) (dp * getDensity(context) + 0.5f);
    }

    /**
     * This and the following dp methods all delegate to dp2px, so changing its rounding changes
     * every one of them.
     */
    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dipToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dp(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dpToPxValue(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dp2pxByContext(Context context, float dp) {
        return dp2px(context, dp);
    }

    /**
     * Converts dp exactly like the methods above; no further scaling is applied.
     */
    public static int scaleSize(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static float toPx(Context context, float dp) {
        // Unrounded: 10 dp at density 2.75 gives 27.5.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static float spToPx(Context context, float sp) {
        // Unlike dp, sp also applies the user's font scale, so the result grows when the system
        // text size is raised.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getDisplayWidth(Context context) {
        return getScreenWidth(context);
    }

    public static int getDisplayHeight(Context context) {
        return getScreenHeight(context);
    }

    public static int getScreenWidthDp(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // The cast truncates: 1080 px at density 2.75 is 392.7, returned as 392.
        return (int) (metrics.widthPixels / metrics.density);
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the framework's own dimen by name; when it is not found, the height is 0 and no
        // padding is added.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Gives the view a top padding of the status bar height, for screens drawn under it.
     */
    public static void fitStatusBarHeight(Context context, View view) {
        // Replaces the top padding rather than adding to it, so calling it twice does not double
        // the inset.
        view.setPadding(view.getPaddingLeft(), getStatusBarHeight(context), view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void adjustTitleBar(Context context, View titleView) {
        fitStatusBarHeight(context, titleView);
    }

    public static void setupTitleBar(Context context, View titleView) {
        fitStatusBarHeight(context, titleView);
    }

    /**
     * Sets the view's layout width and height in px.
     */
    public static void setViewSize(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view not yet placed in a parent can have no LayoutParams; otherwise the existing
        // params, with any margins, are kept and only their size changes.
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, height);
        } else {
            params.width = width;
            params.height = height;
        }
        // Setting the params back is what requests a new layout; changing the fields alone does
        // not.
        view.setLayoutParams(params);
    }

    /**
     * This and the following overloads all pass straight to setViewSize(View, int, int), with
     * sizes in px, not dp.
     */
    public static void setViewSize(Context context, View view, int width, int height) {
        setViewSize(view, width, height);
    }

    public static void setViewLayout(Context context, View view, int width, int height) {
        setViewSize(view, width, height);
    }

    public static void setDraweeSize(Context context, View view, int width, int height) {
        setViewSize(view, width, height);
    }

    public static void setBannerSize(Context context, View view, int width, int height) {
        setViewSize(view, width, height);
    }

    public static void setImageSize(Context context, View view, int width, int height) {
        setViewSize(view, width, height);
    }

    public static void resizeView(View view, int width, int height) {
        setViewSize(view, width, height);
    }

    public static void resizeView(Context context, View view, int width, int height) {
        setViewSize(view, width, height);
    }

    /**
     * Sets the height in px and leaves the width as it is.
     */
    public static void setViewHeight(Context context, View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            // Without existing params the width falls back to MATCH_PARENT.
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        } else {
            params.height = height;
        }
        view.setLayoutParams(params);
    }

    /**
     * Sets the width in px and the height given in dp.
     */
    public static void applyHeightDp(Context context, View view, int width, int heightDp) {
        // Only the height is converted: heightDp 50 at density 3 gives 150 px, while width is
        // taken as px unchanged.
        setViewSize(view, width, dp2px(context, heightDp));
    }

    public static Uri getResourceUri(Context context, int resId) {
        // Builds an android.resource URI from the package name and numeric id, for code that takes
        // a Uri instead of a resource id.
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/" + resId);
    }

    public static Uri getVipIconRes(Context context, int resId) {
        return getResourceUri(context, resId);
    }

    public static String getAppVersion(Context context) {
        PackageInfo info = getPackageInfo(context);
        // Empty string when the package info cannot be read.
        return info == null ? "" : info.versionName;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            // Flags 0 ask only for the basic package info, which holds the version name and code.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static void copyToClipboard(String text, Context context) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager != null) {
            // "text" is only the clip's label; the copied content is the given text.
            manager.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }

    /**
     * The first clip item's text, or "" when the clipboard is empty.
     */
    public static String getClipboardText(Context context) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager == null || !manager.hasPrimaryClip()) {
            return "";
        }
        ClipData clip = manager.getPrimaryClip();
        // getText is null when the first item holds a URI or an intent instead of text.
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return "";
        }
        return clip.getItemAt(0).getText().toString();
    }

    public static void showDebugDialog(String message, Activity activity) {
        // Showing a dialog on a finishing activity fails for lack of a valid window, so nothing is
        // shown then.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }
}
