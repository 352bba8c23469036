/*
 * Fresco image view for the gallery: loadImage shows a remote or local picture (a positive size
 * decodes it at most that many pixels wide and high), OnLoadListener.onEnd reports that loading
 * stopped, and the Attacher handles touch: a pinch zooms between 1x and 3x, a double tap toggles
 * 1x and 2x, and a single tap goes to the ViewTapListener.
 */
package com.belnelin.ddtb.widget;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.belnelin.ddtb.listener.ViewTapListener;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

public class PhotoDraweeView extends SimpleDraweeView {
    /**
     * The upper limit of the zoom; setScale fixes the lower limit at 1.
     */
    private static final float MAX_SCALE = 3f;
    /**
     * Created with the view, but its detectors exist only after init runs in the constructor, and
     * onTouchEvent relies on that order.
     */
    private final Attacher attacher = new Attacher();
    private OnLoadListener onLoadListener;

    public interface OnLoadListener {
        void onEnd();
    }

    public PhotoDraweeView(Context context) {
        this(context, null);
    }

    public PhotoDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        attacher.init(context);
    }

    public Attacher getAttacher() {
        return attacher;
    }

    public void setOnLoadListener(OnLoadListener listener) {
        this.onLoadListener = listener;
    }

    /**
     * ResizeOptions makes Fresco decode the image down to fit maxSize on both sides, while zero or
     * a negative value keeps the full decode size. Passing the old controller lets Fresco reuse it
     * when a new picture is loaded into the same view.
     */
    public void loadImage(Uri uri, int maxSize) {
        ImageRequestBuilder request = ImageRequestBuilder.newBuilderWithSource(uri);
        if (maxSize > 0) {
            request.setResizeOptions(new ResizeOptions(maxSize, maxSize));
        }
        setController(Fresco.newDraweeControllerBuilder()
                .setImageRequest(request.build())
                .setOldController(getController())
                .setControllerListener(new BaseControllerListener<ImageInfo>() {
                    // onEnd runs on both success and failure, so a caller can stop its spinner
                    // either way without knowing which one happened.
                    @Override
                    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                        loadEnded();
                    }

                    @Override
                    public void onFailure(String id, Throwable throwable) {
                        loadEnded();
                    }
                })
                .build());
    }

    private void loadEnded() {
        if (onLoadListener != null) {
            onLoadListener.onEnd();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see every event, the scale detector for pinches and the gesture detector
        // for taps. Returning true claims the gesture, so the detectors go on to receive the move
        // and up events that follow.
        attacher.scaleDetector.onTouchEvent(event);
        attacher.gestureDetector.onTouchEvent(event);
        return true;
    }

    public class Attacher {
        private ScaleGestureDetector scaleDetector;
        private GestureDetector gestureDetector;
        private ViewTapListener viewTapListener;

        private void init(Context context) {
            scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                @Override
                public boolean onScale(ScaleGestureDetector detector) {
                    // The new zoom is the view's current scaleX multiplied by this step's factor,
                    // so at 2x a factor of 1.2 asks for 2.4 before setScale clamps it. Scaling
                    // happens around the view's pivot, which defaults to its centre, not around
                    // the fingers.
                    setScale(getScaleX() * detector.getScaleFactor());
                    return true;
                }
            });
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    if (viewTapListener != null) {
                        viewTapListener.onViewTap(PhotoDraweeView.this, e.getX(), e.getY());
                    }
                    return true;
                }

                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    // Any zoom above 1x returns to 1x, for example from 1.5x or 3x; at 1x the view
                    // goes to 2x.
                    setScale(getScaleX() > 1f ? 1f : 2f);
                    return true;
                }
            });
        }

        private void setScale(float scale) {
            // Clamps to the range 1 to 3, so 0.8 gives 1 and 4.2 gives 3. X and Y get the same
            // value, so the picture keeps its proportions.
            scale = Math.max(1f, Math.min(MAX_SCALE, scale));
            setScaleX(scale);
            setScaleY(scale);
        }

        /**
         * The listener can be replaced or set to null at any time, because onSingleTapConfirmed
         * reads it on each tap.
         */
        public void setOnViewTapListener(ViewTapListener listener) {
            this.viewTapListener = listener;
        }
    }
}
