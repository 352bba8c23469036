/*
 * Obfuscated name of Toaster's Toaster (library not served: JitPack only). A small working
 * replacement: init keeps the application; the show calls post a system toast on the main thread.
 */
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class p_2 {
    private static Application application;

    /** init */
    public static void l(Application app) {
        application = app;
    }

    /** show */
    public static void F(CharSequence text) {
        n_2 params = new n_2();
        params.a = text;
        B(params);
    }

    /** showShort */
    public static void I(CharSequence text) {
        F(text);
    }

    /** show(ToastParams) */
    public static void B(n_2 params) {
        if (application == null || params.a == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() ->
                Toast.makeText(application, params.a, params.b == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show());
    }
}
