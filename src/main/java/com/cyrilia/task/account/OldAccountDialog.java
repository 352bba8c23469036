/*
 * Shows a confirm/refuse prompt about an old account, with a view binding inflated in
 * initContentView and a width of 290 dp. Each button reports to the DialogCallback, confirm or
 * cancel, and then dismisses; setAccountId writes the account ID into the label and depends on
 * binding already existing.
 */
package com.cyrilia.task.account;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.cyrilia.task.binding.OldAccountDialogBinding;
import com.cyrilia.task.dialog.BaseBindingDialog;
import callback.DialogCallback;
import com.landario.common_dealer.utils.ScreenUtils;

public class OldAccountDialog extends BaseBindingDialog<OldAccountDialogBinding> {

    public OldAccountDialog(Activity activity, DialogCallback listener) {
        super(activity, false, false, listener);
    }

    @Override
    public void initContentView() {
        binding = OldAccountDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initWindowParams(WindowManager.LayoutParams attributes) {
        // Only the width is set, 290 dp turned into pixels via ScreenUtils.
        attributes.width = ScreenUtils.dpToPx(activity, 290);
    }

    @Override
    public void initListener() {
        binding.yesButton.setOnClickListener(v -> {
            onSubmitClick(v);
        });
        binding.noButton.setOnClickListener(v -> {
            onRefuseClick(v);
        });
    }

    @Override
    public void initView() {

    }

    public void setAccountId(int accountId) {
        // For 88 the label reads "老账号（ID:88）"; binding must already be inflated by
        // initContentView.
        binding.idText.setText("老账号（ID:" + accountId + "）");
    }

    private void onSubmitClick(View view) {
        // Confirm is reported first and the dialog closed afterwards, the same order the refuse
        // path uses.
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
