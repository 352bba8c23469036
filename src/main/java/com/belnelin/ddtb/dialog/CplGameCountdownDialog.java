/*
 * Shows a 280dp dialog whose button closes it only after a five-second countdown. bindData starts
 * the countdown with the handler built in createContent. Message 100001 ticks each second through
 * handleMsg. Reaching zero only relabels the button; the dialog closes only when the user then
 * taps it, and this class never calls the listener.
 */
package com.belnelin.ddtb.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;

import app.config.MessageHandler;
import com.landario.common_dealer.dialog.BaseDialog;
import com.landario.common_dealer.utils.ScreenUtils;
import com.belnelin.ddtb.databinding.DialogCplGameActivityBinding;

import callback.DialogCallback;

public class CplGameCountdownDialog extends BaseDialog<DialogCplGameActivityBinding> implements MessageHandler.MessageListener {

    /**
     * Taps are ignored while this is above 0.
     */
    private int countdownSeconds = 5;
    private MessageHandler handler;

    public CplGameCountdownDialog(Activity context, DialogCallback listener) {
        super(context, false, false, listener);
    }

    @Override
    public void createContent() {
        contentBinding = DialogCplGameActivityBinding.inflate(getLayoutInflater());
        setContentView(contentBinding.getRoot());
        handler = new MessageHandler(this);
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams layoutParams) {
        layoutParams.width = ScreenUtils.dpToPx(context, 280.0F);
    }

    @Override
    public void bindListeners() {
        contentBinding.tvKnow.setOnClickListener(this::onCloseClicked);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void bindData() {
        updateCountdown();
    }

    private void onCloseClicked(View view) {
        // Does nothing until the countdown reaches 0.
        if (countdownSeconds <= 0)
            dismiss();
    }

    @SuppressLint("DefaultLocale")
    private void updateCountdown() {
        contentBinding.tvKnow.setText(String.format("了解了 (%ds)", countdownSeconds));
        handler.removeMessages(100001);
        handler.sendEmptyMessageDelayed(100001, 1000L);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void handleMsg(Message msg) {
        if (msg.what == 100001) {
            // Trace from 5: ticks lower it to 4, 3, 2, 1, 0 and reschedule each time; the next
            // tick finds 0, sets the plain label and schedules nothing, which ends the ticking.
            if (countdownSeconds == 0) {
                contentBinding.tvKnow.setText("了解了");
            } else {
                --countdownSeconds;
                updateCountdown();
            }
        }
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops any pending tick so handleMsg never updates a detached view.
        handler.removeCallbacksAndMessages(null);
    }

}
