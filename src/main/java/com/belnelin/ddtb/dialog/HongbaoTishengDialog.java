/*
 * Shows a confirm/cancel prompt, 270dp wide, with a banner ad and the screen behind dimmed to 60%.
 * Each button reports to the listener if one is set, then closes the dialog. bindData has nothing
 * to fill, so the banner is requested from bindListeners.
 */
package com.belnelin.ddtb.dialog;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.landario.common_dealer.csj.BannerAdManager;
import com.landario.common_dealer.dialog.BaseDialog;
import com.landario.common_dealer.utils.ScreenUtils;
import com.belnelin.ddtb.databinding.DialogEverydayHongbaoTishengBinding;

import callback.DialogCallback;

public class HongbaoTishengDialog extends BaseDialog<DialogEverydayHongbaoTishengBinding> {
    public HongbaoTishengDialog(Activity context, DialogCallback callback) {
        super(context, false, false, callback);
    }

    @Override
    public void createContent() {
        contentBinding = DialogEverydayHongbaoTishengBinding.inflate(getLayoutInflater());
        setContentView(contentBinding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams layoutParams) {
        // dimAmount runs from 0 (no dim) to 1 (fully dark), so 0.6 darkens the content behind to
        // 60%.
        layoutParams.dimAmount = 0.6f;
        layoutParams.width = ScreenUtils.dp2px(context, 270.0F);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void bindListeners() {
        contentBinding.confirmBtn.setOnClickListener(this::onConfirmClick);
        contentBinding.cancelBtn.setOnClickListener(this::onCancelClick);

        handle = new BannerAdManager((Activity) context);
        // The banner width of 270 matches the dialog width set in applyLayoutParams.
        handle.requestBanner(contentBinding.adBanner, "YOUR_CSJ_AD_SLOT_ID", 270, 0);
    }

    /**
     * The listener is optional, and the dialog closes whether or not one is set.
     */
    private void onConfirmClick(View v) {
        if (listener != null) {
            listener.onConfirm();
        }
        dismiss();
    }

    private void onCancelClick(View v) {
        if (listener != null) {
            listener.onCancel();
        }
        dismiss();
    }

    @Override
    public void bindData() {

    }

}
