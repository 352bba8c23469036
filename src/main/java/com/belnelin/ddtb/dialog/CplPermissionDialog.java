/*
 * Shows a fixed-width (280dp) notice whose text comes from setMessage; the single confirm button
 * only closes it. The message is stored first and copied into the view when bindData runs.
 */
package com.belnelin.ddtb.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.landario.common_dealer.dialog.BaseDialog;
import com.landario.common_dealer.utils.ScreenUtils;
import com.belnelin.ddtb.databinding.DialogCplPermissionBinding;

import callback.DialogCallback;

/**
 * CPL权限提示弹框
 */
public class CplPermissionDialog extends BaseDialog<DialogCplPermissionBinding> {

    /**
     * Held until bindData copies it into tvMessage, so setMessage must be called before that point
     * or the label gets null.
     */
    private String message;

    public CplPermissionDialog(Activity context, DialogCallback listener) {
        super(context, listener);
    }

    @Override
    public void createContent() {
        contentBinding = DialogCplPermissionBinding.inflate(getLayoutInflater());
        setContentView(contentBinding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        params.width = ScreenUtils.dpToPx(context, 280);
    }

    @Override
    public void bindListeners() {
        // Confirm only dismisses; unlike other dialogs here, no DialogCallback method is called.
        contentBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindData() {
        contentBinding.tvMessage.setText(message);
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Changes only the stored field, so calling it after bindData leaves the shown text unchanged.
     */
    public void setMessage(String message) {
        this.message = message;
    }
}
