/*
 * Collects a real name and ID card number, plus a phone number and SMS code when the account has
 * no phone on record, and submits them to bind the user's identity. onCreate reads the intent
 * extras and wires text watchers that restyle each field and recompute whether submit is enabled.
 * It then starts two independent loads: the agreement check, which decides whether the sign
 * checkbox is shown, and the user info request, which sets userPhone and so which fields are
 * required. On submit, the checkbox visibility picks between the plain bind request and the
 * bind-and-sign request. A successful bind reports the come-page tag to DownloadStateHolder and
 * closes the screen.
 */
package com.belnelin.ddtb.activity.account;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.gyf.immersionbar.ImmersionBar;
import com.landario.common_dealer.entity.UserEntity;
import com.landario.common_dealer.http.BaseResult;
import com.landario.common_dealer.utils.SpUtils;
import com.landario.common_dealer.utils.TextHelper;
import com.landario.common_dealer.utils.ScreenUtils;
import com.landario.common_dealer.utils.InputToastHelper;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.base.BaseActivity;
import com.belnelin.ddtb.databinding.ActivityIdAuthBinding;
import com.belnelin.ddtb.entity.NeedShowAgreementEntity;
import com.belnelin.ddtb.http.ApiResponseHandler;
import com.belnelin.ddtb.http.HttpUtils;
import com.belnelin.ddtb.http.request.RGetInfoRequest;
import com.belnelin.ddtb.http.request.account.GetPhoneCodeRequest;
import com.belnelin.ddtb.http.request.account.RUserBindIdCardAndSignRequest;
import com.belnelin.ddtb.http.request.account.RUserBindIdCardRequest;
import com.belnelin.ddtb.http.result.UserResult;
import com.belnelin.ddtb.manager.JumpManager;
import com.belnelin.ddtb.manager.TaskDataManager;
import com.belnelin.ddtb.util.TextSpanUtils;
import com.belnelin.ddtb.util.IdCardValidator;

import app.callback.AgreementCallback;

import callback.TextWatcherAdapter;

import state.DownloadStateHolder;

public class IDAuthActivity extends BaseActivity {
    private ActivityIdAuthBinding binding;

    /**
     * Intent extra key for a tag naming the page that opened this screen; the value is kept in
     * comePageTag and reported to DownloadStateHolder after a successful bind.
     */
    public static String DELIVER_COME_PAGE_TAG_KEY = "deliver_come_page_tag";
    private String comePageTag;
    /**
     * Intent extra key for an int that is passed unchanged to both bind requests; when the extra
     * is absent the value stays -1.
     */
    public static String DELIVER_CASH_WAY_KEY = "deliver_cash_way";
    private int deliverCashWay = -1;
    /**
     * Phone on record for the user, null until loadUserInfo or the cache fills it; when it is
     * empty the phone and code fields are shown, required by updateSubmitState and sent with the
     * bind request.
     */
    private String userPhone;

    // 发送验证码按钮相关
    private final int countdownMessageWhat = 10000;
    /**
     * Delay between countdown ticks; it is also the delay before dismissPopup runs after onCreate.
     */
    private final int countdownIntervalMs = 1000;
    /**
     * Seconds left on the send-code label; each tick decrements it, and startCountdown resets it
     * to 60 at 0 so the next countdown starts full.
     */
    private int countdownSeconds = 60;

    /**
     * Main-thread handler driving the countdown: each delayed message decrements countdownSeconds
     * and re-enters startCountdown, which queues the next tick, so the loop runs once per second
     * until the count reaches 0.
     */
    private final Handler countdownHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == countdownMessageWhat) {
                countdownSeconds--;
                startCountdown();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityIdAuthBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initStatusBar();
        ScreenUtils.setupTitleBar(activity, binding.vTitle);
        binding.vTitle.setBarStyle(0, false);
        binding.vTitle.setTitle(getResources().getString(R.string.str_auth));
        initView();
        initListener();
        // The agreement load and the user info load run in parallel, so either callback can arrive
        // first; both of them dismiss the loading dialog.
        loadAgreement();
        initData();
        initDataHelper();
        // Runs dismissPopup one tick interval after creation on the countdown handler;
        // removeMessages in startCountdown only drops messages carrying the countdown what code,
        // so this posted runnable is not cancelled by it.
        countdownHandler.postDelayed(this::dismissPopup, countdownIntervalMs);
    }

    @Override
    protected void onDestroy() {
        countdownHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void initStatusBar() {
        ImmersionBar.with(activity).reset().statusBarDarkFont(true).init();
    }

    private void initView() {
        Intent intent = getIntent();
        comePageTag = intent.getStringExtra(DELIVER_COME_PAGE_TAG_KEY);
        // A missing extra leaves deliverCashWay at -1; comePageTag may be null, which the success
        // checks tolerate because the constant string is the receiver of equals.
        deliverCashWay = intent.getIntExtra(DELIVER_CASH_WAY_KEY, -1);
    }

    private void initListener() {
        // The name field and the ID card field both show the same warning text on any focus
        // change, whether gaining or losing focus.
        binding.etRealName.setOnFocusChangeListener(this::onPhoneFocusChanged);
        binding.etIdCard.setOnFocusChangeListener(this::onIdCardFocusChanged);
        // Every field watcher funnels into updateEditTextStyle, which restyles that field and then
        // re-evaluates the submit button from all four fields.
        binding.etRealName.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                updateEditTextStyle(binding.etRealName, editable.toString());
            }
        });
        binding.etIdCard.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                updateEditTextStyle(binding.etIdCard, editable.toString());
            }
        });
        binding.vTitle.setBackListener(this::onBackClicked);
        binding.etPhoneNum.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                updateEditTextStyle(binding.etPhoneNum, editable.toString());
            }
        });
        binding.etSecurityCode.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                updateEditTextStyle(binding.etSecurityCode, editable.toString());
            }
        });
        binding.tvSendCode.setOnClickListener(this::onSendCodeClicked);
        binding.btnAuth.setOnClickListener(this::onSubmitClicked);
    }

    private void initData() {
        loadUserInfo();
    }

    private void loadUserInfo() {
        showLoadingDialog();
        // A failed request, an unsuccessful result or missing data all fall back to the cached
        // entity, so the phone group's visibility is decided on every path.
        HttpUtils.sendByPlatform(new RGetInfoRequest(),
                new ApiResponseHandler(activity, UserResult.class) {
                    @Override
                    public void onError() {
                        super.onError();
                        fillUserInfoFromCache();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onSuccess(BaseResult result) {
                        UserResult userResult = (UserResult) result;
                        if (userResult != null && userResult.isSuccess()) {
                            UserEntity userEntity = userResult.data;
                            if (userEntity != null) {
                                // Caches the fresh entity, which fillUserInfoFromCache reads if a
                                // later load fails.
                                SpUtils.getInstance().saveUserEntity(userEntity);
                                showUserIdTitle(userEntity);
                                userPhone = userEntity.phone;
                                // An empty phone means the user must verify a phone on this
                                // screen, so the phone and code inputs are shown.
                                if (TextHelper.isEmptyOrZero(userPhone)) {
                                    binding.groupPhone.setVisibility(View.VISIBLE);
                                } else {
                                    binding.groupPhone.setVisibility(View.GONE);
                                }
                                // Returning skips the cache fallback below, which would otherwise
                                // overwrite the fresh values with cached ones.
                                return;
                            }
                        }
                        fillUserInfoFromCache();
                    }
                });
    }

    /**
     * A null cached entity leaves userPhone unchanged, so if nothing ever set it the phone group
     * is shown and the phone and code become required.
     */
    private void fillUserInfoFromCache() {
        UserEntity userEntity = SpUtils.getInstance().getUserEntity();
        if (userEntity != null) {
            userPhone = userEntity.phone;
            showUserIdTitle(userEntity);
        }
        if (TextHelper.isEmptyOrZero(userPhone)) {
            binding.groupPhone.setVisibility(View.VISIBLE);
        } else {
            binding.groupPhone.setVisibility(View.GONE);
        }
    }

    private void onPhoneFocusChanged(View view, boolean hasFocus) {
        binding.tvRealNameWarning.setVisibility(View.VISIBLE);
    }

    // 身份证号
    private void onIdCardFocusChanged(View view, boolean hasFocus) {
        binding.tvRealNameWarning.setVisibility(View.VISIBLE);
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onSendCodeClicked(View view) {
        sendSecurityCode();
    }

    /**
     * Does nothing when the phone field fails TextHelper.isNotEmptyOrZero or while the countdown
     * runs; only a successful server result starts the countdown, while the server message is
     * toasted for any non-null result.
     */
    private void sendSecurityCode() {
        String phoneNum = binding.etPhoneNum.getText().toString().trim();
        if (!TextHelper.isNotEmptyOrZero(phoneNum)) {
            return;
        }
        if (countdownHandler.hasMessages(countdownMessageWhat)) {
            return;
        }
        showLoadingDialog();
        HttpUtils.sendByPlatform(new GetPhoneCodeRequest(phoneNum),
                new ApiResponseHandler(activity, BaseResult.class) {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onSuccess(BaseResult result) {
                        super.onSuccess(result);
                        if (result != null) {
                            if (result.isSuccess()) {
                                startCountdown();
                            }
                            InputToastHelper.showFilteredToast(result.msg);
                        }
                    }
                });
    }

    /**
     * Phone and code are read only when no phone is on record; otherwise empty strings are sent.
     * The checkbox is visible only when loadAgreement found a signing requirement, and it must
     * then be checked before the bind-and-sign request goes out.
     */
    private void onSubmitClicked(View view) {
        String idCardText = binding.etIdCard.getText().toString().trim();
        String nameText = binding.etRealName.getText().toString().trim();
        String phoneNum = "";
        String verifyCode = "";
        if (!TextHelper.isNotEmptyOrZero(userPhone)) {
            phoneNum = binding.etPhoneNum.getText().toString().trim();
            verifyCode = binding.etSecurityCode.getText().toString().trim();
        }
        if (binding.checkboxSign.getVisibility() == View.VISIBLE) {
            if (binding.checkboxSign.isChecked()) {
                bindIdCardAndSign(idCardText, nameText, phoneNum, verifyCode);
            } else {
                InputToastHelper.showFilteredToast(
                        getResources().getString(R.string.str_no_check_sign));
            }
        } else {
            bindIdCard(idCardText, nameText, phoneNum, verifyCode);
        }
    }

    /**
     * Calls showAccountDialog with a null argument through dataHelper, doing nothing when
     * dataHelper is null.
     */
    private void dismissPopup() {
        if (dataHelper != null) {
            dataHelper.showAccountDialog(null);
        }
    }

    /**
     * A null result or one that needs no signing hides the checkbox, which routes onSubmitClicked
     * to the plain bind request.
     */
    private void loadAgreement() {
        TaskDataManager.getInstance().fetchNeedShowAgreement(activity, null, new AgreementCallback() {
            @Override
            public void onAgreementNeeded(@Nullable NeedShowAgreementEntity result) {
                dismissLoadingDialog();
                if (result == null || !result.isNeedSign()) {
                    binding.checkboxSign.setVisibility(View.GONE);
                    return;
                }
                // LinkMovementMethod lets the clickable span inside the checkbox label receive
                // taps.
                binding.checkboxSign.setMovementMethod(LinkMovementMethod.getInstance());
                String textPoint = getString(R.string.str_sign_cash_rule);
                String content =
                        getString(R.string.str_agree_cash_protocol) + textPoint;
                // Only the textPoint part of the label is colored and clickable; tapping it opens
                // the agreement URL in a titled web page.
                SpannableString spannableString =
                        TextSpanUtils.INSTANCE.makeClickable(content, textPoint,
                                (view) -> {
                                    JumpManager.getInstance()
                                            .openWebPageWithTitle(activity,
                                                    result.getAgreementUrl(), true,
                                                    result.getTitle());
                                    return null;
                                },
                                ContextCompat.getColor(activity, R.color.color_9C5225), false);
                binding.checkboxSign.setText(spannableString);
                binding.checkboxSign.setVisibility(View.VISIBLE);
            }
        });
    }

    // 根据输入内容更新输入框样式
    private void updateEditTextStyle(EditText editText, String input) {
        // Non-empty input is drawn bold at 15sp and empty input normal at 14sp; both branches then
        // refresh the submit button.
        if (TextHelper.isNotEmptyOrZero(input)) {
            editText.setTypeface(null, Typeface.BOLD);
            editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            updateSubmitState();
        } else {
            editText.setTypeface(null, Typeface.NORMAL);
            editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            updateSubmitState();
        }
    }

    /**
     * Enables submit only when the name is non-empty and the ID card is valid, plus a valid phone
     * and a non-empty code when no phone is on record. For example, with userPhone empty, a filled
     * code and an invalid phone, the button stays disabled.
     */
    private void updateSubmitState() {
        String nameString = binding.etRealName.getText().toString().trim();
        String idCardString = binding.etIdCard.getText().toString().trim();
        String phoneString = binding.etPhoneNum.getText().toString().trim();
        String codeString = binding.etSecurityCode.getText().toString().trim();
        boolean isHasValidName = TextHelper.isNotEmptyOrZero(nameString);
        boolean isHasValidIdCard = IdCardValidator.hasIdCardLength(idCardString);
        boolean isHasValidPhone = IdCardValidator.isPhoneNumber(phoneString);
        boolean isHasValidCode = TextHelper.isNotEmptyOrZero(codeString);
        if (TextHelper.isEmptyOrZero(userPhone)) {
            binding.btnAuth.setEnabled(
                    isHasValidName && isHasValidIdCard && isHasValidPhone && isHasValidCode);
        } else {
            binding.btnAuth.setEnabled(isHasValidName && isHasValidIdCard);
        }
    }

    /**
     * Clears any pending tick first so a new successful send and the handler's own tick never
     * leave two tick chains running. Starting at 60 the label shows 60 and one message is queued;
     * after 60 ticks the count reaches 0, the label reverts to the send text and the count goes
     * back to 60.
     */
    private void startCountdown() {
        countdownHandler.removeMessages(countdownMessageWhat);
        if (countdownSeconds > 0) {
            binding.tvSendCode.setText(String.format(
                    getResources().getString(R.string.str_count_down), countdownSeconds));
            countdownHandler.sendEmptyMessageDelayed(countdownMessageWhat, countdownIntervalMs);
        } else {
            countdownSeconds = 60;
            binding.tvSendCode.setText(getResources().getString(R.string.send_security_code));
        }
    }

    /**
     * Appends the formatted user id to the auth title and draws only the id part in gray at size
     * 12.
     */
    private void showUserIdTitle(UserEntity userEntity) {
        String useId =
                String.format(getResources().getString(R.string.app_name_id_format),
                        userEntity.userId);
        String title = getResources().getString(R.string.str_auth) + " " + useId;
        SpannableString spannableStringTitle =
                TextSpanUtils.INSTANCE.colorAndSizeText(title, useId,
                        getResources().getColor(R.color.color_999999),
                        12);
        binding.vTitle.setTitle(spannableStringTitle);
    }

    /**
     * On success it toasts, reports comePageTag to DownloadStateHolder, opens the success step
     * only when the tag equals the common-error bind constant, then finishes; on failure it toasts
     * the server message and stays. A null result only has the dialog dismissed in onFinish.
     */
    private void bindIdCard(String idCardNum, String realName, String phoneNum,
                            String verifyCode) {
        showLoadingDialog();
        HttpUtils.sendByPlatform(
                new RUserBindIdCardRequest(idCardNum, realName, phoneNum, verifyCode,
                        deliverCashWay),
                new ApiResponseHandler(activity, BaseResult.class) {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onSuccess(BaseResult result) {
                        super.onSuccess(result);
                        if (result != null) {
                            if (result.isSuccess()) {
                                InputToastHelper.showFilteredToast(
                                        getResources().getString(R.string.str_auth_success));
                                DownloadStateHolder.getInstance().onAuthFinished(comePageTag);
                                if ("key_common_error_bind_alipay".equals(comePageTag)) {
                                    JumpManager.getInstance().checkAndOpenIdAuthSuccess(activity,
                                            comePageTag);
                                }
                                finish();
                            } else {
                                InputToastHelper.showFilteredToast(result.msg);
                            }
                        }
                    }
                });
    }

    // 同时绑定签约支付
    private void bindIdCardAndSign(String idCardNum, String realName, String phoneNum,
                                   String verifyCode) {
        // Handles results exactly as bindIdCard does; only the request class differs.
        showLoadingDialog();
        HttpUtils.sendByPlatform(
                new RUserBindIdCardAndSignRequest(idCardNum, realName, phoneNum, verifyCode,
                        deliverCashWay),
                new ApiResponseHandler(activity, BaseResult.class) {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onSuccess(BaseResult result) {
                        super.onSuccess(result);
                        if (result != null) {
                            if (result.isSuccess()) {
                                InputToastHelper.showFilteredToast(
                                        getResources().getString(R.string.str_auth_success));
                                DownloadStateHolder.getInstance().onAuthFinished(comePageTag);
                                if ("key_common_error_bind_alipay".equals(comePageTag)) {
                                    JumpManager.getInstance()
                                            .checkAndOpenIdAuthSuccess(activity, comePageTag);
                                }
                                finish();

                            } else {
                                InputToastHelper.showFilteredToast(result.msg);
                            }
                        }
                    }
                });
    }
}
