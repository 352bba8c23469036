/*
 * Shows a 280 dp wide dialog with cancel and confirm buttons and a banner ad in its bottom frame.
 * The base dialog runs the steps: createContent inflates the binding, applyLayoutParams sets the
 * width and starts the ad, and bindListeners wires the two buttons. Cancel only dismisses the
 * dialog, while confirm calls the callback's onConfirm first and then dismisses.
 */
package com.belnelin.ddtb.payredenvelope;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import callback.DialogCallback;
import com.landario.common_dealer.csj.BannerAdManager;
import com.landario.common_dealer.dialog.BaseDialog;
import com.landario.common_dealer.utils.ScreenUtils;
import com.belnelin.ddtb.databinding.DialogPayAuthorizeBinding;

public class PayAuthorizeDialog extends BaseDialog<DialogPayAuthorizeBinding> {

    private DialogPayAuthorizeBinding binding;
    public PayAuthorizeDialog(Activity context, DialogCallback listener) {
        super(context, false, false, listener);
    }

    private void loadAd() {
        // binding must already be inflated here, so createContent has to run before
        // applyLayoutParams calls this method.
        handle = new BannerAdManager((Activity) context);
        handle.requestBanner(binding.flBannerBottom, "102531957", 280, 0);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View view) {
        // Both onConfirm and dismiss sit inside this check, so with a null listener a confirm tap
        // leaves the dialog open.
        if (listener != null) {
            listener.onConfirm();
            dismiss();
        }
    }

    @Override
    public void createContent() {
        binding = DialogPayAuthorizeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        params.width = ScreenUtils.dp2px(context, 280.0F);
        loadAd();
    }

    @Override
    public void bindListeners() {
        binding.tvCancel.setOnClickListener(this::onCancelClick);
        binding.tvOk.setOnClickListener(this::onConfirmClick);
    }

    @Override
    public void bindData() {

    }


    @Override
    public void onClick(View view) {

    }
}
