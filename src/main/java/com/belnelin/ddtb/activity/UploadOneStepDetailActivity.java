/*
 * Shows the detail page for a single-screenshot task and drives it through the task's lifecycle.
 * onCreate wires the views and managers, then the permission check calls onRefresh, which runs
 * TaskDataManager.checkTaskIsUser, then loadTaskDetail, then checkChannelAndOpen and onStartTaskFlow.
 * fetchRewardAmount finally reaches updateRewardText, which computes rewardText and calls
 * refreshAll to bind the whole page. The fields task, currentStep, incomeText and rewardText are
 * shared state filled by that chain. refreshStatusView re-renders the bottom bar, the status card
 * and the step dots from currentStep.showStatus and the download manager's status, and it runs
 * again after downloads, uploads, resumes and photo selection.
 */
package com.belnelin.ddtb.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.hubert.guide.core.Controller;
import com.gyf.immersionbar.ImmersionBar;
import com.landario.common_dealer.csj.BannerAdManager;
import com.landario.common_dealer.http.BaseResult;
import com.landario.common_dealer.manager.DeviceModelChecker;
import com.landario.common_dealer.manager.PermissionsManager;
import com.landario.common_dealer.utils.DateUtils;
import com.landario.common_dealer.utils.DecimalUtils;
import com.landario.common_dealer.utils.InputToastHelper;
import com.landario.common_dealer.utils.CallerLogUtils;
import com.landario.common_dealer.utils.PhoneInfoUtils;
import com.landario.common_dealer.utils.ScreenUtils;
import com.landario.common_dealer.utils.SpUtils;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.adapter.OneStepTaskStepHongBaoAdapter;
import com.belnelin.ddtb.adapter.TaskStepStatusAdapter;
import com.belnelin.ddtb.base.BaseActivity;
import com.belnelin.ddtb.databinding.ActivityUploadOneStepDetailBinding;
import com.belnelin.ddtb.dialog.TaskStepDialog;
import com.belnelin.ddtb.entity.CardTomorrowEntity;
import com.belnelin.ddtb.entity.DetailOneGuanzhuEntity;
import com.belnelin.ddtb.entity.TaskEntity;
import com.belnelin.ddtb.entity.TaskStepStatusEntity;
import com.belnelin.ddtb.entity.TaskUploadStepEntity;
import com.belnelin.ddtb.entity.TicketEntity;
import com.belnelin.ddtb.http.ApiResponseHandler;
import com.belnelin.ddtb.http.HttpUtils;
import com.belnelin.ddtb.http.request.RGetTaskCpaDetailRequest;
import com.belnelin.ddtb.http.request.RReceiveUploadTaskRequest;
import com.belnelin.ddtb.http.result.ReceiveTaskResult;
import com.belnelin.ddtb.http.result.TaskUploadDetailResult;
import com.belnelin.ddtb.manager.CpaDownTaskManager;
import com.belnelin.ddtb.manager.JumpManager;
import com.belnelin.ddtb.manager.PackageUsageHelper;
import com.belnelin.ddtb.manager.RewardDialogManager;
import com.belnelin.ddtb.manager.SignDialogManager;
import com.belnelin.ddtb.manager.TaskApiHelper;
import com.belnelin.ddtb.manager.TaskDataManager;
import com.belnelin.ddtb.manager.TaskForgetManager;
import com.belnelin.ddtb.manager.TaskGuideManager;
import com.belnelin.ddtb.manager.TaskOneStepCountDownManager;
import com.belnelin.ddtb.manager.DeviceRecordManager;
import com.belnelin.ddtb.util.AnalyticsUtils;
import com.belnelin.ddtb.util.GlideImages;
import com.belnelin.ddtb.util.RichTextUtils;
import com.belnelin.ddtb.util.UploadStatReporter;

import callback.Callback;
import callback.DialogCallback;

import listener.PermissionCallback;
import listener.UploadCallback;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import popup.TaskMorePopup;

import taskcallback.DownloadListener;
import app.callback.GuideListener;
import app.callback.TicketCardCallback;

/**
 * 上传截图-一步截图
 */
public class UploadOneStepDetailActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Tag passed to every CallerLogUtils call in this class.
     */
    private final String logTag = "UploadOneStepDetailActivity";
    /**
     * Inflated in onCreate before any other step. Every view access goes through it, so no view
     * method may run before onCreate.
     */
    private ActivityUploadOneStepDetailBinding binding;

    /**
     * 列表跳转参数
     */
    private int taskId; //任务ID
    /**
     * Read from the intent extra "key_data2", defaulting to 0. exitPage sends one broadcast for 1,
     * another for 2, and none for any other value.
     */
    private int sourceType; //来源页，退出时据此发送广播

    /**
     * Created lazily on the first successful upload and reused for later ones. onDestroy releases
     * it.
     */
    private RewardDialogManager rewardDialogManager;   //奖励提示弹框

    /**
     * Created in initCallbacks with onRefresh as its callback. It is cancelled in onStop and
     * onDestroy and restarted by showInstallingState whenever the in-progress view is shown.
     */
    private TaskOneStepCountDownManager countDownManager;   //倒计时
    /**
     * Its getStatus() value is read across the page. Status 1 switches to the already-installed
     * view, 2 shows the submit bar and 3 or 4 show the install tip.
     */
    private CpaDownTaskManager downTaskManager;

    /**
     * Registered and started in initReceiver and unregistered in onDestroy. It reports again
     * after the phone-state permission is granted.
     */
    private DeviceRecordManager deviceRecordManager;
    /**
     * Always the first entry of task.adSteps, set in loadTaskDetail. Its showStatus selects the
     * page state, and its endSecond is computed locally as the current epoch second plus
     * remainTime.
     */
    private TaskUploadStepEntity currentStep; //当前开启的步骤
    private TaskStepStatusAdapter stepStatusAdapter; //步骤状态适配器
    /**
     * Rebuilt by initStepList on every prepareStatusList call, so it always holds exactly four
     * entries.
     */
    private List<TaskStepStatusEntity> stepStatusList;   //步骤状态数据
    private OneStepTaskStepHongBaoAdapter hongBaoAdapter; //红包进度适配器
    private TaskMorePopup morePopup;    //更多点击弹框
    private TaskForgetManager forgetManager;    //放弃任务弹框
    private SignDialogManager signDialogManager;
    private TaskEntity task;
    /**
     * Recomputed in updateRewardCountText: 1 only when showStatus is 2 or 3, otherwise 0.
     * onResumeCheck checks for expiry only while it is 0.
     */
    private int validDays = 0;  //初始默认是0天，任务完成后validDays=1

    /**
     * Starts true so that the first reportOnce call sends the statistics. That call then clears
     * it, so later loads in the same activity do not send them again. onResume reports separately
     * on every resume.
     */
    private boolean reported = true;
    /**
     * Becomes true once a scroll has slid the long float away, so later scroll events do not
     * restart the slide. It is reset to false whenever the float is brought back.
     */
    private boolean guanzhuHidden;//关注浮标是否消失
    private boolean guanzhuAnimShown; // 关注浮标动画是否已展示（确保只调用一次）
    /**
     * Keeps the solid title style from being reapplied on every scroll event past the threshold.
     * It is cleared as soon as the scroll returns above the threshold.
     */
    public boolean titleBarSolid;
    /**
     * Set to the base activity's statusBarHeight in initData. It is the scroll distance at which
     * the title bar becomes fully opaque.
     */
    public int scrollThreshold;

    private DetailOneGuanzhuEntity guanzhuEntity; // 关注信息

    /**
     * Cleared in the dismiss listener so that the next showStepDialog call builds a fresh dialog.
     */
    private TaskStepDialog stepDialog;
    /**
     * Set on the first pass through onStartTaskFlow. Later refreshes therefore skip the guide
     * dialog and float checks.
     */
    public boolean guideChecked;//是否已经完成引导检测
    /**
     * Stops repeated back presses from stacking the forget guide while it is already on screen.
     */
    private boolean guideShowing = false;   //引导是否已显示

    /**
     * Filled from task.adSteps and handed to the red-packet progress adapter in updateTips.
     */
    public List<TaskUploadStepEntity> stepList;//所有的步骤 包含当前的步骤

    /**
     * Formatted to two decimals in loadTaskDetail. Values longer than six characters lose their
     * decimal part.
     */
    String incomeText;//任务基础奖励数值
    /**
     * Computed in updateRewardText as incomeText plus the VIP bonus plus the reward-card amount.
     * It is shown in the header, the bottom bar and the finished card.
     */
    String rewardText;//任务奖励数值


    /**
     * Hands the submit to the task item view. That view reports through the upload callbacks
     * registered on it in initData4.
     */
    private void onSubmitClick(View v) {
        binding.vTaskItems.submit();
    }

    private void onOpenTaskRecord(View v) {
        JumpManager.getInstance().openMyTaskRecord(activity);
    }

    /**
     * Tapping the short tab slides the long float back in from near the right edge. Clearing
     * guanzhuHidden lets the next scroll tuck it away again.
     */
    private void onCloseGuanzhuClick(View v) {
        guanzhuHidden = false;
        leftTorightAnimImg(binding.llGuanzhuChang);
    }

    /**
     * 显示关注浮标动画（如果条件满足且尚未显示过）
     * 条件：有任务、标题含"关注"、有关注数据、有关注内容、尚未展示过动画
     */
    private void showGuanzhuAnimIfNeeded() {
        // The float appears only when the task title contains "关注" (follow), follow data exists
        // with haveGuanzhu set, and the animation has not yet run. Any failed check returns
        // without touching the views.
        if (task == null || !TextHelper.isNotEmpty(task.title) || !task.title.contains("关注")) {
            return;
        }
        if (guanzhuEntity == null || !guanzhuEntity.haveGuanzhu) {
            return;
        }
        if (guanzhuAnimShown) {
            return;
        }
        // guanzhuHidden is cleared so that the first scroll hides the float, and guanzhuAnimShown
        // is set so that later refreshes never slide it in again.
        guanzhuHidden = false;
        guanzhuAnimShown = true;
        leftTorightAnim(binding.llGuanzhuChang);
    }

    private void onTitleScroll(androidx.core.widget.NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The first scroll while the long float is visible slides it off to the right. The flag
        // stops later scroll events from restarting that animation.
        if (!guanzhuHidden && binding.llGuanzhuChang.getVisibility() == View.VISIBLE) {
            guanzhuHidden = true;
            RightToLeftAnim(binding.llGuanzhuChang);
        }
        if (scrollY < scrollThreshold) {
            // The title alpha scales linearly with scroll distance, using integer division. With a
            // threshold of 72 px and scrollY 36, the alpha is 36*255/72 = 127. A threshold of 0
            // never enters this branch for a non-negative scrollY, so the division cannot be by
            // zero.
            int i = scrollY * 255 / scrollThreshold;
            titleBarSolid = false;
            binding.vTitle.setTitle("");
            binding.vTitle.setBarStyleWithIcon(i, true, R.mipmap.ic_task_xiala_white);
            // The transparent-state status bar style is reapplied on every scroll event inside
            // this range.
            ImmersionBar.with(activity).reset().flymeOSStatusBarFontColor(R.color.white).fullScreen(true).navigationBarColor(R.color.white).init();
        } else {
            if (!titleBarSolid) {
                titleBarSolid = true;
                // The title text is set only once task data exists. Before the first load the
                // solid bar shows no title.
                if (task != null) {
                    binding.vTitle.setTitle(task.title);
                }
                binding.vTitle.setBarStyleWithIcon(255, false, R.mipmap.ic_task_xiala_hui);
                ImmersionBar.with(activity).reset().statusBarDarkFont(true, 0.5f).flymeOSStatusBarFontColor(R.color.black).fullScreen(true).navigationBarColor(R.color.white).init();
            }
        }
    }

    /**
     * 关注浮标从右侧移出
     */
    public void RightToLeftAnim(View view) {
        // Runs only when follow data exists. It moves the long float right by the screen width
        // minus 78dp, leaving its left edge in view, and then swaps it for the short tab. It
        // always animates binding.llGuanzhuChang, whatever view is passed in.
        if (guanzhuEntity != null && guanzhuEntity.haveGuanzhu) {
            //从右边消失
            TranslateAnimation left = new TranslateAnimation(
                    0 //开始的x坐标
                    , ScreenUtils.getScreenWidth(activity) - ScreenUtils.dp2px(activity, 78) //结束的x坐标
                    , 0 //开始的y坐标
                    , 0);//结束的y坐标
            left.setDuration(500);//设置动画持续时间
            /*
             * 一定要设置这个，要不动画完成后controll会退回到起点
             * 动画结束后保持状态
             */
            left.setFillAfter(true);
            //动画的监听
            left.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Clearing the kept animation before hiding stops the fill-after offset from
                    // sticking to the view when leftTorightAnim shows it again.
                    binding.llGuanzhuChang.setAnimation(null);
                    binding.llGuanzhuChang.setVisibility(View.GONE);
                    binding.llGuanzhuDuan.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            binding.llGuanzhuChang.startAnimation(left);
        }
    }

    /**
     * 设置步骤圆点/连线的选中状态
     */
    public void setStepSelection(boolean isPic, boolean isAuth, boolean reward) {
        // The flags take precedence in the order reward, then isAuth, then isPic, then none. For k
        // highlighted dots, isSelect and leftSelect cover indices below k and rightSelect covers
        // indices below k-1. For example, isAuth gives k=3: dots 0 to 2 are selected, right links
        // only on 0 and 1. Reward selects everything, and the no-flag case selects only dot 0 with
        // no links.
        if (reward) {
            for (int i = 0; i < stepStatusList.size(); i++) {
                stepStatusList.get(i).isSelect = true;
                stepStatusList.get(i).leftSelect = true;
                stepStatusList.get(i).rightSelect = true;
            }
        } else if (isAuth) {
            for (int i = 0; i < stepStatusList.size(); i++) {
                stepStatusList.get(i).isSelect = i < 3 ? true : false;
                stepStatusList.get(i).rightSelect = i < 2 ? true : false;
                stepStatusList.get(i).leftSelect = i < 3 ? true : false;
            }
        } else if (isPic) {
            for (int i = 0; i < stepStatusList.size(); i++) {
                stepStatusList.get(i).isSelect = i < 2 ? true : false;
                stepStatusList.get(i).rightSelect = i < 1 ? true : false;
                stepStatusList.get(i).leftSelect = i < 2 ? true : false;
            }
        } else {
            for (int i = 0; i < stepStatusList.size(); i++) {
                stepStatusList.get(i).isSelect = i < 1 ? true : false;
                stepStatusList.get(i).rightSelect = false;
                stepStatusList.get(i).leftSelect = false;
            }
        }


    }

    /**
     * Slides the float in from a full screen width away to its resting spot over 700 ms. No
     * fill-after is needed because the animation ends at offset 0. The visibility swap always acts
     * on the binding's float views, while the animation runs on the view passed in.
     */
    public void leftTorightAnim(View view) {
        //展示浮标
        binding.llGuanzhuDuan.setVisibility(View.GONE);
        binding.llGuanzhuChang.setVisibility(View.VISIBLE);
        //右进入左边
        TranslateAnimation left = new TranslateAnimation(
                ScreenUtils.getScreenWidth(activity) //开始的x坐标
                , 0//结束的x坐标
                , 0 //开始的y坐标
                , 0);//结束的y坐标
        left.setDuration(700);//设置动画持续时间
        //动画的监听
        left.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(left);

    }

    /**
     * Same slide as leftTorightAnim, but it starts at the screen width minus 81dp, close to where
     * the short tab sits, so the float appears to grow out of it.
     */
    public void leftTorightAnimImg(View view) {
        //展示浮标
        binding.llGuanzhuChang.setVisibility(View.VISIBLE);
        binding.llGuanzhuDuan.setVisibility(View.GONE);
        //右进入左边
        TranslateAnimation left = new TranslateAnimation(
                ScreenUtils.getScreenWidth(activity) - ScreenUtils.dp2px(activity, 81) //开始的x坐标
                , 0//结束的x坐标
                , 0 //开始的y坐标
                , 0);//结束的y坐标
        left.setDuration(700);//设置动画持续时间
        //动画的监听
        left.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(left);

    }

    /**
     * 重写返回键
     */
    @Override
    public void onBackPressed() {
        // Every back action, including the title bar's back button, goes through the one-time
        // forget guide before the page closes.
        showGuideThenExit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters. readIntentExtras sets taskId before checkPhonePermission starts the first
        // load. initCallbacks creates downTaskManager and initAdapters creates the adapters before
        // the network callbacks that use them. The load is asynchronous, so initData4 and
        // bindListeners still finish before any data arrives.
        super.onCreate(savedInstanceState);
        binding = ActivityUploadOneStepDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        readIntentExtras();
        initData();
        initReceiver();
        initCallbacks();
        initBannerAd();
        initAdapters();
        checkPhonePermission();
        initData4();
        bindListeners();
    }

    /**
     * 退出页面
     */
    private void exitPage() {
        // Tells the source list page, via broadcast, to switch to the tab matching sourceType
        // before this page closes.
        if (sourceType == 1) {
            Intent toUpload = new Intent("com.belnelin.ddtb.action_to_upload");
            sendBroadcast(toUpload);
        } else if (sourceType == 2) {
            Intent toUploadDoing = new Intent("com.belnelin.ddtb.action_to_doing");
            sendBroadcast(toUploadDoing);
        }
        finish();
    }

    /**
     * 首次返回时显示引导，之后退出页面
     */
    private void showGuideThenExit() {
        // The stored flag is written in the guide's onStart, and exitPage runs at that moment too.
        // The first back press therefore shows the guide while the page closes, and every later
        // back press exits at once.
        boolean isFirst = SpUtils.getInstance().getBoolean("account_guide_forget", false);
        if (!isFirst) {
            if (guideShowing) {
                return;
            }
            guideShowing = true;
            TaskGuideManager.getInstance().showForgetGuide(activity, new GuideListener() {
                @Override
                public void onStart() {
                    SpUtils.getInstance().putBoolean("account_guide_forget", true);
                    exitPage();
                }

                @Override
                public void onGuideShow(Controller controller) {
                    // Keeps the guide controller in the base activity's guideHelper field.
                    guideHelper = controller;
                }

                @Override
                public void onStep(int position) {
                }
            });
        } else {
            exitPage();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every manager created in onCreate. Each is null-checked because some are
        // created lazily or only after a load.
        if (stepDialog != null) {
            stepDialog.dismiss();
        }
        if (deviceRecordManager != null) {
            deviceRecordManager.release();
        }
        if (downTaskManager != null) {
            downTaskManager.pauseDownload();
        }
        if (countDownManager != null) {
            countDownManager.cancelCountDown();
        }
        if (signDialogManager != null) {
            signDialogManager.dismissAll();
        }
        if (rewardDialogManager != null) {
            rewardDialogManager.dismissDialog();
        }
    }

    @Override
    public void onRefresh() {
        loadingCount = 1;
        // Checks the task first and loads the detail only when the check succeeds. A failed check
        // does nothing, so the page keeps its current content and the refresh indicator is not
        // stopped here.
        TaskDataManager.getInstance().checkTaskIsUser(activity, taskId, true, new Callback() {
            @Override
            public void callback() {
                loadTaskDetail();
            }

            @Override
            public void onFail(String msg) {
            }
        });
    }

    //检查手机权限 拒绝则关闭页面
    private void checkPhonePermission() {
        // Devices flagged by DeviceModelChecker must grant phone-state access before the first
        // load. Denial closes the page. Every other path ends in onRefresh.
        if (DeviceModelChecker.needPhoneState()) {
            if (!PermissionsManager.getInstance().hasPermissions(activity, Manifest.permission.READ_PHONE_STATE)) {
                PermissionsManager.getInstance().requestPermissions(activity, getResources().getString(R.string.task_permission_notify), new PermissionCallback() {
                    @Override
                    public void onGranted() {
                        // Once access is granted the device record is reported again, then the
                        // page loads.
                        if (deviceRecordManager != null) {
                            deviceRecordManager.submitDeviceInfo(activity, true, null);
                        }
                        onRefresh();
                    }

                    @Override
                    public void onDenied() {
                        finish();
                    }
                }, Manifest.permission.READ_PHONE_STATE);
            } else {
                onRefresh();
            }
        } else {
            onRefresh();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsUtils.logEvent("sp_cpa_page");
        if (task != null) {
            // If the installed non-own-channel copy of the app has since been removed, the flag is
            // cleared and the task is handed back to the download manager so its state and buttons
            // reflect a fresh install.
            if (task.notJudgeAppSource == 1 && task.isOtherchannel && !TaskDataManager.getInstance().isPackageInstalled(activity, task.packageId)) {
                task.isOtherchannel = false;
                downTaskManager.setTask(task);
            }
            // Download and open statistics are sent on every resume once task data exists, in
            // addition to the single report made during the first load.
            reportDownloadStat();
            reportOpenStat();
            onResumeCheck();
        }
    }

    /**
     * 停止倒计时
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (countDownManager != null) {
            countDownManager.cancelCountDown();
        }
    }

    private void onResumeCheck() {
        if (currentStep != null) {
            // Times are whole epoch seconds, matching endSecond. For example, a step loaded at
            // 1000 with remainTime 600 gets endSecond 1600. Resuming at 1601 while the step is in
            // progress and validDays is 0 reloads the task, and any other case just re-renders.
            int currentTime = (int) (System.currentTimeMillis() / 1000);
            if (validDays == 0 && currentStep.showStatus == 1 && currentTime > currentStep.endSecond) {
                CallerLogUtils.d(logTag, "任务过期了");
                onRefresh();
            } else {
                refreshStatusView();
            }
        }
    }

    @Override
    public void initData4() {
        // Registers both upload callbacks and the photo-selection listener on the task item view.
        // Each new photo selection re-renders the page so the submit label picks up the new image
        // count.
        binding.vTaskItems.setCallbacks(uploadCallback, defaultUploadCallback);
        binding.vTaskItems.setPhotoSelectFinishListener(data -> onPhotoSelectFinish(data));
    }

    /**
     * Runs only from updateRewardText, after task, currentStep and rewardText are set. updateTips
     * recomputes validDays and bindStepList hands the step to the task item view before
     * refreshStatusView reads its image count.
     */
    private void refreshAll() {
        loadLogo();
        bindHeader();
        updateTips();
        bindStepList();
        refreshStatusView();
    }

    //设置顶部任务信息
    private void bindHeader() {
        //图标
        GlideImages.loadUrlRounded(activity, task.logo, binding.taskDetailTopLayout.ivLogo, 10);
        //名称
        binding.taskDetailTopLayout.tvTitle.setText(task.title);
        //牌样
        if (currentStep != null) {
            binding.taskDetailTopLayout.tvMedal.setVisibility(View.VISIBLE);
            String nameType = "";
            // stepType 0, 1 and 2 map to gold, silver and bronze labels. Any other value hides the
            // label and sets empty text.
            switch (currentStep.stepType) {
                case 0:
                    nameType = "金牌";
                    break;
                case 1:
                    nameType = "银牌";
                    break;
                case 2:
                    nameType = "铜牌";
                    break;
                default:
                    binding.taskDetailTopLayout.tvMedal.setVisibility(View.GONE);
                    break;
            }
            binding.taskDetailTopLayout.tvMedal.setText(nameType);
        }
        binding.taskDetailTopLayout.tvSubTitle.setText(task.subTitle);
        // rewardText already includes the VIP and reward-card bonuses, so the header shows the
        // full amount.
        binding.taskDetailTopLayout.tvReward.setText("+" + rewardText);
    }

    /**
     * 刷新步骤状态数据
     */
    private void prepareStatusList() {
        initStepList();
        // showStatus 2 or 3 highlights all four dots, 0 highlights three, 1 highlights two, and
        // anything else (for example -1 or -2) highlights only the first.
        if (currentStep.showStatus == 2 || currentStep.showStatus == 3) {
            setStepSelection(true, true, true);
        } else if (currentStep.showStatus == 0) {
            setStepSelection(true, true, false);
        } else if (currentStep.showStatus == 1) {
            setStepSelection(true, false, false);
        } else {
            setStepSelection(false, false, false);
        }
        // The adapter receives a fresh list each time because initStepList replaced stepStatusList
        // above.
        stepStatusAdapter.setList(stepStatusList);
    }

    private void bindStepList() {
        // The task item view reports list changes back, and each change re-renders the status
        // view.
        binding.vTaskItems.loadStep(task, currentStep, data -> onStepListChanged(data));
    }

    private void onStepListChanged(List<?> data) {
        refreshStatusView();
    }

    //更新必看提示和红包进度
    private void updateTips() {
        // Tips are rendered as rich text. When they are empty the whole tips block is hidden.
        if (TextHelper.isNotEmpty(task.tips)) {
            binding.taskBikan.llTips.setVisibility(View.VISIBLE);
            RichTextUtils.loadRichText(activity, binding.taskBikan.tvTips, task.tips);
        } else {
            binding.taskBikan.llTips.setVisibility(View.GONE);
        }
        hongBaoAdapter.setList(stepList);
        updateRewardCountText(incomeText);
    }

    //根据任务状态更新底部按钮文字
    @SuppressLint("SetTextI18n")
    private void updateButtonText() {
        // When aimType is 3, the label depends only on showStatus, and the in-progress label
        // includes the task item view's image text. Otherwise the in-progress label depends on the
        // download status, 3 and 4 giving resume-download and install. Statuses not listed leave
        // the previous label in place.
        if (task.aimType == 3) {
            if (currentStep.showStatus == 0) {
                binding.taskBottomLayout.tvAction.setText("审核中");
            } else if (currentStep.showStatus == 2 || currentStep.showStatus == 3) {
                binding.taskBottomLayout.tvAction.setText("已完成");
            } else if (currentStep.showStatus == 1) {
                binding.taskBottomLayout.tvAction.setText("提交" + binding.vTaskItems.getImgStr());
            } else if (currentStep.showStatus == -1) {
                binding.taskBottomLayout.tvAction.setText("重新开始");
            } else if (currentStep.showStatus == -2) {
                binding.taskBottomLayout.tvAction.setText("开始任务");
            }
        } else {
            if (currentStep.showStatus == -2) {
                binding.taskBottomLayout.tvAction.setText("开始任务");
            } else if (currentStep.showStatus == -1) {
                binding.taskBottomLayout.tvAction.setText("重新开始");
            } else if (currentStep.showStatus == 0) {
                binding.taskBottomLayout.tvAction.setText("打开");
            } else if (currentStep.showStatus == 1) {
                if (downTaskManager.getStatus() == 3) {
                    binding.taskBottomLayout.tvAction.setText("继续下载");
                } else if (downTaskManager.getStatus() == 4) {
                    binding.taskBottomLayout.tvAction.setText("立即安装");
                } else if (downTaskManager.getStatus() == 2) {
                    binding.taskBottomLayout.tvOpen.setText("打开");
                }
            } else if (currentStep.showStatus == 2 || currentStep.showStatus == 3) {
                binding.taskBottomLayout.tvAction.setText("打开");
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private void updateRewardCountText(String value) {
        // validDays is reset before each render. With value "3.50" and showStatus 2 the card shows
        // total "3.50元", "/已完成1天" and earned "3.50元". With showStatus 1 it shows earned "0元" and 0
        // days.
        validDays = 0;
        String nowText = "0";
        if (currentStep.showStatus == 2 || currentStep.showStatus == 3) {
            validDays = 1;
            nowText = value;
        }
        binding.taskBikan.tvTotalReward.setText(value + "元");
        binding.taskBikan.tvDoneDays.setText("/" + "已完成" + validDays + "天");
        binding.taskBikan.tvDoneReward.setText(nowText + "元");
    }

    private void setBottomTexts(String first, String second) {
        binding.taskBottomLayout.tvActionReward.setText(first);
        binding.taskBottomLayout.tvActionDesc.setText(second);
    }

    //奖励已发放
    @SuppressLint("SetTextI18n")
    private void showFinishedState() {
        // Completed state: the status card replaces the task items, the countdown is hidden, and
        // the card title shows the full rewardText.
        binding.taskBottomLayout.layoutAction.setVisibility(View.VISIBLE);
        binding.taskBottomLayout.tvIllegal.setVisibility(View.GONE);
        binding.tvInstallTips.setVisibility(View.GONE);
        binding.taskDetailTopLayout.tvCountdown.setVisibility(View.GONE);
        binding.llStatusNotify.setVisibility(View.VISIBLE);
        binding.vTaskItems.setVisibility(View.GONE);
        binding.taskBottomLayout.layoutSubmit.setVisibility(View.GONE);
        binding.taskBottomLayout.tvAction.setVisibility(View.VISIBLE);
        updateButtonText();
        binding.statusNotify.ivStatus.setImageResource(R.mipmap.img_task_jindu_yiwan);
        binding.statusNotify.tvStatusTitle.setText("恭喜获得" + rewardText + "元");
        binding.statusNotify.tvStatusDesc.setText("");
        setBottomTexts("奖励已发放", getResources().getString(R.string.reward_get_notify));
    }

    //进行中状态显示
    @SuppressLint("SetTextI18n")
    private void showInstallingState() {
        binding.taskBottomLayout.layoutAction.setVisibility(View.VISIBLE);
        binding.taskBottomLayout.tvIllegal.setVisibility(View.GONE);
        // Download statuses 3 and 4 show the install tip above the task items. Any other status
        // hides it.
        if (downTaskManager.getStatus() == 3 || downTaskManager.getStatus() == 4) {
            binding.tvInstallTips.setVisibility(View.VISIBLE);
            binding.tvInstallTips.setText(getResources().getString(R.string.task_install_tips));
        } else {
            binding.tvInstallTips.setVisibility(View.GONE);
        }
        binding.taskDetailTopLayout.tvCountdown.setVisibility(View.VISIBLE);
        binding.llStatusNotify.setVisibility(View.GONE);
        binding.vTaskItems.setVisibility(View.VISIBLE);
        //重启倒计时
        if (countDownManager != null && currentStep.remainTime >= 0) {
            countDownManager.setStepEntity(currentStep);
            countDownManager.startCountDown();
        }
        // The submit bar replaces the action button once the download status is 2 or whenever
        // aimType is 2. Its label carries the image text from the task item view.
        if (downTaskManager.getStatus() == 2 || task.aimType == 2) {
            binding.taskBottomLayout.layoutSubmit.setVisibility(View.VISIBLE);
            binding.taskBottomLayout.tvAction.setVisibility(View.GONE);
            binding.taskBottomLayout.tvSubmit.setEnabled(true);
            updateButtonText();
            binding.taskBottomLayout.tvSubmit.setText("提交" + binding.vTaskItems.getImgStr());
        } else {
            binding.taskBottomLayout.layoutSubmit.setVisibility(View.GONE);
            binding.taskBottomLayout.tvAction.setVisibility(View.VISIBLE);
            updateButtonText();
        }
        setBottomTexts("今日奖励+" + rewardText + "元", getResources().getString(R.string.task_install_success_tips));
    }

    //审核失败状态显示
    @SuppressLint("SetTextI18n")
    private void showFailedState() {
        binding.taskBottomLayout.layoutAction.setVisibility(View.VISIBLE);
        binding.taskBottomLayout.tvIllegal.setVisibility(View.GONE);
        binding.tvInstallTips.setVisibility(View.GONE);
        binding.taskDetailTopLayout.tvCountdown.setVisibility(View.GONE);
        binding.llStatusNotify.setVisibility(View.VISIBLE);
        binding.vTaskItems.setVisibility(View.GONE);
        binding.taskBottomLayout.layoutSubmit.setVisibility(View.GONE);
        binding.taskBottomLayout.tvAction.setVisibility(View.VISIBLE);
        updateButtonText();
        binding.statusNotify.ivStatus.setImageResource(R.mipmap.img_task_jindu_fail);
        binding.statusNotify.tvStatusTitle.setText("审核失败");
        // Failed state: the card shows the step's tips as the reason, and the bottom description
        // shows the step's describle text.
        binding.statusNotify.tvStatusDesc.setText(currentStep.tips);
        setBottomTexts("今日奖励+" + rewardText + "元", currentStep.describle);
    }

    //审核中状态显示
    @SuppressLint("SetTextI18n")
    private void showCheckingState() {
        binding.taskBottomLayout.layoutAction.setVisibility(View.VISIBLE);
        binding.taskBottomLayout.tvIllegal.setVisibility(View.GONE);
        binding.tvInstallTips.setVisibility(View.GONE);
        binding.taskDetailTopLayout.tvCountdown.setVisibility(View.GONE);
        binding.llStatusNotify.setVisibility(View.VISIBLE);
        binding.vTaskItems.setVisibility(View.GONE);
        binding.taskBottomLayout.layoutSubmit.setVisibility(View.GONE);
        binding.taskBottomLayout.tvAction.setVisibility(View.VISIBLE);
        updateButtonText();
        binding.statusNotify.ivStatus.setImageResource(R.mipmap.img_task_jindu_ing);
        binding.statusNotify.tvStatusTitle.setText("审核中");
        String s = null;
        // When the server sends no examine-hour tip, the check_notify_desc string is formatted
        // with 48.
        if (TextUtils.isEmpty(currentStep.examineHourTip)) {
            s = String.format(getResources().getString(R.string.check_notify_desc), 48);
        } else {
            s = currentStep.examineHourTip;
        }
        binding.statusNotify.tvStatusDesc.setText(s);
        setBottomTexts("今日奖励+" + rewardText + "元", currentStep.describle);
    }

    //未开始状态显示
    @SuppressLint("SetTextI18n")
    private void showStartState() {
        binding.taskBottomLayout.layoutAction.setVisibility(View.VISIBLE);
        binding.taskBottomLayout.tvIllegal.setVisibility(View.GONE);
        binding.tvInstallTips.setVisibility(View.GONE);
        binding.taskDetailTopLayout.tvCountdown.setVisibility(View.GONE);
        binding.llStatusNotify.setVisibility(View.GONE);
        binding.vTaskItems.setVisibility(View.VISIBLE);
        binding.taskBottomLayout.layoutSubmit.setVisibility(View.GONE);
        binding.taskBottomLayout.tvAction.setVisibility(View.VISIBLE);
        updateButtonText();
        setBottomTexts("今日奖励+" + rewardText + "元", currentStep.describle);
    }

    //已安装状态显示
    @SuppressLint("SetTextI18n")
    private void showAlreadyInstalled() {
        // Already-installed state: the action bar is hidden entirely, so the only bottom content
        // is the text notice. notJudgeAppSource 1 selects the not-my-channel wording.
        binding.taskBottomLayout.layoutAction.setVisibility(View.GONE);
        binding.taskBottomLayout.tvIllegal.setVisibility(View.VISIBLE);
        binding.tvInstallTips.setVisibility(View.GONE);
        binding.taskDetailTopLayout.tvCountdown.setVisibility(View.GONE);
        binding.llStatusNotify.setVisibility(View.GONE);
        binding.vTaskItems.setVisibility(View.VISIBLE);
        if (task.notJudgeAppSource == 1) {
            binding.taskBottomLayout.tvIllegal.setText(getResources().getString(R.string.not_my_channel));
        } else {
            binding.taskBottomLayout.tvIllegal.setText(getResources().getString(R.string.already_install));
        }

    }

    //根据任务状态刷新页面
    private void refreshStatusView() {
        // Does nothing until currentStep exists. The dots are refreshed first, so they update even
        // when download status 1 then switches the page to the installed view.
        if (currentStep != null) {
            prepareStatusList();
            if (downTaskManager.getStatus() == 1) {
                showAlreadyInstalled();
                return;
            }

            // The countdown is hidden before dispatching, and only the in-progress state turns it
            // back on. A showStatus outside the listed cases leaves the rest of the views as they
            // were.
            binding.taskDetailTopLayout.tvCountdown.setVisibility(View.GONE);
            switch (currentStep.showStatus) {
                case 0: //审核中
                    showCheckingState();
                    break;
                case 1: //进行中
                    showInstallingState();
                    break;
                case 2: //已完成
                case 3: //已完成
                    showFinishedState();
                    break;
                case -1:    //-1 未通过
                    showFailedState();
                    break;
                case -2:    //-2 未开始
                    showStartState();
                    break;
            }
        }
    }

    /**
     * The isVip flag from the reward-card lookup is not used. Only the amount feeds the reward
     * text.
     */
    private void onRewardMoney(boolean isVip, float money) {
        updateRewardText(money);
    }

    //初始化步骤状态数据
    private void initStepList() {
        // Builds the four fixed stages: start task, submit screenshot, wait for review and get
        // reward. Only the first starts selected, and setStepSelection overwrites the flags
        // afterwards.
        stepStatusList = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            TaskStepStatusEntity statusEntity = new TaskStepStatusEntity();
            if (i == 0) {
                statusEntity.isSelect = true;
                statusEntity.stepTitle = "开始任务";
            } else if (i == 1) {
                statusEntity.stepTitle = "提交截图";
            } else if (i == 2) {
                statusEntity.stepTitle = "等待审核";
            } else {
                statusEntity.stepTitle = "获得奖励";
            }
            stepStatusList.add(statusEntity);
        }
    }



    private void updateRewardText(float incomeVip) {
        // Both bonuses are summed with BigDecimal. For example, incomeText "3.00", vipAdd 0.5 and
        // a card of 1.2 give rewardText 4.70. When both bonuses are zero the extra-reward label is
        // hidden.
        BigDecimal decimalVip = DecimalUtils.toDecimal(currentStep.vipAdd);//VIP奖励
        BigDecimal decimalIncome = DecimalUtils.toDecimal(incomeVip);    //奖励卡

        String vipText;
        String bonusText;

        vipText = "";
        if (decimalVip.compareTo(new BigDecimal(0)) > 0) {
            vipText = "VIP已+" + DecimalUtils.toText(decimalVip);
        }
        if (decimalIncome.compareTo(new BigDecimal(0)) > 0) {
            if (TextUtils.isEmpty(vipText)) {
                // With no VIP part the card text stands alone. When the VIP text is present, a
                // comma joins the two parts.
                bonusText = vipText + "奖励卡已+" + DecimalUtils.toText(decimalIncome);
            } else {
                bonusText = vipText + ",奖励卡已+" + DecimalUtils.toText(decimalIncome);
            }
        } else {
            bonusText = vipText;
        }

        if (!TextUtils.isEmpty(bonusText)) {
            binding.tvExtraReward.setVisibility(View.VISIBLE);
            binding.tvExtraReward.setText(bonusText);
        } else {
            binding.tvExtraReward.setVisibility(View.GONE);
        }

        BigDecimal decimalResult = decimalVip.add(decimalIncome);
        // Parses incomeText rather than the raw incomeAll. When loadTaskDetail dropped the
        // decimals, the total builds on the shortened figure.
        rewardText = DecimalUtils.format(DecimalUtils.parse(incomeText).add(decimalResult), 2);
        // The only call to refreshAll, so the header, tips and steps are bound only after a reward
        // lookup has answered.
        refreshAll();
    }

    private void loadLogo() {
        // Uses the task logo, blurred, as the page background.
        GlideImages.loadUrlBlurred(activity, task.logo, binding.ivBg, 60);
    }

    private void bindListeners() {
        binding.taskBottomLayout.tvAction.setOnClickListener(view -> onStepButtonClick(view));
        binding.taskBottomLayout.tvOpen.setOnClickListener(view -> onDownloadButtonClick(view));
        binding.taskBottomLayout.tvSubmit.setOnClickListener(view -> onSubmitClick(view));
        binding.llGuanzhuChang.setOnClickListener(view -> onOpenTaskRecord(view));
        binding.llGuanzhuDuan.setOnClickListener(view -> onCloseGuanzhuClick(view));
        // The scroll listener controls both the title bar fade and hiding the follow float.
        binding.vScroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> onTitleScroll(v, scrollX, scrollY, oldScrollX, oldScrollY));
    }

    private void onStepButtonClick(View v) {
        handleActionClick();
    }

    private void onDownloadButtonClick(View v) {
        downTaskManager.startTask();
    }

    /**
     * When aimType is 3, in-progress submits the screenshots, while failed or not-started claims
     * the task again; other statuses do nothing. For other aim types, failed or not-started claims
     * the task and every other status starts or continues the download. A claim without a SIM card
     * is refused unless the stored account_SIM_OUT flag is set.
     */
    private void handleActionClick() {
        if (task != null) {
            if (task.aimType == 3) {
                if (currentStep == null) {
                    return;
                }
                int showStatus = currentStep.showStatus;
                if (showStatus == 1) {
                    binding.vTaskItems.submit();
                } else if (showStatus == -1 || showStatus == -2) {
                    if (!PhoneInfoUtils.hasSimCard(activity) && !SpUtils.getInstance().getBoolean("account_SIM_OUT", false)) {
                        InputToastHelper.show("请插入SIM卡后再开始任务");
                        return;
                    }
                    receiveUploadTask();
                }
            } else {
                if (currentStep != null && (currentStep.showStatus == -2 || currentStep.showStatus == -1)) {

                    if (!PhoneInfoUtils.hasSimCard(activity) && !SpUtils.getInstance().getBoolean("account_SIM_OUT", false)) {
                        InputToastHelper.show("请插入SIM卡后再开始任务");
                        return;
                    }

                    receiveUploadTask();
                } else {
                    downTaskManager.startTask();
                }
            }
        }
    }

    /**
     * Used for uploads that show a loading dialog. After a successful upload the page reloads and
     * a reward dialog loads for the returned postId. That dialog's loading state drives the same
     * loading dialog.
     */
    private final UploadCallback uploadCallback = new UploadCallback() {
        @Override
        public void onBegin() {
            showLoadingDialog();
        }

        @Override
        public void onSuccess(String postId, String tips) {
            onRefresh();
            if (rewardDialogManager == null) {
                rewardDialogManager = new RewardDialogManager(activity);
            }
            rewardDialogManager.setData(postId, isLoading -> showLoading(isLoading));
            rewardDialogManager.requestFinishData(true);
        }

        @Override
        public void onEnd() {
            dismissLoadingDialog();
        }

        @Override
        public void onFail(String msg) {
            InputToastHelper.show(msg);
            dismissLoadingDialog();
        }

        private void showLoading(boolean isLoading) {
            if (isLoading) {
                showLoadingDialog();
            } else {
                dismissLoadingDialog();
            }
        }
    };

    /**
     * Silent variant that only shows failure messages.
     */
    private final UploadCallback defaultUploadCallback = new UploadCallback() {
        @Override
        public void onBegin() {
        }

        @Override
        public void onSuccess(String postId, String tips) {
        }

        @Override
        public void onEnd() {
        }

        @Override
        public void onFail(String msg) {
            InputToastHelper.show(msg);
        }
    };

    /**
     * The loading dialog stays up until onFinish, which handles success and failure alike. A plain
     * success changes the step locally to in-progress with a fresh deadline instead of reloading.
     */
    private void receiveUploadTask() {
        showLoadingDialog();
        RReceiveUploadTaskRequest taskRequest = new RReceiveUploadTaskRequest(task.adId);
        HttpUtils.sendByPlatform(taskRequest, new ApiResponseHandler(activity, ReceiveTaskResult.class) {

            @Override
            public void onFinish() {
                dismissLoadingDialog();
            }

            @Override
            public void onFailure() {
                InputToastHelper.show(getString(R.string.err1));
            }

            @Override
            public void onSuccess(BaseResult result) {
                ReceiveTaskResult data = (ReceiveTaskResult) result;
                if (data != null) {
                    // A result with code 80001 follows the success path without changing the step
                    // locally: the download starts and the view re-renders with the existing step
                    // data.
                    if (data.isSuccess() || result.code == 80001) {
                        if (data.isSuccess()) {
                            InputToastHelper.show("领取成功啦，赶紧去赚钱吧～");
                            //领取成功-手动改
                            currentStep.showStatus = 1;
                            //更新时间
                            if (data.data != null) {
                                currentStep.remainTime = data.data.remainTime;
                                // Computed the same way as in loadTaskDetail, so onResumeCheck
                                // compares against a deadline measured from the moment of
                                // claiming.
                                currentStep.endSecond = (int) (System.currentTimeMillis() / 1000) + currentStep.remainTime;
                            }
                            binding.vTaskItems.setStepEntity(currentStep);
                        }

                        downTaskManager.startTask();
                        refreshStatusView();

                    } else {
                        InputToastHelper.show(result.msg);
                    }
                } else {
                    InputToastHelper.show(getString(R.string.err0));
                }
            }
        });
    }

    private void onStartTaskFlow() {
        // The task must reach the download manager before reportOnce and refreshState, because
        // both read its status. fetchRewardAmount is asynchronous and ends in refreshAll.
        downTaskManager.setTask(task);
        reportOnce();
        downTaskManager.refreshState();
        fetchRewardAmount();

        try {
            // Runs once per activity. For aimType 1 only the step dialog is considered. For other
            // types, reviewing or completed steps show the follow float, and otherwise the float
            // is shown whenever the step dialog is not.
            if (!guideChecked) {
                guideChecked = true;
                if (task != null && currentStep != null) {
                    if (task.aimType == 1) {
                        if (downTaskManager.getStatus() != 1) {
                            //是否引导
                            if (task.showStatus == -2 || task.showStatus == -3) {
                                String guide = task.guidedStep;
                                if (TextHelper.isNotEmpty(guide)) {
                                    String temp = TextHelper.normalize(guide);
                                    if (TextHelper.isNotEmpty(temp)) {
                                        // A non-empty guide made only of separators, such as "|",
                                        // splits into zero parts, so the length check suppresses
                                        // the dialog.
                                        String[] split = temp.split("\\|");
                                        if (split.length > 0) {
                                            long currentTimeMillis = System.currentTimeMillis();
                                            // The key is per task and stores the last show time,
                                            // limiting the guide dialog to once per calendar day
                                            // for each task.
                                            long taskShowed = SpUtils.getInstance().getLong("com.belnelin.ddtbsp_save_task_step_dialog_show" + taskId, 0L);
                                            if (!DateUtils.isSameDay(currentTimeMillis, taskShowed)) {
                                                showStepDialog(temp);
                                                SpUtils.getInstance().putLong("com.belnelin.ddtbsp_save_task_step_dialog_show" + taskId, currentTimeMillis);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        if (currentStep.showStatus == 0 || currentStep.showStatus == 2 || currentStep.showStatus == 3) {
                            showGuanzhuAnimIfNeeded();
                        } else {

                            //是否引导
                            if (TextHelper.isNotEmpty(task.guidedStep)) {
                                String temp = TextHelper.normalize(task.guidedStep);
                                if (TextHelper.isNotEmpty(temp)) {
                                    String[] split = temp.split("\\|");
                                    if (split.length > 0) {
                                        long currentTimeMillis = System.currentTimeMillis();
                                        if (downTaskManager.getStatus() != 1) {
                                            if (task.showStatus == -2 || task.showStatus == -3) {
                                                long taskShowed = SpUtils.getInstance().getLong("com.belnelin.ddtbsp_save_task_step_dialog_show" + taskId, 0L);
                                                if (!DateUtils.isSameDay(currentTimeMillis, taskShowed)) {
                                                    showStepDialog(temp);
                                                    SpUtils.getInstance().putLong("com.belnelin.ddtbsp_save_task_step_dialog_show" + taskId, currentTimeMillis);
                                                    // Returning here defers the follow float. The
                                                    // dialog's confirm button shows it instead.
                                                    return;
                                                }
                                                showGuanzhuAnimIfNeeded();
                                                return;
                                            }
                                        }
                                        showGuanzhuAnimIfNeeded();
                                    } else {
                                        showGuanzhuAnimIfNeeded();
                                    }
                                } else {
                                    showGuanzhuAnimIfNeeded();
                                }
                            } else {
                                showGuanzhuAnimIfNeeded();
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            CallerLogUtils.d(logTag, e.getMessage());
        }
    }

    private void onStepDialogDismiss(DialogInterface p) {
        // Clearing the reference lets the next showStepDialog build a new dialog with the current
        // guide text.
        stepDialog = null;
    }

    private void fetchRewardAmount() {
        // Without a current step no lookup is made, so updateRewardText and refreshAll never run
        // and the page content stays unbound.
        if (currentStep == null) {
            return;
        }
        // For reviewing or completed steps, the amount comes from the next-day card returned by
        // the ticket lookup, with 0 when there is none. Otherwise the reward card is looked up by
        // stepType. Both paths end in updateRewardText.
        if (currentStep.showStatus == 0 || currentStep.showStatus == 2 || currentStep.showStatus == 3) {
            TaskDataManager.getInstance().fetchCardTomorrow(activity, currentStep.stepId, false, null, new TicketCardCallback() {
                @Override
                public void onTicketsAndCard(boolean isVip, List<TicketEntity> list, boolean isAccount, CardTomorrowEntity tomorrow) {
                    if (tomorrow != null) {
                        updateRewardText(tomorrow.num);
                    } else {
                        updateRewardText(0);
                    }
                }
            });
        } else {
            TaskDataManager.getInstance().fetchCardPrice(activity, currentStep.stepType, (isVip, money) -> onRewardMoney(isVip, money));
        }
    }

    private void initData() {
        // The status bar height comes from the base activity. The initial step list exists before
        // the first render.
        scrollThreshold = statusBarHeight;
        initStepList();
    }

    private void initView() {
        // Starts with a transparent title bar, alpha 0, which onTitleScroll fades in as the page
        // scrolls.
        ImmersionBar.with(this).reset().statusBarDarkFont(false, 0.5f).fullScreen(false).navigationBarColor(R.color.white).init();
        swipeRefreshLayout = binding.srlContent;
        swipeRefreshLayout.setColorSchemeResources(R.color.grad_soft0, R.color.grad_soft1);
        swipeRefreshLayout.setOnRefreshListener(this);
        binding.vTitle.setBarStyleWithIcon(0, true, R.mipmap.ic_task_xiala_white);
        binding.vTitle.setBackListener(view -> onBackClick(view));
        binding.vTitle.setImgRightClickListener(view -> onRightClick(view));
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onRightClick(View v) {
        binding.vTitle.rotateRightIcon(true);
        showMoreMenu(binding.vTitle.getRightView());
    }

    /**
     * Runs after every detail load, whether or not it succeeded. With no task it does nothing. For
     * aimType 1 the channel check runs before the task flow; a non-own-channel package that is not
     * installed skips the check.
     */
    private void checkChannelAndOpen() {
        if (task != null) {
            if (task.aimType == 1) {
                //非我的渠道包
                if (task.notJudgeAppSource == 1) {
                    boolean jd = TaskDataManager.getInstance().isPackageInstalled(activity, task.packageId);
                    if (jd) {
                        TaskApiHelper.checkTaskStall(activity, task, isOtherchannel -> applyOtherChannel(isOtherchannel));
                    } else {
                        onStartTaskFlow();
                    }
                } else {
                    TaskApiHelper.checkTaskChannel(activity, task, isOtherchannel -> applyOtherChannelFlag(isOtherchannel));
                }

            } else {
                onStartTaskFlow();
            }
        }
    }

    private void applyOtherChannel(boolean isOtherchannel) {
        // The channel result is stored on the task before the flow passes it to the download
        // manager.
        task.isOtherchannel = isOtherchannel;
        onStartTaskFlow();
    }

    private void applyOtherChannelFlag(boolean otherchannel) {
        task.isOtherchannel = otherchannel;
        onStartTaskFlow();
    }

    private void showStepDialog(final String result) {
        // An existing dialog is reused and keeps the text it was built with. A new guide text
        // takes effect only after that dialog is dismissed and cleared.
        if (stepDialog == null) {
            stepDialog = new TaskStepDialog(activity, result, new DialogCallback() {

                @Override
                public void onConfirm() {
                    if (currentStep == null) {
                        showGuanzhuAnimIfNeeded();
                    } else {
                        // Confirm always shows the follow float. In-progress and failed steps then
                        // start the download, and a not-started step clicks the action button,
                        // which goes through handleActionClick to claim the task.
                        showGuanzhuAnimIfNeeded();
                        if (currentStep.showStatus == 1) {
                            downTaskManager.startTask();
                        } else if (currentStep.showStatus == -1) {
                            downTaskManager.startTask();
                        } else if (currentStep.showStatus == -2) {
                            binding.taskBottomLayout.tvAction.performClick();
                        }
                    }
                }

                @Override
                public void onCancel() {

                }
            });
        }
        // Skips showing when the activity is closing or the dialog is already on screen.
        if (!activity.isFinishing() && !stepDialog.isShowing()) {
            stepDialog.show();
        }
        // The listener is set on every call, including calls that reuse an already visible dialog.
        stepDialog.setOnDismissListener(p -> onStepDialogDismiss(p));
    }

    private void initBannerAd() {
        adHelper = new BannerAdManager(activity);
        // The banner is placed in the page's ad container. Its size argument comes from the base
        // activity's screenHeight.
        adHelper.requestBanner(binding.adBanner, "YOUR_CSJ_CODE_ID", screenHeight - 20, 0);
    }

    private void initAdapters() {
        stepStatusAdapter = new TaskStepStatusAdapter();
        binding.taskDetailTopLayout.rvStepStatus.setAdapter(stepStatusAdapter);
        // The adapters must exist before the first network result, because updateTips and
        // prepareStatusList feed them.
        hongBaoAdapter = new OneStepTaskStepHongBaoAdapter();
        binding.taskBikan.rvHongBao.setAdapter(hongBaoAdapter);
    }

    private void initReceiver() {
        deviceRecordManager = new DeviceRecordManager();
        deviceRecordManager.registerReceiver(activity);
        deviceRecordManager.startLightSensor(activity);
    }

    private void initCallbacks() {
        signDialogManager = new SignDialogManager(activity);
        // When the countdown ends, the task is reloaded so the server can report the step's new
        // state.
        countDownManager = new TaskOneStepCountDownManager(binding.taskDetailTopLayout.tvCountdown, () -> onRefresh());
        downTaskManager = new CpaDownTaskManager(this, new DownloadListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onProgress(int progress) {
                // Progress is written to both the action button and the download button, since
                // either may be visible.
                binding.taskBottomLayout.tvAction.setText("下载中" + progress + "%");
                binding.taskBottomLayout.tvOpen.setText("下载中" + progress + "%");
            }

            @Override
            public void onInstalled() {
                binding.taskBottomLayout.tvActionDesc.setText(getResources().getString(R.string.task_install_success_tips));
            }

            @Override
            public void onFinished() {
                // Both finishing and any status change re-render, so the buttons and the installed
                // view follow the download state.
                refreshStatusView();
            }

            @Override
            public void onCanceled() {
            }

            @Override
            public void onStatusChanged() {
                refreshStatusView();
            }
        });
    }

    /**
     * 上报数据（只上报一次）
     */
    private void reportOnce() {
        if (reported) {
            reported = false;
            reportDownloadStat();
            reportOpenStat();
        }
    }

    //上报下载统计
    private void reportDownloadStat() {
        // The download is counted as complete only when the task has a package id and the download
        // status is 2.
        boolean completed = TextHelper.isNotEmpty(task.packageId) && downTaskManager.getStatus() == 2;
        UploadStatReporter.reportDownload24(activity, task.adId, completed);
    }

    //上报打开统计
    private void reportOpenStat() {
        boolean installed = downTaskManager.getStatus() == 2;
        // Usage time is converted from milliseconds to whole seconds, so any use under one second
        // counts as not stayed. For example, 800 ms gives 0 and is reported as not stayed.
        long usageTime = PackageUsageHelper.getOpenDuration(activity, task.packageId) / 1000;
        boolean stayed = usageTime > 0;
        UploadStatReporter.reportAction34(activity, task.adId, stayed, installed);
    }

    private void readIntentExtras() {
        // A missing extra gives task id 0.
        taskId = getIntent().getIntExtra("com.belnelin.ddtb.key_data", 0);
        CallerLogUtils.d(logTag, "一步截图广告ID=" + taskId);
        sourceType = getIntent().getIntExtra("com.belnelin.ddtb.key_data2", 0);
        // The base activity's extra field gets the task id as text.
        extra = taskId + "";
    }

    /**
     * onFinish always calls checkChannelAndOpen after a success or a failure, and that call
     * returns early only while task is still null. A successful response with an empty step list
     * sets task but leaves currentStep unchanged, null on the first load.
     */
    private void loadTaskDetail() {
        RGetTaskCpaDetailRequest request = new RGetTaskCpaDetailRequest(taskId);
        HttpUtils.sendByPlatform(request, new ApiResponseHandler(activity, TaskUploadDetailResult.class) {
            @Override
            public void onFailure() {
                InputToastHelper.show("操作失败.");
            }

            @Override
            public void onFinish() {
                finishLoading();
                checkChannelAndOpen();
            }

            @Override
            public void onSuccess(BaseResult result) {
                TaskUploadDetailResult data = (TaskUploadDetailResult) result;
                if (data != null && data.isSuccess()) {
                    if (data.data != null) {
                        task = data.data;
                        downTaskManager.setTask(task);
                        BigDecimal decimal = DecimalUtils.toDecimal(task.incomeAll);
                        incomeText = DecimalUtils.format(decimal, 2);
                        // Only long amounts lose their decimals. For example, "123456.78" has 9
                        // characters and becomes "123456", while "12.50" is kept.
                        if (incomeText.length() > 6 && incomeText.contains(".")) {
                            incomeText = incomeText.substring(0, incomeText.lastIndexOf("."));
                        }
                        if (task.adSteps != null && !task.adSteps.isEmpty()) {
                            stepList = task.adSteps;
                            currentStep = task.adSteps.get(0);
                            // Deadline in epoch seconds, measured from the moment of loading,
                            // which onResumeCheck uses to detect expiry.
                            currentStep.endSecond = (int) (System.currentTimeMillis() / 1000) + currentStep.remainTime;
                        } else {
                            InputToastHelper.show("暂无任务");
                        }
                    } else {
                        InputToastHelper.show("操作失败");
                    }
                } else {
                    InputToastHelper.show("操作失败");
                }
            }
        });
    }

    private void showMoreMenu(final View view) {
        if (morePopup == null) {
            // The needIssue flag is true when there is no task or no strategy URL for its aimType.
            boolean needIssue = task == null || TextHelper.isEmptyOrZero(TaskDataManager.getInstance().getTeachVideoUrl(task.aimType));
            morePopup = new TaskMorePopup(activity, false, needIssue, false, v -> onMenuItemClick(v));
            // Opens once per tap, anchored 10dp from the right and 68dp from the top of the
            // title's right view. While it is open, further taps do nothing because morePopup is
            // non-null.
            morePopup.showAtLocation(view, Gravity.END | Gravity.TOP, ScreenUtils.dp2px(activity, 10), ScreenUtils.dp2px(activity, 68));
            morePopup.setOnDismissListener(() -> onMoreMenuDismiss());
        }
    }

    private void onMenuItemClick(View v) {
        // Restores the window alpha and clears the popup before acting, so the next tap on the
        // title's right button builds a new menu.
        morePopup.setBackgroundAlpha(activity, 1.0f);
        morePopup.dismiss();
        morePopup = null;
        binding.vTitle.rotateRightIcon(false);
        if (v.getId() == R.id.tv_kefu) {
            JumpManager.getInstance().openCustomerService(activity);
        } else if (v.getId() == R.id.tv_gonglue) {
            JumpManager.getInstance().openWebPageSimple(activity, TaskDataManager.getInstance().getTeachVideoUrl(task.aimType));
        } else if (v.getId() == R.id.tv_fangqi) {
            if (forgetManager == null) {
                // The forget dialog is created once per page and reused afterwards.
                forgetManager = new TaskForgetManager(activity, taskId);
            }
            forgetManager.showDialog();
        }
    }

    private void onMoreMenuDismiss() {
        // Shared cleanup with onMenuItemClick: restore the window alpha, drop the popup reference
        // and deselect the title's right button.
        morePopup.setBackgroundAlpha(activity, 1.0f);
        morePopup.dismiss();
        morePopup = null;
        binding.vTitle.rotateRightIcon(false);
    }

    private void onPhotoSelectFinish(List<?> data) {
        // A finished photo selection re-renders the page so the submit label reflects the new
        // image count.
        refreshStatusView();
    }
}
