/*
 * View helpers for moving one view between containers.
 */
package com.belnelin.ddtb.util;

import android.view.View;
import android.view.ViewGroup;

public class ViewUtils {

    // A view can have one parent only: detach it before adding it elsewhere.
    public static void removeFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
