/*
 * Two-button prompt, 290dp wide. The yes and no buttons report confirm or cancel to the listener
 * and then close. bindData sets nothing, so the ID line is filled only when a caller invokes
 * setOriginalId.
 */
package com.belnelin.ddtb.dialog;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.landario.common_dealer.dialog.BaseDialog;
import com.landario.common_dealer.utils.ScreenUtils;
import com.belnelin.ddtb.databinding.DialogRecallOldAccountBinding;

import callback.DialogCallback;

/**
 * 召回老账号参与新师傅活动提示弹窗
 */
public class RecallOldAccountDialog extends BaseDialog<DialogRecallOldAccountBinding> {
    public RecallOldAccountDialog(Activity activity, DialogCallback listener) {
        super(activity, false, false, listener);
    }

    private void onConfirmClick(View view) {
        // The listener is called without a null check, so a listener must be passed to the
        // constructor.
        listener.onConfirm();
        dismiss();
    }

    private void onCancelClick(View view) {
        listener.onCancel();
        dismiss();
    }

    @Override
    public void createContent() {
        contentBinding = DialogRecallOldAccountBinding.inflate(getLayoutInflater());
        setContentView(contentBinding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams layoutParams) {
        layoutParams.width = ScreenUtils.dp2px(context, 290.0F);
    }


    @Override
    public void bindListeners() {
        contentBinding.btnYes.setOnClickListener(v -> onConfirmClick(v));
        contentBinding.btnNo.setOnClickListener(v -> onCancelClick(v));
    }

    /**
     * Needs contentBinding, so call it only after createContent has run. The number is shown as
     * the original ID; for example, 123 gives "原ID:123，不可绑定新师傅".
     */
    public void setOriginalId(int newId) {
        contentBinding.tvId.setText("原ID:" + newId + "，不可绑定新师傅");
    }

    @Override
    public void bindData() {
    }

    @Override
    public void onClick(View v) {
    }
}
