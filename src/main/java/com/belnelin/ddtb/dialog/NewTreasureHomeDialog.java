/*
 * Full-width home popup with a centre image sized to a 375:256 ratio and a banner ad below it. The
 * go button and the close icon act only when a listener is present; they report confirm or cancel,
 * then close.
 */
package com.belnelin.ddtb.dialog;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.landario.common_dealer.csj.BannerAdManager;
import com.landario.common_dealer.dialog.BaseDialog;
import com.landario.common_dealer.utils.ScreenUtils;
import com.belnelin.ddtb.databinding.DialogNewTreasurHomeBinding;

import callback.DialogCallback;

/**
 * 首页弹窗
 */

public class NewTreasureHomeDialog extends BaseDialog<DialogNewTreasurHomeBinding> {

    public NewTreasureHomeDialog(Activity activity, DialogCallback listener) {
        super(activity, false, false, listener);
    }

    private void onConfirmClick(View view) {
        if (listener != null) {
            listener.onConfirm();
            dismiss();
        }
    }

    private void onCancelClick(View view) {
        if (listener != null) {
            listener.onCancel();
            dismiss();
        }
    }

    @Override
    public void createContent() {
        contentBinding = DialogNewTreasurHomeBinding.inflate(getLayoutInflater());
        setContentView(contentBinding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams layoutParams) {
        layoutParams.width = screenWidth;
    }

    @Override
    public void bindListeners() {
        contentBinding.llGo.setOnClickListener(v -> onConfirmClick(v));
        contentBinding.imgClose.setOnClickListener(v -> onCancelClick(v));
    }

    @Override
    public void bindData() {
        // The height keeps the 375x256 ratio using integer division. For example, a 1080px screen
        // width gives 1080*256/375 = 737px.
        ScreenUtils.setViewSize((Activity) context, contentBinding.imgCenter, screenWidth, screenWidth * 256 / 375);
        handle = new BannerAdManager((Activity) context);
        // The banner manager is held in the inherited handle field.
        handle.requestBanner(contentBinding.csjBanner,"YOUR_CSJ_BANNER_CODE_ID",270,0);
    }

    @Override
    public void onClick(View v) {
    }
}
