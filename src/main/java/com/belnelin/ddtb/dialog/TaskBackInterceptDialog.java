/*
 * Shows an intercept prompt with a task's title, logo, reward and total amount, a banner ad, and
 * an open button that counts down from 3 seconds. bindData starts a scale animation, creates the
 * MessageHandler and posts the first tick. Each tick arrives in handleMsg, which lowers the shared
 * countdown and then either posts the next tick or confirms on its own. Tapping open confirms
 * early and the close image cancels. Detaching from the window removes any pending tick.
 */
package com.belnelin.ddtb.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;

import com.landario.common_dealer.csj.BannerAdManager;
import com.landario.common_dealer.dialog.BaseDialog;
import com.landario.common_dealer.utils.ScreenUtils;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.databinding.DialogTaskBackInterceptBinding;
import com.belnelin.ddtb.entity.TaskEntity;
import com.belnelin.ddtb.util.GlideImages;

import app.config.MessageHandler;
import callback.DialogCallback;

/**
 * 拦截返回弹窗
 */

public class TaskBackInterceptDialog extends BaseDialog<DialogTaskBackInterceptBinding> implements MessageHandler.MessageListener {

    TaskEntity task;
    String rewardText;
    String amountText;
    private MessageHandler handler;
    /**
     * Seconds left on the open button. Only handleMsg lowers it and nothing resets it, so one
     * instance runs one countdown.
     */
    private int countdown = 3;

    public TaskBackInterceptDialog(Activity activity, String rewardText, String amountText, TaskEntity task, DialogCallback listener) {
        super(activity, false, false, listener);
        this.rewardText = rewardText;
        this.amountText = amountText;
        this.task = task;
    }

    private void showBannerAd() {
        handle = new BannerAdManager((Activity) context);
        handle.requestBanner(contentBinding.csjBanner, "YOUR_CSJ_BANNER_CODE_ID", 300, 0);
    }

    private void onConfirmClick(View view) {
        // Drop the pending tick first so the countdown cannot call onConfirm a second time after
        // this manual confirm.
        handler.removeMessages(5002);
        if (listener != null) {
            listener.onConfirm();
        }
        dismiss();
    }

    private void onCloseClick(View view) {
        if (listener != null) {
            listener.onCancel();
        }
        dismiss();
    }

    @Override
    public void createContent() {
        contentBinding = DialogTaskBackInterceptBinding.inflate(getLayoutInflater());

        setContentView(contentBinding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        params.width = ScreenUtils.dp2px(context, 280.0F);
    }

    @Override
    public void bindListeners() {
        contentBinding.openText.setOnClickListener(this::onConfirmClick);
        contentBinding.closeImage.setOnClickListener(this::onCloseClick);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindData() {
        ScaleAnimation hyperspaceJumpAnimation = (ScaleAnimation) AnimationUtils.loadAnimation(context, R.anim.anim_scale_new_cash_red_envelope);
        contentBinding.openText.startAnimation(hyperspaceJumpAnimation);
        // The handler must exist before startCountdown runs below, because that method posts
        // through it.
        handler = new MessageHandler(this);

        contentBinding.priceText.setText("+" + rewardText + "元");
        contentBinding.allPriceText.setText(amountText + "元");

        if (task != null) {
            contentBinding.titleText.setText(task.title);
            GlideImages.loadUrlRoundedContext(context, task.logo, contentBinding.logoImage, 5.0F);
        }

        showBannerAd();
        startCountdown();
    }

    @SuppressLint("SetTextI18n")
    private void startCountdown() {
        // Removing before posting keeps at most one tick queued, so repeated calls never speed up
        // the countdown.
        handler.removeMessages(5002);
        handler.sendEmptyMessageDelayed(5002, 1000);
        contentBinding.openText.setText("打开 " + countdown + "s");
    }

    @Override
    public void handleMsg(Message msg) {
        // Trace from 3: the button shows 3s, and the first tick lowers the count to 2 and posts
        // again. The next tick lowers it to 1. On the third tick it reaches 0, so onConfirm is
        // called and the dialog closes about three seconds after opening.
        if (msg.what == 5002) {
            countdown = countdown - 1;
            if (countdown > 0) {
                startCountdown();
            } else {
                if (listener != null) {
                    listener.onConfirm();
                }
                dismiss();
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops any queued tick once the dialog leaves the window, so whichever path closed it, no
        // late tick can confirm again.
        handler.removeMessages(5002);
        contentBinding.openText.setAnimation(null);
    }

    @Override
    public void onClick(View v) {

    }
}
