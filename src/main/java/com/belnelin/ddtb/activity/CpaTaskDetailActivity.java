/*
 * Shows the detail screen of a multi-day app-install reward task and drives it from claiming,
 * through download, install and timed use, to reward. getData loads the task for the ad id from
 * the intent and takes today's step from orderIndex. It then chains loadStepReward (card bonus),
 * loadRewardData (per-day rewards and totals) and checkRewardDialogs (install-channel check),
 * ending in onTaskDataReady, which gives the task to the download manager and calls refreshViews.
 * taskEntity, uploadSteps and the 1-based stepIndex are shared by almost every method, so the
 * render methods assume getData has filled them. The bottom button runs startTask, and
 * CpaTimeManager reports a finished day back through onRewardReceived.
 */
package com.belnelin.ddtb.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.hubert.guide.core.Controller;
import com.gyf.immersionbar.ImmersionBar;
import com.landario.common_dealer.csj.BannerAdManager;
import com.landario.common_dealer.http.BaseResult;
import com.landario.common_dealer.manager.DeviceModelChecker;
import com.landario.common_dealer.manager.PermissionsManager;
import com.landario.common_dealer.utils.DecimalUtils;
import com.landario.common_dealer.utils.DateUtils;
import com.landario.common_dealer.utils.InputToastHelper;
import com.landario.common_dealer.utils.CallerLogUtils;
import com.landario.common_dealer.utils.PhoneInfoUtils;
import com.landario.common_dealer.utils.ScreenUtils;
import com.landario.common_dealer.utils.SpUtils;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.adapter.CpaTaskStepHongBaoAdapter;
import com.belnelin.ddtb.adapter.TaskStepStatusAdapter;
import com.belnelin.ddtb.base.BaseActivity;
import com.belnelin.ddtb.databinding.ActivityCpaTaskDetailBinding;
import com.belnelin.ddtb.dialog.TaskStepDialog;
import com.belnelin.ddtb.entity.CardTomorrowEntity;
import com.belnelin.ddtb.entity.TaskCpaFinishEntity;
import com.belnelin.ddtb.entity.TaskEntity;
import com.belnelin.ddtb.entity.TaskStepStatusEntity;
import com.belnelin.ddtb.entity.TaskUploadStepEntity;
import com.belnelin.ddtb.entity.TicketEntity;
import com.belnelin.ddtb.http.ApiResponseHandler;
import com.belnelin.ddtb.http.HttpUtils;
import com.belnelin.ddtb.http.request.RGetTaskCpaDetailRequest;
import com.belnelin.ddtb.http.request.RReceiveUploadTaskRequest;
import com.belnelin.ddtb.http.result.ReceiveTaskResult;
import com.belnelin.ddtb.http.result.TaskCpaDetailResult;
import com.belnelin.ddtb.listener.ActionCallback;
import com.belnelin.ddtb.manager.CpaDownTaskManager;
import com.belnelin.ddtb.manager.CpaTaskCountdownManager;
import com.belnelin.ddtb.manager.CpaTimeManager;
import com.belnelin.ddtb.manager.DeviceRecordManager;
import com.belnelin.ddtb.manager.JumpManager;
import com.belnelin.ddtb.manager.PackageUsageHelper;
import com.belnelin.ddtb.manager.SignDialogManager;
import com.belnelin.ddtb.manager.TaskApiHelper;
import com.belnelin.ddtb.manager.TaskDataManager;
import com.belnelin.ddtb.manager.TaskFinishRewardCpaManager;
import com.belnelin.ddtb.manager.TaskForgetManager;
import com.belnelin.ddtb.manager.TaskGuideManager;
import com.belnelin.ddtb.util.AnalyticsUtils;
import com.belnelin.ddtb.util.GlideImages;
import com.belnelin.ddtb.util.RichTextUtils;
import com.belnelin.ddtb.util.UploadStatReporter;
import com.belnelin.ddtb.widget.TaskUploadItemsView;

import callback.Callback;
import callback.DialogCallback;
import callback.PermissionCallback;

import listener.PermissionResultCallback;
import listener.UploadCallback;

import app.callback.CpaFinishCallback;
import app.callback.DownloadStateListener;
import app.callback.GuideListener;
import app.callback.TicketCardCallback;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import popup.MorePopup;

/**
 * CPA任务详情
 */
public class CpaTaskDetailActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    // region ===== 业务状态 =====
    private final String logTag = "CpaTaskDetailActivity";
    /**
     * Starts true so that initOnce sends its statistics and time submission only the first time
     * task data becomes ready. Later pull-to-refresh cycles skip that work.
     */
    private boolean initialized = true;
    private TaskEntity taskEntity;
    private List<TaskUploadStepEntity> uploadSteps;
    /**
     * Ad id read from the intent in onCreate, or 0 when the extra is absent. It keys the detail
     * request, the permission gate, the stored step-dialog timestamp and the give-up dialog.
     */
    private int adId;
    /**
     * Records whether the opaque title bar with the task title is showing, so onScrollChanged
     * restyles it only once per crossing of the status-bar-height threshold.
     */
    public boolean titleShown;
    /**
     * Sum of mediaUserReward over all steps, rebuilt in loadRewardData. It stays null until that
     * callback first runs, and while it is null onBackPressed skips the reminder dialog and exits
     * directly.
     */
    private BigDecimal totalReward;
    /**
     * 1-based index of today's step, copied from taskEntity.orderIndex. Every read of uploadSteps
     * or adSteps uses stepIndex - 1. The value -1 makes getData close the screen as expired.
     */
    private int stepIndex;
    /**
     * Second intent extra. It only selects which broadcast exitWithBroadcast sends: 1 and 2 each
     * send one, and any other value sends none.
     */
    private int entryType;
    /**
     * Today's base reward. It is read after loadRewardData may have added the today prize, and it
     * is summed with vipReward and cardReward wherever "today's reward" is displayed.
     */
    private float mediaReward;
    /**
     * VIP bonus taken from today's step's vipAdd at the start of loadRewardData.
     */
    private float vipReward;
    /**
     * Card bonus. It is filled either from tomorrow's card number for a finished step or from the
     * card price for the step type, and it stays 0 if neither lookup returns a value.
     */
    private float cardReward;
    /**
     * While the guide is showing, a second back press does nothing, because this flag is already
     * set and the persisted flag is written only when the guide finishes.
     */
    private boolean forgetGuideShown = false;            // 任务详情中的挽留弹框是否弹框了
    /**
     * Guards the how-to dialog in onTaskDataReady, so it is considered at most once per screen
     * instance even though every refresh passes through onTaskDataReady again.
     */
    private boolean stepDialogShown;
    /**
     * Set by the first successful reward callback. Later calls to onRewardReceived return at once,
     * so the step status, popups and dialogs are not repeated.
     */
    private boolean rewardCompleted;
    /**
     * Number of steps whose status is 1, recounted by refreshRewardText. checkExpiry treats a
     * passed deadline as expiry only while this is still zero.
     */
    private int finishedCount = 0;
    // 上传任务项的回调：失败时提示并关闭加载框
    private final UploadCallback uploadCallback = new UploadCallback() {
        // Given to vTaskItems as the first of two callbacks in initData4. onBegin and onEnd
        // bracket the work with the loading dialog, and onError also closes it besides showing the
        // message.
        @Override
        public void onError(String msg) {
            InputToastHelper.showFilteredToast(msg);
            dismissLoadingDialog();
        }

        @Override
        public void onBegin() {
            showLoadingDialog();
        }

        @Override
        public void onEnd() {
            dismissLoadingDialog();
        }

        @Override
        public void onSuccess(String s, String s1) {
        }
    };
    // 上传任务项的回调：失败时只提示
    private final UploadCallback uploadCallbackQuiet = new UploadCallback() {
        // Second callback for vTaskItems. It never touches the loading dialog, so work reported
        // through it runs without a spinner and only surfaces error text.
        @Override
        public void onError(String msg) {
            InputToastHelper.showFilteredToast(msg);
        }

        @Override
        public void onSuccess(String s, String s1) {
        }

        @Override
        public void onBegin() {
        }

        @Override
        public void onEnd() {
        }
    };
    // endregion

    // region ===== ViewBinding =====
    private ActivityCpaTaskDetailBinding binding;
    // endregion
    // region ===== 管理器、Helper、Dialog =====
    private DeviceRecordManager deviceRecordManager;
    /**
     * Shows the upload reminder on back press, the download dialog after the day-1 reward and the
     * task detail dialog after install. Its taskDetailDialog field is read directly to dismiss
     * that dialog.
     */
    private SignDialogManager signDialogManager;
    private CpaDownTaskManager downTaskManager;
    private CpaTaskCountdownManager countdownManager;
    private CpaTimeManager timeManager;
    /**
     * Created lazily in onRewardReceived and reused. It is null until the first reward, which is
     * why onDestroy checks it.
     */
    private TaskFinishRewardCpaManager finishRewardManager;
    /**
     * Non-null only while the menu popup is open. showMorePopup builds it only when it is null,
     * and both popup handlers reset it to null.
     */
    private MorePopup morePopup;
    private TaskForgetManager forgetManager;
    private TaskStepDialog stepDialog;
    // endregion
    // region ===== 适配器 =====
    private TaskStepStatusAdapter stepStatusAdapter;
    private CpaTaskStepHongBaoAdapter hongbaoAdapter;
    /**
     * Four progress stages built once by initStepList and then updated in place by
     * updateStepStates on every refreshTaskSteps.
     */
    private List<TaskStepStatusEntity> stepStatusList;
    // endregion
    // region ===== 生命周期 =====
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both extras default to 0 when missing; for entryType that means no broadcast on exit.
        super.onCreate(savedInstanceState);
        adId = getIntent().getIntExtra("com.belnelin.ddtb.key_data", 0);
        entryType = getIntent().getIntExtra("com.belnelin.ddtb.key_data2", 0);
        CallerLogUtils.logError(logTag, "CPA广告ID=" + adId);
        binding = ActivityCpaTaskDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Applies the initial status bar setup through ImmersionBar. onScrollChanged reapplies a
        // setup each time the title style changes.
        ImmersionBar.with(this).reset().statusBarDarkFont(false, 0.5f).fullScreen(false).navigationBarColor(R.color.white).init();
        // The order matters. initData4 wires the title and refresh layout, initManagers creates
        // the managers used by refreshViews and startTask, and initAdapters attaches the step
        // adapter. All of these must exist before checkPermissionAndRefresh starts loading data.
        initData4();
        initListeners();
        initBanner();
        initManagers();
        initAdapters();
        // Loading starts only through this check. Denying the phone-state permission closes the
        // screen without any request being made.
        checkPermissionAndRefresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsUtils.logEvent("sp_cpa_page");
        if (taskEntity != null) {
            // For tasks with notJudgeAppSource 1 that were flagged as installed from another
            // channel, the flag is cleared once the package is no longer installed. The task is
            // then given back to the download manager so it can offer a fresh download.
            if (taskEntity.notJudgeAppSource == 1 && taskEntity.isOtherchannel && !TaskDataManager.getInstance().isPackageInstalled(activity, taskEntity.packageId)) {
                taskEntity.isOtherchannel = false;
                downTaskManager.setTask(taskEntity);
            }
            CallerLogUtils.logError(logTag, "cpa任务onResume调用setStatus()");
            // Statistics are re-sent on every resume once a task is loaded. checkExpiry then
            // either reloads an expired task or redraws and resubmits timing, which covers
            // returning from the tried app.
            reportDownloadStats();
            reportAdStats();
            checkExpiry();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The countdown stops while the screen is hidden. On resume, checkExpiry calls
        // refreshViews, which restarts it for an in-progress day-1 task.
        if (countdownManager != null) {
            countdownManager.cancelCountdown();
        }
    }

    @Override
    protected void onDestroy() {
        // The device-record receiver and light sensor started in initManagers are released before
        // super.onDestroy. The other managers are stopped afterward, each null-checked because
        // some are created lazily.
        if (deviceRecordManager != null) {
            deviceRecordManager.release();
        }
        super.onDestroy();
        if (downTaskManager != null) {
            downTaskManager.pauseDownload();
        }
        if (countdownManager != null) {
            countdownManager.cancelCountdown();
        }
        if (finishRewardManager != null) {
            finishRewardManager.dismissDialogs();
        }
        if (signDialogManager != null) {
            signDialogManager.dismissAll();
        }
        if (stepDialog != null) {
            stepDialog.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        // The reminder is offered only when the app is installed, the task has been claimed
        // (showStatus 1), the download manager status is not 1 and totalReward has been computed.
        // The dialog gets today's reward as a two-decimal sum and the total at one decimal place;
        // closing it exits and confirming continues the task.
        if (taskEntity != null && TaskDataManager.getInstance().isPackageInstalled(activity, taskEntity.packageId) && taskEntity.showStatus == 1) {
            if (downTaskManager != null && downTaskManager.getStatus() != 1 && signDialogManager != null) {
                if (totalReward != null) {
                    signDialogManager.showUploadDialog(DecimalUtils.addFloatsAsStringTwoDecimals(mediaReward, vipReward, cardReward), DecimalUtils.formatScaled(totalReward, 1), taskEntity, new ActionCallback() {
                        @Override
                        public void onShow() {
                            onExitRequested();
                        }

                        @Override
                        public void onConfirm() {
                            startTask();
                        }
                    });
                    // Keeps the screen open and leaves the exit decision to the dialog's
                    // callbacks.
                    return;
                }
            }
        }
        onExitRequested();
    }

    @Override
    public void onRefresh() {
        // Resets the inherited loadingCount before each reload.
        loadingCount = 1;
        // getData runs only after the server confirms the user may take this task. onFail does
        // nothing, so a refused check neither reloads the data nor shows a message.
        TaskDataManager.getInstance().checkTaskIsUser(activity, adId, true, new Callback() {
            @Override
            public void callback() {
                getData();
            }

            @Override
            public void onFail(String msg) {
            }
        });
    }
    // endregion

    // region ===== 初始化方法 =====
    @Override
    protected void initData4() {
        super.initData4();
        binding.vTitle.applyStatusBarPadding();
        // Alpha 0 starts the title bar transparent over the header image with the white dropdown
        // icon. onScrollChanged raises the alpha as the page scrolls.
        binding.vTitle.setBarStyleWithIcon(0, true, R.mipmap.ic_task_xiala_white);
        binding.vTitle.setBackListener(this::onBackClick);
        binding.vTitle.setImgRightClickListener(this::onRightClick);
        // Pushes the content below the status bar plus a 45 dp title area. The extra-reward strip
        // uses a 34 dp offset instead.
        binding.llTop.setPadding(0, statusBarHeight + ScreenUtils.dp2px(activity, 45), 0, 0);
        binding.llExtraReward.setPadding(0, statusBarHeight + ScreenUtils.dp2px(activity, 34), 0, 0);
        swipeRefreshLayout = binding.layRefresh;

        swipeRefreshLayout.setColorSchemeResources(R.color.grad_soft0, R.color.grad_soft1);
        swipeRefreshLayout.setOnRefreshListener(this);
        int width = ScreenUtils.getScreenWidth(activity);
        // Background image and overlay keep a 375:135 ratio to the screen width. For example, a
        // width of 1080 gives 1080 * 135 / 375 = 388 px after integer division.
        ScreenUtils.setViewSize(activity, binding.imgBg, (width), ((width) * 135 / 375));
        ScreenUtils.setViewSize(activity, binding.viewMeng, (width), ((width) * 135 / 375));

        binding.vTaskItems.setCallbacks(uploadCallback, uploadCallbackQuiet);

        // The cast selects the NestedScrollView listener overload so the lambda receives the
        // scroll view type that onScrollChanged expects.
        binding.vScroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY));

    }

    private void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Within the first statusBarHeight pixels, the title alpha grows linearly from 0 to 255.
        // For example, with statusBarHeight 80 and scrollY 40, the alpha is 255 * 40 / 80 = 127.
        // Clearing titleShown here lets the next crossing restore the opaque style.
        if (scrollY < statusBarHeight) {
            int i = 255 * scrollY / (statusBarHeight);      // 顶部的title渐变 alpha的值
            titleShown = false;
            binding.vTitle.setTitle("");
            binding.vTitle.setBarStyleWithIcon(i, true, R.mipmap.ic_task_xiala_white);
            ImmersionBar.with(activity).reset().flymeOSStatusBarFontColor(R.color.white).fullScreen(true).navigationBarColor(R.color.white).init();
        } else if (!titleShown) {
            titleShown = true;
            if (taskEntity != null) {
                binding.vTitle.setTitle(taskEntity.title);
            }
            binding.vTitle.setBarStyleWithIcon(255, false, R.mipmap.ic_task_xiala_hui);
            ImmersionBar.with(activity).reset().statusBarDarkFont(true, 0.5f).flymeOSStatusBarFontColor(R.color.black).fullScreen(true).navigationBarColor(R.color.white).init();
        }
    }
    private void loadRewardData() {
        // Assumes stepIndex lies between 1 and uploadSteps.size(); the caller loadStepReward
        // checks this.
        vipReward = uploadSteps.get(stepIndex - 1).vipAdd;
        // The callback rebuilds totalReward from zero. With a list, only steps whose stepId is
        // reported done today get the today prize added to their mediaUserReward. With a null
        // list, every step gets it. For example, rewards 1.00, 0.50, 0.50 with a 0.10 prize on the
        // first step give a total of 2.10.
        TaskDataManager.getInstance().fetchTaskCpaFinish(activity, new CpaFinishCallback() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onCpaFinish(boolean success, List<TaskCpaFinishEntity> dataList) {
                totalReward = new BigDecimal(0);
                if (dataList != null) {
                    for (int i = 0; i < uploadSteps.size(); i++) {
                        if (getTodayTaskDone(uploadSteps.get(i).stepId, dataList) == 1) {
                            uploadSteps.get(i).todayTaskDone = 1;
                            uploadSteps.get(i).mediaUserReward = DecimalUtils.addFloatsTwoDecimals(uploadSteps.get(i).mediaUserReward, TaskDataManager.getInstance().getTodayTaskPrize());
                        }
                        totalReward = totalReward.add(DecimalUtils.toBigDecimal(uploadSteps.get(i).mediaUserReward));

                    }
                } else {
                    for (int i = 0; i < uploadSteps.size(); i++) {
                        uploadSteps.get(i).todayTaskDone = 1;
                        uploadSteps.get(i).mediaUserReward = DecimalUtils.addFloatsTwoDecimals(uploadSteps.get(i).mediaUserReward, TaskDataManager.getInstance().getTodayTaskPrize());
                        totalReward = totalReward.add(DecimalUtils.toBigDecimal(uploadSteps.get(i).mediaUserReward));
                    }
                }
                binding.includeTaskBikan.tvTotalReward.setText(DecimalUtils.formatScaled(totalReward, 2) + "元");
                // 展示任务收益数据
                mediaReward = uploadSteps.get(stepIndex - 1).mediaUserReward;
                binding.includeTaskDetailTopLayout.tvReward.setText("+" + DecimalUtils.addFloatsAsStringTwoDecimals(mediaReward, vipReward, cardReward));
                // The per-day totals are drawn first, and then checkRewardDialogs continues the
                // chain that ends in onTaskDataReady. onEmpty, sent when the request ends, does
                // nothing here.
                refreshRewardText();
                checkRewardDialogs();
            }

            @Override
            public void onEmpty() {

            }
        }, taskEntity.adId, taskEntity.aimType);
    }
    private void checkRewardDialogs() {
        // Stops the chain when no task is loaded or today's step index is invalid.
        if (taskEntity == null || stepIndex <= 0) {
            return;
        }
        // For tasks with notJudgeAppSource 1, the server stall check runs only when the app is
        // installed and its result becomes isOtherchannel. An uninstalled app goes straight to
        // onTaskDataReady with the flag unchanged.
        if (taskEntity.notJudgeAppSource == 1) {
            if (TaskDataManager.getInstance().isPackageInstalled(activity, taskEntity.packageId)) {
                TaskApiHelper.checkTaskStall(activity, taskEntity, success -> onOtherChannelSet(success));
            } else {
                onTaskDataReady();
            }
            return;
        }
        // All other tasks always go through the channel check, whose result likewise sets
        // isOtherchannel before onTaskDataReady.
        TaskApiHelper.checkTaskChannel(activity, taskEntity, success -> onCpaOtherChannel(success));
    }

    // endregion
    private void initBanner() {
        // The banner is requested once at startup into adBanner through the inherited adHelper
        // field. It does not depend on the task data.
        adHelper = new BannerAdManager(activity);
        adHelper.requestBanner(binding.adBanner, "YOUR_AD_SLOT_ID", screenHeight - 20, 0);
    }

    // region =====  管理器 和 适配器 初始化 =====
    private void initManagers() {
        deviceRecordManager = new DeviceRecordManager();
        // The receiver and light sensor start here and stay active until onDestroy releases them.
        deviceRecordManager.registerReceiver(activity);
        deviceRecordManager.startLightSensor(activity);
        signDialogManager = new SignDialogManager(activity);
        // When the countdown runs out it calls onRefresh, so a claimed day-1 task is reloaded and
        // the server decides whether it has expired.
        countdownManager = new CpaTaskCountdownManager(binding.includeTaskDetailTopLayout.tvCountdown, this::onRefresh);
        downTaskManager = new CpaDownTaskManager(this, new DownloadStateListener() {
            @Override
            public void onStatusChanged() {
                // Any download state change redraws the whole screen from the current manager
                // status.
                refreshViews();
            }

            @Override
            public void onInstalled() {
                refreshViews();
                // For downloadStyle 2 on day 1, finishing the install opens the task detail
                // dialog, whose confirm continues with startTask.
                if (taskEntity.downloadStyle == 2 && stepIndex == 1) {
                    signDialogManager.showTaskDetailDialog(taskEntity, new ActionCallback() {
                        @Override
                        public void onConfirm() {
                            startTask();
                        }
                    });
                }
            }

            @Override
            public void onAppOpened() {
                // Opening the tried app starts timing. The null check matters because timeManager
                // is assigned only after this listener is created.
                if (timeManager != null) {
                    timeManager.startTiming();
                }
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onProgress(int progress) {
                // Progress text is written straight onto the button. refreshViews leaves the
                // button text untouched while downloading, so this text is not overwritten.
                binding.includeTaskBottomLayout.tvAction.setText("下载中" + progress + "%");
            }

            @Override
            public void onFailed() {
            }
        });
        // The time manager reports a finished day through onRewardReceived.
        timeManager = new CpaTimeManager(activity, this::onRewardReceived);
    }

    private void initAdapters() {
        stepStatusAdapter = new TaskStepStatusAdapter();
        binding.includeTaskDetailTopLayout.rvStepStatus.setAdapter(stepStatusAdapter);
        hongbaoAdapter = new CpaTaskStepHongBaoAdapter();
        binding.includeTaskBikan.rvHongBao.setAdapter(hongbaoAdapter);
    }

    private void initListeners() {
        // The bottom button always goes through startTask, which chooses between claiming,
        // downloading, installing or opening based on the task state.
        binding.includeTaskBottomLayout.tvAction.setOnClickListener(this::onDownloadClick);

    }
    // endregion


    @SuppressLint("SetTextI18n")
    private void refreshRewardText() {
        // Returns when no steps are loaded, leaving the earlier counts and texts in place.
        if (uploadSteps == null || uploadSteps.isEmpty()) {
            return;
        }
        BigDecimal finishReward = new BigDecimal(0);
        // Counts the finished days (status 1) and adds up their rewards. For example, statuses 1,
        // 1, 3 with rewards 1.00, 0.50, 0.50 show "/已完成2天" and "1.50元".
        finishedCount = 0;
        for (int i = 0; i < uploadSteps.size(); i++) {
            if (uploadSteps.get(i).status == 1) {
                finishedCount++;
                finishReward = DecimalUtils.sumTwoDecimals(finishReward, DecimalUtils.toBigDecimal(uploadSteps.get(i).mediaUserReward));
            }
        }
        // The extra-reward strip lists whichever of the VIP and card bonuses are positive, and is
        // hidden when both are zero.
        if (vipReward > 0 && cardReward > 0) {
            binding.llExtraReward.setVisibility(View.VISIBLE);
            binding.tvExtraReward.setText("VIP已+" + DecimalUtils.addFloatsAsStringTwoDecimals(vipReward) + ",奖励卡已+" + DecimalUtils.addFloatsAsStringTwoDecimals(cardReward));
        } else if (vipReward > 0) {
            binding.llExtraReward.setVisibility(View.VISIBLE);
            binding.tvExtraReward.setText("VIP已+" + DecimalUtils.addFloatsAsStringTwoDecimals(vipReward));
        } else if (cardReward > 0) {
            binding.llExtraReward.setVisibility(View.VISIBLE);
            binding.tvExtraReward.setText("奖励卡已+" + DecimalUtils.addFloatsAsStringTwoDecimals(cardReward));
        } else {
            binding.llExtraReward.setVisibility(View.GONE);
        }
        binding.includeTaskBikan.tvDoneDays.setText("/已完成" + finishedCount + "天");
        binding.includeTaskBikan.tvDoneReward.setText(DecimalUtils.formatScaled(finishReward, 2) + "元");
        // Passes the updated step list to hongbaoAdapter through its q1 method.
        hongbaoAdapter.setList(uploadSteps);
    }

    private void exitWithBroadcast() {
        // Tells the screen that opened this one which list to switch to, then closes.
        if (entryType == 1) {
            sendBroadcast(new Intent("com.belnelin.ddtb.action_to_upload"));
        } else if (entryType == 2) {
            sendBroadcast(new Intent("com.belnelin.ddtb.action_to_doing"));
        }
        finish();
    }

    private void getData() { // 获取任务数据
        // Each reload replaces taskEntity with a new server object, so flags set locally, such as
        // isOtherchannel, are recomputed by the reward chain that follows.
        HttpUtils.sendRequest(new RGetTaskCpaDetailRequest(adId), new ApiResponseHandler(activity, TaskCpaDetailResult.class) {
            @Override
            public void onError() {
                InputToastHelper.showFilteredToast("操作失败.");
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(BaseResult r) {
                TaskCpaDetailResult result = (TaskCpaDetailResult) r;
                if (result != null && result.isSuccess()) {
                    if (result.data != null) {
                        taskEntity = result.data;
                        stepIndex = taskEntity.orderIndex;
                        // -1 marks an expired task: the screen shows a message and closes without
                        // rendering anything.
                        if (stepIndex == -1) {
                            InputToastHelper.showFilteredToast("任务已过期，刷新重试");
                            finish();
                            return;
                        }
                        // Turns seconds remaining into an absolute deadline in epoch seconds. For
                        // example, if now is 1000 s and 60 s remain, the deadline is 1060. A
                        // negative value is kept as it is, and refreshViews then never starts the
                        // countdown.
                        if (taskEntity.remainTime >= 0) {
                            taskEntity.remainTime = (int) (System.currentTimeMillis() / 1000 + result.data.remainTime);
                        }
                        refreshHeader();
                        refreshTips();
                        // Rendering by status happens only through loadStepReward and its
                        // callbacks. With an empty step list, only the header and tips are drawn.
                        if (taskEntity.adSteps != null && !taskEntity.adSteps.isEmpty()) {
                            uploadSteps = taskEntity.adSteps;
                            refreshCardType();
                            refreshSteps();
                            loadStepReward();
                        } else {
                            InputToastHelper.showFilteredToast("暂无任务");
                        }
                        return;
                    }
                }
                InputToastHelper.showFilteredToast("操作失败");
            }

            @Override
            public void onFinish() {
                finishLoading();
            }
        });
    }

    private void reportAdStats() {
        // Counts as downloaded only when the download manager status is 2.
        boolean downloadFlag = downTaskManager.getStatus() == 2;
        // The open duration is in milliseconds and is reduced to whole seconds. For example, 999
        // ms becomes 0 and counts as never opened.
        boolean openAppFlag = (PackageUsageHelper.getOpenDuration(activity, taskEntity.packageId) / 1000) > 0;  // 是否打开过
        UploadStatReporter.reportAction34(activity, taskEntity.adId, openAppFlag, downloadFlag);
    }

    private void reportDownloadStats() {
        // Also requires a package id, so tasks without one always report not downloaded.
        boolean downloadFlag = TextHelper.isNotEmptyOrZero(taskEntity.packageId) && downTaskManager.getStatus() == 2;
        UploadStatReporter.reportDownload24(activity, taskEntity.adId, downloadFlag);
    }

    private void refreshHeader() {
        binding.includeTaskDetailTopLayout.tvSubTitle.setText(taskEntity.subTitle);
        if (!taskEntity.labels.isEmpty()) {
            binding.includeTaskDetailTopLayout.tvLabel.setVisibility(View.VISIBLE);
            binding.includeTaskDetailTopLayout.tvLabel.setText(taskEntity.labels.get(0).content);  // 标签
        } else {
            binding.includeTaskDetailTopLayout.tvLabel.setVisibility(View.GONE);
        }
        // The same logo is loaded twice: blurred with radius 25 as the header background, and with
        // 10-pixel rounded corners as the icon.
        GlideImages.loadUrlBlurred(activity, taskEntity.logo, binding.imgBg, 25);
        GlideImages.loadUrlRounded(activity, taskEntity.logo, binding.includeTaskDetailTopLayout.ivLogo, 10.0f);   // 图标
        binding.includeTaskDetailTopLayout.tvTitle.setText(taskEntity.title);   // 标题
    }

    private void refreshTips() {
        // The tips panel is shown only for non-empty tips, which are loaded as rich text.
        if (TextHelper.isNotEmptyOrZero(taskEntity.tips)) {
            binding.includeTaskBikan.llTips.setVisibility(View.VISIBLE);
            RichTextUtils.loadRichText(activity, binding.includeTaskBikan.tvTips, taskEntity.tips);
        } else {
            binding.includeTaskBikan.llTips.setVisibility(View.GONE);
        }
    }

    private void refreshCardType() {
        binding.includeTaskDetailTopLayout.tvMedal.setVisibility(View.VISIBLE);
        // Step type 0, 1 and 2 show the gold, silver and bronze badges. Any other type hides the
        // badge.
        if (taskEntity.adSteps.get(stepIndex - 1).stepType == 0) {
            binding.includeTaskDetailTopLayout.tvMedal.setText("金牌");
        } else if (taskEntity.adSteps.get(stepIndex - 1).stepType == 1) {
            binding.includeTaskDetailTopLayout.tvMedal.setText("银牌");
        } else if (taskEntity.adSteps.get(stepIndex - 1).stepType == 2) {
            binding.includeTaskDetailTopLayout.tvMedal.setText("铜牌");
        } else {
            binding.includeTaskDetailTopLayout.tvMedal.setVisibility(View.GONE);
        }
    }

    @SuppressLint("SetTextI18n")
    private void refreshSteps() {   // 任务要求
        // Shows the 1-based day number. For example, stepIndex 2 shows "第2天".
        binding.includeTaskDetailStepDesLayout.tvDay.setText("第" + stepIndex + "天");
        binding.includeTaskDetailStepDesLayout.tvDescribe.setText(taskEntity.adSteps.get(stepIndex - 1).describle);
        // Builds today's upload items. The completion callback onTaskItemsLoaded does nothing.
        binding.vTaskItems.loadStep(taskEntity, taskEntity.adSteps.get(stepIndex - 1), list -> onTaskItemsLoaded(list));
    }

    private void loadStepReward() {            // 加载 金，银，铜 卡的奖励
        // Stops the whole reward and render chain when there are no steps or stepIndex is outside
        // 1..size. In that case onTaskDataReady is not reached.
        if (uploadSteps == null || uploadSteps.isEmpty() || stepIndex <= 0 || stepIndex > uploadSteps.size()) {
            return;
        }
        TaskUploadStepEntity step = uploadSteps.get(stepIndex - 1);
        // A step already finished (status 1) takes its card bonus from the tomorrow-card lookup.
        // An unfinished one uses the price of its step type. Both paths end in loadRewardData, and
        // a null tomorrow result leaves cardReward unchanged.
        if (step.status == 1) {
            TaskDataManager.getInstance().fetchCardTomorrow(activity, step.stepId, false, null, new TicketCardCallback() {
                @Override
                public void onTicketsAndCard(boolean success, List<TicketEntity> localList, boolean isTomorrow, CardTomorrowEntity result) {
                    if (result != null) {
                        cardReward = result.num;
                    }
                    loadRewardData();
                }
            });
        } else {
            TaskDataManager.getInstance().fetchCardPrice(activity, step.stepType, this::onCardRewardLoaded);
        }
    }
    // region ===== 已拆分的独立方法 =====

    private void receiveTask() { // 领取任务
        // The loading dialog covers the claim request and is closed in onFinish whatever the
        // outcome.
        showLoadingDialog();
        HttpUtils.sendRequest(new RReceiveUploadTaskRequest(taskEntity.adId), new ApiResponseHandler(activity, ReceiveTaskResult.class) {
            @Override
            public void onError() {
                InputToastHelper.showFilteredToast(getString(R.string.err1));
            }

            @Override
            public void onResponse(BaseResult b) {
                ReceiveTaskResult result = (ReceiveTaskResult) b;
                if (result != null) {
                    if (result.isSuccess()) {
                        // A successful claim moves the task to showStatus 1 and restarts the
                        // deadline from the returned remaining seconds.
                        taskEntity.showStatus = 1;
                        if (result.data != null) {
                            taskEntity.remainTime = (int) (System.currentTimeMillis() / 1000 + result.data.remainTime);
                        }
                        refreshViews();
                        // Calling startTask again now takes the 1/2/3 branch, so claiming leads
                        // straight into the permission request and download action.
                        startTask();
                    } else {
                        InputToastHelper.showFilteredToast(b.msg);
                    }
                } else {
                    InputToastHelper.showFilteredToast(getString(R.string.err0));
                }
            }

            @Override
            public void onFinish() {
                dismissLoadingDialog();
            }
        });
    }

    private void startTask() {  // 开始任务 或者 领取任务
        // Tasks need a SIM card unless the stored account_SIM_OUT preference is true.
        if (!PhoneInfoUtils.hasAnySim(activity) && !SpUtils.getInstance().getBoolean("account_SIM_OUT", false)) {
            InputToastHelper.showFilteredToast("请插入SIM卡后再开始任务");
        } else {
            if (taskEntity != null) {         // 按状态处理
                switch (taskEntity.showStatus) {
                    // Unclaimed tasks (-1 or -2) are refused when the download manager reports
                    // status 1. The message matches refreshInstallTip. Otherwise the task is
                    // claimed.
                    case -1:
                    case -2:
                        if (downTaskManager.getStatus() == 1) {
                            if (taskEntity.notJudgeAppSource == 1) {
                                InputToastHelper.showFilteredToast("非本渠道安装,请卸载重新安装");
                            } else {
                                InputToastHelper.showFilteredToast("已安装过，不符合试玩条件");
                            }
                            return;
                        }
                        receiveTask();
                        break;
                    case 1:
                    case 2:
                    case 3:
                        // For claimed or rewarded tasks, the download manager's action runs only
                        // after the inherited permission request reports that permission was
                        // granted.
                        requestPermission(new PermissionCallback() {
                            @Override
                            public void onGranted() {
                                downTaskManager.startTask();
                            }
                        });
                        break;
                    // Any other status makes the button do nothing.
                    default:
                        break;
                }
            }
        }
    }

    private void onTaskDataReady() {
        // Must come before initOnce and refreshViews, which both read the download manager status
        // for this task.
        downTaskManager.setTask(taskEntity);
        initOnce();
        // 初始化进来 弹框提示任务步骤
        if (taskEntity != null && !stepDialogShown && TextHelper.isNotEmptyOrZero(taskEntity.guidedStep)) {
            stepDialogShown = true;
            if (downTaskManager.getStatus() != 1) {  // 已安装 的状态为1 不弹
                if (taskEntity.showStatus == -1 || taskEntity.showStatus == -2) {
                    String guidedStep = TextHelper.urlDecode(taskEntity.guidedStep);
                    // The decoded guide text is split on "|", and any non-empty text gives at
                    // least one part.
                    if (TextHelper.isNotEmptyOrZero(guidedStep) && guidedStep.split("\\|").length > 0) {
                        long now = System.currentTimeMillis();
                        // Throttled per adId through a stored timestamp. If the dialog was shown
                        // at minute 0, reopening at minute 3 skips it, and a later reopen shows it
                        // again. The time is stored only when the dialog is actually shown.
                        if (!DateUtils.isWithinFiveMinutes(now, SpUtils.getInstance().getLong("com.belnelin.ddtbsp_save_task_step_dialog_show" + adId, 0L))) {
                            showStepDialog(guidedStep);  // 弹框说明如何做任务
                            SpUtils.getInstance().putLong("com.belnelin.ddtbsp_save_task_step_dialog_show" + adId, now);
                        }
                    }
                }
            }
        }
        // Always redraws, whether or not the dialog appeared.
        refreshViews();
    }

    // 首次拿到任务数据时上报统计，并在进行中时提交计时
    private void initOnce() {
        // Clearing the flag first keeps this work to a single run even though onTaskDataReady
        // repeats on each refresh.
        if (initialized) {
            initialized = false;
            reportDownloadStats();
            reportAdStats();
            if (taskEntity != null && taskEntity.showStatus == 1) {
                submitTaskTime();
            }
        }
    }

    private void checkExpiry() {  // 检查任务是否过期、是否可继续计时
        if (taskEntity != null) {
            // Current time in epoch seconds, matching the deadline stored in remainTime.
            int time = (int) (System.currentTimeMillis() / 1000);
            // Counts as expired only while no day is finished, the task is claimed and the
            // deadline has passed. For example, with deadline 1060 and now 1061, the data is
            // reloaded. Otherwise the screen is redrawn and timing is resubmitted.
            if (finishedCount == 0 && taskEntity.showStatus == 1 && time > taskEntity.remainTime) {
                CallerLogUtils.logError(logTag, "任务过期了");
                onRefresh();
            } else {
                refreshViews();
                submitTaskTime();
            }
        }
    }

    private void checkPermissionAndRefresh() {
        // Only device models that need the check must hold READ_PHONE_STATE; all others load at
        // once.
        if (DeviceModelChecker.needCheckPermission() && !PermissionsManager.getInstance().hasPermissions(activity, Manifest.permission.READ_PHONE_STATE)) {
            PermissionsManager.getInstance().requestPermissions(activity, getResources().getString(R.string.task_permission_notify), new PermissionResultCallback() {
                @Override
                public void onGranted() {
                    // After permission is granted, device information is submitted before the task
                    // data reloads.
                    if(deviceRecordManager != null){
                        deviceRecordManager.submitDeviceInfo(activity,true,null);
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
    }

    // 任务项加载完成后无需处理
    private static void onTaskItemsLoaded(List types) {
    }

    // endregion

    // region ===== 点击事件统一分发 =====


    private void onCountdownState(boolean loading) {
        // Given to the reward manager in onRewardReceived, which uses it to show or hide the
        // loading dialog around its network work.
        if (loading) {
            showLoadingDialog();
        } else {
            dismissLoadingDialog();
        }
    }

    private void onDownloadClick(View v) {
        startTask();
    }

    private void onRewardReceived(boolean success) {
        // Ignores failed results, repeat callbacks and calls made before the steps load, so each
        // screen instance runs the reward flow at most once.
        if (!success || rewardCompleted || taskEntity == null || uploadSteps == null || uploadSteps.isEmpty()) {
            return;
        }
        rewardCompleted = true;
        // Today's step counts as finished. Any step still at status 3 means later days remain,
        // giving showStatus 2; otherwise 3. For example, statuses 1, 3, 3 give 2.
        uploadSteps.get(stepIndex - 1).status = 1;
        boolean finished = true;
        for (TaskUploadStepEntity step : uploadSteps) {
            if (step.status == 3) {
                finished = false;
                break;
            }
        }
        taskEntity.showStatus = finished ? 3 : 2;
        // The install-time detail dialog for a downloadStyle 2 day-1 task is closed before the
        // reward flow shows its own dialogs.
        if (taskEntity.downloadStyle == 2 && stepIndex == 1 && signDialogManager != null && signDialogManager.taskDetailDialog != null) {
            signDialogManager.taskDetailDialog.dismiss();
        }
        refreshViews();
        refreshRewardText();
        CallerLogUtils.logError(logTag, "发奖弹框管理类发奖弹框管初始化");

        if (finishRewardManager == null) {
            finishRewardManager = new TaskFinishRewardCpaManager(activity);
        }
        // The reward manager gets the task, all steps and today's 0-based index, and it reports
        // its loading state through onCountdownState.
        finishRewardManager.setup(taskEntity, uploadSteps, stepIndex - 1, loading -> onCountdownState(loading));
        CallerLogUtils.logError(logTag, "发奖弹框管理类开始请求网络");
        // Passes false only for a downloadStyle 2 day-1 task. In that case the download dialog
        // below decides the next step: confirm asks the manager for its next popup, and close
        // continues with startTask.
        finishRewardManager.start(taskEntity.downloadStyle != 2 || stepIndex != 1);
        if (taskEntity.downloadStyle == 2 && stepIndex == 1) {
            signDialogManager.showTaskDialog(taskEntity, new ActionCallback() {
                @Override
                public void onShow() {
                    super.onShow();
                    startTask();
                }

                @Override
                public void onConfirm() {
                    finishRewardManager.showNextPopup(true);
                }
            });
        }
    }

    private void onCardRewardLoaded(boolean success, float price) {
        // Stores the price as the card bonus and then continues the reward chain.
        cardReward = price;
        loadRewardData();
    }

    private void onOtherChannelSet(boolean isOtherchannel) {
        // Records the stall-check result and continues to the shared ready step.
        taskEntity.isOtherchannel = isOtherchannel;
        onTaskDataReady();
    }

    private void onCpaOtherChannel(boolean isOtherChannel) {
        // Records the channel-check result and continues to the shared ready step.
        taskEntity.isOtherchannel = isOtherChannel;
        onTaskDataReady();
    }

    // endregion

    // region ===== 子Dialog / Manager内部类引用的方法 =====
    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onRightClick(View v) {
        // Marks the title menu as open before showing the popup. Both popup handlers clear the
        // mark again.
        binding.vTitle.rotateRightIcon(true);
        showMorePopup(binding.vTitle.getRightView());
    }

    private void onMorePopupItemClick(View v) {
        // The popup is torn down before the item is handled, so the next menu tap builds a new
        // popup from the current task state.
        morePopup.setBackgroundAlpha(activity, 1f);
        morePopup.dismiss();
        morePopup = null;
        binding.vTitle.rotateRightIcon(false);
        if (v.getId() == R.id.tv_kefu) {
            JumpManager.getInstance().openCustomerService(activity);
        } else if (v.getId() == R.id.tv_gonglue) {
            // Opens the guide page for the task's aimType.
            JumpManager.getInstance().openAnswerWeb(activity, TaskDataManager.getInstance().getTeachVideoUrl(taskEntity.aimType));
        } else if (v.getId() == R.id.tv_fangqi) { // 弃任务弹框
            // Created lazily and reused for later give-up taps on this screen.
            if (forgetManager == null) {
                forgetManager = new TaskForgetManager(activity, adId);
            }
            forgetManager.showDialog();
        }
    }

    private void onMorePopupDismiss() {
        // Dismissing by touching outside does the same teardown, leaving morePopup null so that
        // showMorePopup rebuilds it next time.
        morePopup.setBackgroundAlpha(activity, 1f);
        morePopup.dismiss();
        morePopup = null;
        binding.vTitle.rotateRightIcon(false);
    }

    private void onStepDialogDismiss(DialogInterface dialog) {
        // Dropping the reference makes the next showStepDialog build a new dialog.
        stepDialog = null;
    }

    private void onExitRequested() {
        // The first exit for an account shows the give-up guide. Only when the guide finishes is
        // the flag stored and the screen closed. Later exits close straight away.
        if (!SpUtils.getInstance().getBoolean("account_guide_forget", false)) {
            if (!forgetGuideShown) {
                forgetGuideShown = true;
                TaskGuideManager.getInstance().showForgetGuide(activity, new GuideListener() {
                    @Override
                    public void onStart() {
                        SpUtils.getInstance().putBoolean("account_guide_forget", true);
                        exitWithBroadcast();
                    }

                    @Override
                    public void onGuideShow(Controller controller) {
                        // Keeps the guide controller in the inherited guideHelper field.
                        guideHelper = controller;
                    }

                    @Override
                    public void onStep(int position) {
                    }
                });
            }
        } else {
            exitWithBroadcast();
        }
    }

    // endregion

    // region ===== 内部类私有成员的辅助方法 =====
    @SuppressLint("SetTextI18n")
    private void refreshViews() { // 按状态刷新界面
        if (taskEntity != null) {
            // The progress bar is redrawn first, for every state.
            refreshTaskSteps();
            // Download manager status 1 (installed, as the check in onTaskDataReady treats it)
            // marks timing as invalid. It replaces the action bar with the install tip and hides
            // the countdown.
            if (downTaskManager.getStatus() == 1) {
                timeManager.setIllegalState(true);
                binding.llInstallTips.setVisibility(View.GONE);
                binding.includeTaskBottomLayout.layoutDes.setVisibility(View.GONE);
                binding.includeTaskBottomLayout.tvIllegal.setVisibility(View.VISIBLE);
                binding.includeTaskDetailTopLayout.tvCountdown.setVisibility(View.GONE);
                refreshInstallTip();
                binding.llDataLayout.setVisibility(View.VISIBLE);
                binding.layoutTaskDetailStatusNotify.getRoot().setVisibility(View.GONE);
            } else {
                timeManager.setIllegalState(false);
                // While a download runs, only the day-1 countdown is maintained. Status and button
                // texts are not redrawn, so the progress set by onProgress stays visible.
                if (downTaskManager.downloading) {
                    if (taskEntity.showStatus == 1 && stepIndex == 1 && countdownManager != null && taskEntity.remainTime >= 0) {
                        countdownManager.setTask(taskEntity);
                        countdownManager.startCountdown();
                    }
                } else {
                    // Shows or closes the install detail dialog first, then lays out the panels by
                    // showStatus.
                    refreshDownloadDialog();
                    switch (taskEntity.showStatus) {
                        case -2:
                        case -1:
                            binding.llInstallTips.setVisibility(View.GONE);
                            binding.includeTaskBottomLayout.layoutDes.setVisibility(View.VISIBLE);
                            binding.includeTaskBottomLayout.tvIllegal.setVisibility(View.GONE);
                            binding.includeTaskDetailTopLayout.tvCountdown.setVisibility(View.GONE);
                            binding.llDataLayout.setVisibility(View.VISIBLE);
                            binding.layoutTaskDetailStatusNotify.getRoot().setVisibility(View.GONE);
                            break;
                        // Claimed: the countdown appears only on day 1 and runs only with a
                        // non-negative deadline. Install tips appear when the download manager
                        // status is 3 or 4.
                        case 1:
                            binding.includeTaskBottomLayout.layoutDes.setVisibility(View.VISIBLE);
                            binding.includeTaskBottomLayout.tvIllegal.setVisibility(View.GONE);
                            if (stepIndex == 1) {
                                binding.includeTaskDetailTopLayout.tvCountdown.setVisibility(View.VISIBLE);
                                if (countdownManager != null && taskEntity.remainTime >= 0) {
                                    countdownManager.setTask(taskEntity);
                                    countdownManager.startCountdown();
                                }
                            } else {
                                binding.includeTaskDetailTopLayout.tvCountdown.setVisibility(View.GONE);
                            }
                            if (downTaskManager.getStatus() == 3 || downTaskManager.getStatus() == 4) {
                                binding.llInstallTips.setVisibility(View.VISIBLE);
                            } else {
                                binding.llInstallTips.setVisibility(View.GONE);
                            }
                            binding.llDataLayout.setVisibility(View.VISIBLE);
                            binding.layoutTaskDetailStatusNotify.getRoot().setVisibility(View.GONE);
                            break;
                        // Rewarded: the data panel gives way to the completion notice with today's
                        // reward. The extra hint shows only for status 2, when later days remain.
                        case 2:
                        case 3:
                            binding.llInstallTips.setVisibility(View.GONE);
                            binding.includeTaskBottomLayout.layoutDes.setVisibility(View.VISIBLE);
                            binding.includeTaskBottomLayout.tvIllegal.setVisibility(View.GONE);
                            binding.includeTaskDetailTopLayout.tvCountdown.setVisibility(View.GONE);
                            binding.llDataLayout.setVisibility(View.GONE);
                            binding.layoutTaskDetailStatusNotify.getRoot().setVisibility(View.VISIBLE);
                            binding.layoutTaskDetailStatusNotify.ivStatus.setImageResource(R.mipmap.img_task_jindu_yiwan);
                            binding.layoutTaskDetailStatusNotify.tvStatusTitle.setText("恭喜获得" + DecimalUtils.addFloatsAsStringTwoDecimals(mediaReward, vipReward, cardReward) + "元");
                            binding.layoutTaskDetailStatusNotify.tvStatusDesc.setVisibility(taskEntity.showStatus == 2 ? View.VISIBLE : View.GONE);
                            break;
                        default:
                            break;
                    }
                    refreshStatusText();
                    refreshButtonText();
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private void refreshStatusText() {   // 不同的状态刷新主题文字
        // Status 1 on day 1 with the app installed shows the install-success tip; otherwise it
        // shows today's step description.
        switch (taskEntity.showStatus) {
            case 1:
                binding.includeTaskBottomLayout.tvActionReward.setText("今日奖励+" + DecimalUtils.addFloatsAsStringTwoDecimals(mediaReward, vipReward, cardReward) + "元");
                if (stepIndex == 1 && TaskDataManager.getInstance().isPackageInstalled(activity, taskEntity.packageId)) {
                    binding.includeTaskBottomLayout.tvActionDesc.setText(getResources().getString(R.string.task_install_success_tips));
                } else {
                    binding.includeTaskBottomLayout.tvActionDesc.setText(taskEntity.adSteps.get(stepIndex - 1).describle);
                }
                break;
            case 2:
                binding.includeTaskBottomLayout.tvActionReward.setText("奖励已发放,明日可再领");
                binding.includeTaskBottomLayout.tvActionDesc.setText("记得明日再来，领取后续奖励哦~");
                break;
            case 3:
                binding.includeTaskBottomLayout.tvActionReward.setText("奖励已发放");
                binding.includeTaskBottomLayout.tvActionDesc.setText("去<赚钱>页看看别的任务吧~");
                break;
            // Unclaimed and other statuses show the same reward line and step description as
            // status 1.
            default:
                binding.includeTaskBottomLayout.tvActionReward.setText("今日奖励+" + DecimalUtils.addFloatsAsStringTwoDecimals(mediaReward, vipReward, cardReward) + "元");
                binding.includeTaskBottomLayout.tvActionDesc.setText(taskEntity.adSteps.get(stepIndex - 1).describle);
                break;
        }
    }

    private void refreshButtonText() {   // 按状态刷新按钮文字
        switch (taskEntity.showStatus) {
            case 1:
                // Claimed tasks label the button by download manager status. Status 2 opens the
                // app, worded for registering on day 1. Status 3 continues a partial download or
                // starts a new one. Status 4 installs. Other statuses keep the current text.
                if (downTaskManager.getStatus() == 2) {
                    if (stepIndex == 1) {
                        binding.includeTaskBottomLayout.tvAction.setText("打开去注册");
                    } else {
                        binding.includeTaskBottomLayout.tvAction.setText("打开");
                    }
                } else if (downTaskManager.getStatus() == 3) {
                    if (downTaskManager.getSavedProgress() > 0) {
                        binding.includeTaskBottomLayout.tvAction.setText("继续下载");
                    } else {
                        binding.includeTaskBottomLayout.tvAction.setText("开始任务");
                    }
                } else if (downTaskManager.getStatus() == 4) {
                    binding.includeTaskBottomLayout.tvAction.setText("立即安装");
                }
                break;
            case -1:
            case -2:
                binding.includeTaskBottomLayout.tvAction.setText("开始任务");
                break;
            case 2:
            case 3:
                binding.includeTaskBottomLayout.tvAction.setText("打开");
                break;
            default:
                break;
        }
    }

    private void refreshInstallTip() { // 不匹配, 已安装过 的提示
        // The wording matches the messages that startTask shows for the same case.
        if (taskEntity.notJudgeAppSource == 1) {
            binding.includeTaskBottomLayout.tvIllegal.setText("非本渠道安装,请卸载重新安装");
        } else {
            binding.includeTaskBottomLayout.tvIllegal.setText("已安装过，不符合试玩条件");
        }
    }

    private void submitTaskTime() { // 提交给计时管理器
        // Timing is submitted only when steps are loaded and today's step is not finished yet.
        if (uploadSteps != null && !uploadSteps.isEmpty() && uploadSteps.get(stepIndex - 1).status != 1 && timeManager != null) {
            timeManager.submitTime(taskEntity, uploadSteps.get(stepIndex - 1).stepId, true);
        }
    }

    private void refreshDownloadDialog() {
        // Each redraw reopens the task detail dialog for a claimed downloadStyle 2 day-1 task
        // whose app is installed, and closes it in every other case.
        if (taskEntity != null && taskEntity.showStatus == 1 && taskEntity.downloadStyle == 2 && stepIndex == 1 && TaskDataManager.getInstance().isPackageInstalled(activity, taskEntity.packageId)) {
            signDialogManager.showTaskDetailDialog(taskEntity, new ActionCallback() {
                @Override
                public void onConfirm() {
                    startTask();
                }
            });
        } else if (signDialogManager.taskDetailDialog != null) {
            signDialogManager.taskDetailDialog.dismiss();
        }
    }

    private void showMorePopup(View view) {
        // Builds and shows a popup only when none is open. The flags passed depend on whether the
        // task's guide video URL is empty and whether the task has not been claimed.
        if (morePopup == null) {
            boolean b = taskEntity == null || TextHelper.isEmptyOrZero(TaskDataManager.getInstance().getTeachVideoUrl(taskEntity.aimType));
            morePopup = new MorePopup(activity, false, b, taskEntity == null || taskEntity.showStatus != 1, this::onMorePopupItemClick);
            // Anchored 10 dp from the end and 68 dp from the top of the window.
            morePopup.showAtLocation(view, Gravity.END | Gravity.TOP, ScreenUtils.dp2px(activity, 10), ScreenUtils.dp2px(activity, 68));
            morePopup.setOnDismissListener(this::onMorePopupDismiss);
        }
    }

    private void showStepDialog(String params) {
        // The dialog is built once, and its confirm redraws the screen and then starts the task.
        if (stepDialog == null) {
            stepDialog = new TaskStepDialog(activity, params, new DialogCallback() {
                @Override
                public void onCancel() {
                }

                @Override
                public void onConfirm() {
                    if (taskEntity != null) {
                        refreshViews();
                        startTask();
                    }
                }
            });
        }
        // Never shown while the screen is finishing or while it is already visible.
        if (!activity.isFinishing() && !stepDialog.isShowing()) {
            stepDialog.show();
        }
        // The dismiss listener drops the reference so that a later call rebuilds the dialog.
        stepDialog.setOnDismissListener(this::onStepDialogDismiss);
    }

    private void refreshTaskSteps() { // 刷新任务进度步骤
        // The order of checks sets the stage. A rewarded task shows every stage. Download manager
        // status 2 shows no stage for an unclaimed task and three stages otherwise. A claimed task
        // shows two stages, and anything else shows only the first.
        initStepList();
        if (taskEntity.showStatus == 2 || taskEntity.showStatus == 3) {  // 已完成
            updateStepStates(true, true, true);
        } else if (downTaskManager.getStatus() == 2) {
            if (taskEntity.showStatus == -1 || taskEntity.showStatus == -2) {
                updateStepStates(false, false, false);
            } else {
                updateStepStates(true, true, false);
            }
        } else if (taskEntity.showStatus == 1) {  // 需要下载安装
            updateStepStates(true, false, false);
        } else { // 领取任务
            updateStepStates(false, false, false);
        }
        stepStatusAdapter.setList(stepStatusList);
    }

    public void initStepList() {
        // Built only once with four titled stages, the first always preselected.
        if (stepStatusList == null) {
            stepStatusList = new ArrayList<>();
            for (int i = 0; i < 4; i++) {
                TaskStepStatusEntity entity = new TaskStepStatusEntity();
                if (i == 0) {
                    entity.isSelect = true;
                    entity.stepTitle = "开始任务";
                } else if (i == 1) {
                    entity.stepTitle = "下载安装";
                } else  if (i == 2) {
                    entity.stepTitle = "注册试玩";
                } else {
                    entity.stepTitle = "获得奖励";
                }
                stepStatusList.add(entity);
            }
        }
    }

    public void updateStepStates(boolean withReceive, boolean withDownload, boolean finished) {
        // finished wins over withDownload, which wins over withReceive. For example, withDownload
        // selects stages 0 to 2 with left links on 0 to 2 and right links only on 0 and 1, so the
        // link into the reward stage stays off.
        if (finished) {
            for (int i = 0; i < stepStatusList.size(); i++) {
                stepStatusList.get(i).isSelect = true;
                stepStatusList.get(i).leftSelect = true;
                stepStatusList.get(i).rightSelect = true;
            }
        } else if (withDownload) {
            for (int i = 0; i < stepStatusList.size(); i++) {
                stepStatusList.get(i).isSelect = i < 3;
                stepStatusList.get(i).rightSelect = i < 2;
                stepStatusList.get(i).leftSelect = i < 3;
            }
        } else if (withReceive) {
            for (int i = 0; i < stepStatusList.size(); i++) {
                stepStatusList.get(i).isSelect = i < 2;
                stepStatusList.get(i).rightSelect = i < 1;
                stepStatusList.get(i).leftSelect = i < 2;
            }
        } else {
            for (int i = 0; i < stepStatusList.size(); i++) {
                stepStatusList.get(i).isSelect = i < 1;
                stepStatusList.get(i).rightSelect = false;
                stepStatusList.get(i).leftSelect = false;
            }
        }
    }
    // endregion
}
