/*
 * Shows a withdrawal success message with the given amount and a banner ad. Tapping OK closes it
 * and opens the task dialog.
 */
package com.belnelin.ddtb.dialog;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.landario.common_dealer.csj.BannerAdManager;
import com.landario.common_dealer.dialog.BaseDialog;
import com.landario.common_dealer.utils.ScreenUtils;
import com.belnelin.ddtb.databinding.DialogOneCashSuccessBinding;
import com.belnelin.ddtb.manager.JumpManager;

import callback.DialogCallback;

public class OneCashSuccessDialog extends BaseDialog<DialogOneCashSuccessBinding> {

    private String amount;

    public OneCashSuccessDialog(Activity context, String amount, DialogCallback callback) {
        super(context, false, false, callback);
        this.amount = amount;
    }

    @Override
    public void createContent() {
        contentBinding = DialogOneCashSuccessBinding.inflate(getLayoutInflater());
        setContentView(contentBinding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams layoutParams) {
        layoutParams.width = ScreenUtils.dp2px(context, 270.0F);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void bindData() {
        // The amount is shown as given, with no number formatting. The OK listener is set here, so
        // bindListeners stays empty.
        contentBinding.tvMsg.setText("" + amount);
        contentBinding.tvOk.setOnClickListener(this::onOkClick);

        handle = new BannerAdManager((Activity) context);
        // The banner width of 270 matches the dialog width.
        handle.requestBanner(contentBinding.flAdBanner, "YOUR_CSJ_AD_SLOT_ID", 270, 0);
    }

    private void onOkClick(View view) {
        // This dialog closes first, then JumpManager opens the task dialog with the same activity.
        dismiss();
        JumpManager.getInstance().openTaskDialog((Activity) context);
    }

    @Override
    public void bindListeners() {

    }
}
