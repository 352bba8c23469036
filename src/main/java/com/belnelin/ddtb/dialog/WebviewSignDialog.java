/*
 * Shows the sign-in reward and how many completions remain. bindData chooses one of two bottom
 * layouts based on the reward size, reads the stored sign count and loads a banner. Confirm
 * reports onConfirm and closes the dialog, while close only closes it.
 */
package com.belnelin.ddtb.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.landario.common_dealer.csj.BannerAdManager;
import com.landario.common_dealer.dialog.BaseDialog;
import com.landario.common_dealer.utils.SpUtils;
import com.belnelin.ddtb.databinding.DialogWebviewSignBinding;

import callback.DialogCallback;

/**
 * webview签到弹窗
 */
public class WebviewSignDialog extends BaseDialog<DialogWebviewSignBinding> {

    /**
     * Reward amount, shown with a "元" suffix.
     */
    private float reward;
    /**
     * Number of completions required. It is shown directly when the stored count is 0; otherwise
     * signedCount is subtracted first.
     */
    private int target;
    private int signedCount;

    public WebviewSignDialog(Activity context, float reward, int target, DialogCallback listener) {
        super(context, false, false, listener);
        this.reward = reward;
        this.target = target;
    }

    @Override
    public void createContent() {
        contentBinding = DialogWebviewSignBinding.inflate(getLayoutInflater());
        setContentView(contentBinding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams lp) {

        // Width follows screenWidth instead of a fixed dp value.
        lp.width = screenWidth;
    }

    @Override
    public void bindListeners() {

        contentBinding.animBinding.confirmButton.setOnClickListener(this::onConfirmClick);
        contentBinding.closeImage.setOnClickListener(this::onCloseClick);
    }

    @SuppressLint ("SetTextI18n")
    @Override
    public void bindData() {
        // Rewards below 1 use bottomLayout1 and prizeText; rewards of 1 or more use bottomLayout2
        // and prize2Text. For example, 0.5 shows "0.5元" in the first layout.
        if (reward < 1) {
            contentBinding.bottomLayout1.setVisibility(View.VISIBLE);
            contentBinding.bottomLayout2.setVisibility(View.GONE);
            contentBinding.prizeText.setText(reward + "元");
        } else {
            contentBinding.bottomLayout1.setVisibility(View.GONE);
            contentBinding.bottomLayout2.setVisibility(View.VISIBLE);
            contentBinding.prize2Text.setText(reward + "元");
        }
        contentBinding.prizeText.setText(reward +"元");

        // Count read through SpUtils under "sp_sign_one_video_num", or 0 when the key is absent.
        signedCount = SpUtils.getInstance().getInt("sp_sign_one_video_num", 0);

        // Example with target 3: a stored count of 0 shows "今日完成 3", and a count of 1 shows "再完成
        // 2".
        if (signedCount == 0) {
            contentBinding.desText.setText("今日完成 ");
            contentBinding.numText.setText(""+target);
        } else {
            int needFinish = target - signedCount;
            contentBinding.desText.setText("再完成 ");
            contentBinding.numText.setText(""+needFinish);
        }

        //广告
        handle = new BannerAdManager((Activity) context);
        handle.requestBanner(contentBinding.csjBannerLayout, "YOUR_CSJ_AD_CODE_ID", 270, 0);
    }

    private void onConfirmClick(View v) {
        if(listener != null) {
            listener.onConfirm();
        }
        dismiss();
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    @Override
    public void onClick(View v) {

    }
}
