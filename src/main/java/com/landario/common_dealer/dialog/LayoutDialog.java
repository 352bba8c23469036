/*
 * Base for dialogs that build their own content View. onCreate sets the view returned by
 * createContentView, places the window by gravity at WRAP_CONTENT size, lets configureWindow
 * adjust the LayoutParams, calls bindData, and applies the cancel flags last. Unlike BaseDialog it
 * has no listener hook, and because the flags come after bindData, setCancelable calls made in
 * bindData are overwritten by the fields.
 */
package com.landario.common_dealer.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.landario.common_dealer.R;
import com.landario.common_dealer.csj.BannerAdManager;
import callback.ResultCallback;

public abstract class LayoutDialog<T> extends Dialog {
    protected BannerAdManager handle;
    public Context context;
    public ResultCallback listener;
    public int gravity = Gravity.CENTER;
    /**
     * Generic payload for subclasses; this class itself never reads it.
     */
    public T value;
    /**
     * Public, so callers can change both flags after construction, as long as they do so before
     * onCreate runs.
     */
    public boolean cancelable = true;
    public boolean cancelOnTouchOutside = true;

    public LayoutDialog(@NonNull Context context) {
        super(context, R.style.Theme_TransparentDialog);
        this.context = context;
    }

    public LayoutDialog(@NonNull Context context, int gravity, ResultCallback listener) {
        super(context, R.style.Theme_TransparentDialog);
        this.context = context;
        this.gravity = gravity;
        this.listener = listener;
    }

    public LayoutDialog(@NonNull Context context, boolean cancelable, boolean cancelOnTouchOutside, ResultCallback listener) {
        super(context, R.style.Theme_TransparentDialog);
        this.context = context;
        this.listener = listener;
        this.cancelable = cancelable;
        this.cancelOnTouchOutside = cancelOnTouchOutside;
    }

    public LayoutDialog(@NonNull Context context, int gravity, boolean cancelable, boolean cancelOnTouchOutside, ResultCallback listener) {
        super(context, R.style.Theme_TransparentDialog);
        this.context = context;
        this.listener = listener;
        this.gravity = gravity;
        this.cancelable = cancelable;
        this.cancelOnTouchOutside = cancelOnTouchOutside;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(createContentView());

        Window window = getWindow();
        if (window != null) {
            // Gravity is set on the window here and again in the LayoutParams below; the
            // LayoutParams copy is the one setAttributes applies last.
            window.setGravity(gravity);
        }

        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);

            WindowManager.LayoutParams lay = dialogWindow.getAttributes();
            lay.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lay.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lay.gravity = gravity;

            // The hook runs before setAttributes, so anything it writes into lay is applied.
            configureWindow(lay);

            dialogWindow.setAttributes(lay);
        }

        bindData();


        // These run after bindData, so the fields, not any call made inside bindData, decide how
        // the dialog can be cancelled.
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelOnTouchOutside);

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Destroys a banner ad assigned to handle when the window detaches.
        if (handle != null)
            handle.destroyAd();
    }

    public abstract View createContentView();

    public abstract void bindData();


    public abstract void configureWindow(WindowManager.LayoutParams lay);
}
