/*
 * Prompt with a cancel button, a settings button and a banner ad. Cancel just closes the dialog.
 * Settings reports onConfirm to the listener and then closes, leaving what follows to the caller.
 * The window parameters are left as the base dialog sets them.
 */
package com.belnelin.ddtb.dialog;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.landario.common_dealer.csj.BannerAdManager;
import com.landario.common_dealer.dialog.BaseDialog;
import com.landario.common_dealer.utils.ScreenUtils;
import com.belnelin.ddtb.databinding.DialogInstallUnknownSourceBinding;

import callback.DialogCallback;

public class InstallUnknownSourceDialog extends BaseDialog<DialogInstallUnknownSourceBinding> {

    public InstallUnknownSourceDialog(Activity context, DialogCallback listener) {
        super(context, false, false, listener);
    }

    @Override
    public void createContent() {
        contentBinding = DialogInstallUnknownSourceBinding.inflate(getLayoutInflater());
        setContentView(contentBinding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams layoutParams) {

    }

    @Override
    public void bindListeners() {
        contentBinding.tvCancel.setOnClickListener(this::onCloseClick);
        contentBinding.tvSetting.setOnClickListener(this::onConfirmClick);
    }

    @Override
    public void bindData() {
        showAd();
    }

    /**
     * The banner width is converted from 280dp through dpToPxValue rather than passed as a bare
     * number.
     */
    private void showAd() {
        handle = new BannerAdManager((Activity) context);
        handle.requestBanner(contentBinding.csjBanner, "YOUR_CSJ_BANNER_CODE_ID",
                ScreenUtils.dpToPxValue(context, 280), 0);
    }

    /**
     * Closing does not notify the listener at all, so callers see neither onConfirm nor onCancel
     * from this button.
     */
    private void onCloseClick(View v) {
        dismiss();
    }

    private void onConfirmClick(View v) {
        if (listener != null) listener.onConfirm();

        dismiss();
    }

    @Override
    public void onClick(View v) {

    }
}
