/*
 * Binds a phone number through a verification-code flow: the user enters a phone, asks for a code,
 * then submits phone and code together. sendCode validates the phone, disables the send button and
 * sends RSendCodeGdRequest. On success, a 60-second CountDownTimer relabels the button each second
 * and re-enables it at the end. submitBinding validates both fields and sends RAddGdPhoneRequest,
 * calling onConfirm and dismissing only when the server reports success. countDownTimer is the
 * only shared mutable state: startCountdown, cancelTimer, onFinish and onStop keep it null
 * whenever no countdown is running.
 */
package com.belnelin.ddtb.dialog;

import android.app.Activity;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;

import com.landario.common_dealer.csj.BannerAdManager;
import com.landario.common_dealer.dialog.BaseDialog;
import com.landario.common_dealer.http.BaseResult;
import com.landario.common_dealer.utils.InputToastHelper;
import com.landario.common_dealer.utils.ScreenUtils;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.databinding.DialogBindSpacialPhoneBinding;
import com.belnelin.ddtb.http.ApiResponseHandler;
import com.belnelin.ddtb.http.HttpUtils;
import com.belnelin.ddtb.http.request.RAddGdPhoneRequest;
import com.belnelin.ddtb.http.request.RSendCodeGdRequest;

import callback.DialogCallback;

public class BindSpecialPhoneDialog extends BaseDialog<DialogBindSpacialPhoneBinding> {

    /**
     * This is the resend lockout, ticked every 1000 ms by startCountdown.
     */
    private static final long COUNTDOWN_MILLIS = 60_000L;

    /**
     * This field is non-null only while a countdown is active.
     */
    private CountDownTimer countDownTimer;

    public BindSpecialPhoneDialog(Activity context, DialogCallback listener) {
        super(context, false, false, listener);
    }

    @Override
    public void createContent() {
        contentBinding = DialogBindSpacialPhoneBinding.inflate(getLayoutInflater());
        setContentView(contentBinding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams lp) {
        // The width is the screen width minus 96 dp. For example, a 1080 px screen at density 3
        // gives 1080 - 288 = 792 px. The banner in bindData is requested at the same width.
        lp.width = screenWidth - ScreenUtils.dp2px(context, 96);
    }

    @Override
    public void bindListeners() {
        contentBinding.tvSend.setOnClickListener(this::onSendCodeClick);
        contentBinding.tvConfirm.setOnClickListener(this::onBindClick);
        contentBinding.imgClose.setOnClickListener(this::onCloseClick);
    }

    @Override
    public void bindData() {
        handle = new BannerAdManager((Activity) context);
        handle.requestBanner(contentBinding.csjBanner, "YOUR_CSJ_AD_CODE_ID", screenWidth - ScreenUtils.dp2px(context, 96),0);
    }

    /**
     * With no timer running this does nothing. Nulling the field afterwards lets later calls and
     * startCountdown see that nothing is active.
     */
    private void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void onSubmit() {
        submitBinding();
    }

    private void submitBinding() {
        String phone = contentBinding.etPhone.getText().toString().trim();
        String code = contentBinding.etCode.getText().toString().trim();
        // A missing phone or code stops here with a combined tip before any request is made.
        if (TextHelper.isEmptyOrZero(code) || TextHelper.isEmptyOrZero(phone)) {
            InputToastHelper.showFilteredToast(context.getResources().getString(R.string.phone_code_tip));
            return;
        }
        // The format is checked only after both fields are present, so an empty phone gets the
        // combined tip rather than the format error.
        if (!TextHelper.isMobilePhone(phone)) {
            InputToastHelper.showFilteredToast(context.getResources().getString(R.string.str_phone_error));
            return;
        }
        RAddGdPhoneRequest request = new RAddGdPhoneRequest(phone, code);
        HttpUtils.sendByPlatform(request, new ApiResponseHandler<BaseResult>(context, BaseResult.class) {
            @Override
            public void onFailure() {
                InputToastHelper.showFilteredToast(BindSpecialPhoneDialog.this.context.getString(R.string.err1));
            }

            @Override
            public void onParsed(BaseResult entity) {
                // There are three outcomes. A null entity shows err0. Success confirms and
                // dismisses. Otherwise the server's msg is shown and the dialog stays open so the
                // user can retry.
                if (entity == null) {
                    InputToastHelper.showFilteredToast(BindSpecialPhoneDialog.this.context.getString(R.string.err0));
                    return;
                }
                if (entity.isSuccess()) {
                    DialogCallback callback = BindSpecialPhoneDialog.this.listener;
                    if (callback != null) {
                        callback.onConfirm();
                    }
                    BindSpecialPhoneDialog.this.dismiss();
                    return;
                }
                InputToastHelper.showFilteredToast(entity.msg);
            }

        });
    }

    @Override
    public void onClick(View view) {

    }

    private void onSendCodeClick(View view) {
        sendCode();
    }

    private void onBindClick(View view) {
        onSubmit();
    }

    /**
     * onCancel fires only through this close button; onStop does not call it.
     */
    private void onCloseClick(View view) {
        if (listener != null) {
            listener.onCancel();
        }
        dismiss();
    }

    private void sendCode() {
        String phone = contentBinding.etPhone.getText().toString().trim();
        if (TextHelper.isEmptyOrZero(phone)) {
            InputToastHelper.showFilteredToast(context.getString(R.string.str_input_gd_phone));
            return;
        }
        if (!TextHelper.isMobilePhone(phone)) {
            InputToastHelper.showFilteredToast(context.getResources().getString(R.string.str_phone_error));
            return;
        }

        // Disabling the button before the request blocks duplicate sends. Every failure path below
        // re-enables it, while success leaves it disabled for the countdown.
        contentBinding.tvSend.setEnabled(false);
        HttpUtils.sendByPlatform(new RSendCodeGdRequest(phone), new ApiResponseHandler<BaseResult>(context, BaseResult.class) {
            @Override
            public void onFailure() {
                InputToastHelper.showFilteredToast(BindSpecialPhoneDialog.this.context.getString(R.string.err1));
                contentBinding.tvSend.setEnabled(true);
            }

            @Override
            public void onParsed(BaseResult entity) {
                if (entity != null && entity.isSuccess()) {
                    InputToastHelper.showFilteredToast(entity.msg);
                    // The countdown starts only after the server accepts the request, so a failed
                    // send never locks the button.
                    startCountdown();
                } else {
                    InputToastHelper.showFilteredToast(entity == null ? BindSpecialPhoneDialog.this.context.getString(R.string.err0) : entity.msg);
                    contentBinding.tvSend.setEnabled(true);
                }
            }
        });
    }

    private void startCountdown() {
        // Any earlier timer is cancelled first, so two timers never write to tvSend at once.
        cancelTimer();
        countDownTimer = new CountDownTimer(COUNTDOWN_MILLIS, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // round up to whole seconds
                long seconds = (millisUntilFinished + 999) / 1000;
                // For example, a tick at 59,990 ms gives (59,990 + 999) / 1000 = 60, which shows
                // "60s重新获取", and 59,000 ms gives 59.
                contentBinding.tvSend.setText(seconds + "s重新获取");
            }

            @Override
            public void onFinish() {
                // Clearing the field here makes a later cancelTimer a no-op for this already
                // finished timer.
                countDownTimer = null;
                contentBinding.tvSend.setText(R.string.str_get_code);
                contentBinding.tvSend.setEnabled(true);
            }
        }.start();
    }

    @Override
    protected void onStop() {
        // Stopping the dialog ends any countdown and restores the send button's label and enabled
        // state. A dialog that is shown again therefore starts with a usable button and no timer
        // still writing to its views.
        cancelTimer();
        contentBinding.tvSend.setText(R.string.str_get_code);
        contentBinding.tvSend.setEnabled(true);
        super.onStop();
    }
}
