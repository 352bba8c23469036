/* Stand-in for AndroidAutoSize (not served): the per-screen adaptation hook. */
package me.jessyan.autosize;

import android.app.Activity;

public interface AutoAdaptStrategy {
    void applyAdapt(Object target, Activity activity);
}
