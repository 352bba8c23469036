/*
 * Shows a message with two buttons at a fixed 270dp width and reports the tap through a
 * DialogCallback. bindData writes the message only when TextHelper.isNotEmptyOrZero accepts it;
 * otherwise the layout's own text stays.
 */
package com.belnelin.ddtb.dialog;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.landario.common_dealer.dialog.BaseDialog;
import com.landario.common_dealer.utils.ScreenUtils;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.databinding.DialogCerivativeConfirmBinding;

import callback.DialogCallback;

public class TextConfirmDialog extends BaseDialog<DialogCerivativeConfirmBinding> {

    private String message;

    public TextConfirmDialog(Activity context, String message, DialogCallback listener) {
        super(context, false, false, listener);
        this.message = message;
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void createContent() {
        // The binding created here is read by bindListeners and bindData, so those hooks need this
        // one to have run first.
        contentBinding = DialogCerivativeConfirmBinding.inflate(getLayoutInflater());
        setContentView(contentBinding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams lp) {
        lp.width = ScreenUtils.dp2px(context, 270.0F);
    }

    @Override
    public void bindListeners() {
        contentBinding.btnConfirm.setOnClickListener(this::onConfirmClick);
        contentBinding.btnCancel.setOnClickListener(this::onCancelClick);
    }

    @Override
    public void bindData() {
        if (TextHelper.isNotEmptyOrZero(message)) {
            contentBinding.tvMessage.setText(message);
        }
    }

    /**
     * dismiss sits inside the listener check, so with a null listener neither button closes the
     * dialog.
     */
    private void onConfirmClick(View v) {
        if (listener != null) {
            listener.onConfirm();
            dismiss();
        }
    }

    private void onCancelClick(View v) {
        if (listener != null) {
            listener.onCancel();
            dismiss();
        }
    }
}
