/*
 * Collects a real name, ID card number, phone number and SMS code, and submits them to bind an ID
 * card to the signed-in user. Each of the four fields restyles itself on every edit and then
 * re-evaluates whether the submit button is enabled. Sending a code starts a 60-second countdown.
 * The countdown is driven by countDownHandler and updateCountDown, and a pending tick also blocks
 * resending. A successful bind returns RESULT_OK to the caller and closes the screen, and
 * onDestroy drops any queued ticks.
 */
package com.belnelin.ddtb.activity.account;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableString;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.gyf.immersionbar.ImmersionBar;
import com.landario.common_dealer.entity.UserEntity;
import com.landario.common_dealer.http.BaseResult;
import com.landario.common_dealer.utils.InputToastHelper;
import com.landario.common_dealer.utils.ScreenUtils;
import com.landario.common_dealer.utils.SpUtils;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.base.BaseActivity;
import com.belnelin.ddtb.databinding.ActivityPureIdAuthBinding;
import com.belnelin.ddtb.http.ApiResponseHandler;
import com.belnelin.ddtb.http.HttpUtils;
import com.belnelin.ddtb.http.result.account.RPureUserBindIdCardRequest;
import com.belnelin.ddtb.http.result.account.RSendAuthCodeGdRequest;
import com.belnelin.ddtb.util.IdCardValidator;
import com.belnelin.ddtb.util.TextSpanUtils;

import callback.TextWatcherAdapter;

public class PureIDAuthActivity extends BaseActivity {

    private ActivityPureIdAuthBinding binding;
    /**
     * Message id for countdown ticks. sendAuthCode checks for a queued message with this id to
     * tell whether a countdown is running.
     */
    private final int countDownWhat = 10000;
    private final int countDownIntervalMs = 1000;
    /**
     * Seconds shown on the send-code label. It counts down from 60 and is set back to 60 once it
     * reaches zero.
     */
    private int countDownSeconds = 60;
    // Each tick lowers the remaining seconds and lets updateCountDown schedule the next one
    private final Handler countDownHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what != countDownWhat) {
                return;
            }
            countDownSeconds--;
            updateCountDown();
        }
    };

    /**
     * Enables submit only when all four trimmed fields pass their checks. Name and code go through
     * TextHelper.isNotEmptyOrZero, the ID through IdCardValidator.hasIdCardLength, and the phone
     * through IdCardValidator.isPhoneNumber. It runs after every field edit via updateFieldStyle.
     */
    private void updateSubmitEnabled() {
        String name = binding.etRealName.getText().toString().trim();
        String id = binding.etIdCard.getText().toString().trim();
        String phone = binding.etPhoneNum.getText().toString().trim();
        String code = binding.etSecurityCode.getText().toString().trim();
        boolean nameOk = TextHelper.isNotEmptyOrZero(name);
        boolean idOk = IdCardValidator.hasIdCardLength(id);
        boolean phoneOk = IdCardValidator.isPhoneNumber(phone);
        boolean codeOk = TextHelper.isNotEmptyOrZero(code);
        binding.btnAuth.setEnabled(nameOk && idOk && phoneOk && codeOk);
    }

    /**
     * Requests an SMS code for the entered phone number and starts the countdown only if the
     * server accepts the request.
     */
    private void sendAuthCode() {
        String phoneNum = binding.etPhoneNum.getText().toString().trim();
        if (!TextHelper.isNotEmptyOrZero(phoneNum)) {
            return;
        }
        // A queued tick means a code was sent less than 60 seconds ago, so repeat taps are ignored
        // until updateCountDown resets the label.
        if (countDownHandler.hasMessages(countDownWhat)) {
            return;
        }
        showLoadingDialog();
        RSendAuthCodeGdRequest request = new RSendAuthCodeGdRequest(phoneNum);
        HttpUtils.sendByPlatform(request, new ApiResponseHandler(activity, BaseResult.class) {
            @Override
            public void onFinish() {
                super.onFinish();
                // Hides the loading dialog opened before the request.
                dismissLoadingDialog();
            }

            @Override
            public void onParsed(BaseResult result) {
                super.onParsed(result);
                if (result != null) {
                    if (result.isSuccess()) {
                        // The countdown starts only on success, but the server message is toasted
                        // on success and failure alike.
                        updateCountDown();
                    }
                    InputToastHelper.showFilteredToast(result.msg);
                }
            }
        });
    }

    private void initImmersionBar3() {
        ImmersionBar.with(activity).reset().statusBarDarkFont(true).init();
    }

    /**
     * Shows the name warning on any focus change of the name field, whether focus is gained or
     * lost.
     */
    private void onFirstFieldFocusChange(View v, boolean hasFocus) {
        binding.tvRealNameWarning.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the same warning for the ID card field; hasFocus is not consulted here either.
     */
    private void onSecondFieldFocusChange(View v, boolean hasFocus) {
        binding.tvRealNameWarning.setVisibility(View.VISIBLE);
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void onSendCodeClicked(View v) {
        sendAuthCode();
    }

    /**
     * Reads the same four trimmed values that updateSubmitEnabled checked. The button is enabled
     * only while they pass, so this handler sends them without checking again.
     */
    private void onSubmitClicked(View v) {
        String id = binding.etIdCard.getText().toString().trim();
        String name = binding.etRealName.getText().toString().trim();
        String phone = binding.etPhoneNum.getText().toString().trim();
        String code = binding.etSecurityCode.getText().toString().trim();
        submitIdCardBinding(id, name, phone, code);
    }

    /**
     * A non-empty field gets bold 15sp text and an empty one gets normal 14sp text. The submit
     * button is refreshed in both cases.
     */
    private void updateFieldStyle(EditText editText, String text) {
        if (TextHelper.isNotEmptyOrZero(text)) {
            editText.setTypeface(null, Typeface.BOLD);
            editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            updateSubmitEnabled();
        } else {
            editText.setTypeface(null, Typeface.NORMAL);
            editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            updateSubmitEnabled();
        }
    }

    /**
     * Removing any queued tick first keeps at most one pending. Each tick decrements the count and
     * calls back here. For example, starting at 60 the label reads 60, then 59 a second later, and
     * so on down to 1. The tick that brings the count to 0 resets it to 60 and restores the
     * send-code text.
     */
    private void updateCountDown() {
        countDownHandler.removeMessages(countDownWhat);
        if (countDownSeconds > 0) {
            binding.tvSendCode.setText(String.format(getResources().getString(R.string.str_count_down), countDownSeconds));
            countDownHandler.sendEmptyMessageDelayed(countDownWhat, countDownIntervalMs);
        } else {
            countDownSeconds = 60;
            binding.tvSendCode.setText(getResources().getString(R.string.send_security_code));
        }
    }

    /**
     * Posts the binding request. On success it toasts a fixed message, returns RESULT_OK with an
     * empty Intent so the caller can tell authentication succeeded, and finishes. On failure the
     * server message is toasted and the screen stays open.
     */
    private void submitIdCardBinding(String id, String name, String phone, String code) {
        showLoadingDialog();
        RPureUserBindIdCardRequest request = new RPureUserBindIdCardRequest(id, name, phone, code);
        HttpUtils.sendByPlatform(request, new ApiResponseHandler(activity, BaseResult.class) {
            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoadingDialog();
            }

            @Override
            public void onParsed(BaseResult result) {
                super.onParsed(result);
                if (result != null) {
                    if (result.isSuccess()) {
                        InputToastHelper.showFilteredToast(getResources().getString(R.string.str_auth_success));
                        Intent intent = new Intent();
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    } else {
                        InputToastHelper.showFilteredToast(result.msg);
                    }
                }
            }
        });
    }

    /**
     * Wires the focus warnings, the per-field restyling that also refreshes submit, back,
     * send-code and submit.
     */
    private void initListener() {
        binding.etRealName.setOnFocusChangeListener((v, hasFocus) -> onFirstFieldFocusChange(v, hasFocus));
        binding.etIdCard.setOnFocusChangeListener((v, hasFocus) -> onSecondFieldFocusChange(v, hasFocus));
        binding.etRealName.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                updateFieldStyle(binding.etRealName, s.toString());
            }
        });
        binding.etIdCard.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                updateFieldStyle(binding.etIdCard, s.toString());
            }
        });
        binding.titleView.setBackListener(v -> onBackClicked(v));
        binding.etPhoneNum.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                updateFieldStyle(binding.etPhoneNum, s.toString());
            }
        });
        binding.etSecurityCode.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                updateFieldStyle(binding.etSecurityCode, s.toString());
            }
        });
        binding.tvSendCode.setOnClickListener(v -> onSendCodeClicked(v));
        binding.btnAuth.setOnClickListener(v -> onSubmitClicked(v));
    }

    private void initView() {
        // With cached user info, the plain title set in onCreate is replaced by one that appends
        // the user id. Without it, the plain title stays.
        UserEntity userEntity = SpUtils.getInstance().getUserInfo();
        if (userEntity != null) {
            String userIdText = String.format(getResources().getString(R.string.app_name_id_format), userEntity.userId);
            String content = getResources().getString(R.string.str_auth) + " " + userIdText;
            // Only the userIdText part of content is restyled, in color_999999 at size 12.
            SpannableString spanText = TextSpanUtils.INSTANCE.colorAndSizeText(
                    content, userIdText, getResources().getColor(R.color.color_999999), 12);
            binding.titleView.setTitle(spanText);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPureIdAuthBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initImmersionBar3();
        ScreenUtils.adjustTitleBar(activity, binding.titleView);
        binding.titleView.setBarStyle(0, false);
        binding.titleView.setTitle(getResources().getString(R.string.str_auth));
        // Must run after the plain setTitle above so that its spanned title is the one shown.
        initView();
        initListener();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Drops queued countdown ticks so none runs updateCountDown after the screen is destroyed.
        countDownHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void initData() {

    }
}
