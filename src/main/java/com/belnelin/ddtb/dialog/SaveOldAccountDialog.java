/*
 * Confirmation prompt for keeping an old account, forwarding yes or no to the DialogCallback and
 * then closing. setAccountId fills the ID label directly on the inflated binding.
 */
package com.belnelin.ddtb.dialog;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.landario.common_dealer.dialog.BaseDialog;
import com.landario.common_dealer.utils.ScreenUtils;
import com.belnelin.ddtb.databinding.DialogSaveOldAccountSureBinding;

import callback.DialogCallback;

/**
 * 保存老账号弹框
 */
public class SaveOldAccountDialog extends BaseDialog<DialogSaveOldAccountSureBinding> {

    public SaveOldAccountDialog(Activity context, DialogCallback listener) {
        super(context, false, false, listener);
    }

    @Override
    public void createContent() {
        contentBinding = DialogSaveOldAccountSureBinding.inflate(getLayoutInflater());
        setContentView(contentBinding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        params.width = ScreenUtils.dpToPx(context, 290);
    }

    @Override
    public void bindListeners() {
        // Each button calls its listener method before dismiss, so the callback runs while the
        // dialog is still showing.
        contentBinding.btnYes.setOnClickListener(this::onConfirmClick);
        contentBinding.btnNo.setOnClickListener(this::onCancelClick);
    }

    /**
     * 确认按钮点击
     */
    private void onConfirmClick(View view){
        // Here listener is used without a null check, so this dialog must be built with a
        // callback.
        listener.onConfirm();
        dismiss();
    }

    /**
     * 取消按钮点击
     */
    private void onCancelClick(View view){
        listener.onCancel();
        dismiss();
    }

    @Override
    public void bindData() {
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Writes straight to the view, so it needs contentBinding already inflated; e.g. 1024 shows as
     * "老账号（ID:1024）".
     */
    public void setAccountId(int accountId){
        contentBinding.tvId.setText("老账号（ID:"+accountId + "）");
    }
}
