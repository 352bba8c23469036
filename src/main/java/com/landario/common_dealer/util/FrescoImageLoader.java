/*
 * Wraps Fresco setup and image loading for SimpleDraweeView. initialize installs the pipeline
 * built by FrescoConfigFactory and must run before any load. Every load overload funnels into
 * loadImageFull, which by default uses no resizing, no low-res image and no listener.
 */
package com.landario.common_dealer.util;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

public class FrescoImageLoader {

    public static void initialize(Context context) {
        Fresco.initialize(context, FrescoConfigFactory.createPipelineConfig(context));
    }

    public static void loadImage(SimpleDraweeView dv, Uri uri) {
        loadImageWithListener(dv, uri, 0, 0, null);
    }

    /**
     * Width and height are target decode sizes in pixels; a width of 0 or less turns resizing off.
     */
    public static void loadResizedImage(SimpleDraweeView dv, Uri uri, int width, int height) {
        loadImageWithListener(dv, uri, width, height, null);
    }

    public static void loadImageWithListener(SimpleDraweeView dv, Uri uri, int width, int height,
                                             ControllerListener listener) {
        loadImageFull(dv, uri, null, width, height, listener);
    }

    public static void loadImageWithLowRes(SimpleDraweeView dv, Uri uri, Uri uriLowRes) {
        loadImageFull(dv, uri, uriLowRes, 0, 0, null);
    }

    public static void applyPlaceholder(Context ctx, ImageView iv, boolean isMovie) {
    }


    /**
     * Builds a progressive, full-fetch request for uri, wraps it in a controller that reuses the
     * view's current one, and sets it on the view. A low-res uri, if given, is loaded and shown
     * until the full image arrives.
     */
    public static void loadImageFull(SimpleDraweeView dv, Uri uri, Uri uriLowRes, int width,
                                     int height, ControllerListener listener) {

        ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(uri);

        //如果有数据,则配置分辨率
        if (width > 0) {
            // Only width is checked, so height is passed on as given; loadResizedImage(dv, uri,
            // 400, 300) decodes toward 400×300.
            ResizeOptions resizeOptions = new ResizeOptions(width, height);
            builder.setResizeOptions(resizeOptions);
        }

        ImageDecodeOptions imageDecodeOptions =
                ImageDecodeOptions.newBuilder().build();

        // Progressive rendering lets progressive JPEGs draw in passes as data arrives; FULL_FETCH
        // lets the request go all the way to the network, not only to the caches.
        builder.setProgressiveRenderingEnabled(true)//渲染方式选项
                .setImageDecodeOptions(imageDecodeOptions)
                .setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH);

        ImageRequest request = builder.build();

        // Passing the old controller lets Fresco reuse it rather than build a new one for every
        // load.
        PipelineDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder()
                .setCallerContext(dv.getContext().getApplicationContext())   //set context
                .setOldController(dv.getController())                            //save old controller
                .setImageRequest(request);                                    //添加自定义

        if (null != uriLowRes) {
            ImageRequest lowResRequest = ImageRequest.fromUri(uriLowRes);
            controllerBuilder.setLowResImageRequest(lowResRequest);
        }

        if (null != listener) {
            controllerBuilder.setControllerListener(listener);
        }

        // Setting the controller on the view is what attaches this request to it.
        dv.setController(controllerBuilder.build());

    }

}
