/*
 * Stand-in for AndroidAutoSize (not served: JCenter/JitPack only). The manifest declares no
 * design width, so no density is adapted: screens keep the device's own density.
 */
package me.jessyan.autosize;

import android.content.Context;

public final class AutoSize {
    public static void initCompatMultiProcess(Context context) {
    }
}
