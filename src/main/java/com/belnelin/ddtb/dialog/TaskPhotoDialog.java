/*
 * Shows an amount and one action button whose label and destination depend on two flags fixed at
 * construction. The order is: reward not yet claimed, then not yet signed in, then neither.
 * updateButtonText and onConfirmClick test the flags in the same order, so a change to one must be
 * mirrored in the other. The close image only dismisses.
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
import com.belnelin.ddtb.databinding.DialogTaskPhotoBinding;
import com.belnelin.ddtb.manager.JumpManager;
import com.belnelin.ddtb.manager.TaskDataManager;

import callback.DialogCallback;

public class TaskPhotoDialog extends BaseDialog<DialogTaskPhotoBinding> {

    String amountText;
    boolean signedIn;
    boolean rewardClaimed;

    /**
     * phoneClaimed is stored as rewardClaimed and signed as signedIn.
     */
    public TaskPhotoDialog(Activity context, String amountText, boolean signed, boolean phoneClaimed, DialogCallback listener) {
        super(context, false, false, listener);
        this.signedIn = signed;
        this.rewardClaimed = phoneClaimed;
        this.amountText = amountText;
    }


    @Override
    public void onClick(View v) {}

    @Override
    public void createContent() {
        contentBinding = DialogTaskPhotoBinding.inflate(getLayoutInflater());
        setContentView(contentBinding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams lp) {
        lp.width = ScreenUtils.dp2px(context, 280.0F);
    }

    @Override
    public void bindListeners() {
        contentBinding.tvAction.setOnClickListener(this::onConfirmClick);
        contentBinding.ivClose.setOnClickListener(this::onCloseClick);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindData() {
        // The empty-string concatenation turns a null amountText into the text null rather than
        // passing null to setText.
        contentBinding.tvAmount.setText("" + amountText);
        updateButtonText();
        handle = new BannerAdManager((Activity) context);
        handle.requestBanner(contentBinding.adContainer,
                "YOUR_BANNER_CODE_ID", 300, 0);
    }

    private void onConfirmClick(View v) {
        // An unclaimed reward wins even when the user has not signed in. Otherwise a user who has
        // not signed in goes to sign-in, and everyone else triggers the
        // com.belnelin.ddtb.action_to_main broadcast. The dialog is dismissed after any of the
        // three.
        if (!rewardClaimed) {
            JumpManager.getInstance().openTodayTask((Activity) context, 0);
        } else if (!signedIn) {
            JumpManager.getInstance().openCommenSign(context);
        } else {
            context.sendBroadcast(new Intent("com.belnelin.ddtb.action_to_main"));
        }
        dismiss();
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    @SuppressLint("SetTextI18n")
    private void updateButtonText() {
        if (!rewardClaimed) {
            contentBinding.tvAction.setText("去领取额外" + TaskDataManager.getInstance().getTodayTaskPrize() + "元 >>");
        } else if (!signedIn) {
            contentBinding.tvAction.setText("去签到领钱 >>");
        } else {
            contentBinding.tvAction.setText("继续赚钱 >>");
        }
    }
}
