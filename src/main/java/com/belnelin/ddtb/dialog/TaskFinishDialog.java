/*
 * Shows a reward dialog 270dp wide, with an optional "+reward" line, a banner ad, a close button
 * and a go button. createContent inflates the binding, and bindListeners and bindData both read
 * it, so they need it to be set first. Neither button calls the DialogCallback passed to the
 * constructor; the go button sends a broadcast instead.
 */
package com.belnelin.ddtb.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import com.landario.common_dealer.csj.BannerAdManager;
import com.landario.common_dealer.dialog.BaseDialog;
import com.landario.common_dealer.utils.ScreenUtils;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.databinding.DialogShanhuSdkTaskFinishBinding;

import callback.DialogCallback;

/**
 * 任务结束弹窗
 *
 */
public class TaskFinishDialog extends BaseDialog<DialogShanhuSdkTaskFinishBinding> {

    /**
     * Reward text from the caller. It is shown only when TextHelper.isNotEmptyOrZero accepts it.
     */
    private String reward;

    public TaskFinishDialog(Activity context, String reward, DialogCallback listener) {
        super(context, listener);
        this.reward = reward;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void createContent() {
        contentBinding = DialogShanhuSdkTaskFinishBinding.inflate(getLayoutInflater());
        setContentView(contentBinding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        params.width = ScreenUtils.dpToPx(context, 270.0F);
    }

    @Override
    public void bindListeners() {
        contentBinding.imgClose.setOnClickListener(this::onCloseClick);
        contentBinding.tvGo.setOnClickListener(this::onUploadClick);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindData() {
        // If the check fails, tvPrize keeps the text the layout gives it. For example, a reward of
        // "5" displays "+5".
        if (TextHelper.isNotEmptyOrZero(this.reward)) {
            contentBinding.tvPrize.setText("+" + this.reward);
        }
        handle = new BannerAdManager((Activity)context);
        // The requested width of 270 matches the 270dp dialog width set in applyLayoutParams.
        handle.requestBanner(contentBinding.csjBanner, "YOUR_BANNER_AD_ID", 270, 0);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onUploadClick(View view) {
        // Broadcasts the fixed upload action and then dismisses; the constructor's DialogCallback
        // is never invoked here.
        context.sendBroadcast(new Intent("com.belnelin.ddtb.action_to_upload"));
        dismiss();
    }

}
