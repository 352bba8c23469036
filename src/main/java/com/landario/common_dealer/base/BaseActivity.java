/*
 * Base for activities that run a fixed setup sequence in onCreate, switch among a list of
 * fragments kept in one container, scale resources through AutoSize, forward permission results to
 * EasyPermissions and report resume and pause to Umeng analytics. Subclasses supply the six init
 * steps, which onCreate calls in order once super.onCreate has run. They also fill mFragments
 * before calling changeFragment. changeFragment keeps the shown fragment in mCurrentFragment and
 * finds fragments again by the tag "tag" plus their index, so a fragment the manager already holds
 * is shown rather than added a second time.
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

import com.landario.common_dealer.Constant;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import me.jessyan.autosize.AutoSizeCompat;

import pub.devrel.easypermissions.EasyPermissions;

public abstract class BaseActivity<T> extends AppCompatActivity implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks, Constant {
    /**
     * 上下文Activity
     */
    public Activity mActivity;

    /**
     * View组建绑定类T
     */
    public T mBinding;

    /**
     * True only while changeFragment runs, so a nested call made during it returns at once.
     */
    private boolean mChangeFragmentIng = false;
    protected List<Fragment> mFragments;
    protected Fragment mCurrentFragment = null;
    protected int mCurrentFragmentIndex = -1;
    public String pageKey;
    public boolean isOnPause;

    /**
     * Hides the shown fragment and shows the one for index, adding it from mFragments under tag
     * "tag"+index on first use; e.g. index 2 uses tag "tag2". When no fragment has that tag, index
     * must be a valid position in mFragments.
     */
    public void changeFragment(int containerId, int index) {
        if (mChangeFragmentIng) return;
        mChangeFragmentIng = true;
        mCurrentFragmentIndex = index;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (mCurrentFragment != null) {
            ft.hide(mCurrentFragment);
        } else {
            // With no current fragment, as on the first call or after the activity is recreated
            // with empty fields, every fragment whose tag starts with "tag" is hidden so restored
            // ones do not overlap the new one.
            for (Fragment f : getSupportFragmentManager().getFragments()) {
                if (f.getTag() != null && f.getTag().startsWith("tag")) {
                    ft.hide(f);
                }
            }
        }
        // A fragment already registered under the tag wins over mFragments, so a restored instance
        // is reused.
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
            // Runs queued transactions first so that isAdded reflects them.
            getSupportFragmentManager().executePendingTransactions();
            if (!newFragment.isAdded() && isExist == false) {
                ft.add(containerId, newFragment, "tag" + index);
            } else {
                ft.show(newFragment);
            }
            // Commits even after state has been saved; such a change may be lost if the activity
            // is later restored.
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        mChangeFragmentIng = false;
    }

    @Override
    public Resources getResources() {
        // AutoSize resets the global density each time resources are fetched, so dimensions keep
        // scaling to the design size.
        AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());//调用这个就行
        return super.getResources();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set before the init steps so subclasses can use mActivity inside them.
        mActivity = this;
        // Keeps the simple class name, e.g. "com.a.MainActivity" becomes "MainActivity"; with no
        // dot lastIndexOf gives -1 and the whole name stays.
        pageKey = getClass().getName();
        pageKey = pageKey.substring(pageKey.lastIndexOf(".") + 1);
        // 初始化视图Layout
        initLayout();

        // 页面view绑定
        initView();

        //初始化数据集
        initList();

        // 事件绑定
        initListener();

        //权限注册
        initPermission();

        // 初始化数据
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 布局文件
     */
    protected abstract void initLayout();

    /**
     * 布局绑定
     */
    protected abstract void initView();

    /**
     * 绑定事件
     */
    protected abstract void initListener();

    /**
     * 初始化列表
     */
    protected abstract void initList();

    /**
     * 动态申请权限
     */
    protected abstract void initPermission();

    /**
     * 初始化内容
     */
    protected abstract void initData();

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions checks the results and reports them through this activity's
        // PermissionCallbacks.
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
