/*
 * Shows a cash-lottery notice with a banner ad and tip text that callers supply as HTML. The know
 * button opens the new treasure box page and closes the dialog. The close icon only closes it.
 * Neither button calls the DialogCallback.
 */
package com.belnelin.ddtb.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;

import com.landario.common_dealer.csj.BannerAdManager;
import com.landario.common_dealer.dialog.BaseDialog;
import com.belnelin.ddtb.databinding.DialogNewLotteryCashBinding;
import com.belnelin.ddtb.manager.JumpManager;

import callback.DialogCallback;

public class NewLotteryCashDialog extends BaseDialog<DialogNewLotteryCashBinding> {

    public NewLotteryCashDialog(Activity context, DialogCallback callback) {
        super(context, false, false, callback);
    }

    @Override
    public void createContent() {
        contentBinding = DialogNewLotteryCashBinding.inflate(getLayoutInflater());
        setContentView(contentBinding.getRoot());
    }

    /**
     * Leaves the layout parameters unchanged.
     */
    @Override
    public void applyLayoutParams(WindowManager.LayoutParams lp) {

    }

    @Override
    public void bindListeners() {
        contentBinding.tvKnow.setOnClickListener(this::onWithdrawClick);
        contentBinding.imgClose.setOnClickListener(this::onCancelClick);
    }

    @Override
    public void bindData() {

        handle = new BannerAdManager((Activity) context);
        handle.requestBanner(contentBinding.csjBanner, "YOUR_CSJ_AD_CODE_ID", 270, 0);
    }

    /**
     * Parses ltg as HTML into tvTip. contentBinding is set in createContent, so this must not be
     * called before the content has been created.
     */
    @SuppressLint ("SetTextI18n")
    public void setContentText(String ltg) {
        contentBinding.tvTip.setText(Html.fromHtml(ltg));
    }

    /**
     * Opens the treasure box page before dismissing, passing the dialog's context as the Activity.
     */
    private void onWithdrawClick(View v) {
        JumpManager.getInstance().openNewTreasureBoxPage((Activity)context);
        dismiss();
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    @Override
    public void onClick(View v) {

    }
}
