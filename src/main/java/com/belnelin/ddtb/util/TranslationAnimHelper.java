/*
 * Slides a view horizontally with 200 ms translationX animations, between its laid-out position
 * and an offset of half the screen width plus the item width. getInstance hands out one shared
 * instance.
 */
package com.belnelin.ddtb.util;

import android.animation.ObjectAnimator;
import android.view.View;

public class TranslationAnimHelper {
    public static TranslationAnimHelper instance;

    public static TranslationAnimHelper getInstance() {
        if (instance == null) {
            synchronized (TranslationAnimHelper.class) {
                if (instance == null) {
                    instance = new TranslationAnimHelper();
                }
            }
        }
        return instance;
    }

    //从原位平移到偏移位置的动画
    public void slideToOffset(View childAt, int screenWidth,int itemWith) {
        // The offset uses integer division, so a screenWidth of 1080 and an itemWith of 200 give
        // 540 + 200 = 740 pixels to the right.
        ObjectAnimator oa = ObjectAnimator.ofFloat(childAt, "translationX", new float[]{0, screenWidth / 2 + itemWith});
        oa.setDuration(200);
        oa.start();
    }

    //从偏移位置平移回原位的动画
    public void slideFromOffset(View childAt, int screenWidth,int itemWith) {
        // Starts from the same offset at which slideToOffset ends, so passing the same sizes
        // returns the view exactly to translationX 0.
        ObjectAnimator oa = ObjectAnimator.ofFloat(childAt, "translationX", new float[]{screenWidth / 2 + itemWith, 0});
        oa.setDuration(200);
        oa.start();
    }
}
