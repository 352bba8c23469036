/*
 * Shows a task prompt with a banner ad. The OK button calls JumpManager.onStepChanged with step 0
 * and closes without calling the DialogCallback. The close icon reports onCancel and then closes.
 */
package com.belnelin.ddtb.dialog;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.landario.common_dealer.csj.BannerAdManager;
import com.landario.common_dealer.dialog.BaseDialog;
import com.landario.common_dealer.utils.ScreenUtils;
import com.belnelin.ddtb.databinding.DialogTaskUploadBinding;
import com.belnelin.ddtb.manager.JumpManager;

import callback.DialogCallback;

public class TaskUploadDialog extends BaseDialog<DialogTaskUploadBinding> {

    public TaskUploadDialog(Activity context, DialogCallback callback) {
        super(context, false, false, callback);
    }

    @Override
    public void createContent() {
        contentBinding = DialogTaskUploadBinding.inflate(getLayoutInflater());
        setContentView(contentBinding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams lp) {
        // Fixes the width at 280dp converted to pixels.
        lp.width = ScreenUtils.dpToPx(context, 280.0F);
    }

    @Override
    public void bindListeners() {
        contentBinding.imgClose.setOnClickListener(this::onCancelClick);
        contentBinding.tvOk.setOnClickListener(this::onUploadClick);
    }

    @Override
    public void bindData() {

        loadBannerAd();
    }

    /**
     * Loads the banner into csjBanner; this is called only from bindData.
     */
    private void loadBannerAd() {
        handle = new BannerAdManager((Activity) context);
        handle.requestBanner(contentBinding.csjBanner, "YOUR_CSJ_AD_CODE_ID", 300, 0);
    }

    private void onCancelClick(View v) {
        if(listener != null){
            listener.onCancel();
        }
        dismiss();
    }

    /**
     * Passes 0 as the step to onStepChanged before dismissing, and calls no callback on this path.
     */
    private void onUploadClick(View v) {
        JumpManager.getInstance().onStepChanged((Activity) context, 0);
        dismiss();
    }

    @Override
    public void onClick(View v) {

    }

}
