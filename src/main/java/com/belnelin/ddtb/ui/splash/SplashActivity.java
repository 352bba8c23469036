/*
 * The launcher. It fetches the account configuration (the agreement, help and service URLs). On
 * the first run it shows AgreeDialog; agreeing stores the agreement flag and runs
 * MyApplication.initAfterAgree, closing the dialog leaves the app. Then the splash ad runs in
 * flSplash through SplashAdManager, and whichever way the ad ends, the main tabs open, after the
 * platform login of a stored user (LoginManager.checkLogin) has answered.
 */
package com.belnelin.ddtb.ui.splash;

import android.os.Bundle;

import com.belnelin.ddtb.base.BaseActivity;
import com.belnelin.ddtb.base.MyApplication;
import com.belnelin.ddtb.databinding.ActivitySplashBinding;
import com.belnelin.ddtb.dialog.AgreeDialog;
import com.belnelin.ddtb.manager.JumpManager;
import com.belnelin.ddtb.manager.LoginManager;
import com.belnelin.ddtb.manager.SplashAdManager;
import com.belnelin.ddtb.manager.TaskDataManager;
import com.landario.common_dealer.utils.SpUtils;

import callback.AgreeCallback;

public class SplashActivity extends BaseActivity {
    private ActivitySplashBinding binding;
    private SplashAdManager splashAdManager;
    private AgreeDialog agreeDialog;
    /**
     * The ad ends through onFinished on every path; this keeps the tabs from opening twice.
     */
    private boolean finishedSplash = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        TaskDataManager.getInstance().fetchAccountConfig(this, "", null);

        if (SpUtils.getInstance().getBoolean("com.belnelin.ddtbsp_splash_agree", false)) {
            showSplashAd();
        } else {
            showAgreeDialog();
        }
    }

    private void showAgreeDialog() {
        agreeDialog = new AgreeDialog(this, new AgreeCallback() {
            @Override
            public void onAction(String label) {
                if ("叉号".equals(label)) {
                    finish();
                } else {
                    JumpManager.getInstance().openWebPageWithTitle(SplashActivity.this,
                            TaskDataManager.getInstance().getProtocol(), true, label);
                }
            }

            @Override
            public void onAgree(Object data) {
                SpUtils.getInstance().putBoolean("com.belnelin.ddtbsp_splash_agree", true);
                MyApplication.getInstance2().initAfterAgree();
                showSplashAd();
            }
        }, null);
        agreeDialog.show();
    }

    private void showSplashAd() {
        splashAdManager = new SplashAdManager(this, "开屏");
        splashAdManager.setCallback(new SplashAdManager.SplashAdCallback() {
            @Override
            public void onFinished() {
                openNext();
            }

            @Override
            public void onShow() {
            }

            @Override
            public void onAdClicked() {
            }
        });
        splashAdManager.show("YOUR_SLOT_ID", binding.flSplash);
    }

    private void openNext() {
        if (finishedSplash || isFinishing()) {
            return;
        }
        finishedSplash = true;
        if (SpUtils.getInstance().getUser() == null) {
            openTabs(false);
        } else {
            // The second host's requests carry the center user that the platform login stores.
            LoginManager.getInstance().checkLogin(this, this::openTabs);
        }
    }

    private void openTabs(boolean loggedIn) {
        JumpManager.getInstance().openTabs(this, "", false);
        finish();
    }

    @Override
    protected void onDestroy() {
        if (splashAdManager != null) {
            splashAdManager.destroy();
        }
        if (agreeDialog != null && agreeDialog.isShowing()) {
            agreeDialog.dismiss();
        }
        super.onDestroy();
    }
}
