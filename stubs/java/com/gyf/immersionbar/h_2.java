/* Obfuscated name of ImmersionBar (see the stand-in ImmersionBar); its statics are declared here too for the Kotlin callers. */
package com.gyf.immersionbar;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public class h_2 extends ImmersionBar {

    /** with (dialect B) */
    public static h_2 X2(Activity activity) {
        return new h_2();
    }

    /** with (dialect B) */
    public static h_2 X2(Fragment fragment) {
        return new h_2();
    }

    /** with (dialect A) */
    public static h_2 Y2(Activity activity) {
        return new h_2();
    }

    /** with (dialect A) */
    public static h_2 Y2(Fragment fragment) {
        return new h_2();
    }
}
