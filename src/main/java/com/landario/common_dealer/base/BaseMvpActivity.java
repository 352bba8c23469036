/*
 * Base for activities in a presenter-view setup. onCreate runs the layout, presenter, view,
 * listener, permission and data steps in that order, and onDestroy detaches and clears the
 * presenter. The class serves as IBaseView with empty success callbacks, while T holds the view
 * binding. Fragment switching keeps the shown fragment in mCurrentFragment and finds fragments by
 * the tag "tag" plus their index. Resources are scaled by AutoSize, permission results go to
 * EasyPermissions, and resume and pause are reported to Umeng analytics.
 */
package com.landario.common_dealer.base;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.landario.common_dealer.entity.AccountBean;
import com.landario.common_dealer.entity.ConfigBean;
import com.landario.common_dealer.entity.JumpDoBean;
import com.landario.common_dealer.entity.UserBean;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import me.jessyan.autosize.AutoSizeCompat;

import pub.devrel.easypermissions.EasyPermissions;

public abstract class BaseMvpActivity<T, P extends IBasePresenter> extends AppCompatActivity implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks, IBaseView {
    /**
     * 上下文Activity
     */
    public Activity mActivity;
    /**
     * Presenter实例
     */
    public P mPresenter;
    /**
     * View组建绑定类T
     */
    public T mBinding;

    private boolean mChangeFragmentIng = false;
    protected List<Fragment> mFragments;
    protected Fragment mCurrentFragment = null;
    protected int mCurrentFragmentIndex = -1;
    public String pageKey;
    public boolean isOnPause;


    /**
     * Swaps the visible fragment in containerId to the one at index: hides the current one, then
     * shows the fragment tagged "tag"+index or adds mFragments.get(index) under that tag; e.g.
     * index 0 uses "tag0". When no such tag exists, index must be a valid position in mFragments.
     */
    public void changeFragment(int containerId, int index) {
        // The flag is only true during this method, so this stops a nested call made while a
        // switch is in progress.
        if (mChangeFragmentIng) return;
        mChangeFragmentIng = true;
        mCurrentFragmentIndex = index;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (mCurrentFragment != null) {
            ft.hide(mCurrentFragment);
        } else {
            // No current fragment yet, as on the first call or after recreation; every fragment
            // tagged with the "tag" prefix is hidden so restored fragments do not stay visible
            // together.
            for (Fragment f : getSupportFragmentManager().getFragments()) {
                if (f.getTag() != null && f.getTag().startsWith("tag")) {
                    ft.hide(f);
                }
            }
        }
        // Looking up the tag first means a fragment restored by the manager is shown instead of a
        // second copy being added.
        Fragment newFragment = getSupportFragmentManager().findFragmentByTag("tag" + index);
        boolean isExist = true;
        if(newFragment == null){
            isExist = false;
        }
        if(newFragment == null){
            newFragment = mFragments.get(mCurrentFragmentIndex);
        }
        mCurrentFragment = newFragment;
        try {
            // Flushes earlier queued transactions so isAdded is up to date before choosing add or
            // show.
            getSupportFragmentManager().executePendingTransactions();
            if (!newFragment.isAdded() && isExist == false) {
                ft.add(containerId, newFragment, "tag" + index);
            } else {
                ft.show(newFragment);
            }
            // Allows commit after state is saved; the change may then be lost on restore.
            // Exceptions here are printed and otherwise ignored.
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        mChangeFragmentIng = false;
    }

    @Override
    public Resources getResources() {
        // If AutoSize throws IllegalStateException, the trace is printed and the unscaled
        // resources are returned.
        try {
            AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());//调用这个就行
        }catch (IllegalStateException e){
            e.printStackTrace();
        }
        return super.getResources();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initPresenter runs before initView, so the view, listener, permission and data steps can
        // already use mPresenter.
        mActivity = this;
        pageKey = getClass().getName();
        // Simple class name, e.g. "com.a.OrderActivity" gives "OrderActivity".
        pageKey = pageKey.substring(pageKey.lastIndexOf(".") + 1);
        // 初始化视图Layout
        initLayout();
        // Presenter实例化
        initPresenter();
        // 页面view绑定
        initView();
        // 事件绑定
        initListener();
        //权限注册
        initPermission();
        // 初始化数据
        initData();
    }

    @Override
    protected void onDestroy() {
        // Detaches and clears the presenter before super.onDestroy; the null check skips this when
        // initPresenter set none.
        if (mPresenter != null) {
            mPresenter.detachView();
            mPresenter = null;
        }
        super.onDestroy();
    }

    /**
     * 布局文件
     */
    protected abstract void initLayout();

    /**
     * 绑定Presenter
     */
    protected abstract void initPresenter();

    /**
     * 布局绑定
     */
    protected abstract void initView();

    /**
     * 绑定事件
     */
    protected abstract void initListener();

    /**
     * 动态申请权限
     */
    protected abstract void initPermission();

    /**
     * 初始化内容
     */
    protected abstract void initData();

    /**
     * IBaseView callbacks left empty so a subclass overrides only those it needs.
     */
    @Override
    public void getConfigSuccess(List<ConfigBean> object) {

    }

    @Override
    public void getJumpDoListSuccess(List<JumpDoBean> object, String id) {

    }

    @Override
    public void getUserInfoSuccess(UserBean object) {

    }

    @Override
    public void getAccountSuccess(AccountBean object) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Lets EasyPermissions evaluate the grant results and call the PermissionCallbacks this
        // activity implements.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Set to true on each pause.
        isOnPause = true;
        MobclickAgent.onPause(this);
    }
}
