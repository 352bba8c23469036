/*
 * Base for dialogs built from a view binding. A subclass inflates its binding in createContent,
 * and onCreate then sizes and places the window, applies the cancel flags, and calls bindData and
 * bindListeners, always in that order. The many constructors differ only in the theme they pass to
 * Dialog and in which of gravity, cancelOnTouchOutside and cancelable they set; anything not
 * passed stays centered and cancelable both ways. A BannerAdManager put in handle is destroyed
 * when the window detaches, so a subclass showing an ad only needs to assign it.
 */
package com.landario.common_dealer.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.landario.common_dealer.R;
import com.landario.common_dealer.csj.BannerAdManager;
import com.landario.common_dealer.utils.ScreenUtils;
import callback.DialogCallback;

public abstract class BaseDialog<T> extends Dialog implements View.OnClickListener {
    /**
     * Holds the constructor's argument. onCreate casts it to Activity to measure the screen, so
     * the Context constructors must also be given an Activity.
     */
    public Context context;
    /**
     * Copied into the window's LayoutParams in onCreate before applyLayoutParams runs, so a
     * subclass can still replace it there.
     */
    public int gravity = Gravity.CENTER;
    public DialogCallback listener;
    /**
     * Null until createContent assigns it; bindData and bindListeners read it afterwards.
     */
    public T contentBinding;
    /**
     * Set in onCreate after createContent, so it can be read in applyLayoutParams, bindData and
     * bindListeners but is still 0 inside createContent.
     */
    public int screenWidth;
    /**
     * Both flags are applied once in onCreate before bindData, so a setCancelable call made inside
     * bindData wins over them.
     */
    private boolean cancelable = true;
    private boolean cancelOnTouchOutside = true;
    public BannerAdManager handle;

    public BaseDialog(Activity activity, DialogCallback listener) {
        super(activity, R.style.dialog_style);
        this.context = activity;
        this.listener = listener;
    }

    public BaseDialog(Activity activity, int gravity, DialogCallback listener) {
        super(activity, R.style.dialog_style);
        this.context = activity;
        this.gravity = gravity;
        this.listener = listener;
    }

    public BaseDialog(Activity activity, boolean cancelOnTouchOutside, boolean cancelable, DialogCallback listener) {
        super(activity, R.style.dialog_style);
        this.context = activity;
        this.listener = listener;
        this.cancelOnTouchOutside = cancelOnTouchOutside;
        this.cancelable = cancelable;
    }

    public BaseDialog(Activity activity, int gravity, boolean cancelOnTouchOutside, DialogCallback listener) {
        super(activity, R.style.dialog_style);
        this.context = activity;
        this.gravity = gravity;
        this.listener = listener;
        this.cancelOnTouchOutside = cancelOnTouchOutside;
    }

    public BaseDialog(Activity activity, int gravity, boolean cancelOnTouchOutside, boolean cancelable, DialogCallback listener) {
        super(activity, R.style.dialog_style);
        this.context = activity;
        this.gravity = gravity;
        this.listener = listener;
        this.cancelOnTouchOutside = cancelOnTouchOutside;
        this.cancelable = cancelable;
    }

    /**
     * @param styled               仅用于选择样式
     * @param cancelOnTouchOutside 是否可以点击外面取消
     * @param cancelable           是否可以取消
     * @param listener
     */
    public BaseDialog(Activity activity, boolean styled, boolean cancelOnTouchOutside, boolean cancelable, DialogCallback listener) {
        // Takes the same fields as the four-argument Activity constructor but uses the
        // dialog_style_seven theme; passing true or false for styled gives the same theme.
        super(activity, R.style.dialog_style_seven);
        this.context = activity;
        this.listener = listener;
        this.cancelOnTouchOutside = cancelOnTouchOutside;
        this.cancelable = cancelable;
    }

    /**
     * @param gravity
     * @param styled               仅用于选择样式
     * @param cancelOnTouchOutside 是否可以点击外面取消
     * @param cancelable           是否可以取消
     * @param listener
     */
    public BaseDialog(Activity activity, int gravity, boolean styled, boolean cancelOnTouchOutside, boolean cancelable, DialogCallback listener) {
        // Same as the five-argument gravity constructor but with the dialog_style_seven_two theme.
        super(activity, R.style.dialog_style_seven_two);
        this.context = activity;
        this.gravity = gravity;
        this.listener = listener;
        this.cancelOnTouchOutside = cancelOnTouchOutside;
        this.cancelable = cancelable;
    }

    public BaseDialog(Activity activity, String title, DialogCallback listener) {
        // Bottom variant: uses dialog_style_bottom and always forces gravity to BOTTOM.
        super(activity, R.style.dialog_style_bottom);
        this.context = activity;
        this.gravity = Gravity.BOTTOM;
        this.listener = listener;
    }

    public BaseDialog(Activity activity, String title, boolean cancelOnTouchOutside, boolean cancelable, DialogCallback listener) {
        super(activity, R.style.dialog_style_bottom);
        this.context = activity;
        this.gravity = Gravity.BOTTOM;
        this.listener = listener;
        this.cancelOnTouchOutside = cancelOnTouchOutside;
        this.cancelable = cancelable;
    }

    public BaseDialog(Activity activity, int gravity, boolean cancelOnTouchOutside, boolean cancelable, int show, DialogCallback listener) {
        // Uses the bottom theme but, unlike the String overloads, keeps the gravity passed in
        // instead of forcing BOTTOM.
        super(activity, R.style.dialog_style_bottom);
        this.context = activity;
        this.gravity = gravity;
        this.listener = listener;
        this.cancelOnTouchOutside = cancelOnTouchOutside;
        this.cancelable = cancelable;
    }

    public BaseDialog(Context context, DialogCallback listener) {
        super(context, R.style.dialog_style);
        this.context = context;
        this.listener = listener;
    }

    public BaseDialog(Context context, int gravity, DialogCallback listener) {
        super(context, R.style.dialog_style);
        this.context = context;
        this.gravity = gravity;
        this.listener = listener;
    }

    public BaseDialog(Context context, int gravity, boolean cancelOnTouchOutside, DialogCallback listener) {
        super(context, R.style.dialog_style);
        this.context = context;
        this.gravity = gravity;
        this.listener = listener;
        this.cancelOnTouchOutside = cancelOnTouchOutside;
    }

    public BaseDialog(Context context, boolean cancelOnTouchOutside, boolean cancelable, DialogCallback listener) {
        super(context, R.style.dialog_style);
        this.context = context;
        this.listener = listener;
        this.cancelOnTouchOutside = cancelOnTouchOutside;
        this.cancelable = cancelable;
    }

    public BaseDialog(Context context, int gravity, boolean cancelOnTouchOutside, boolean cancelable, DialogCallback listener) {
        super(context, R.style.dialog_style);
        this.context = context;
        this.gravity = gravity;
        this.listener = listener;
        this.cancelOnTouchOutside = cancelOnTouchOutside;
        this.cancelable = cancelable;
    }

    public BaseDialog(Context context, boolean styled, boolean cancelOnTouchOutside, boolean cancelable, DialogCallback listener) {
        // Context counterpart of the styled constructor, but with the dialog_style_six theme
        // instead of dialog_style_seven.
        super(context, R.style.dialog_style_six);
        this.context = context;
        this.listener = listener;
        this.cancelOnTouchOutside = cancelOnTouchOutside;
        this.cancelable = cancelable;
    }

    /**
     * Listeners that read this field at click time, such as those in CommonDialog, pick up the new
     * value even after the dialog is shown.
     */
    public void setListener(DialogCallback listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs first so the content view exists before the window is sized.
        createContent();
        Window window = getWindow();
        screenWidth = ScreenUtils.getScreenWidth((Activity) context);
        if (window != null) {
            // Zeroing the decor padding keeps theme insets from shrinking the width set below.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lay = window.getAttributes();
            lay.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lay.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lay.gravity = gravity;
            // Replaces the WRAP_CONTENT width with a fixed 300dp default, which applyLayoutParams
            // may change; the height stays WRAP_CONTENT.
            lay.width = ScreenUtils.dp2px(context, 300);
            applyLayoutParams(lay);
            // Applied after the subclass hook, so that hook's changes to width, gravity or other
            // fields take effect.
            window.setAttributes(lay);
        }
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelOnTouchOutside);
        // Data is written before listeners are attached, so setting the initial values triggers no
        // click handlers.
        bindData();
        bindListeners();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releases any banner ad a subclass attached to handle once the dialog leaves the window.
        if (handle != null)
            handle.destroyAd();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }


    /**
     * 创建内容
     */
    public abstract void createContent();

    /**
     * 修改位置大小
     */
    public abstract void applyLayoutParams(WindowManager.LayoutParams lay);

    /**
     * 给监听
     */
    public abstract void bindListeners();

    /**
     * 配置数据
     */
    public abstract void bindData();


}
