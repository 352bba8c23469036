/*
 * Bottom-anchored, full-width tip dialog with one confirm button and a banner ad. Confirm notifies
 * the listener, if one is set, and then dismisses. Each show requests a banner as wide as the
 * screen, reusing a single BannerAdManager.
 */
package com.belnelin.ddtb.activity.account.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.landario.common_dealer.csj.BannerAdManager;
import com.landario.common_dealer.dialog.BaseDialog;
import com.landario.common_dealer.utils.ScreenUtils;
import com.belnelin.ddtb.databinding.DialogNoAuthTipBinding;

public class NoAuthTipDialog extends BaseDialog<DialogNoAuthTipBinding> {

    public NoAuthTipDialog(Activity context) {
        super(context, Gravity.BOTTOM, null);
    }

    private void onConfirmClick(View view) {
        if (listener != null) {
            listener.onConfirm();
        }
        dismiss();
    }

    private void loadBannerAd() {
        if (handle == null) {
            // The constructor only accepts an Activity, so this cast holds.
            handle = new BannerAdManager((Activity) context);
        }
        handle.requestBanner(contentBinding.csjBanner, "YOUR_CSJ_CODE_ID", ScreenUtils.getScreenWidth(context), 0);
    }

    @Override
    public void createContent() {
        contentBinding = DialogNoAuthTipBinding.inflate(getLayoutInflater());
        setContentView(contentBinding.getRoot());
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams lp) {
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void bindListeners() {
        contentBinding.btnConfirm.setOnClickListener(this::onConfirmClick);
    }

    @Override
    public void bindData() {

    }

    @Override
    public void show() {
        super.show();
        loadBannerAd();
    }
}
