/*
 * Shows a 280dp dialog that lists up to four task steps, taken from a "|"-separated string, above
 * a banner ad and a confirm button that pulses and counts down. The width computed in
 * applyLayoutParams is reused by bindData for the banner request. bindData creates the handler
 * that every later method relies on. Message 5001 ticks once a second through handleMsg, which
 * relabels the button and reschedules itself until the count runs out. A tap and the end of the
 * countdown both take the same exit: listener.onConfirm, then dismiss.
 */
package com.belnelin.ddtb.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;

import app.config.MessageHandler;
import com.landario.common_dealer.csj.BannerAdManager;
import com.landario.common_dealer.dialog.BaseDialog;
import com.landario.common_dealer.utils.ScreenUtils;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.databinding.DialogTaskStepBinding;

import callback.DialogCallback;

public class TaskStepDialog extends BaseDialog<DialogTaskStepBinding> implements MessageHandler.MessageListener {

    /**
     * Decremented before it is tested, so starting from 8 the button shows 8s down to 1s and
     * confirmation fires on the eighth tick.
     */
    private int countdownSeconds = 8;
    /**
     * Pixel width of 280dp, shared with the banner request; it stays 0 until applyLayoutParams
     * runs.
     */
    private int width;
    /**
     * Created in bindData, so the click, countdown and detach code all assume bindData has already
     * run.
     */
    private MessageHandler handler;
    private final String stepsText;//步骤内容文字 “|”分割

    public TaskStepDialog(Activity context, String stepsText, DialogCallback listener) {
        super(context, listener);
        this.stepsText = stepsText;
    }

    @Override
    public void createContent() {
        contentBinding = DialogTaskStepBinding.inflate(getLayoutInflater());
        setContentView(contentBinding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams layoutParams) {
        width = ScreenUtils.dpToPx(context, 280.0F);
        layoutParams.width = width;
    }

    @Override
    public void bindListeners() {
        contentBinding.llOk.setOnClickListener(this::onConfirmClicked);
    }

    @Override
    public void bindData() {
        ScaleAnimation scaleAnimation = (ScaleAnimation) AnimationUtils.loadAnimation(context, R.anim.anim_scale_new_cash_red_envelope);
        contentBinding.llOk.startAnimation(scaleAnimation);
        handler = new MessageHandler(this);

        if (TextHelper.isNotEmptyOrZero(stepsText)) {
            // split takes a regex, so the pipe must be escaped; trailing empty parts are dropped,
            // so "a|b|" yields 2 rows.
            String[] split = stepsText.split("\\|");
            // A count outside 1 to 4 matches no case, so the step rows keep their layout
            // visibility and get no text.
            switch (split.length) {
                case 1:
                    contentBinding.llStepOne.setVisibility(View.VISIBLE);
                    contentBinding.tvStepOne.setText(TextHelper.htmlToPlainText(split[0]));
                    break;
                case 2:
                    contentBinding.llStepOne.setVisibility(View.VISIBLE);
                    contentBinding.llStepTwo.setVisibility(View.VISIBLE);
                    contentBinding.tvStepOne.setText(TextHelper.htmlToPlainText(split[0]));
                    contentBinding.tvStepTwo.setText(TextHelper.htmlToPlainText(split[1]));
                    break;
                case 3:
                    contentBinding.llStepOne.setVisibility(View.VISIBLE);
                    contentBinding.llStepTwo.setVisibility(View.VISIBLE);
                    contentBinding.llStepThree.setVisibility(View.VISIBLE);
                    contentBinding.tvStepOne.setText(TextHelper.htmlToPlainText(split[0]));
                    contentBinding.tvStepTwo.setText(TextHelper.htmlToPlainText(split[1]));
                    contentBinding.tvStepThree.setText(TextHelper.htmlToPlainText(split[2]));
                    break;
                case 4:
                    contentBinding.llStepOne.setVisibility(View.VISIBLE);
                    contentBinding.llStepTwo.setVisibility(View.VISIBLE);
                    contentBinding.llStepThree.setVisibility(View.VISIBLE);
                    contentBinding.llStepFour.setVisibility(View.VISIBLE);
                    contentBinding.tvStepOne.setText(TextHelper.htmlToPlainText(split[0]));
                    contentBinding.tvStepTwo.setText(TextHelper.htmlToPlainText(split[1]));
                    contentBinding.tvStepThree.setText(TextHelper.htmlToPlainText(split[2]));
                    contentBinding.tvStepFour.setText(TextHelper.htmlToPlainText(split[3]));
                    break;
            }
        }
        // handle is inherited; the banner gets the same pixel width as the dialog so it fits the
        // content.
        handle = new BannerAdManager(((Activity) context));
        handle.requestBanner(contentBinding.csjBanner, "102531957", width, 0);
        // The first call shows the full count and schedules the first tick.
        updateCountdown();
    }

    private void onConfirmClicked(View view) {
        // Cancels the pending tick so handleMsg cannot call onConfirm a second time after a manual
        // confirm.
        handler.removeMessages(5001);
        if (listener != null)
            listener.onConfirm();
        dismiss();
    }

    @SuppressLint("SetTextI18n")
    private void updateCountdown() {
        // Removing before sending keeps at most one tick pending, so repeated calls never stack
        // ticks and speed up the count.
        handler.removeMessages(5001);
        handler.sendEmptyMessageDelayed(5001, 1000L);
        contentBinding.tvOkDes.setText("我知道了 " + countdownSeconds + "s");
    }

    @Override
    public void handleMsg(Message msg) {
        if (msg.what == 5001) {
            // Trace: 8 becomes 7 and the tick is rescheduled; on the tick that takes 1 to 0 the
            // else branch confirms and dismisses.
            if (--countdownSeconds > 0) {
                updateCountdown();
            } else {
                if (listener != null)
                    listener.onConfirm();
                dismiss();
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops further ticks from reaching a detached dialog and clears the button's pulse
        // animation.
        handler.removeMessages(5001);
        contentBinding.llOk.setAnimation(null);
    }

    @Override
    public void onClick(View v) {
    }

}
