/*
 * Base of the Kotlin MVP screens that set their own layout (initLayout) and reach their views
 * through the layout's synthetic properties. onCreate runs initLayout, initPresenter, initView,
 * initListener, initPermission and initData in that order; the presenter is detached in
 * onDestroy. Permission results go through EasyPermissions to the subclass's callbacks; dialog is
 * the screen's loading dialog.
 */
package com.landario.common_dealer.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.landario.common_dealer.dialog.LoadingDialog;

import pub.devrel.easypermissions.EasyPermissions;

public abstract class BaseKotlinActivity<P extends IBasePresenter> extends AppCompatActivity
        implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks, IBaseView {
    public Activity mActivity;
    public P mPresenter;
    public LoadingDialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        dialog = new LoadingDialog(this);
        initLayout();
        initPresenter();
        initView();
        initListener();
        initPermission();
        initData();
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
            mPresenter = null;
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    protected abstract void initLayout();

    protected abstract void initPresenter();

    protected abstract void initView();

    protected abstract void initListener();

    protected abstract void initPermission();

    protected abstract void initData();

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
