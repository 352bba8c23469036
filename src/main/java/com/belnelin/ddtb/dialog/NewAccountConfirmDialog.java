/*
 * Asks the user to confirm creating a new account. The yes and no buttons forward to the
 * callback's onConfirm or onCancel and then dismiss. showOldAccountId writes the previous
 * account's ID into idText. Because it reads contentBinding, it can only be called after
 * createContent has inflated the layout.
 */
package com.belnelin.ddtb.dialog;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.landario.common_dealer.dialog.BaseDialog;
import com.landario.common_dealer.utils.ScreenUtils;
import com.belnelin.ddtb.databinding.DialogCreateNewAccountSureBinding;

import callback.DialogCallback;

public class NewAccountConfirmDialog extends BaseDialog<DialogCreateNewAccountSureBinding> {

    /**
     * 构造函数
     *
     * @param context       Activity对象
     * @param listener 回调
     */
    public NewAccountConfirmDialog(Activity context, DialogCallback listener) {
        super(context, false, false,listener);
    }

    private void onConfirmClick(View view) {
        // listener is used here without a null check, so this dialog needs a non-null callback.
        listener.onConfirm();
        dismiss();
    }

    private void onCancelClick(View view) {
        // Cancel reports onCancel before closing, so the caller can tell a refusal from a
        // confirmation.
        listener.onCancel();
        dismiss();
    }

    @Override
    public void createContent() {
        contentBinding = DialogCreateNewAccountSureBinding.inflate(getLayoutInflater());
        setContentView(contentBinding.getRoot());
    }

    @Override
    public void bindData() {
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams lp) {
        lp.width = ScreenUtils.dp2px(context, 290);
    }

    @Override
    public void bindListeners() {
        contentBinding.yesButton.setOnClickListener(this::onConfirmClick);
        contentBinding.noButton.setOnClickListener(this::onCancelClick);
    }

    public void showOldAccountId(int id) {

        // For example, id 1024 shows "老账号（ID:1024）".
        contentBinding.idText.setText("老账号（ID:" + id + "）");

    }

    @Override
    public void onClick(View view) {

    }
}
