/*
 * Tip dialog whose confirm button stays disabled through a countdown driven by a MessageHandler.
 * bindData sizes the banner area, greys out the button and posts the first tick. Each handled tick
 * decrements the counter and reposts itself until the counter reaches zero, then the button is
 * enabled. show requests a banner ad into the sized area, and dismiss drops any pending tick.
 */
package com.belnelin.ddtb.activity.account.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;

import com.landario.common_dealer.csj.BannerAdManager;
import com.landario.common_dealer.dialog.BaseDialog;
import com.landario.common_dealer.utils.ScreenUtils;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.databinding.DialogIdAuthTipsBinding;

import app.config.MessageHandler;

import callback.DialogCallback;

public class IdAuthTipDialog extends BaseDialog<DialogIdAuthTipsBinding> implements MessageHandler.MessageListener {

    /**
     * Seconds left before the button unlocks. The code here only decrements it and never resets
     * it.
     */
    private int countdown = 6;
    int countdownMsgId = 3001;
    private MessageHandler handler;

    public IdAuthTipDialog(Context context, DialogCallback listener) {
        super(context, false, false, listener);
    }

    private void onConfirmClick(View view) {
        dismiss();
    }

    private void loadBannerAd() {
        // The banner is requested only when the context is an Activity. The manager is created
        // once and reused on later shows.
        if (context instanceof Activity) {
            if (handle == null) {
                handle = new BannerAdManager((Activity) context);
            }
            handle.requestBanner(contentBinding.csjBanner, "YOUR_CSJ_CODE_ID", 300, 0);
        }
    }

    @Override
    public void createContent() {
        contentBinding = DialogIdAuthTipsBinding.inflate(getLayoutInflater());
        setContentView(contentBinding.getRoot());
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Removing the pending tick stops the countdown from touching the views after dismissal.
        if (handler != null) {
            handler.removeMessages(countdownMsgId);
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams lp) {
    }

    @Override
    public void bindListeners() {
        contentBinding.btnConfirm.setOnClickListener(this::onConfirmClick);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindData() {
        int bannerW = ScreenUtils.dpToPx(context, 300);
        // Keeps a 300:78 ratio, so a 300 dp width gives a 78 dp-high strip. At a density of 3, 900
        // px wide gives 900 * 78 / 300 = 234 px high.
        int bannerH = bannerW * 78 / 300;

        ScreenUtils.setViewSize(contentBinding.bannerLayout, bannerW, bannerH);

        contentBinding.btnConfirm.setEnabled(false);
        contentBinding.btnConfirm.setAlpha(0.5f);
        contentBinding.btnConfirm.setText(context.getString(R.string.str_id_auth_tips_dialog_btn) + "(" + countdown + "s)");

        handler = new MessageHandler(this);
        // Clearing first means only one tick is pending even if bindData runs again.
        handler.removeMessages(countdownMsgId);
        handler.sendEmptyMessageDelayed(countdownMsgId, 1000L);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void handleMsg(Message msg) {

        if (msg.what == countdownMsgId) {
            // Starting from 6, the label reads 6s at bind time, then 5s through 1s on the next
            // five ticks. The sixth tick brings the counter to 0 and enables the button, about six
            // seconds after bindData.
            countdown--;

            if (countdown > 0) {
                contentBinding.btnConfirm.setText(context.getString(R.string.str_id_auth_tips_dialog_btn) + "(" + countdown + "s)");
                handler.sendEmptyMessageDelayed(countdownMsgId, 1000L);
            } else {
                contentBinding.btnConfirm.setText(context.getString(R.string.str_id_auth_tips_dialog_btn));
                contentBinding.btnConfirm.setEnabled(true);
                contentBinding.btnConfirm.setAlpha(1f);
            }
        }
    }

    @Override
    public void show() {
        super.show();
        loadBannerAd();
    }
}
