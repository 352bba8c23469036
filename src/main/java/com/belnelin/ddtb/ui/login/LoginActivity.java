/*
 * Login on ActivityLoginBinding: one-key login through OneKeyLoginHelper (llServiceLogin), or
 * phone and SMS code (llPhoneLogin opens the form; tvCountDown sends the code and counts down
 * 60 s; btnLogin logs in). Both need the agreement ticked (llAgree). A successful login stores
 * the user under com.belnelin.ddtbsp_user_bean, logs it in to the platform (LoginManager), then
 * sends action_login_changed and opens the tabs.
 */
package com.belnelin.ddtb.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import com.belnelin.ddtb.base.BaseActivity;
import com.belnelin.ddtb.databinding.ActivityLoginBinding;
import com.belnelin.ddtb.http.ApiResponseHandler;
import com.belnelin.ddtb.http.HttpUtils;
import com.belnelin.ddtb.http.request.RGetInfoRequest;
import com.belnelin.ddtb.http.request.login.GetCodeRequest;
import com.belnelin.ddtb.http.request.login.PhoneLoginRequest;
import com.landario.common_dealer.http.BaseResult;
import com.belnelin.ddtb.http.result.UserResult;
import com.belnelin.ddtb.manager.JumpManager;
import com.belnelin.ddtb.manager.LoginManager;
import com.belnelin.ddtb.manager.OneKeyLoginHelper;
import com.belnelin.ddtb.manager.TaskDataManager;
import com.google.gson.Gson;
import com.landario.common_dealer.entity.UserEntity;
import com.landario.common_dealer.utils.InputToastHelper;
import com.landario.common_dealer.utils.InviteCodeUtils;
import com.landario.common_dealer.utils.SpUtils;

/**
 * Both login paths end in UserHandler: phone login posts phone, code and invite code, while
 * one-key login, once it reports code 1000, fetches the user with loadUser. UserHandler closes the
 * loading dialog when the request ends and passes a successful user to onLoggedIn, which stores it
 * and leaves only after the platform login answers. phoneLogin checks the phone, then the code,
 * then the agreement, so input errors are shown before the agreement prompt; sendCode checks only
 * the phone. The countdown timer is the only running state, and onDestroy cancels it.
 */
public class LoginActivity extends BaseActivity {
    private ActivityLoginBinding binding;
    /**
     * Starts unticked, so neither login proceeds until llAgree is tapped; each tap flips it.
     */
    private boolean agreed = false;
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The code form starts hidden; llPhoneLogin shows it and hides llSelect.
        binding.ctlPhoneCodeLogin.setVisibility(View.GONE);
        binding.ivAgree.setSelected(agreed);
        binding.ivBack.setOnClickListener(this);
        binding.llAgree.setOnClickListener(this);
        binding.tvUserLogin.setOnClickListener(this);
        binding.tvSecretLogin.setOnClickListener(this);
        binding.llServiceLogin.setOnClickListener(this);
        binding.llPhoneLogin.setOnClickListener(this);
        binding.tvCountDown.setOnClickListener(this);
        binding.btnLogin.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.ivBack) {
            finish();
        } else if (v == binding.llAgree) {
            agreed = !agreed;
            binding.ivAgree.setSelected(agreed);
        } else if (v == binding.tvUserLogin || v == binding.tvSecretLogin) {
            // Both links open the same protocol page; only the title, taken from the tapped text,
            // differs.
            JumpManager.getInstance().openWebPageWithTitle(this, TaskDataManager.getInstance().getProtocol(),
                    true, ((android.widget.TextView) v).getText().toString());
        } else if (v == binding.llServiceLogin) {
            if (checkAgreed()) {
                new OneKeyLoginHelper(this, "登录页").startLogin((code, title, message) -> {
                    // Only code 1000 continues; any other code ends here without a message from
                    // this screen.
                    if (code == 1000) {
                        loadUser();
                    }
                });
            }
        } else if (v == binding.llPhoneLogin) {
            binding.llSelect.setVisibility(View.GONE);
            binding.ctlPhoneCodeLogin.setVisibility(View.VISIBLE);
        } else if (v == binding.tvCountDown) {
            sendCode();
        } else if (v == binding.btnLogin) {
            phoneLogin();
        }
    }

    private boolean checkAgreed() {
        if (!agreed) {
            InputToastHelper.showFilteredToast("请先阅读并同意用户协议和隐私政策");
        }
        return agreed;
    }

    private String getPhone() {
        // Trimmed, so spaces around the number don't break the length check.
        return binding.etPhone.getText().toString().trim();
    }

    private boolean checkPhone(String phone) {
        // Only the length and the leading 1 are checked: "13800138000" passes, while
        // "+8613800138000" fails on length.
        if (phone.length() != 11 || !phone.startsWith("1")) {
            InputToastHelper.showFilteredToast("请输入正确的手机号");
            return false;
        }
        return true;
    }

    private void sendCode() {
        String phone = getPhone();
        if (!checkPhone(phone)) {
            return;
        }
        // Disabled before sending so repeated taps can't send twice; it comes back on a failure,
        // an unsuccessful answer, or the end of the countdown.
        binding.tvCountDown.setEnabled(false);
        HttpUtils.sendByPlatform(new GetCodeRequest(phone), new ApiResponseHandler(this, BaseResult.class) {
            @Override
            public void onFailure() {
                super.onFailure();
                binding.tvCountDown.setEnabled(true);
            }

            @Override
            public void onParsed(BaseResult result) {
                super.onParsed(result);
                if (result != null && result.isSuccess()) {
                    startCountDown();
                } else {
                    binding.tvCountDown.setEnabled(true);
                    if (result != null) {
                        InputToastHelper.showFilteredToast(result.msg);
                    }
                }
            }
        });
    }

    private void startCountDown() {
        // 60000 ms in 1000 ms ticks; integer division drops the fraction, so 59,400 ms left shows
        // as "59s".
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.tvCountDown.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // Re-enabled with 重新获取 (get again) so the user can ask for a new code.
                binding.tvCountDown.setEnabled(true);
                binding.tvCountDown.setText("重新获取");
            }
        }.start();
    }

    private void phoneLogin() {
        String phone = getPhone();
        String code = binding.etSecurityCode.getText().toString().trim();
        if (!checkPhone(phone)) {
            return;
        }
        // The code is only checked for being non-empty; the server judges it.
        if (code.isEmpty()) {
            InputToastHelper.showFilteredToast("请输入验证码");
            return;
        }
        if (!checkAgreed()) {
            return;
        }
        // The dialog is closed in UserHandler.onFinish, whatever the answer.
        showLoadingDialog();
        HttpUtils.sendByPlatform(new PhoneLoginRequest(phone, code, String.valueOf(InviteCodeUtils.getInviteCode(this))),
                new UserHandler());
    }

    /**
     * After a one-key login the server knows the user; this fetches and stores it.
     */
    private void loadUser() {
        // Reuses UserHandler, so storing the user and the onward steps are the same as for phone
        // login.
        HttpUtils.sendByPlatform(new RGetInfoRequest(), new UserHandler());
    }

    private class UserHandler extends ApiResponseHandler {
        UserHandler() {
            super(LoginActivity.this, UserResult.class);
        }

        @Override
        public void onFinish() {
            super.onFinish();
            // Dismissing in onFinish closes the dialog on success and failure alike.
            dismissLoadingDialog();
        }

        @Override
        public void onParsed(BaseResult result) {
            super.onParsed(result);
            // The handler was built with UserResult.class, so the parsed result is expected to be
            // a UserResult.
            UserResult userResult = (UserResult) result;
            // A success with null data goes to the second branch and shows the server's message
            // instead of logging in.
            if (userResult != null && userResult.isSuccess() && userResult.data != null) {
                onLoggedIn(userResult.data);
            } else if (userResult != null) {
                InputToastHelper.showFilteredToast(userResult.msg);
            }
        }
    }

    private void onLoggedIn(UserEntity user) {
        // The user is stored as Gson JSON before the platform login, so it is already saved when
        // the callback runs.
        SpUtils.getInstance().putString("com.belnelin.ddtbsp_user_bean", new Gson().toJson(user));
        // The new user's platform login stores the center user the second host's requests carry.
        LoginManager.getInstance().requestLogin(this, success -> {
            // The lambda ignores success, so the broadcast, the tabs and finish follow either
            // outcome; setPackage keeps the broadcast inside this app.
            sendBroadcast(new Intent("com.belnelin.ddtb.action_login_changed").setPackage(getPackageName()));
            // An empty copy means TabsActivity skips the invite binding, which needs non-empty
            // text.
            JumpManager.getInstance().openTabs(this, "", user.isNew);
            finish();
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops ticks from touching the binding after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
