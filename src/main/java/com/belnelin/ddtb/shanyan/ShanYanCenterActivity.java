/*
 * Shows an error page after a failed one-key login and offers a retry through OneKeyLoginManager,
 * plus an ID-verification path through a tappable tips text. onCreate inflates the view binding,
 * then initData4 reads code, errorMsg and typeName from the launching intent and fills in the
 * error text, click listeners and remote tips, and finally authLauncher is registered. Each exit
 * path (the confirmed account dialog, RESULT_OK from PureIDAuthActivity, or the login callback)
 * calls DownloadStateHolder.notifyFinished with typeName before finish, so anything waiting on
 * that type is released.
 */
package com.belnelin.ddtb.shanyan;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.gyf.immersionbar.ImmersionBar;
import com.landario.common_dealer.base.BaseApplication;
import com.landario.common_dealer.entity.UserEntity;
import com.landario.common_dealer.http.BaseResult;
import com.landario.common_dealer.utils.InputToastHelper;
import com.landario.common_dealer.utils.CallerLogUtils;
import com.landario.common_dealer.utils.PhoneInfoUtils;
import com.landario.common_dealer.utils.SpUtils;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.activity.account.PureIDAuthActivity;
import com.belnelin.ddtb.base.BaseActivity;
import com.belnelin.ddtb.databinding.ActivityShanYanCenterBinding;
import com.belnelin.ddtb.http.ApiResponseHandler;
import com.belnelin.ddtb.http.HttpUtils;
import com.belnelin.ddtb.http.request.account.RIsAlreadyAuthRequest;
import com.belnelin.ddtb.http.result.account.IsAlreadyAuthResult;
import com.belnelin.ddtb.manager.JumpManager;
import com.belnelin.ddtb.manager.OneKeyLoginHelper;
import com.belnelin.ddtb.manager.TaskDataManager;
import com.belnelin.ddtb.util.RichTextUtils;

import callback.DialogCallback;

import java.util.List;

import state.DownloadStateHolder;

public class ShanYanCenterActivity extends BaseActivity {
    /**
     * Filled from intent extras in initData4 or by updateErrorInfo; defaults to 0 when the extra
     * is absent.
     */
    public int code;
    public String errorMsg;
    /**
     * Key passed to DownloadStateHolder.notifyFinished on every exit; null if the intent carries
     * no typeName extra.
     */
    public String typeName;
    private ActivityShanYanCenterBinding binding;
    /**
     * Empty override that does not call super, so the back key does nothing and the page closes
     * only through finishWithType or finishAfterLogin.
     */
    @Override
    public void onBackPressed() {
    }
    private void finishWithType() {
        DownloadStateHolder.getInstance().notifyFinished(typeName);
        finish();
    }

    /**
     * Registered at the end of onCreate; results go to onAuthResult, which closes the page only on
     * RESULT_OK.
     */
    ActivityResultLauncher<Intent> authLauncher;

    private void requestAuthStatus() {
        // Asks the server for the user's authentication status: a null result does nothing, true
        // shows the account dialog, false opens PureIDAuthActivity through authLauncher.
        HttpUtils.sendRequest(new RIsAlreadyAuthRequest(), new ApiResponseHandler(activity, IsAlreadyAuthResult.class) {
            @Override
            public void onParsed(BaseResult result) {
                super.onParsed(result);
                IsAlreadyAuthResult authResult = (IsAlreadyAuthResult) result;
                if (authResult != null) {
                    if (authResult.data) {
                        // 用户已实名认证
                        showAuthConfirm();
                    } else {
                        // 跳转去提交实名认证信息
                        Intent i = new Intent(ShanYanCenterActivity.this.activity, PureIDAuthActivity.class);
                        authLauncher.launch(i);
                    }
                }
            }
        });
    }

    private void initImmersionBar5() {
        ImmersionBar.with(activity)
                .reset()
                .statusBarDarkFont(true, 0.5f)
                .flymeOSStatusBarFontColor(R.color.white)
                .navigationBarColor(R.color.white)
                .init();
    }


    /**
     * Created lazily on the first login click and reused on later retries.
     */
    private OneKeyLoginHelper helper;

    private void showBindPhoneTips(List infos) {
        // Hides the tips area when the config list is null or empty, or its first entry fails
        // TextHelper.isNotEmptyOrZero; only element 0 is ever shown.
        if (infos == null || infos.isEmpty() || !TextHelper.isNotEmptyOrZero((String) infos.get(0))) {
            binding.layoutTips.setVisibility(View.GONE);
            return;
        }
        String tip = (String) infos.get(0);
        binding.layoutTips.setVisibility(View.VISIBLE);
        // 给富文本的可点击部分添加点击回调
        RichTextUtils.loadRichTextWithCallback(activity, binding.tvTips, tip, (muTitle) -> {
            onTipClicked(muTitle);
        });
    }
    private void onTipClicked(String muTitle) {
        // Only the clickable span whose text equals R.string.str_gd_click reacts; the SIM check
        // runs first, so no status request is sent from a device without a card.
        if(getResources().getString(R.string.str_gd_click).equals(muTitle)) {
            if(!PhoneInfoUtils.hasAnySim(activity)) {
                InputToastHelper.showFilteredToast("请插入手机卡");
                return;
            }
            requestAuthStatus();
        }
    }
    private void showAuthConfirm() {
        initDataHelper();
        // Cancelling leaves the page open; only confirming closes it through finishWithType.
        dataHelper.showAccountDialog(new DialogCallback() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                finishWithType();
            }
        });
    }
    /**
     * Passed to OneKeyLoginHelper as the login callback; it notifies and closes whatever code,
     * result and data it receives.
     */
    private void finishAfterLogin(int code, String result, String data) {
        DownloadStateHolder.getInstance().notifyFinished(typeName);
        finish();
    }
    private void onPhoneInfoResult(int obj, String result) {
        // Dismisses the loading dialog shown in onLoginClick before anything else, whatever the
        // outcome.
        dismissLoadingDialog();
        // For any code other than 1022, the inner code and description parsed from result by
        // TaskDataManager are stored through SpUtils; for 1022 the values saved earlier stay
        // untouched.
        if (obj != 1022) {
            SpUtils.getInstance().putInt("com.belnelin.ddtbsp_shanyan_other_error_code", TaskDataManager.getInstance().parseInnerCode(result));
            SpUtils.getInstance().putString("com.belnelin.ddtbsp_shanyan_other_error_msg", TaskDataManager.getInstance().parseInnerDesc(result));
        }
        CallerLogUtils.logError("", obj + "   result==" + result);
        // Login is attempted after every phone-info result, successful or not.
        helper.startLogin((arg1, arg2, arg3) -> {
            finishAfterLogin(arg1, arg2, arg3);
        });
    }

    private void onLoginClick(View v) {
        if(helper == null) {
            helper = new OneKeyLoginHelper(activity, "闪验中间页面");
        }
        showLoadingDialog();
        // The loading dialog stays up until this callback reaches onPhoneInfoResult.
        OneKeyLoginManager.getInstance().getPhoneInfo((obj, result) -> {
            onPhoneInfoResult(obj, result);
        });
    }
    private void onAgreementClick(View v) {
        JumpManager.getInstance().openCustomerService(activity);
    }

    private void onAuthResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            finishWithType();
        }
    }
    protected void loadBindPhoneTips() {
        String[] params = {"shanyanfail_bindPhoneTips"};
        TaskDataManager.getInstance().fetchConfigList(activity, params, this::showBindPhoneTips);
    }

    /**
     * Lets callers replace the shown error and re-run initView; an empty errorMsg leaves the
     * previous text on screen.
     */
    public void updateErrorInfo(String msg,int code) {
        this.errorMsg = msg;
        this.code = code;
        initView();
    }

    protected void initListener() {
        binding.btnOneKeyLogin.setOnClickListener(this::onLoginClick);
        binding.tvCustomerService.setOnClickListener(this::onAgreementClick);
    }

    @SuppressLint("")
    protected void initView() {
        // The text joins the app name, the userId when a user entity exists, the code and the
        // message with no separators; e.g. code 5, message "x" and no user give the app name
        // followed by "5x".
        if (TextHelper.isNotEmptyOrZero(errorMsg)) {
            UserEntity userEntity =  BaseApplication.getInstance().getUserEntity();
            if (userEntity != null) {
                binding.tvErrorInfo.setText("" + getResources().getString(R.string.app_name) +userEntity.userId + "" + code + "" + errorMsg);
            } else {
                binding.tvErrorInfo.setText("" + getResources().getString(R.string.app_name) + "" + code + "" + errorMsg);
            }
        }
    }


    @Override
    protected void initData4() {
        super.initData4();
        // Missing extras leave code at 0 and errorMsg and typeName null.
        code  = getIntent().getIntExtra("code",0);
        errorMsg  = getIntent().getStringExtra("errorMsg");
        typeName  = getIntent().getStringExtra("typeName");
        initView();
        initListener();
        loadBindPhoneTips();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShanYanCenterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Runs after setContentView because initView and initListener write to binding.
        initData4();
        initImmersionBar5();
        authLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onAuthResult);
    }
}
