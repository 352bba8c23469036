/*
 * Serves as the base for dialog-style activities. It centers a full-width, content-height window,
 * keeps the activity as its context, and gives subclasses a lazily built loading dialog and a
 * shared permission helper. Permission results and returns from the settings screen are routed by
 * request code to that PermissionHelper, so checkPermissions must have created it first. Resume
 * and pause are reported to MobclickAgent, and destruction clears RichText state and dismisses any
 * loading dialog.
 */
package com.cyrilia.task.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.cyrilia.task.api.PermissionHelper;
import com.cyrilia.task.entity.PermissionEntity;
import com.landario.common_dealer.BundleKey;
import com.landario.common_dealer.dialog.LoadingDialog;
import com.umeng.analytics.MobclickAgent;
import com.zzhoujay.richtext.RichText;

import java.util.List;

public class BaseDialogActivity extends FragmentActivity implements View.OnClickListener, BundleKey {

    protected Dialog dialog;
    protected Context context;

    public LoadingDialog loadingDialog;
    protected PermissionHelper permissionManager;

    /**
     * Empty hook that subclasses may override; nothing in this class calls it.
     */
    protected void onInitData() {

    }

    protected void dismissLoading() {
        try {
            // Only a dialog that is showing is dismissed and dropped. One built but not shown is
            // kept for reuse, and exceptions from dismiss are swallowed.
            if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
                this.loadingDialog.dismiss();
                this.loadingDialog = null;
            }
        } catch (Exception e) {
        }
    }

    protected void checkPermissions(List<PermissionEntity> permissions, PermissionHelper.PermissionCallback
            callback) {
        // The helper is built once with the first callback given. Later calls reuse it, so a
        // different callback passed afterwards is not attached.
        if (this.permissionManager == null) {
            this.permissionManager = new PermissionHelper(this, callback);
        }
        this.permissionManager.requestPermissions(permissions);
    }

    public void showLoading(Context context) {
        showLoadingWithMessage(context, "正在加载...");
    }

    public void showLoadingWithMessage(Context context, String message) {
        // One LoadingDialog is built on first use and reused after that.
        if (this.loadingDialog == null) {
            this.loadingDialog = new LoadingDialog(context);
        }
        // Showing is skipped while the activity is finishing or the dialog is already up, so
        // repeated calls never stack dialogs.
        if (((Activity) this.context).isFinishing() == false && this.loadingDialog.isShowing() == false) {
            this.loadingDialog.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // returning from the permission settings screen
        if (requestCode == 16432) {
            this.permissionManager.handleActivityResult();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        context = this;

    }

    @Override
    protected void onDestroy() {
        // RichText state tied to this context is cleared before the loading dialog goes and before
        // super.onDestroy.
        RichText.clear(context);
        dismissLoading();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[]
            grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // result of a runtime permission request
        if (requestCode == 16425) {
            this.permissionManager.handlePermissionResult(permissions, grantResults);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onClick(View v) {

    }
}
