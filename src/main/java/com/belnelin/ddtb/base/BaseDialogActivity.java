/*
 * Base for activities shown as dialog-style windows. onCreate centres the window, sizes it to full
 * width and content height, and stores the activity as the context the loading helpers use. A
 * single LoadingDialog is created lazily and reused until dismissLoadingDialog clears it.
 * onDestroy releases rich-text state and any banner ad, and pause and resume are reported to
 * MobclickAgent.
 */
package com.belnelin.ddtb.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.landario.common_dealer.csj.BannerAdManager;
import com.landario.common_dealer.dialog.LoadingDialog;
import com.umeng.analytics.MobclickAgent;
import com.zzhoujay.richtext.RichText;

import config.DialogHost;

public class BaseDialogActivity extends FragmentActivity implements View.OnClickListener,DialogHost {
    protected Context context;
    protected Dialog dialog;
    protected BannerAdManager adHelper;
    public LoadingDialog loadingDialog;

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        context = this;
    }

    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        // Called before super.onDestroy, while context still refers to a live activity.
        RichText.clear(context);
        dismissLoadingDialog();
        if (adHelper != null) {
            adHelper.destroyAd();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }


    /**
     * 加载框消失
     */
    protected void dismissLoadingDialog(){
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                // Nulling the field makes the next show build a new dialog, possibly for a
                // different Context.
                loadingDialog = null;
            }
        } catch (Exception e) {

        }
    }

    public void showLoading(Context context) {
        showLoadingDialog(context, "正在加载...");
    }


    public void showLoadingDialog(Context context, String msg) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
        }
        // The finishing check looks at this activity, while the Context argument is only used when
        // the dialog is first created.
        if (!((Activity) (this.context)).isFinishing()) {
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }
    }

}
