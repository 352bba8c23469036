/*
 * Base dialog on a transparent theme whose subclass supplies a view binding: onCreate calls
 * initContentView, lets initWindowParams edit the window's layout params, writes them back, then
 * calls initView and initListener. Cancel behaviour is fixed in the constructor, and activity and
 * listener stay available to the subclass.
 */
package com.cyrilia.task.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.viewbinding.ViewBinding;

import com.cyrilia.task.R;
import callback.DialogCallback;

/**
 * Base of the task module's dialogs on a view binding: the subclass inflates its binding in
 * initContentView, sizes the window in initWindowParams, then fills its views and listeners.
 */
public abstract class BaseBindingDialog<B extends ViewBinding> extends Dialog implements View.OnClickListener {

    protected B binding;
    protected Activity activity;
    protected DialogCallback listener;

    public BaseBindingDialog(Activity activity, DialogCallback listener) {
        this(activity, true, true, listener);
    }

    public BaseBindingDialog(Activity activity, boolean cancelable, boolean canceledOnTouchOutside, DialogCallback listener) {
        super(activity, R.style.Theme_TransparentDialog);
        this.activity = activity;
        this.listener = listener;
        setCancelable(cancelable);
        setCanceledOnTouchOutside(canceledOnTouchOutside);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContentView();
        // initWindowParams edits these attributes in place, and they only take effect once
        // setAttributes writes them back; content is set first so the binding exists before
        // initView and initListener use it.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        initWindowParams(attributes);
        getWindow().setAttributes(attributes);
        initView();
        initListener();
    }

    public abstract void initContentView();

    public abstract void initWindowParams(WindowManager.LayoutParams attributes);

    public abstract void initListener();

    public abstract void initView();
}
