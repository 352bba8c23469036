/*
 * Shows the verified real name, with its first character masked, and the ID card number, and lets
 * the user bind an account given as a mobile number or an email address. onCreate sets up the
 * highlighted tip text, title and listeners, then loads the ID card record asynchronously into
 * userIdCard. Tapping bind needs that record: without it the tap only retries the load, and with
 * it the account format is checked before the bind request is sent with the unmasked real name.
 * Success marks the account as bound in DownloadStateHolder and closes the screen.
 */
package com.belnelin.ddtb.activity.account;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;

import com.gyf.immersionbar.ImmersionBar;
import com.landario.common_dealer.http.BaseResult;
import com.landario.common_dealer.utils.TextHelper;
import com.landario.common_dealer.utils.ScreenUtils;
import com.landario.common_dealer.utils.InputToastHelper;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.base.BaseActivity;
import com.belnelin.ddtb.databinding.ActivityIdAuthSuccessBinding;
import com.belnelin.ddtb.entity.UserIdCardEntity;
import com.belnelin.ddtb.http.ApiResponseHandler;
import com.belnelin.ddtb.http.HttpUtils;
import com.belnelin.ddtb.http.request.account.RAddAlipayRequest;
import com.belnelin.ddtb.manager.TaskApiHelper;
import com.belnelin.ddtb.manager.TaskDataManager;
import com.belnelin.ddtb.util.TextSpanUtils;

import callback.TextWatcherAdapter;
import app.callback.IdCardCallback;

import state.DownloadStateHolder;

public class IDAuthSuccessActivity extends BaseActivity {
    private ActivityIdAuthSuccessBinding binding;
    /**
     * Stays null until loadIdCardInfo delivers a non-null result; onBindClicked sends nothing
     * while it is null.
     */
    private UserIdCardEntity userIdCard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityIdAuthSuccessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initStatusBar();
        initData4();
        ScreenUtils.setupTitleBar(activity, binding.vTitle);
        binding.vTitle.setBarStyle(0, false);
        binding.vTitle.setTitle(getString(R.string.str_bind_alipay));

        initListener();
        loadIdCardInfo();
    }

    @Override
    protected void initData4() {
        super.initData4();
        String pointString1 = getResources().getString(R.string.str_bind_alipay_tip_point1);
        String pointString2 = getResources().getString(R.string.str_bind_alipay_tip_point2);
        String totalString = getResources().getString(R.string.str_bind_alipay_tip);
        SpannableString highlightTip = TextSpanUtils.INSTANCE.colorAllText(totalString,
                new String[]{pointString1, pointString2},
                getResources().getColor(R.color.color_9C5225));
        binding.tvTips.setText(highlightTip);
    }

    private void initStatusBar() {
        ImmersionBar.with(activity).reset().statusBarDarkFont(true).init();
    }

    private void initListener() {
        binding.etAlipayAccount.setOnFocusChangeListener(this::onAccountFocusChanged);
        binding.etAlipayAccount.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                updateBindButtonState(binding.etAlipayAccount, editable.toString());
            }
        });
        binding.vTitle.setBackListener(this::onBackClicked);
        binding.btnBind.setOnClickListener(this::onBindClicked);
    }

    private void loadIdCardInfo() {
        // A null result leaves the previous userIdCard and labels untouched; only the displayed
        // name is masked, while the stored entity keeps the full name for the bind request.
        TaskDataManager.getInstance().fetchUserIdCard(activity, new IdCardCallback() {
            @Override
            public void onIdCard(UserIdCardEntity result) {
                if (result != null) {
                    userIdCard = result;
                    String nameString = TaskApiHelper.maskFirstChar(userIdCard.getRealName());
                    binding.tvRealName.setText(nameString);
                    binding.tvIdCard.setText(result.getIdCard());
                }
            }
        });
    }

    // 帐号
    private void onAccountFocusChanged(View view, boolean hasFocus) {
        // Shows the account warning on any focus change, whether gaining or losing focus.
        binding.tvAccountWarning.setVisibility(View.VISIBLE);
    }

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * A tap before the ID card record has loaded only refetches it, so the user must tap again to
     * bind.
     */
    private void onBindClicked(View view) {
        if (userIdCard != null) {
            String accountNum = binding.etAlipayAccount.getText().toString().trim();
            // The account must pass either the mobile check or the email check; otherwise a format
            // toast is shown and nothing is sent.
            if (!TextHelper.isMobilePhone(accountNum) && !TextHelper.isValidEmail(accountNum)) {
                InputToastHelper.showFilteredToast("\u5e10\u53f7\u683c\u5f0f\u4e0d\u6b63\u786e");
                return;
            }
            showLoadingDialog();
            HttpUtils.sendByPlatform(new RAddAlipayRequest(accountNum, userIdCard.getRealName()),
                    new ApiResponseHandler(activity, BaseResult.class) {
                        @Override
                        public void onFinish() {
                            // Dismisses the loading dialog whatever the outcome of the request.
                            dismissLoadingDialog();
                        }

                        @Override
                        public void onSuccess(BaseResult result) {
                            if (result != null) {
                                if (result.isSuccess()) {
                                    dismissLoadingDialog();
                                    InputToastHelper.showFilteredToast("绑定成功");
                                    // Records in DownloadStateHolder that an account is now bound
                                    // before the screen closes.
                                    DownloadStateHolder.getInstance().setAccountBound(true);
                                    finish();
                                } else {
                                    InputToastHelper.showFilteredToast(result.msg);
                                }
                            }
                        }
                    });
        } else {
            loadIdCardInfo();
        }
    }

    // 根据输入内容更新输入框样式
    private void updateBindButtonState(EditText editText, String input) {
        // Non-empty input is bold at 15sp and enables the bind button; empty input is normal at
        // 14sp and disables it, so the format check in onBindClicked only sees non-empty text.
        if (TextHelper.isNotEmptyOrZero(input)) {
            editText.setTypeface(null, Typeface.BOLD);
            editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            binding.btnBind.setEnabled(true);
        } else {
            editText.setTypeface(null, Typeface.NORMAL);
            editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            binding.btnBind.setEnabled(false);
        }
    }
}
