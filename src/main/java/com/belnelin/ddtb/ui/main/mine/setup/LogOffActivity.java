/*
 * Account log-off (JumpManager.openLogOff from settings): the three notes of ActivityLogOffBinding,
 * an agreement box, and tvLogoff. With the box ticked, a warning dialog
 * (DialogLogoffWarningBinding) asks once more; confirming sends user/userLogout and, once the
 * server accepts, signs out as SetupActivity does.
 */
package com.belnelin.ddtb.ui.main.mine.setup;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.belnelin.ddtb.base.BaseActivity;
import com.belnelin.ddtb.databinding.ActivityLogOffBinding;
import com.belnelin.ddtb.databinding.DialogLogoffWarningBinding;
import com.belnelin.ddtb.http.ApiResponseHandler;
import com.belnelin.ddtb.http.HttpUtils;
import com.belnelin.ddtb.http.request.UserLogoutRequest;
import com.landario.common_dealer.http.BaseResult;
import com.landario.common_dealer.utils.InputToastHelper;

public class LogOffActivity extends BaseActivity {
    private ActivityLogOffBinding binding;
    /**
     * Kept so onDestroy can dismiss a dialog still on screen; each tap on tvLogoff builds a new
     * one, and this holds the latest.
     */
    private Dialog warningDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLogOffBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.vTitle.setTitle("注销账号");
        binding.vTitle.setBackListener(v -> finish());
        binding.tvLogoff.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // tvLogoff is the only view wired to this listener.
        if (v == binding.tvLogoff) {
            // An unticked box only shows a toast; neither the dialog nor the request happens.
            if (!binding.checkAgree.isChecked()) {
                InputToastHelper.showFilteredToast("请先阅读并同意注销须知");
                return;
            }
            showWarningDialog();
        }
    }

    private void showWarningDialog() {
        DialogLogoffWarningBinding dialogBinding = DialogLogoffWarningBinding.inflate(getLayoutInflater());
        warningDialog = new Dialog(this);
        warningDialog.setContentView(dialogBinding.getRoot());
        dialogBinding.tvCancel.setOnClickListener(v -> warningDialog.dismiss());
        dialogBinding.tvConfirm.setOnClickListener(v -> {
            // The warning closes before the request, leaving the loading dialog as the only one on
            // screen.
            warningDialog.dismiss();
            logOff();
        });
        warningDialog.show();
    }

    private void logOff() {
        // The loading dialog is closed in onFinish, whatever the request's outcome.
        showLoadingDialog();
        HttpUtils.sendByPlatform(new UserLogoutRequest(), new ApiResponseHandler(this, BaseResult.class) {
            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoadingDialog();
            }

            @Override
            public void onParsed(BaseResult result) {
                super.onParsed(result);
                // Only an accepted request signs out; a refusal shows the server's message, and a
                // null result shows nothing in this method.
                if (result != null && result.isSuccess()) {
                    // signOut clears the stored users, sends action_lose_account, opens login and
                    // finishes this activity.
                    SetupActivity.signOut(LogOffActivity.this);
                } else if (result != null) {
                    InputToastHelper.showFilteredToast(result.msg);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // A dialog still showing when its activity is destroyed would leak its window, so it is
        // dismissed first.
        if (warningDialog != null && warningDialog.isShowing()) {
            warningDialog.dismiss();
        }
        super.onDestroy();
    }
}
