/*
 * Shows a non-cancel-style prompt, built on BaseBindingDialog with an inflated view binding,
 * saying an original ID cannot be bound to a new master. Each button forwards to the shared
 * DialogCallback (confirm or cancel) and then closes the dialog; setOriginalId fills in the ID
 * text and needs the binding that initContentView creates.
 */
package com.cyrilia.task.account;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.belnelin.ddtb.databinding.DialogRecallOldAccountBinding;
import com.cyrilia.task.dialog.BaseBindingDialog;
import callback.DialogCallback;
import com.landario.common_dealer.utils.ScreenUtils;

public class BindRejectDialog extends BaseBindingDialog<DialogRecallOldAccountBinding> {


    public BindRejectDialog(Activity activity, DialogCallback listener) {
        super(activity, false, false, listener);
    }

    @Override
    public void initContentView() {
        binding = DialogRecallOldAccountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initWindowParams(WindowManager.LayoutParams attributes) {
        // Fixes the width at 290 dp converted to pixels through ScreenUtils; the height stays at
        // whatever the attributes already hold.
        attributes.width = ScreenUtils.dpToPx(activity, 290);
    }

    @Override
    public void initListener() {
        binding.btnYes.setOnClickListener(v -> {
            onSubmitClick(v);
        });
        binding.btnNo.setOnClickListener(v -> {
            onRefuseClick(v);
        });
    }

    @Override
    public void initView() {

    }

    /**
     * Builds the label by concatenation, so 1024 shows "原ID:1024，不可绑定新师傅"; call this only after
     * initContentView has assigned binding.
     */
    public void setOriginalId(int originalId) {
        binding.tvId.setText("原ID:" + originalId + "，不可绑定新师傅");
    }

    private void onSubmitClick(View view) {
        // The callback runs before dismiss, so it fires while the dialog is still showing.
        listener.onConfirm();
        dismiss();
    }

    private void onRefuseClick(View view) {
        listener.onCancel();
        dismiss();
    }

    @Override
    public void onClick(View v) {

    }
}
