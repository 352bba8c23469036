/*
 * Draws attention to an activity icon with a repeating gentle pulse until released.
 */
package com.landario.common_dealer.utils;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.View;

public class IconPlayer {

    private final View view;
    private AnimatorSet animator;

    public IconPlayer(Activity activity, View view) {
        this.view = view;
    }

    public void start() {
        // Releasing first keeps a second start() from stacking two pulses on the same view.
        release();
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, 1.1f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, 1.1f, 1f);
        // Repeat is set on each child because an AnimatorSet itself does not repeat; the set's
        // 1000 ms duration is applied to both children, so X and Y scale 1 to 1.1 to 1 in step.
        scaleX.setRepeatCount(ValueAnimator.INFINITE);
        scaleY.setRepeatCount(ValueAnimator.INFINITE);
        animator = new AnimatorSet();
        animator.playTogether(scaleX, scaleY);
        animator.setDuration(1000);
        animator.start();
    }

    public void release() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        // Cancel can stop mid-pulse, e.g. at 1.05, so the scale is put back to normal size.
        view.setScaleX(1f);
        view.setScaleY(1f);
    }
}
