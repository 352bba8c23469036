/*
 * Keeps one overlay window per process: setData and setCallback fill the shared instance, show
 * adds a TextView with the data's title to the window manager, and reset removes it while keeping
 * data and callback. The showing flag guards against adding the view twice and against removing a
 * view that was never added.
 */
package com.cyrilia.task.widget;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.belnelin.ddtb.entity.XuanfuDataInfoEntity;

/**
 * The floating window shown over the task's app while the user plays it: the task's title, a tap
 * runs the callback. One window per application; it needs the overlay permission.
 */
public class FloatingWindow {

    private static FloatingWindow instance;

    private final Context context;
    private final WindowManager windowManager;
    private TextView view;
    private XuanfuDataInfoEntity data;
    private Callback callback;
    private boolean showing;

    private FloatingWindow(Context context) {
        // The application context is kept so the shared instance holds no activity.
        this.context = context.getApplicationContext();
        this.windowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
    }

    public static synchronized FloatingWindow getInstance(Context context) {
        if (instance == null) {
            instance = new FloatingWindow(context);
        }
        return instance;
    }

    public void setData(XuanfuDataInfoEntity data) {
        this.data = data;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public boolean isShowing() {
        return showing;
    }

    public void show() {
        // On Android 6 and later a missing overlay permission makes show return silently, and
        // showing stays false.
        if (showing || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(context))) {
            return;
        }
        view = new TextView(context);
        // Data is read only here, so a setData after show changes the text at the next show.
        view.setText(data != null && data.title != null ? data.title : "");
        view.setOnClickListener(v -> {
            // The callback is read at click time, so a later setCallback applies to a window
            // already shown.
            if (callback != null) {
                callback.onClick();
            }
        });
        // FLAG_NOT_FOCUSABLE leaves key input to the app underneath; from Android 8 on,
        // TYPE_APPLICATION_OVERLAY replaces TYPE_PHONE for overlays.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.END;
        windowManager.addView(view, params);
        showing = true;
    }

    /**
     * Takes the window off the screen; the data stays for the next show.
     */
    public void reset() {
        if (showing && view != null) {
            windowManager.removeView(view);
        }
        view = null;
        showing = false;
    }

    public interface Callback {
        void onClick();
    }
}
