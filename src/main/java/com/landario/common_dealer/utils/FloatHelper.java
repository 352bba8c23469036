/*
 * Makes a view float gently up and down until stopped.
 */
package com.landario.common_dealer.utils;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.View;

public class FloatHelper {

    private final View view;
    private final float distance;
    private ObjectAnimator animator;

    public FloatHelper(Activity activity, View view) {
        this.view = view;
        // The float height is 6 dp in px, e.g. 18 px at density 3.
        this.distance = ScreenUtils.toPx(activity, 6);
    }

    public void start() {
        // Stopping first keeps a repeated start from running two animators on the same property.
        stop();
        // Each 1500 ms cycle lifts the view by distance and brings it back to 0, repeating until
        // stop().
        animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, -distance, 0f);
        animator.setDuration(1500);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
    }

    public void stop() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        // Cancel leaves the view at whatever offset it had reached, so the rest position is
        // restored here.
        view.setTranslationY(0f);
    }
}
