/*
 * Shared base for the app's screens. onCreate registers the screen with EventBus, registers a
 * non-exported receiver for app-wide navigation and session actions, records screen metrics,
 * reports the screen's simple class name and applies the immersive bars. onDestroy undoes those
 * registrations and releases any ad, video, guide and dialog helpers a subclass created.
 * Subclasses use switchFragment to page through the fragments list, and the
 * loadingCount/finishLoading pair to close the refresh and loading UI after several loads. They
 * use requestPermission, together with onResume, to resolve usage-stats access after a trip to
 * system settings.
 */
package com.belnelin.ddtb.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.app.hubert.guide.core.Controller;
import com.gyf.immersionbar.ImmersionBar;
import com.landario.common_dealer.csj.BannerAdManager;
import com.landario.common_dealer.dialog.LoadingDialog;
import com.landario.common_dealer.dialog.TaskPermissionDialog;
import com.landario.common_dealer.manager.PermissionsManager;
import com.landario.common_dealer.manager.StatusBarUtils;
import com.landario.common_dealer.utils.CallerLogUtils;
import com.landario.common_dealer.utils.ScreenUtils;
import com.landario.common_dealer.utils.WindowUtils;
import com.tencent.tauth.Tencent;
import com.umeng.analytics.MobclickAgent;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.entity.JumpDataEntity;
import com.belnelin.ddtb.entity.JumpEntity;
import com.belnelin.ddtb.entity.TaskCpaFinishEntity;
import com.belnelin.ddtb.http.HttpUtils;
import com.belnelin.ddtb.manager.FullScreenAdManager;
import com.belnelin.ddtb.manager.JumpManager;
import com.belnelin.ddtb.manager.RewardVideoManager;
import com.belnelin.ddtb.manager.SignDialogManager;
import com.belnelin.ddtb.manager.TaskApiHelper;
import com.belnelin.ddtb.ui.login.LoginActivity;
import com.belnelin.ddtb.ui.main.TabsActivity;
import com.belnelin.ddtb.ui.splash.SplashActivity;
import com.zzhoujay.richtext.RichText;

import app.config.AppConstants;
import callback.DialogCallback;
import callback.PermissionCallback;
import listener.TencentUiListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseActivity extends AppCompatActivity implements AppConstants, View.OnClickListener {
    //权限申请回调
    public PermissionCallback permissionCallback;
    //弹框
    public LoadingDialog loadingDialog;


    //加载数据次数
    protected int loadingCount = 0;
    //加载下啦
    protected SwipeRefreshLayout swipeRefreshLayout;
    //页标
    protected int pageIndex;
    //每页多少
    protected int pageSize = 10;
    //全局activity
    protected Activity activity;
    //是否已经加载过数据了
    protected boolean dataLoaded = false;
    //数据辅助类
    protected SignDialogManager dataHelper;
    //广告辅助类
    public BannerAdManager adHelper;
    //广告辅助类
    public FullScreenAdManager manager;


    //状态栏高度
    public int statusBarHeight;
    public int screenWidth;
    public int screenHeight;

    //登录状态是否发生了变化
    public boolean loginChanged;


    //首层fragments
    protected List<Fragment> fragments;
    //当前fragment
    protected Fragment currentFragment = null;
    //正在显示第几个fragment
    protected int currentIndex = -1;
    //ad数据辅助类
    public RewardVideoManager dataManager;
    /**
     * Sent as the last argument of TaskApiHelper.reportStatis in onCreate, so a subclass must set
     * it before super.onCreate for it to be reported.
     */
    protected String extra = "";
    //引导辅助类
    public Controller guideHelper;

    /**
     * Holds the simple class name computed in onCreate, e.g.
     * "com.belnelin.ddtb.ui.main.TabsActivity" becomes "TabsActivity".
     */
    public String className;

    public TaskPermissionDialog permissionDialog;

    //是否正在切换fragment
    private boolean switchingFragment = false;

    /**
     * Set when the user is sent to the usage-access settings screen; onResume consumes it once.
     */
    public boolean needPermissionRecheck = false;

    public boolean paused = false;

    /**
     * Reuses one LoadingDialog per screen. activity is only assigned in onCreate, so this must not
     * be called before then.
     */
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(activity);
        }
        if (!activity.isFinishing()) {
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }
    }

    public void showViews(View... views) {
        for (View view1 : views) {
            if (view1 != null) {
                view1.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Handles the app-wide actions registered in onCreate. The close-app action finishes every
     * live BaseActivity. On a lost account, the tab, login and splash screens stay and only mark
     * loginChanged, while every other screen finishes. The navigation actions let the tab host
     * switch tabs, and every other screen on the stack finishes itself.
     */
    private final BroadcastReceiver actionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null) {
                if (intent.getAction().equals("com.belnelin.ddtb.action_close_app")) {//关闭app
                    finish();
                } else if (intent.getAction().equals("com.belnelin.ddtb.action_lose_account")) {//账号登陆过期
                    if (BaseActivity.this instanceof TabsActivity
                            || BaseActivity.this instanceof LoginActivity
                            || BaseActivity.this instanceof SplashActivity) {
                        loginChanged = true;
                    } else {
                        finish();
                    }
                } else if (intent.getAction().equals("com.belnelin.ddtb.action_login_changed")) {// 账号成功登陆上
                    loginChanged = true;
                } else if (intent.getAction().equals("com.belnelin.ddtb.action_to_cpl")) {
                    if (activity instanceof TabsActivity) {
                        ((TabsActivity) BaseActivity.this).switchToCpl();
                    } else {
                        finish();
                    }
                } else if (intent.getAction().equals("com.belnelin.ddtb.action_to_doing")) {//进行中
                    if (activity instanceof TabsActivity) {
                        ((TabsActivity) BaseActivity.this).switchToDoing();
                    } else {
                        finish();
                    }
                } else if (intent.getAction().equals("com.belnelin.ddtb.action_to_upload")) {//发布
                    if (BaseActivity.this instanceof TabsActivity) {
                        ((TabsActivity) BaseActivity.this).switchToUpload();
                    } else {
                        finish();
                    }
                } else if (intent.getAction().equals("com.belnelin.ddtb.action_to_my")) {//我的
                    if (activity instanceof TabsActivity) {
                        ((TabsActivity) BaseActivity.this).switchToMy();
                    } else {
                        finish();
                    }
                } else if (intent.getAction().equals("com.belnelin.ddtb.action_to_main")) {//tab
                    if (activity instanceof TabsActivity) {
                        // The target tab comes from the "com.belnelin.ddtb.key_data" extra and
                        // defaults to 0 when it is absent.
                        int curIndex = intent.getIntExtra("com.belnelin.ddtb.key_data", 0);
                        ((TabsActivity) BaseActivity.this).switchToMain(curIndex);
                    } else {
                        finish();
                    }
                } else if (intent.getAction().equals("com.belnelin.ddtb.action_to_star")
                        || intent.getAction().equals("com.belnelin.ddtb.action_to_task_activity")
                        || intent.getAction().equals("com.belnelin.ddtb.action_to_everyday_hongbao")) {
                    if (activity instanceof TabsActivity) {
                        ((TabsActivity) BaseActivity.this).switchForAction(intent.getAction());
                    } else {
                        finish();
                    }
                }
            }
        }
    };


    /**
     * Shows fragment index inside container id and hides the current one. A fragment already in
     * the manager under the tag "tag"+index is reused; otherwise it is taken from fragments and
     * added with that tag. So a first call for index 2 adds "tag2" and later calls only show it.
     * fragments must be set and hold index, or get throws outside the try.
     */
    public void switchFragment(int index, @IdRes int id) {
        // Guards against a nested call while the transaction is being built.
        if (switchingFragment) {//如果正在切换fragment,或返回
            return;
        }
        switchingFragment = true;
        currentIndex = index;
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        } else {
            for (Fragment f : manager.getFragments()) {
                if (f.getTag() != null && f.getTag().startsWith("tag")) {
                    transaction.hide(f);
                }
            }
        }
        Fragment columnFragment = getSupportFragmentManager().findFragmentByTag("tag" + index);
        boolean isExists = columnFragment != null;
        if (columnFragment == null) {
            columnFragment = fragments.get(currentIndex);
        }
        currentFragment = columnFragment;
        try {
            // Runs earlier pending commits first so isAdded is current and the same fragment is
            // not added twice.
            manager.executePendingTransactions();
            if (!currentFragment.isAdded() && !isExists) {
                CallerLogUtils.logError("frag","fragment_new" + index);
                transaction.add(id, currentFragment, "tag" + index);
            } else {
                CallerLogUtils.logError("frag","fragment_show" + index);
                transaction.show(currentFragment);
            }
            // Allows the switch after onSaveInstanceState without throwing, but such a switch is
            // not kept in the saved state.
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();

        }
        // Cleared even when the try failed, so one failed switch does not block later ones. The
        // commit itself runs later, so the guard covers only the synchronous part.
        switchingFragment = false;
    }


    /**
     * When usage-stats access is already granted, the callback runs at once. Otherwise a
     * TaskPermissionDialog is shown: confirming opens the system usage-access settings and sets
     * needPermissionRecheck, and onResume later calls the stored callback if access was given.
     * Cancelling leaves the callback uncalled.
     */
    public void requestPermission(PermissionCallback callback) {
        this.permissionCallback = callback;

        if (!PermissionsManager.getInstance().isUsageStatsGranted(activity)) {
            permissionDialog = new TaskPermissionDialog(activity, new DialogCallback() {
                @Override
                public void onConfirm() {
                    needPermissionRecheck = true;
                    PermissionsManager.getInstance().openUsageAccessSettings(activity);
                }
                @Override
                public void onCancel() {

                }
            });
            if (!activity.isFinishing()) {
                if (!permissionDialog.isShowing()) {
                    permissionDialog.show();
                }
            }
        } else {
            if (callback != null) {
                callback.onGranted();
            }
        }
    }

    /**
     * 隐藏view
     *
     * @param views
     */
    public void hideViews(View... views) {
        for (View view1 : views) {
            if (view1 != null) {
                view1.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 隐藏view
     *
     * @param views
     */
    public void invisibleViews(View... views) {
        for (View view1 : views) {
            if (view1 != null) {
                view1.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for these request codes go to the Tencent SDK, which reports them to a new
        // TencentUiListener.
        if (requestCode == 10103 || requestCode == 10104) {
            Tencent.onActivityResultData(requestCode, resultCode, data, new TencentUiListener());
        } else if (requestCode == 4049) {
            if (data != null) {
                JumpDataEntity dataEntity = (JumpDataEntity) data.getSerializableExtra("jump_entity");
                if (dataEntity != null) {
                    JumpManager.getInstance().handleJumpEntityChecked(activity, new JumpEntity(JSON.toJSONString(dataEntity), dataEntity.aim, dataEntity.aimType, "", "", false, false), "");
                }
            }
        }
    }

    /**
     * 主线程
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getNull(MessageEvent event) {

    }

    @Override
    public void onClick(View v) {


    }

    protected void initViews() {
    }

    protected void initData4() {
    }

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check avoids EventBus's error on double registration. getNull provides the
        // @Subscribe method that EventBus requires before it accepts a subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        RichText.initCacheDir(this);//富文本图片加载添加缓存

        //注册广播
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.belnelin.ddtb.action_close_app");
        filter.addAction("com.belnelin.ddtb.action_lose_account");
        filter.addAction("com.belnelin.ddtb.action_login_changed");
        filter.addAction("com.belnelin.ddtb.action_to_cpl");
        filter.addAction("com.belnelin.ddtb.action_to_doing");
        filter.addAction("com.belnelin.ddtb.action_to_upload");
        filter.addAction("com.belnelin.ddtb.action_to_star");
        filter.addAction("com.belnelin.ddtb.action_to_my");
        filter.addAction("com.belnelin.ddtb.action_to_main");
        filter.addAction("com.belnelin.ddtb.action_to_task_activity");
        filter.addAction("com.belnelin.ddtb.action_to_everyday_hongbao");
        // With RECEIVER_NOT_EXPORTED, other apps cannot deliver these actions to the receiver.
        ContextCompat.registerReceiver(this, actionReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        if (WindowUtils.isEdgeToEdge(this)) {
            WindowUtils.applyInsets(findViewById(android.R.id.content));
        }
        // Assigned only here; showLoadingDialog, requestPermission, initDataHelper and onResume
        // all depend on it.
        activity = this;


        //获取状态栏高度
        statusBarHeight = StatusBarUtils.getStatusBarHeight(this);
        //屏幕宽高
        screenWidth = ScreenUtils.getScreenWidth(activity);
        screenHeight = ScreenUtils.getScreenHeight(activity);
        //界面上报
        className = BaseActivity.this.getClass().getName();
        // Keeps only the part after the last dot; a name without dots gets index -1 + 1 = 0 and
        // stays whole.
        className = className.substring(className.lastIndexOf(".") + 1);
        // Each screen is reported once per creation, with type 1 and the extra set by the
        // subclass.
        TaskApiHelper.reportStatis(this, className, 1, extra);

        initImmersionBar();
    }

    @Override
    protected void onDestroy() {
        HttpUtils.init(activity);
        unregisterReceiver(actionReceiver);
        if (guideHelper != null) {
            guideHelper.remove();
        }
        super.onDestroy();
        RichText.recycle();
        EventBus.getDefault().unregister(this);

        // Each helper is optional and is only released when a subclass created it.
        if (adHelper != null) {
            adHelper.destroyAd();
        }
        if (manager != null) {
            manager.destroyAd();
        }
        if (dataManager != null) {
            dataManager.release();
        }
        if (permissionDialog != null) {
            permissionDialog.dismiss();
        }
        dismissLoadingDialog();
        if (dataHelper != null) {
            dataHelper.dismissAll();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        paused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        if (needPermissionRecheck) {
            // Cleared before the check so that later resumes from other screens do not test the
            // permission again.
            needPermissionRecheck = false;
            if (PermissionsManager.getInstance().isUsageStatsGranted(activity)) {
                if (permissionCallback != null) {
                    permissionCallback.onGranted();
                    // The dialog is only dismissed when access was granted and a callback exists;
                    // otherwise it stays on screen.
                    if (permissionDialog != null) {
                        permissionDialog.dismiss();
                    }
                }
            }
        }
    }

    /**
     * For example, with loadingCount 2 the first call leaves 1 and changes nothing, and the second
     * leaves 0 and closes both. swipeRefreshLayout must be set by then.
     */
    public void finishLoading() {
        loadingCount--;
        if (loadingCount <= 0) {
            swipeRefreshLayout.setRefreshing(false);
            dismissLoadingDialog();
        }
    }

    /**
     * 加载框消失
     */
    public void dismissLoadingDialog() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                // Cleared so the next showLoadingDialog builds a fresh dialog.
                loadingDialog = null;
            }
        } catch (Exception e) {
            CallerLogUtils.logError("弹框关闭异常==", e.toString());
        }
    }

    /**
     * Returns todayTaskDone of the first entry whose stepId matches, or 0 when none matches or the
     * list is empty; the list itself must not be null.
     */
    public int getTodayTaskDone(int stepId, List<TaskCpaFinishEntity> taskCpaFinishEntities) {
        for (TaskCpaFinishEntity entity : taskCpaFinishEntities) {
            if (entity.stepId == stepId) {
                return entity.todayTaskDone;
            }
        }
        return 0;
    }

    /**
     * 初始化签到数据
     */
    protected void initDataHelper() {
        // Built lazily once per screen; onDestroy calls dismissAll on it.
        if (dataHelper == null) {
            dataHelper = new SignDialogManager(activity);
        }
    }

    /**
     * 沉浸式
     *
     */
    protected void initImmersionBar() {
        ImmersionBar.with(activity)
                .reset().barColor(R.color.white)    // 状态栏颜色
                .statusBarDarkFont(true, 0.5f)                             // 状态栏颜色变黑
                .fitsSystemWindows(true)//解决软键盘与底部输入框冲突问题
                .flymeOSStatusBarFontColor(R.color.black)      // 导航栏颜色
                .fullScreen(true)                             // 导航栏颜色变黑
                .init();
    }

    /**
     * Private, so nothing outside this class can post it; it only gives getNull a parameter type
     * to subscribe to.
     */
    private class MessageEvent {
    }


}
