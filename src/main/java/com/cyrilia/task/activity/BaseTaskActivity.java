/*
 * Base activity that every screen in this task module extends. On creation it registers with the
 * event bus and a set of app-local broadcasts, stores its own simple class name for statistics,
 * and picks a status bar style by testing which subclass it is. A main-thread Handler drives
 * several repeating loops. Worker threads look up the foreground app package and post it back as
 * messages: one loop shows or resets the floating window while the watched package is in front,
 * and another hands the foreground package to derivative screens. A third loop counts down a
 * remaining-time label. Overlay and usage-access permission state is cached in two flags and then
 * pushed into the download helpers and into a guide view with two panels; onDestroy undoes the
 * receiver, queued messages, sensor listener and bus registration.
 */
package com.cyrilia.task.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyrilia.task.R;
import com.belnelin.ddtb.activity.AnswerPhotoActivity;
import com.belnelin.ddtb.activity.AnswerUrlTaskDetailActivity;
import com.belnelin.ddtb.activity.CpaTaskDetailActivity;
import com.belnelin.ddtb.activity.CpaUrlTaskDetailActivity;
import com.belnelin.ddtb.activity.CplTaskDetailActivity;
import com.belnelin.ddtb.activity.DetailCpaAfterActivity;
import com.belnelin.ddtb.activity.GonglueAcitivty;
import com.belnelin.ddtb.activity.HelpActivity;
import com.belnelin.ddtb.activity.MoreTypeDetailActivity;
import com.belnelin.ddtb.activity.UploadManyStepDetailActivity;
import com.belnelin.ddtb.activity.UploadOneStepDetailActivity;
import com.belnelin.ddtb.activity.OneCashActivity;
import com.belnelin.ddtb.activity.CplGameActivity;
import com.cyrilia.task.callback.ActionCallback;
import com.belnelin.ddtb.manager.RewardVideoManager;
import com.cyrilia.task.callback.ShanYanCallback;
import com.belnelin.ddtb.db.TaskDownApkDao;
import com.cyrilia.task.derivative.DerivativeActivity;
import com.cyrilia.task.derivative.DerivativeDownloadHelper;
import android.app.Dialog;
import com.belnelin.ddtb.dialog.TaskAnswerRewardDialog;
import com.belnelin.ddtb.dialog.TaskFinishDialog;
import com.belnelin.ddtb.dialog.TaskRewardDialog;
import com.cyrilia.task.dialog.TipDialog;
import com.belnelin.ddtb.entity.AdVideoEntity;
import com.belnelin.ddtb.entity.CardTomorrowEntity;
import com.belnelin.ddtb.entity.PermissionEntity;
import com.belnelin.ddtb.entity.SuspensionEntity;
import com.belnelin.ddtb.entity.TaskCpaFinishEntity;
import com.belnelin.ddtb.entity.TaskEntity;
import com.belnelin.ddtb.entity.TaskUploadStepEntity;
import com.belnelin.ddtb.entity.TicketEntity;
import com.belnelin.ddtb.entity.XuanfuDataInfoEntity;
import com.cyrilia.task.http.HttpClient;
import com.cyrilia.task.http.ResultCallback;
import com.cyrilia.task.http.TaskApi;
import com.belnelin.ddtb.http.request.RGetTaskTimeRequest;
import com.landario.common_dealer.http.BaseResult;
import com.belnelin.ddtb.http.result.TaskTimeResult;
import event.EventMessage;
import com.belnelin.ddtb.activity.InviteTaskActivity;
import com.cyrilia.task.api.PermissionHelper;
import com.landario.common_dealer.manager.StatusBarUtils;
import com.cyrilia.task.api.TaskDownloader;
import com.cyrilia.task.api.TaskManager;
import com.landario.common_dealer.utils.PhoneInfoUtils;
import com.landario.common_dealer.utils.ScreenUtils;
import com.landario.common_dealer.utils.WindowUtils;
import com.cyrilia.task.utils.StringUtils;
import com.cyrilia.task.utils.UserManager;
import com.cyrilia.task.sex.SexActivity;
import com.cyrilia.task.widget.FloatingWindow;
import com.belnelin.ddtb.widget.MyProgressView;
import com.cyrilia.task.widget.RewardAdManager;
import com.belnelin.ddtb.activity.CashActivity;
import com.facebook.drawee.view.SimpleDraweeView;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.landario.common_dealer.base.BaseApplication;
import com.landario.common_dealer.dialog.LoadingDialog;
import com.landario.common_dealer.utils.LogUtils;
import com.landario.common_dealer.utils.ToastUtil;
import com.landario.common_dealer.widget.TitleView;
import com.umeng.analytics.MobclickAgent;
import com.zzhoujay.richtext.RichText;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 基础类
 */
public class BaseTaskActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Both this and currentActivity are set to this in onCreate, so every helper below that uses
     * currentActivity must run after onCreate.
     */
    protected Context appContext;
    protected Activity currentActivity;

    /**
     * Filled by subclasses; loadFragment takes an entry from it by tab index only when no fragment
     * with the matching tag exists yet, so the index must then be in range.
     */
    protected List<Fragment> fragmentList;
    /**
     * Last fragment shown by loadFragment; it is hidden before the next one is shown, so only one
     * tab fragment is visible at a time.
     */
    protected Fragment currentFragment = null;
    protected int currentFragmentIndex = -1;

    public int selectedTab = 0;
    public int tabIndex;

    // 当前页码
    protected int pageIndex;
    // 每一页显示数据的个数
    protected int pageSize = 10;

    /**
     * 网络请求数
     */
    protected int pendingRequestCount = 0;

    protected boolean isLoading = false;

    /**
     * 下拉刷新
     */
    protected SwipeRefreshLayout refreshLayout;

    public List<TaskUploadStepEntity> uploadStepList;
    public List<TaskCpaFinishEntity> cpaFinishList;
    public TaskEntity taskEntity;

    /**
     * 统计附加参数
     */
    protected String extraParam = "";

    /**
     * Read inside onCreate, so a subclass that wants no status bar handling must have set this to
     * false before calling super.onCreate.
     */
    public boolean needImmersionBar = true;

    /**
     * Guards loadFragment against re-entry while a switch is being built; it is cleared again at
     * the end of the same call.
     */
    private boolean isFragmentSwitching = false;

    /**
     * Holds the shared FloatingWindow instance; onDestroy clears it, which is why the handler
     * falls back to FloatingWindow.getInstance when it is null.
     */
    public FloatingWindow floatingWindow;
    /**
     * The two helpers switched between modes by the permission methods below; either may be null,
     * and every caller checks for that.
     */
    public TaskDownloader floatingHelper;
    public DerivativeDownloadHelper taskDerivative;
    /**
     * Package watched by the floating-window loop; message 300321 only starts a lookup while this
     * is non-empty, and message 300322 compares the foreground package against it.
     */
    public String floatingPackageName;
    public XuanfuDataInfoEntity floatingDataInfo;
    public String activityName;
    public TitleView titleView;
    /**
     * Class name after the last dot, used as the statistics key and passed to the
     * foreground-package lookup.
     */
    public String simpleClassName;
    /**
     * Written from worker threads in requestTopActivity and requestFloatingPackage; the main
     * thread gets the value through the posted message rather than this field.
     */
    public String topPackageName;
    public List<SuspensionEntity> suspensionList;
    public String deviceId;
    public int screenWidth;
    /**
     * The three sensor fields hold the latest accelerometer readings from sensorListener; they are
     * sent with deviceId and screenWidth by showRewardDialog and showShareDialog.
     */
    public float sensorY;
    public float sensorZ;
    public float sensorX;
    public Dialog shanhuFinishDialog;
    public TaskFinishDialog shanhuDialog;
    public boolean isLocked;

    /**
     * Creates the finish dialog lazily and shows it only while the activity is not finishing; the
     * dismiss listener clears the field so the next broadcast builds a fresh dialog.
     */
    private void showShanhuFinishDialog() {
        if (null == shanhuDialog) {
            shanhuDialog = new TaskFinishDialog(currentActivity, null, null);
        }
        if (!currentActivity.isFinishing() && !shanhuDialog.isShowing()) {
            shanhuDialog.show();
        }
        shanhuDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                shanhuDialog = null;
            }
        });
    }

    /**
     * 加载Fragment
     *
     * @param index fragment需要显示的位置
     */
    public void loadFragment(int index) {
        // Drops a call that arrives while another switch is still in progress.
        if(isFragmentSwitching) return;
        isFragmentSwitching = true;

        currentFragmentIndex = index;
        FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
        // With a current fragment only that one is hidden; on the first call every fragment
        // already held under a "tag" prefix is hidden, so fragments restored by the system do not
        // overlap the new one.
        if (currentFragment != null) {
            trx.hide(currentFragment);
        } else {
            for (Fragment f : getSupportFragmentManager().getFragments()) {
                if (f.getTag() != null && f.getTag().startsWith("tag")) {
                    trx.hide(f);
                }
            }
        }
        // Tags follow the pattern "tag" plus index, so index 2 looks for "tag2"; a hit means the
        // manager already owns this fragment and it is shown instead of added again.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("tag" + index);
        boolean isNew = false;
        if (fragment != null) {
            isNew = true;
        }
        // Only when the manager has no fragment under that tag is the instance taken from
        // fragmentList.
        if (fragment == null) {
            fragment = fragmentList.get(currentFragmentIndex);
        }
        currentFragment = fragment;

        try {
            // Flushes earlier commits so that isAdded reflects the real state before deciding
            // between add and show.
            getSupportFragmentManager().executePendingTransactions();
            // Adds into R.id.fl_contain under the same tag that the lookup above uses, so a later
            // call for this index finds it and takes the show branch.
            if (!currentFragment.isAdded() && !isNew) {
                LogUtils.e("frag", "fragment_new" + index);
                trx.add(R.id.fl_contain, currentFragment, "tag" + index);
            } else {
                LogUtils.e("frag", "fragment_show" + index);
                trx.show(currentFragment);
            }
            // Allows switching after the state has been saved without an exception, at the cost
            // that this switch may be lost if the activity is recreated.
            trx.commitAllowingStateLoss();
        } catch (
                Exception e) {
            e.printStackTrace();
        }
        // Reset after the commit so the next tab change is accepted.
        if(isFragmentSwitching) {
            isFragmentSwitching = false;
        }
    }

    /**
     * Queries usage stats from time 0 until now and treats a non-empty list as granted access,
     * because the service returns no entries to an app without usage access.
     */
    @TargetApi(21)
    public boolean hasUsageAccess(Context context) {
        long ts = System.currentTimeMillis();
        UsageStatsManager mUsageStatsManager = (UsageStatsManager) context.getApplicationContext().getSystemService(USAGE_STATS_SERVICE);
        List<UsageStats> stats = mUsageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_BEST, 0, ts);
        return stats != null && !stats.isEmpty();
    }

    /**
     * 网络数据加载结束
     */
    public void onLoadingFinished() {
        // Each started request is expected to raise pendingRequestCount; once it drops to zero or
        // below, the pull-to-refresh spinner stops and the loading dialog closes. refreshLayout
        // must be set by the subclass first.
        pendingRequestCount--;
        // 如果没有网络请求待完成，那么结束加载
        if (pendingRequestCount <= 0) {
            refreshLayout.setRefreshing(false);
            // 当全部数据加载完毕后关闭数据加载提示窗
            dismissLoading();
        }
    }

    /**
     * 关闭数据加载提示窗
     */
    protected void dismissLoading() {
        // Errors from dismissing, such as a window that is already gone, are swallowed; clearing
        // the field makes showLoading build a new dialog next time.
        try {
            if ((loadingDialog != null) && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        } catch (final Exception ignored) {
        }
    }

    public boolean canDrawOverlays;
    public boolean hasUsageAccess;

    /**
     * Caches the two permission flags. Overlay permission only exists from API 23 and usage access
     * from API 21, so on older systems each flag is treated as granted.
     */
    public void refreshPermissionState() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            canDrawOverlays = Settings.canDrawOverlays(this);
        } else {
            canDrawOverlays = true;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            hasUsageAccess = hasUsageAccess(currentActivity);
        } else {
            hasUsageAccess = true;
        }
    }

    /**
     * Refreshes the flags and then enables the helpers only when both permissions are held; below
     * API 21 the helpers are always enabled.
     */
    public void applyPermissionState() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            refreshPermissionState();
            if (canDrawOverlays && hasUsageAccess) {
                if (floatingHelper != null) {
                    floatingHelper.setBypassDetail(true);
                }
                if (taskDerivative != null) {
                    taskDerivative.setInteractive(true);
                }
            } else {
                if (floatingHelper != null) {
                    floatingHelper.setBypassDetail(false);
                }
                if (taskDerivative != null) {
                    taskDerivative.setInteractive(false);
                }
            }
        } else {
            if (floatingHelper != null) {
                floatingHelper.setBypassDetail(true);
            }
            if (taskDerivative != null) {
                taskDerivative.setInteractive(true);
            }
        }
    }

    /**
     * Same switch as applyPermissionState but on the cached flags without refreshing them, so call
     * refreshPermissionState first to get current values.
     */
    public void applyFloatingState() {
        if (hasUsageAccess && canDrawOverlays) {
            if (floatingHelper != null) {
                floatingHelper.setBypassDetail(true);
            }
            if (taskDerivative != null) {
                taskDerivative.setInteractive(true);
            }
        } else {
            if (floatingHelper != null) {
                floatingHelper.setBypassDetail(false);
            }
            if (taskDerivative != null) {
                taskDerivative.setInteractive(false);
            }
        }
    }

    /**
     * Returns todayTaskDone of the first entry whose stepId matches, or 0 for no match or an empty
     * list; for stepId 5 and entries with stepIds 3 and 5 (the latter with a count of 2), the
     * result is 2. The list must not be null.
     */
    public int getTodayTaskDone(int stepId, List<TaskCpaFinishEntity> cpaFinishList) {
        int todayTaskDone = 0;
        for (TaskCpaFinishEntity entity : cpaFinishList) {
            if (entity.stepId == stepId) {
                return entity.todayTaskDone;
            }
        }
        return todayTaskDone;
    }


    /**
     * Empty hook for subclasses.
     */
    public void onPreLoad() {

    }

    /**
     * Built on the thread that creates the activity, the main thread, so every case below runs on
     * the UI thread even when the message was posted from a worker thread.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Starts a foreground-package lookup off the main thread; its result comes back as
                // message 300322.
                case 300321:
                    //获取栈顶包名
                    LogUtils.e("是否显示悬浮", floatingPackageName + "");
                    if (StringUtils.isNotEmpty(floatingPackageName)) {
                        requestFloatingPackage();
                    }
                    break;
                case 300322:
                    String packageName2 = (String) msg.obj;
                    LogUtils.e("悬浮的包名===", packageName2);
                    // The window is shown when the foreground package is non-empty, is not the
                    // fixed package string named here, and equals floatingPackageName, or when it
                    // is "android".
                    if ((StringUtils.isNotEmpty(packageName2) && !packageName2.equals("com.example.taskapp") && floatingPackageName.equals(packageName2)) || packageName2.equals("android")) {
                        if (null != floatingWindow) {
                            if (!floatingWindow.isShowing()) {
                                // Each time the window is shown its callback is cleared and the
                                // latest floatingDataInfo is applied before reset and show.
                                floatingWindow.setCallback(null);
                                if (null != floatingDataInfo) {
                                    floatingWindow.setData(floatingDataInfo);
                                }
                                floatingWindow.reset();
                                floatingWindow.show();

                                LogUtils.e("悬浮aaa", "aaaa");
                            } else {
                                LogUtils.e("悬浮ccccc", "ccccc");
                            }
                        }
                        // Both branches queue the next 300321 after one second, so the check
                        // repeats every second while floatingPackageName stays non-empty; removing
                        // first keeps only one poll pending.
                        handler.removeMessages(300321);
                        handler.sendEmptyMessageDelayed(300321, 1000);
                    } else {

                        LogUtils.e("悬浮关闭bbbbb", "bbbbb");
                        if (null != floatingWindow) {
                            floatingWindow.reset();
                        } else {
                            // After onDestroy the field is null, so the reset goes through the
                            // singleton instead.
                            FloatingWindow.getInstance(currentActivity).reset();
                        }
                        handler.removeMessages(300321);
                        handler.sendEmptyMessageDelayed(300321, 1000);
                    }
                    break;
                // Result of requestTopActivity. The next 10002 is queued first, after
                // refreshIntervalSec seconds (10 gives 10000 ms), so the loop keeps running even
                // when the package comes back empty.
                case 10001:
                    String packageName = (String) msg.obj;

                    handler.sendEmptyMessageDelayed(10002, refreshIntervalSec * 1000);
                    if (StringUtils.isNotEmpty(packageName)) {
                        if (currentActivity instanceof DerivativeActivity) {
                            ((DerivativeActivity) currentActivity).onForegroundPackage(packageName);
                        }
                    }
                    break;
                // A new lookup starts only on these five screen types; on any other screen the
                // 10001/10002 loop ends here.
                case 10002:
                    if (currentActivity instanceof CpaTaskDetailActivity) {
                        requestTopActivity();
                    } else if (currentActivity instanceof AnswerUrlTaskDetailActivity) {
                        requestTopActivity();
                    } else if (currentActivity instanceof MoreTypeDetailActivity) {
                        requestTopActivity();
                    } else if (currentActivity instanceof CpaUrlTaskDetailActivity) {
                        requestTopActivity();
                    } else if (currentActivity instanceof DerivativeActivity) {
                        requestTopActivity();
                    }
                    break;
                // Countdown tick. At 125 seconds the label reads "剩余时间：2分5秒", and at 45 it reads
                // "剩余时间：45秒"; each tick then decrements and reposts after one second. At zero or
                // below the listed screens refresh and posting stops, and on other screen types
                // the label is emptied. countdownText must be set before the first tick.
                case 10003:
                    String tips = "";
                    if (remainingSeconds <= 0) {
                        if (currentActivity instanceof CpaTaskDetailActivity) {
                            ((CpaTaskDetailActivity) currentActivity).onRefresh();
                            tips = "已经到达任务截止时间，请重新开始";
                        } else if (currentActivity instanceof AnswerUrlTaskDetailActivity) {
                            ((AnswerUrlTaskDetailActivity) currentActivity).onRefresh();
                            tips = "已经到达任务截止时间，请重新开始";
                        } else if (currentActivity instanceof CpaUrlTaskDetailActivity) {
                            ((CpaUrlTaskDetailActivity) currentActivity).onRefresh();
                            tips = "已过期请重新开始";
                        }
                    } else {

                        if (remainingSeconds < 60) {
                            tips = "剩余时间：";
                        } else {
                            tips = "剩余时间：" + remainingSeconds / 60 + "分";
                        }
                        tips += remainingSeconds % 60 + "秒";
                        remainingSeconds--;
                        handler.sendEmptyMessageDelayed(10003, 1000);
                    }
                    countdownText.setText(tips);

                    break;
            }
        }
    };

    /**
     * Delay in seconds between the end of one foreground lookup and the start of the next one.
     */
    public int refreshIntervalSec = 10;

    /**
     * Looks up the foreground package on a new thread and posts it as message 10001. From API 21
     * the lookup goes through TaskManager; older systems read the top activity of the first
     * running task.
     */
    public void requestTopActivity() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    topPackageName = TaskManager.getInstance().getForegroundAppPackage(simpleClassName, currentActivity);
                    sendTopPackageMessage(topPackageName);
                }
            }).start();
        } else {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
                    List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager.getRunningTasks(1);
                    ComponentName componentName = runningTaskInfos.get(0).topActivity;
                    topPackageName = componentName.getPackageName();
                    sendTopPackageMessage(topPackageName);
                }
            }).start();
        }
    }

    /**
     * Same lookup as requestTopActivity but with the application instance as context, posting its
     * result as 300322 for the floating-window loop.
     */
    public void requestFloatingPackage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    topPackageName = TaskManager.getInstance().getForegroundAppPackage(simpleClassName, BaseApplication.getInstance());
                    sendFloatingPackageMessage(topPackageName);
                }
            }).start();
        } else {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
                    List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager.getRunningTasks(1);
                    ComponentName componentName = runningTaskInfos.get(0).topActivity;
                    topPackageName = componentName.getPackageName();
                    sendFloatingPackageMessage(topPackageName);
                }
            }).start();
        }
    }

    public LoadingDialog loadingDialog;
    public Dialog sharedDialog;


    /**
     * Handles only some of the registered actions. The close-app action finishes every live
     * activity of this type, since each one registers in onCreate; the other close actions finish
     * only the listed screen types. The floating-view action restarts the floating poll after one
     * second.
     */
    private BroadcastReceiver closeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtils.e("onReceive", intent.getAction() + "");
            if (intent.getAction().equals("com.example.taskapp.action_close_app")) {
                finish();
            } else if (intent.getAction().equals("com.example.taskapp.action_close_answer_activity")) {
                if (currentActivity instanceof AnswerUrlTaskDetailActivity) {
                    finish();
                }
            } else if (intent.getAction().equals("com.example.taskapp.action_to_task_activity")) {
                if (currentActivity instanceof CpaTaskDetailActivity || currentActivity instanceof CplTaskDetailActivity || currentActivity instanceof AnswerUrlTaskDetailActivity) {
                    finish();
                }
            } else if (intent.getAction().equals("com.example.taskapp.action_xuanfu_view")) {
                if (currentActivity instanceof CpaTaskDetailActivity || currentActivity instanceof AnswerUrlTaskDetailActivity || currentActivity instanceof UploadOneStepDetailActivity || currentActivity instanceof TaskUploadItemActivity || currentActivity instanceof CpaUrlTaskDetailActivity || currentActivity instanceof UploadManyStepDetailActivity) {
                    LogUtils.e(simpleClassName, "ACTION_XUANFU_VIEW");
                }
                handler.removeMessages(300321);
                handler.sendEmptyMessageDelayed(300321, 1000);
            } else if (intent.getAction().equals("action_show_task_shanhu_finish")) {
                showShanhuFinishDialog();
            }
        }
    };
    /**
     * Cleared in onResume.
     */
    public boolean isResumed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration succeeds because getNull at the bottom provides the @Subscribe method that
        // EventBus requires of every subscriber.
        EventBus.getDefault().register(this);
        RichText.initCacheDir(this);
        // 创建IntentFilter，添加希望接收的广播Action
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.example.taskapp.action_close_app");
        intentFilter.addAction("com.example.taskapp.action_lose_account");
        intentFilter.addAction("com.example.taskapp.action_login_changed");
        intentFilter.addAction("com.example.taskapp.action_to_cpl");
        intentFilter.addAction("com.example.taskapp.action_to_doing");
        intentFilter.addAction("com.example.taskapp.action_to_upload");
        intentFilter.addAction("com.example.taskapp.action_to_star");
        intentFilter.addAction("com.example.taskapp.action_to_my");
        intentFilter.addAction("com.example.taskapp.action_to_daka_shapr");
        intentFilter.addAction("com.example.taskapp.action_to_daka_success");
        intentFilter.addAction("com.example.taskapp.action_to_daren_dialog");
        intentFilter.addAction("com.example.taskapp.action_close_answer_activity");
        intentFilter.addAction("com.example.taskapp.action_jingcai_activity");
        intentFilter.addAction("com.example.taskapp.action_jingcai_activity1");
        intentFilter.addAction("com.example.taskapp.action_to_main");
        intentFilter.addAction("com.example.taskapp.action_to_task_activity");
        intentFilter.addAction("com.example.taskapp.action_xuanfu_view");
        intentFilter.addAction("com.example.taskapp.action_to_everyday_hongbao");
        intentFilter.addAction("action_show_task_shanhu_finish");
        // 使用registerReceiver进行动态注册
        ContextCompat.registerReceiver(this, closeReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        if (WindowUtils.isEdgeToEdge(this)) {
            WindowUtils.applyInsets(findViewById(android.R.id.content));
        }
        appContext = this;
        currentActivity = this;
        floatingWindow = FloatingWindow.getInstance(this);
        // Status bar height in pixels; the following line stores the screen height, which
        // initViews later uses for its sizes.
        authState = StatusBarUtils.getStatusBarHeight(currentActivity);
        screenHeightPx = ScreenUtils.getScreenHeight(currentActivity);
        // Keeps the text after the last dot, so a class named x.y.CashActivity yields
        // "CashActivity".
        simpleClassName = this.getClass().getName();
        simpleClassName = simpleClassName.substring(simpleClassName.lastIndexOf(".") + 1);
        // The same name is stored under "ACTIVITYNAME" and sent to statistics with the value 1 and
        // extraParam, which subclasses may set before this runs.
        UserManager.getInstance().saveValue(currentActivity, "ACTIVITYNAME", simpleClassName);
        TaskApi.setStatis(this, simpleClassName, 1, extraParam);
        // The first matching type wins. The listed detail screens get light status bar text
        // without fullscreen, the photo answer screen hides the bars, HelpActivity is left
        // unchanged, and every other screen gets a white bar with dark text that fits the system
        // windows.
        if (needImmersionBar) {
            if (currentActivity instanceof CashActivity) {
                ImmersionBar.with(this).reset().statusBarDarkFont(false, 0.5f).fullScreen(false).init();
            } else if (currentActivity instanceof AnswerUrlTaskDetailActivity) {
                ImmersionBar.with(this).reset().statusBarDarkFont(false, 0.5f).fullScreen(false).init();
            } else if (currentActivity instanceof CpaTaskDetailActivity) {
                ImmersionBar.with(this).reset().statusBarDarkFont(false, 0.5f).fullScreen(false).init();
            } else if (currentActivity instanceof UploadManyStepDetailActivity) {
                ImmersionBar.with(this).reset().statusBarDarkFont(false, 0.5f).fullScreen(false).init();
            } else if (currentActivity instanceof UploadOneStepDetailActivity) {
                ImmersionBar.with(this).reset().statusBarDarkFont(false, 0.5f).fullScreen(false).init();
            } else if (currentActivity instanceof CplTaskDetailActivity) {
                ImmersionBar.with(this).reset().statusBarDarkFont(false, 0.5f).fullScreen(false).init();
            } else if (currentActivity instanceof DetailCpaAfterActivity) {
                ImmersionBar.with(this).reset().statusBarDarkFont(false, 0.5f).fullScreen(false).init();
            } else if (currentActivity instanceof GonglueAcitivty) {
                ImmersionBar.with(this).reset().statusBarDarkFont(false, 0.5f).fullScreen(false).init();
            } else if (currentActivity instanceof MoreTypeDetailActivity) {
                ImmersionBar.with(this).reset().statusBarDarkFont(false, 0.5f).fullScreen(false).init();
            } else if (currentActivity instanceof OneCashActivity) {
                ImmersionBar.with(this).reset().statusBarDarkFont(false, 0.5f).fullScreen(false).init();
            } else if (currentActivity instanceof InviteTaskActivity) {
                ImmersionBar.with(this).reset().statusBarDarkFont(false, 0.5f).fullScreen(false).init();
            } else if (currentActivity instanceof CplGameActivity) {
                ImmersionBar.with(this).reset().statusBarDarkFont(false, 0.5f).fullScreen(false).init();
            } else if (currentActivity instanceof AnswerPhotoActivity) {
                ImmersionBar.with(this).reset().hideBar(BarHide.FLAG_HIDE_BAR).fullScreen(true).init();
            } else if (currentActivity instanceof HelpActivity) {
                // HelpActivity 不设置状态栏
            } else if (this instanceof SexActivity) {
                ImmersionBar.with(this).reset().statusBarDarkFont(false).flymeOSStatusBarFontColor(R.color.white).init();
            } else {
                ImmersionBar.with(this).reset().statusBarColor(R.color.white).statusBarDarkFont(true, 0.5f).fitsSystemWindows(true).flymeOSStatusBarFontColor(R.color.black).fullScreen(true).init();
            }
        }
    }

    /**
     * Empty hooks for subclasses to load data and attach listeners.
     */
    protected void onInitData() {
    }

    protected void onInitListener() {
    }

    /**
     * Empty here, yet initViews registers this activity as click listener for two text views and
     * the guide view, so a subclass must override this to react to them.
     */
    @Override
    public void onClick(View v) {
    }

    /**
     * Pending HTTP requests for this activity are cancelled before teardown so their callbacks do
     * not reach views that are going away. Clearing all handler messages ends every polling loop
     * and the countdown.
     */
    @Override
    protected void onDestroy() {
        HttpClient.cancelRequests(currentActivity);
        unregisterReceiver(closeReceiver);
        super.onDestroy();
        FloatingWindow.getInstance(currentActivity).reset();
        floatingWindow = null;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        RichText.recycle();
        if (sensorManager != null) {
            sensorManager.unregisterListener(sensorListener);
            sensorManager = null;
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Only request code 16425 is forwarded to the permission helper; other codes are left to the
     * superclass.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 16425 && permissionDialog != null) {
            permissionDialog.onRequestResult(permissions, grantResults);
        }
    }

    /**
     * Resets the window through both the field and the singleton, which can differ once the field
     * has been cleared.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        isResumed = false;
        if (null != floatingWindow) {
            floatingWindow.reset();
        }
        FloatingWindow.getInstance(currentActivity).reset();
    }

    public float sensorX_pre = 0.0f;
    public float sensorY_pre;
    public boolean isOverlayShown;
    public View firstDialogView;
    public TextView twoTextView;
    public TextView oneTextView;

    public void onCardResult(boolean isSucceed, List<TicketEntity> myCardPeriodList, CardTomorrowEntity entity) {
    }

    /**
     * Runs after returning from overlay settings (request code 4047). With both permissions the
     * guide closes and the helpers are enabled; otherwise the guide panels are updated. initViews
     * must have set firstDialogView.
     */
    public void onOverlayPermissionResult() {
        refreshPermissionState();
        if (canDrawOverlays && hasUsageAccess) {
            firstDialogView.setVisibility(View.GONE);
            if (null != floatingHelper) {
                floatingHelper.setBypassDetail(true);
            }
            if (null != taskDerivative) {
                taskDerivative.setInteractive(true);
            }
        } else {
            updatePermissionViews();
        }
    }

    /**
     * Acts only while the guide is visible. The first panel stands for usage access and the second
     * for overlay permission: both missing shows both panels, one missing shows only its panel,
     * and nothing missing closes the guide.
     */
    public void updatePermissionViews() {
        if (firstDialogView.getVisibility() == View.VISIBLE) {
            if (!hasUsageAccess && !canDrawOverlays) {
                firstRelativeLayout.setVisibility(View.VISIBLE);
                secondRelativeLayout.setVisibility(View.VISIBLE);
            } else if (!hasUsageAccess) {
                firstRelativeLayout.setVisibility(View.VISIBLE);
                secondRelativeLayout.setVisibility(View.GONE);
            } else if (!canDrawOverlays) {
                firstRelativeLayout.setVisibility(View.GONE);
                secondRelativeLayout.setVisibility(View.VISIBLE);
            } else {
                firstDialogView.setVisibility(View.GONE);
            }
        }
    }

    //检查权限
    public void refreshPermissionUi() {
        refreshPermissionState();
        if (canDrawOverlays && hasUsageAccess) {
            //有权限
            if (null != floatingHelper) {
                floatingHelper.setBypassDetail(true);
                floatingHelper.performAction();
            }
            if (null != taskDerivative) {
                taskDerivative.setInteractive(true);
                taskDerivative.onActionClick();
            }
        } else {
            //展示引导弹窗
            firstDialogView.setVisibility(View.VISIBLE);
            updatePermissionViews();
        }
    }

    //展示没允许悬浮窗的弹窗
    public void showTwoStepView() {
        if (!canDrawOverlays) {
            firstRelativeLayout.setVisibility(View.GONE);
            secondRelativeLayout.setVisibility(View.VISIBLE);
        }
    }

    public boolean isAdShowing;

    /**
     * Sets isAdShowing before handing the callback to the ad manager; nothing in this class clears
     * the flag again.
     */
    public void showRewardAd(RewardVideoManager.RewardCallback callback) {
        isAdShowing = true;
        RewardAdManager.getInstance().showAd(currentActivity, callback);
    }

    /**
     * Reuses one dialog and shows it only while the activity is neither finishing nor destroyed,
     * because showing a window for a dead activity throws.
     */
    public void showLoading(Context context) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(currentActivity);
        }
        if (!currentActivity.isFinishing() && !currentActivity.isDestroyed() && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Sets isCashRequested before launching the usage-access settings screen in a new task; when
     * no such screen exists the failure is only logged.
     */
    public void openUsageAccessSettings(Context context) {
        isCashRequested = true;
        Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtils.e("获取权限失败", "Start usage access settings activity fail!");
        }

    }

    public boolean isCashRequested;
    public TaskDownApkDao downApkDao;

    /**
     * Opens the overlay page for this package on API 23 and above when a settings screen resolves;
     * the result returns as 4047 and reaches onOverlayPermissionResult. On older systems nothing
     * happens.
     */
    public void openOverlaySettings(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivityForResult(intent, 4047);
            }
        }
    }

    /**
     * 16432 tells the permission helper that its settings screen closed. 16469 counts as granted
     * when a device id can now be read, and otherwise calls the denied callback.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 16432) {
            if (permissionDialog != null) {
                permissionDialog.onSettingsResult();
            }
        } else if (requestCode == 16469) {
            PermissionHelper.PermissionCallback callback = permissionDialog != null ? permissionDialog.getCallback() : null;
            if (StringUtils.isNotEmpty(PhoneInfoUtils.getDeviceId(currentActivity))) {
                if (callback != null) {
                    callback.onGranted();
                }
            } else if (callback != null) {
                callback.onDenied();
            }
        } else if (requestCode == 4047) {
            onOverlayPermissionResult();
        }
    }

    public PermissionHelper permissionDialog;

    /**
     * The helper is built once with the first callback; later calls only replace its permission
     * list and keep the original callback.
     */
    public void showPermissionDialog(List<PermissionEntity> list, PermissionHelper.PermissionCallback callback) {
        if (permissionDialog == null) {
            permissionDialog = new PermissionHelper(this, callback);
        }
        permissionDialog.setPermissions(list);
    }

    /**
     * Drops any undelivered 10001 so only the newest result is handled; posting from the worker
     * thread queues it on the main thread.
     */
    public void sendTopPackageMessage(String packageName) {
        handler.removeMessages(10001);
        Message msg = new Message();
        msg.obj = packageName;
        msg.what = 10001;
        handler.sendMessage(msg);
    }

    /**
     * Same as sendTopPackageMessage for the floating loop, using message 300322.
     */
    public void sendFloatingPackageMessage(String packageName) {
        handler.removeMessages(300322);
        Message msg = new Message();
        msg.obj = packageName;
        msg.what = 300322;
        handler.sendMessage(msg);
    }

    public AdVideoEntity adVideo;

    /**
     * Seconds left, shown and decremented by message 10003; requestTaskTime uses a local variable
     * of the same name and never changes this field.
     */
    public int remainingSeconds;

    public TextView statusText;
    public TextView descText;
    public TextView countdownText;
    public TextView tipText;
    public TextView bottomText;

    public Dialog rewardDialog;

    public void showRewardDialog(Activity activity, ActionCallback callback) {
        // Sends the device id, screen width and the latest accelerometer readings to
        // TaskManager.submitDeviceInfo, with the callback passed along unchanged.
        TaskManager.getInstance().submitDeviceInfo(activity, deviceId, screenWidth, sensorX, sensorY, sensorZ, callback);
    }

    public ImageView imageText;
    public RelativeLayout firstRelativeLayout;
    public RelativeLayout secondRelativeLayout;

    public TextView titleText;
    public TipDialog tipDialog;

    public boolean isTimerRunning;

    public int maxProgress;
    public int authState;

    public int contentHeight;
    /**
     * Needs screenHeightPx from onCreate. With 2000 px and a density of 3, imageHeight is 2000 -
     * 594 = 1406 and the second image size is 1406 * 21 / 179 = 164. contentHeight is 1850, and
     * the panel size is 1850 * 200 / 325 = 1138, with integer division throughout.
     */
    public void initViews() {
        imageHeight = screenHeightPx - ScreenUtils.dp2px(currentActivity, 198);
        contentHeight = screenHeightPx - ScreenUtils.dp2px(currentActivity, 50);
        firstDialogView = findViewById(R.id.rl_first_dialog);
        imageText = findViewById(R.id.img_text);
        firstRelativeLayout = findViewById(R.id.re_one);
        secondRelativeLayout = findViewById(R.id.re_two);
        oneTextView = findViewById(R.id.tv_one);
        twoTextView = findViewById(R.id.tv_two);
        oneTextView.setOnClickListener(this);
        twoTextView.setOnClickListener(this);
        firstDialogView.setOnClickListener(this);
        ScreenUtils.setViewSize(currentActivity,imageText,imageHeight,imageHeight * 21 / 179);

        ScreenUtils.setViewSize(currentActivity,firstRelativeLayout,contentHeight,contentHeight * 200 / 325);
        ScreenUtils.setViewSize(currentActivity,secondRelativeLayout,contentHeight,contentHeight * 200 / 325);

    }

    public boolean isSensorPaused;

    public SensorManager sensorManager;
    public Sensor accelerometerSensor;

    /**
     * Registers once; further calls do nothing while sensorManager is set. onDestroy unregisters
     * the listener and clears it.
     */
    public void registerSensor() {
        if (sensorManager == null) {
            sensorManager = (SensorManager) currentActivity.getSystemService(Context.SENSOR_SERVICE);
            accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            sensorManager.registerListener(sensorListener, accelerometerSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    /**
     * values 0, 1 and 2 are the x, y and z axes. While isSensorPaused is true, new readings are
     * dropped and the last stored values remain.
     */
    public SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            float[] values = event.values;
            if (!isSensorPaused) {
                sensorX = values[0];
                sensorY = values[1];
                sensorZ = values[2];
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };


    public boolean isDownloading;

    /**
     * Null entries are skipped, so optional views can be passed without checks; invisibleViews and
     * visibleViews follow the same rule.
     */
    public void goneViews(View...views) {
        for(View view : views) {
            if(null != view) {
                view.setVisibility(View.GONE);
            }
        }
    }

    public int screenHeightPx;

    /**
     * Forwards the device id, screen width and latest accelerometer readings to
     * TaskManager.bindPhone.
     */
    public void showShareDialog(Activity activity, ShanYanCallback callback) {
        TaskManager.getInstance().bindPhone(activity,deviceId,screenWidth,sensorX,sensorY,sensorZ,callback);
    }

    public void invisibleViews(View...views) {
        for(View view : views) {
            if(null != view) {
                view.setVisibility(View.INVISIBLE);
            }
        }
    }

    public TextView extraText;

    /**
     * Asks the server for the remaining experience time of a step. When status is not 1 and time
     * remains, a toast names whole minutes rounded up: 120 seconds gives 2 and 130 seconds gives
     * 3. isRequestingTaskTime is cleared in onComplete.
     */
    public void requestTaskTime(int stepId, int submitSource) {
        HttpClient.request(new RGetTaskTimeRequest(submitSource, stepId), new ResultCallback(currentActivity, TaskTimeResult.class) {

            @Override
            public void onComplete() {
                super.onComplete();
                isRequestingTaskTime = false;
            }

            @Override
            public void onResponse(BaseResult baseResult) {
                super.onResponse(baseResult);
                TaskTimeResult result = (TaskTimeResult) baseResult;
                if (null != result && result.success) {
                    if (null != result.data) {
                        if (result.data.status != 1 && result.data.remainderSec > 0) {
                            int totalSeconds = result.data.remainderSec;
                            int minutes = totalSeconds / 60;
                            int remainingSeconds = totalSeconds % 60;
                            if (remainingSeconds == 0) {
                                ToastUtil.shortShow(currentActivity, "时间还没到，请按要求再体验" + minutes + "分钟哦～");
                            } else {
                                ToastUtil.shortShow(currentActivity, "时间还没到，请按要求再体验" + (minutes + 1) + "分钟哦～");
                            }
                        }
                    }
                }
            }
        });
    }

    public int maxCount;

    /**
     * Starts the 10002 foreground-lookup loop after one second, replacing any lookup already
     * queued.
     */
    public void scheduleTaskTimeout() {
        handler.removeMessages(10002);
        handler.sendEmptyMessageDelayed(10002, 1000);
    }

    public int imageHeight;

    public TextView priceText;

    public TextView rewardText;

    public void visibleViews(View...views) {
        for(View view : views) {
            if(null != view) {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    public int retryCount;
    public int remainTimes;
    public boolean isSwitchingFragment;
    public TextView contentText;
    public boolean hasShownTaskDialog;


    public boolean isRequestingTaskTime;

    public SimpleDraweeView avatarView;
    public MyProgressView progressView;
    public TextView hintText;
    public boolean isPermissionGranted;
    public TextView stepText;
    public LinearLayout contentLayout;
    public TextView doneText;
    public TextView totalText;
    public TextView nameText;
    public TextView timeText;
    public TextView cashText;
    public TaskFinishDialog finishDialog;
    public TaskAnswerRewardDialog cancelDialog;
    public TaskRewardDialog confirmDialog;

    /**
     * Empty main-thread subscriber that keeps the event bus registration in onCreate valid.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getNull(EventMessage eventMessage) {

    }


}
