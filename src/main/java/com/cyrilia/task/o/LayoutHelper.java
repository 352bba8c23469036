package com.cyrilia.task.o;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.landario.common_dealer.manager.StatusBarUtils2;

/**
 * A page whose window is laid out under the status bar (translucent status) gets its content
 * moved down by the status bar's height.
 */
public class LayoutHelper {

    public static boolean needsOffset(Activity activity) {
        int flags = activity.getWindow().getAttributes().flags;
        return (flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0;
    }

    public static void applyOffset(View content) {
        content.setPadding(content.getPaddingLeft(), StatusBarUtils2.getStatusBarHeight(content.getContext()),
                content.getPaddingRight(), content.getPaddingBottom());
    }
}
