/*
 * Shows one answer-type task and walks the user through answering its questions. onCreate builds
 * the views, adapters and managers first, then checks the phone permission and calls onRefresh.
 * That load chain runs checkUserTaskAllowed, then getData, then a channel check, then
 * handleTaskData, then either loadStepReward or loadAnswerStep, then updateRewardAmounts, which
 * redraws the rewards, the buttons and the four-node progress bar. The methods share mutable
 * state: taskEntity, steps, stepIndex, stepId, doneCount and the three reward floats. A submitted
 * answer either marks the wrong choice, loads the next question, or reloads the task and opens a
 * result dialog.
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
import com.landario.common_dealer.manager.DealerConfig;
import com.landario.common_dealer.manager.PermissionsManager;
import com.landario.common_dealer.utils.DateUtils;
import com.landario.common_dealer.utils.DecimalUtils;
import com.landario.common_dealer.utils.InputToastHelper;
import com.landario.common_dealer.utils.LogUtils;
import com.landario.common_dealer.utils.PhoneInfoUtils;
import com.landario.common_dealer.utils.ScreenUtils;
import com.landario.common_dealer.utils.SpUtils;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.adapter.AnswerTaskStepHongBaoAdapter;
import com.belnelin.ddtb.adapter.TaskAnswerAdapter;
import com.belnelin.ddtb.adapter.TaskStepStatusAdapter;
import com.belnelin.ddtb.base.BaseActivity;
import com.belnelin.ddtb.databinding.ActivityAnswerTaskDetailBinding;
import com.belnelin.ddtb.dialog.TaskStepDialog;
import com.belnelin.ddtb.entity.CardTomorrowEntity;
import com.belnelin.ddtb.entity.TaskAnswerEntity;
import com.belnelin.ddtb.entity.TaskCpaFinishEntity;
import com.belnelin.ddtb.entity.TaskEntity;
import com.belnelin.ddtb.entity.TaskStepStatusEntity;
import com.belnelin.ddtb.entity.TaskUploadStepEntity;
import com.belnelin.ddtb.entity.TicketEntity;
import com.belnelin.ddtb.http.ApiResponseHandler;
import com.belnelin.ddtb.http.HttpUtils;
import com.belnelin.ddtb.http.request.RGetTaskAnswerContentRequset;
import com.belnelin.ddtb.http.request.RGetTaskAnswerStepRequset;
import com.belnelin.ddtb.http.request.RGetTaskCpaDetailRequest;
import com.belnelin.ddtb.http.request.RReceiveUploadTaskRequest;
import com.belnelin.ddtb.http.result.ReceiveTaskResult;
import com.belnelin.ddtb.http.result.TaskAnswerRsesult;
import com.belnelin.ddtb.http.result.TaskAnswerStepRsesult;
import com.belnelin.ddtb.manager.CpaDownTaskManager;
import com.belnelin.ddtb.manager.CpaTaskCountdownManager;
import com.belnelin.ddtb.manager.CpaTimeManager;
import com.belnelin.ddtb.manager.DeviceRecordManager;
import com.belnelin.ddtb.manager.JumpManager;
import com.belnelin.ddtb.manager.PackageUsageHelper;
import com.belnelin.ddtb.manager.SignDialogManager;
import com.belnelin.ddtb.manager.TaskApiHelper;
import com.belnelin.ddtb.manager.TaskDataManager;
import com.belnelin.ddtb.manager.TaskForgetManager;
import com.belnelin.ddtb.manager.TaskGuideManager;
import com.belnelin.ddtb.manager.TaskRewardDialogManager;
import com.belnelin.ddtb.util.AnalyticsUtils;
import com.belnelin.ddtb.util.GlideImages;
import com.belnelin.ddtb.util.RichTextUtils;
import com.belnelin.ddtb.util.UploadStatReporter;

import callback.ActionCallback;
import callback.CheckCallback;
import callback.DialogCallback;

import app.callback.CpaFinishCallback;
import listener.DownloadListener;
import app.callback.GuideListener;
import app.callback.TicketCardCallback;

import permission.PermissionResultCallback;

import popup.TaskMenuPopup;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 答题URL广告任务详情页
 */
public class AnswerUrlTaskDetailActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, TaskAnswerAdapter.OnAnswerListener {
    /**
     * Holds the handle that the TaskGuideManager listeners pass to onGuideShow; onDestroy calls
     * remove() on it when it is set.
     */
    public Controller guideController;
    private ActivityAnswerTaskDetailBinding binding;
    /**
     * Created and registered in initManagers, which also starts its light sensor; onDestroy
     * releases it before calling super.
     */
    private DeviceRecordManager simReceiver;
    /**
     * Read from the intent extra key_data and defaults to 0 when the extra is absent; it is sent
     * with every task request.
     */
    private int taskId;
    private TaskEntity taskEntity;
    private SignDialogManager shareManager;
    /**
     * Records whether the title bar already has its opaque style, so onScrollChanged applies that
     * style once per crossing instead of on every scroll event.
     */
    public boolean titleLight;
    private CpaDownTaskManager downloadManager;
    /**
     * Always the same list object as taskEntity.adSteps, replaced on each getData.
     * updateRewardAmounts and submitAnswer change its items in place.
     */
    private List<TaskUploadStepEntity> steps;
    /**
     * The steps list that today's task prize has already been added to.
     */
    private List<TaskUploadStepEntity> prizeAddedSteps;
    private AnswerTaskStepHongBaoAdapter hongBaoAdapter;
    private TaskAnswerAdapter answerAdapter;
    /**
     * The question most recently loaded by loadAnswerStep. It keeps its old value when a later
     * load fails, and loadAnswerStep's onFinish relies on that.
     */
    private TaskAnswerEntity answerEntity;
    private TaskStepDialog stepDialog;
    private TaskRewardDialogManager answerDialog;
    /**
     * True when some step has thisToday == 1. onResume, the guides, refreshButtonState and
     * onStartTask all branch on it.
     */
    private boolean hasTodayTask;
    private CpaTaskCountdownManager countDownManager;
    /**
     * Makes initData2 report and submit timing only on the first successful load of this activity
     * instance.
     */
    private boolean firstLoad = true;
    /**
     * stepReward, cardReward and vipReward are always shown together through
     * DecimalUtils.formatTotal in every reward label and guide.
     */
    private float stepReward;
    private float cardReward;
    private float vipReward;
    private CpaTimeManager installManager;
    /**
     * Read from the intent extra key_data2. exitWithBroadcast sends one broadcast for 1, a
     * different one for 2, and none otherwise.
     */
    private int fromType;
    private TaskMenuPopup popupWindow;
    private TaskStepStatusAdapter stepStatusAdapter;
    /**
     * Built lazily with exactly four entries by initStepStatusList, then reshaped by
     * setStepSelection on every refreshStepStatus.
     */
    private List<TaskStepStatusEntity> stepStatusList;
    private final String logTag = "AnswerTaskDetailActivity";
    private boolean guideShown;

    /**
     * Only ever assigned true in handleTaskData, so once a step with status 2 has been seen it
     * stays true for the life of the page.
     */
    private boolean hasFailedStep = false;
    /**
     * Recounted by updateRewardViews as the number of steps with status 1. refreshOnResume and the
     * countdown branch read it, so it is only current after that method has run.
     */
    private int doneCount = 0;
    /**
     * Index into steps of today's step. When no step is marked today it falls back to the last
     * step; every steps.get(stepIndex) in the class depends on it.
     */
    private int stepIndex;
    /**
     * Set only when today's step has status 3. loadAnswerStep and submitAnswer send it to the
     * server.
     */
    private int stepId;
    private TaskForgetManager giveUpManager;
    /**
     * Limits the forget guide to one showing per activity instance, even while the stored flag is
     * still unset.
     */
    private boolean exitGuideShown = false;

    // ============================================================
    // 生命周期
    // ============================================================

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated before any init method below, because they all reach views
        // through it.
        binding = ActivityAnswerTaskDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A missing extra gives 0. That id is still sent to checkUserTaskAllowed and the detail
        // request.
        taskId = getIntent().getIntExtra("com.belnelin.ddtb.key_data", 0);
        fromType = getIntent().getIntExtra("com.belnelin.ddtb.key_data2", 0);
        LogUtils.d("AnswerTaskDetailActivity", "答题url广告ID=" + taskId);

        // Applies the initial bar styling through the ImmersionBar builder chain; onScrollChanged reapplies
        // variants of the same chain as the page scrolls.
        ImmersionBar.with(this).reset().statusBarDarkFont(false, 0.5f).fullScreen(false).navigationBarColor(com.belnelin.ddtb.R.color.white).init();
        // These calls must run in this order. checkPermissionAndRefresh goes last because its
        // callbacks reach getData and handleTaskData, which need downloadManager, installManager
        // and the adapters to exist.
        initData4();
        initAdapters();
        setupButtonClick();
        initManagers();
        initBannerAd();
        checkPermissionAndRefresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsUtils.logEvent("sp_cpa_page");
        // On the first resume taskEntity is still null, so the first reports come from initData2
        // instead. Later resumes report again and revalidate.
        if (taskEntity != null && hasTodayTask) {
            // A task that does not judge the install source may have been flagged as coming from
            // another channel. If its package has since disappeared from the device, the flag is
            // cleared and the task is handed back so downloadManager recomputes its status.
            if (taskEntity.notJudgeAppSource == 1
                    && taskEntity.isOtherchannel
                    && !TaskDataManager.getInstance().isPackageInstalled(activity, taskEntity.packageId)) {
                taskEntity.isOtherchannel = false;
                downloadManager.setTask(taskEntity);
            }
            reportPageView();
            reportTaskShow();
            // This may start a full onRefresh when the task has expired, or just redraw the
            // buttons and resubmit timing.
            refreshOnResume();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the countdown while the page is hidden; refreshButtonState starts it again the
        // next time the active-step branch runs.
        if (countDownManager != null) {
            countDownManager.cancelCountdown();
        }
    }

    @Override
    protected void onDestroy() {
        // The receiver is released before super.onDestroy; the dialogs, the download, the
        // countdown and the guide are torn down after it.
        if (simReceiver != null) {
            simReceiver.release();
        }
        super.onDestroy();
        if (answerDialog != null) {
            answerDialog.dismissAll();
        }
        if (downloadManager != null) {
            // Pauses any running download so the manager stops reporting progress to a destroyed
            // page.
            downloadManager.pauseDownload();
        }
        if (countDownManager != null) {
            countDownManager.cancelCountdown();
        }
        if (shareManager != null) {
            shareManager.dismissAll();
        }
        if (guideController != null) {
            guideController.remove();
        }
        if (stepDialog != null) {
            stepDialog.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        // Sends the system back key through handleBack, so the forget guide can stop the exit.
        handleBack();
    }

    // ============================================================
    // 初始化
    // ============================================================

    @Override
    protected void initData4() {
        super.initData4();

        binding.titleView.applyStatusBarPadding();
        binding.titleView.setBarStyleWithIcon(0, true, com.belnelin.ddtb.R.mipmap.ic_task_xiala_white);
        // The back arrow calls onBackPressed, so the title button and the system key share one
        // exit path.
        binding.titleView.setBackListener(this::onBackClick);
        binding.titleView.setImgRightClickListener(this::onRightClick);
        // Adds the status bar height plus 45dp (34dp for the extra-reward strip below) so the
        // content starts under the overlaid title bar.
        binding.topLayout.setPadding(0, statusBarHeight + ScreenUtils.dp2px(activity, 45), 0, 0);
        binding.extraRewardLayout.setPadding(0, statusBarHeight + ScreenUtils.dp2px(activity, 34), 0, 0);

        // swipeRefreshLayout is inherited from BaseActivity; pulling it calls onRefresh here.
        swipeRefreshLayout = binding.refreshLayout;
        swipeRefreshLayout.setColorSchemeResources(com.belnelin.ddtb.R.color.grad_soft0, com.belnelin.ddtb.R.color.grad_soft1);
        swipeRefreshLayout.setOnRefreshListener(this);

        int imageWidth = ScreenUtils.getScreenWidth(activity);
        // Keeps a 375:135 aspect ratio with integer division. For example, a 1080px screen gives
        // 1080*135/375 = 388px of height.
        int imageHeight = imageWidth * 135 / 375;
        ScreenUtils.setViewSize(activity, binding.imgBg, imageWidth, imageHeight);
        ScreenUtils.setViewSize(activity, binding.mengView, imageWidth, imageHeight);

        // The cast picks the NestedScrollView listener type for the method reference.
        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) this::onScrollChanged);
    }

    /**
     * 初始化适配器
     */
    private void initAdapters() {
        // All three adapters must exist before data arrives, because updateRewardAmounts and
        // refreshStepStatus feed them without null checks.
        stepStatusAdapter = new TaskStepStatusAdapter();
        binding.topLayoutBinding.rvStepStatus.setAdapter(stepStatusAdapter);

        hongBaoAdapter = new AnswerTaskStepHongBaoAdapter();
        binding.bikanBinding.rvHongBao.setAdapter(hongBaoAdapter);

        answerAdapter = new TaskAnswerAdapter(activity);
        // The adapter reports submitted answers back to onAnswerSubmit.
        answerAdapter.setListener(this);
        binding.dataList.setAdapter(answerAdapter);
    }

    /**
     * 设置按钮点击监听
     */
    private void setupButtonClick() {
        // The main button always goes through onStartTask, which chooses the action from the
        // current task and download state.
        binding.stepDesLayoutBinding.tvAction.setOnClickListener(this::onStartClick);
    }

    /**
     * 初始化管理器
     */
    private void initManagers() {
        // The receiver is registered and its light sensor started here. The permission callback in
        // checkPermissionAndRefresh later uses it to submit device info.
        simReceiver = new DeviceRecordManager();
        simReceiver.registerReceiver(activity);
        simReceiver.startLightSensor(activity);
        shareManager = new SignDialogManager(activity);
        // onRefresh is handed over as the countdown's callback, so when the manager invokes it the
        // whole page reloads.
        countDownManager = new CpaTaskCountdownManager(binding.topLayoutBinding.tvCountdown, this::onRefresh);

        // The listener ties download events to the UI. Show and dismiss redraw the button, confirm
        // starts install timing, and progress writes a percentage into the start button.
        downloadManager = new CpaDownTaskManager(this, new DownloadListener() {
            @Override
            public void onShow() {
                refreshButtonState();
            }

            @Override
            public void onDismiss() {
                refreshButtonState();
            }

            @Override
            public void onConfirm() {
                // installManager is created just after this listener, so the null check covers any
                // confirm that arrives before then.
                if (installManager != null) {
                    installManager.startTiming();
                }
            }

            @Override
            @SuppressLint("SetTextI18n")
            public void onProgress(int progress) {
                // For example, a progress of 42 shows "下载中42%". The next refreshButtonState
                // overwrites it with a status label.
                binding.stepDesLayoutBinding.tvAction.setText("下载中" + progress + "%");
            }

            @Override
            public void onCancel() {
            }
        });

        // The timing manager's boolean result is discarded through ignoreResult.
        installManager = new CpaTimeManager(activity, AnswerUrlTaskDetailActivity::ignoreResult);
    }

    /**
     * A no-op target for the CpaTimeManager callback; nothing on this page depends on that result.
     */
    private static void ignoreResult(boolean ignored) {
        // 回调结果无需处理
    }

    /**
     * 初始化广告
     */
    private void initBannerAd() {
        // adHelper is inherited from BaseActivity. It requests a banner into adBanner with the
        // size arguments shown.
        adHelper = new BannerAdManager(activity);
        adHelper.requestBanner(binding.adBanner, "YOUR_CSJ_AD_SLOT_ID", screenHeight - 20, 0);
    }

    // ============================================================
    // 点击事件
    // ============================================================

    private void onStartClick(View v) {
        // Both the button and the step dialog's confirm arrive at onStartTask.
        onStartTask();
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onRightClick(View v) {
        // The menu-open state is set before the popup shows; onPopupItemClick and onPopupDismiss
        // clear it.
        binding.titleView.rotateRightIcon(true);
        showPopupMenu(binding.titleView.getRightView());
    }

    /**
     * 滚动监听
     */
    private void onScrollChanged(NestedScrollView v, int x, int y, int oldX, int oldY) {
        // Above the status-bar height, the title fades in by scroll offset. For example, with
        // barHeight 72 and y 36, alpha = 36*255/72 = 127.
        int barHeight = statusBarHeight;
        if (y < barHeight) {
            int alpha = y * 255 / barHeight;
            // Resetting titleLight on every scroll event above the threshold lets the opaque style
            // be applied again the next time the user scrolls past it.
            titleLight = false;
            binding.titleView.setTitle("");
            binding.titleView.setBarStyleWithIcon(alpha, true, com.belnelin.ddtb.R.mipmap.ic_task_xiala_white);
            ImmersionBar.with(activity).reset()
                    .flymeOSStatusBarFontColor(com.belnelin.ddtb.R.color.white)
                    .fullScreen(true)
                    .navigationBarColor(com.belnelin.ddtb.R.color.white)
                    .init();
        } else if (!titleLight) {
            titleLight = true;
            // Before the first load the title text is left unchanged, because there is no task to
            // name yet.
            if (taskEntity != null) {
                binding.titleView.setTitle(taskEntity.title);
            }
            binding.titleView.setBarStyleWithIcon(255, false, com.belnelin.ddtb.R.mipmap.ic_task_xiala_hui);
            ImmersionBar.with(activity).reset()
                    .statusBarDarkFont(true, 0.5f)
                    .flymeOSStatusBarFontColor(com.belnelin.ddtb.R.color.black)
                    .fullScreen(true)
                    .navigationBarColor(com.belnelin.ddtb.R.color.white)
                    .init();
        }
    }

    // ============================================================
    // 数据加载
    // ============================================================

    @Override
    public void onRefresh() {
        // Resets the inherited loadingCount before a new load; finishLoading is called from the
        // onFinish of getData and loadAnswerStep.
        loadingCount = 1;
        // getData runs only if checkUserTaskAllowed calls back. onFail is empty, so a refused
        // check leaves the page as it was.
        TaskDataManager.getInstance().checkTaskIsUser(activity, taskId, true, new CheckCallback() {
            @Override
            public void onFail(String s) {

            }

            @Override
            public void callback() {
                getData();
            }
        });
    }

    /**
     * 检查权限后刷新数据
     */
    private void checkPermissionAndRefresh() {
        // The phone-state permission is requested only when DealerConfig asks for it. Denial
        // closes the page; approval submits device info first and then loads.
        if (DealerConfig.needPhonePermission()) {
            if (!PermissionsManager.getInstance().hasPermissions(activity, Manifest.permission.READ_PHONE_STATE)) {
                PermissionsManager.getInstance().requestPermissions(activity,
                        getResources().getString(com.belnelin.ddtb.R.string.task_permission_notify),
                        new PermissionResultCallback() {
                            @Override
                            public void onGranted() {
                                if (simReceiver != null) {
                                    simReceiver.submitDeviceInfo(activity, true, null);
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

    /**
     * 获取任务数据
     */
    private void getData() {
        // Fetches the task detail. Any failed, empty or step-less result stops here, and only the
        // step-less case tells the user, with a "暂无任务" toast.
        HttpUtils.sendByPlatform(new RGetTaskCpaDetailRequest(taskId), new ApiResponseHandler(activity, TaskAnswerRsesult.class) {
            @Override
            public void onParsed(BaseResult result) {
                super.onParsed(result);

                TaskAnswerRsesult taskResult = (TaskAnswerRsesult) result;
                if (taskResult == null || !taskResult.isSuccess()) {
                    return;
                }
                if (taskResult.data == null) {
                    return;
                }

                taskEntity = taskResult.data;
                if (taskEntity.adSteps == null || taskEntity.adSteps.isEmpty()) {
                    InputToastHelper.showFilteredToast("暂无任务");
                    return;
                }

                steps = taskEntity.adSteps;
                // The server sends remainTime as seconds left, and it is turned into an absolute
                // time in epoch seconds. For example, 600 at now = 1000000 becomes 1000600.
                // Negative values are left as they are, and refreshButtonState then skips the
                // countdown.
                if (taskEntity.remainTime >= 0) {
                    taskEntity.remainTime = (int) (taskEntity.remainTime + System.currentTimeMillis() / 1000L);
                }

                // The header and tips are drawn before the channel check, so they appear while
                // that check is still running.
                updateTaskHeader();
                updateTips();

                // Tasks that ignore the app source are stall-checked only when the package is
                // already installed; otherwise they go straight on, keeping the server's
                // isOtherchannel. All other tasks get a channel check. Both callbacks store the
                // flag and continue into handleTaskData.
                if (taskEntity.notJudgeAppSource == 1) {
                    if (TaskDataManager.getInstance().isPackageInstalled(activity, taskEntity.packageId)) {
                        TaskApiHelper.checkTaskStall(activity, taskEntity, this::onChannelOk);
                    } else {
                        handleTaskData();
                    }
                } else {
                    TaskApiHelper.checkTaskChannel(activity, taskEntity, this::onChannelCheck);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Ends the loading state that onRefresh started.
                finishLoading();
            }

            private void onChannelOk(boolean isOtherChannel) {
                taskEntity.isOtherchannel = isOtherChannel;
                handleTaskData();
            }

            private void onChannelCheck(boolean isOtherChannel) {
                taskEntity.isOtherchannel = isOtherChannel;
                handleTaskData();
            }
        });
    }

    /**
     * 处理任务数据
     */
    private void handleTaskData() {
        // downloadManager gets the task first, so every getStatus() call below reflects this task.
        downloadManager.setTask(taskEntity);
        // Reports run once per page instance, on the first successful load.
        initData2();

        // This repeats the getData guard because handleTaskData is also reached through the
        // channel-check callbacks.
        if (taskEntity.adSteps == null || taskEntity.adSteps.isEmpty()) {
            return;
        }

        steps = taskEntity.adSteps;
        hasTodayTask = false;

        // Picks the first step marked thisToday == 1. Later matches are ignored.
        for (int i = 0; i < steps.size(); i++) {
            if (steps.get(i).thisToday == 1) {
                stepIndex = i;
                hasTodayTask = true;
                break;
            }
        }

        for (TaskUploadStepEntity step : steps) {
            if (step.status == 2) {
                hasFailedStep = true;
                break;
            }
        }

        // With no step for today, the last step is used. For example, with 3 steps and none for
        // today, stepIndex becomes 2.
        if (!hasTodayTask) {
            stepIndex = steps.size() - 1;
        }

        updateStepTypeLabel();

        // Statuses -1, 0, 1 and 2 load the reward directly. Status 3 first records stepId and
        // loads the question, and loadAnswerStep's onFinish then calls loadStepReward. Any other
        // status stops here, so the rewards and buttons are not redrawn.
        int status = steps.get(stepIndex).status;
        switch (status) {
            case -1:
            case 0:
            case 2:
                loadStepReward();
                break;
            case 1:
                loadStepReward();
                break;
            case 3:
                stepId = steps.get(stepIndex).stepId;
                loadAnswerStep();
                break;
            default:
                break;
        }
    }

    /**
     * 首次加载时上报埋点
     */
    private void initData2() {
        // The flag is cleared before reporting, so later reloads through onRefresh skip this
        // block.
        if (firstLoad) {
            firstLoad = false;
            reportPageView();
            reportTaskShow();
            // Only a received task (showStatus 0) has its step timing submitted on the first load.
            if (taskEntity != null && taskEntity.showStatus == 0) {
                loadStepInfo();
            }
        }
    }

    /**
     * 加载步骤奖励
     */
    @SuppressLint("SetTextI18n")
    private void loadStepReward() {
        // Returns when the list is missing or stepIndex is out of range, because both callbacks
        // below index into steps.
        if (steps == null || steps.isEmpty() || stepIndex < 0 || stepIndex >= steps.size()) {
            return;
        }

        TaskUploadStepEntity currentStep = steps.get(stepIndex);
        // A finished step (status 1) takes its card reward from cardEntity.num when one is
        // returned. Any other step asks for the card price by stepType. Both paths end in
        // updateRewardAmounts.
        if (currentStep.status == 1) {
            TaskDataManager.getInstance().fetchCardTomorrow(activity, currentStep.stepId, false, null,
                    new TicketCardCallback() {
                        @Override
                        public void onTicketsAndCard(boolean errorRs, List<TicketEntity> list, boolean cardRs, CardTomorrowEntity cardEntity) {
                            if (cardEntity != null) {
                                cardReward = cardEntity.num;
                            }
                            updateRewardAmounts();
                        }
                    });
        } else {
            TaskDataManager.getInstance().fetchCardPrice(activity, currentStep.stepType,
                    this::onRewardLoaded);
        }
    }

    /**
     * The success flag is ignored: the reward passed in is stored as cardReward and the views are
     * redrawn.
     */
    private void onRewardLoaded(boolean v, float reward) {
        cardReward = reward;
        updateRewardAmounts();
    }

    /**
     * 刷新返回时的数据
     */
    private void refreshOnResume() {
        if (taskEntity != null) {
            // For example, with remainTime 1000600 and now 1000700, the task counts as expired and
            // the page reloads. A negative remainTime, which getData leaves unconverted, also
            // passes this comparison.
            int now = (int) (System.currentTimeMillis() / 1000L);
            // 只有在没有完成过子项目时才检查过期
            if (doneCount == 0 && taskEntity.showStatus == 0 && now > taskEntity.remainTime) {
                LogUtils.d("AnswerTaskDetailActivity", "任务过期了");
                onRefresh();
            } else {
                // When no reload is needed, the buttons are redrawn and the status-3 step has its
                // timing submitted again.
                refreshButtonState();
                loadStepInfo();
            }
        }
    }

    /**
     * 加载答题内容
     */
    public void loadAnswerStep() {
        // Loads the current question for stepId; the second argument is always -1 here.
        HttpUtils.sendByPlatform(new RGetTaskAnswerStepRequset(stepId, -1), new ApiResponseHandler(activity, TaskAnswerStepRsesult.class) {
            @Override
            public void onParsed(BaseResult result) {
                super.onParsed(result);

                TaskAnswerStepRsesult taskResult = (TaskAnswerStepRsesult) result;
                if (taskResult != null && taskResult.isSuccess() && taskResult.data != null) {
                    answerEntity = taskResult.data;
                    // The chosen answer and error mark are cleared, and the question is attached
                    // to today's step so the adapter and the wrong-answer path in submitAnswer can
                    // reach it. The header then shows, for example, "第2/5题".
                    answerEntity.isClickName = "";
                    answerEntity.isError = false;
                    steps.get(stepIndex).taskAnswerEntity = answerEntity;
                    updateQuestionInfo(answerEntity);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                finishLoading();
                // The reward is loaded only once some question has been loaded. Because
                // answerEntity keeps its old value, a failed reload still reaches loadStepReward
                // if an earlier load succeeded.
                if (taskEntity != null && taskEntity.adSteps != null
                        && !taskEntity.adSteps.isEmpty() && answerEntity != null) {
                    loadStepReward();
                }
            }
        });
    }

    /**
     * 提交当前步骤计时
     */
    private void loadStepInfo() {
        // Timing is submitted only while the current step has status 3. It needs stepIndex to be
        // valid for steps.
        if (installManager != null && steps != null && !steps.isEmpty()) {
            if (steps.get(stepIndex).status == 3) {
                installManager.submitTime(taskEntity, steps.get(stepIndex).stepId, false);
            }
        }
    }

    // ============================================================
    // UI 更新 - 统一奖励显示
    // ============================================================

    /**
     * 统一更新所有奖励相关显示
     */
    @SuppressLint("SetTextI18n")
    private void updateRewardViews() {
        // 计算总任务奖励和已完成奖励
        BigDecimal totalReward = new BigDecimal(0);
        // Sums in BigDecimal, converting each float reward through DecimalUtils, so the totals do
        // not pick up float rounding.
        BigDecimal finishedReward = new BigDecimal(0);
        // doneCount is recounted from scratch here. For example, rewards 0.3, 0.5 and 0.5 with
        // only the first at status 1 show 1.30元 in total, 已完成1天 and 0.30元 finished.
        doneCount = 0;

        for (int i = 0; i < steps.size(); i++) {
            totalReward = totalReward.add(
                    DecimalUtils.toDecimal(Float.valueOf(steps.get(i).mediaUserReward)));

            if (steps.get(i).status == 1) {
                doneCount++;
                finishedReward = finishedReward.add(
                        DecimalUtils.toDecimal(Float.valueOf(steps.get(i).mediaUserReward)));
            }
        }

        // 更新额外奖励显示
        if (vipReward > 0 && cardReward > 0) {
            binding.extraRewardLayout.setVisibility(View.VISIBLE);
            binding.extraRewardText.setText("VIP已+" + DecimalUtils.formatAmount(vipReward) + ",奖励卡已+" + DecimalUtils.formatAmount(cardReward));
        } else if (vipReward > 0) {
            binding.extraRewardLayout.setVisibility(View.VISIBLE);
            binding.extraRewardText.setText("VIP已+" + DecimalUtils.formatAmount(vipReward));
        } else if (cardReward > 0) {
            binding.extraRewardLayout.setVisibility(View.VISIBLE);
            binding.extraRewardText.setText("奖励卡已+" + DecimalUtils.formatAmount(cardReward));
        } else {
            binding.extraRewardLayout.setVisibility(View.GONE);
        }

        // 更新总任务奖励显示
        binding.bikanBinding.tvTotalReward.setText(DecimalUtils.formatDecimal(totalReward, 2) + "元");
        // The day count is the number of steps with status 1, not the number of days passed.
        binding.bikanBinding.tvDoneDays.setText("/已完成" + doneCount + "天");
        binding.bikanBinding.tvDoneReward.setText(DecimalUtils.formatDecimal(finishedReward, 2) + "元");
    }

    /**
     * 查询今日完成情况并刷新奖励显示
     */
    private void updateRewardAmounts() {
        // The VIP bonus comes from the current step's vipAdd and is used by every formatTotal call
        // that follows.
        vipReward = steps.get(stepIndex).vipAdd;
        TaskDataManager.getInstance().fetchTaskCpaFinish(activity, new CpaFinishCallback() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onCpaFinish(boolean success, List<TaskCpaFinishEntity> list) {
                // Steps whose getTodayTaskDone against the finished list is 1 are marked done
                // today, and today's task prize is added to their mediaUserReward in place. A
                // null list marks every step and adds the prize to each. The prize is added only
                // on the first call for a loaded steps list.
                boolean addPrize = steps != prizeAddedSteps;
                prizeAddedSteps = steps;
                if (list != null) {
                    for (int i = 0; i < steps.size(); i++) {
                        if (getTodayTaskDone(steps.get(i).stepId, list) == 1) {
                            steps.get(i).todayTaskDone = 1;
                            if (addPrize) {
                                steps.get(i).mediaUserReward = DecimalUtils.addFloatsTwoDecimals(steps.get(i).mediaUserReward,
                                        TaskDataManager.getInstance().getTodayTaskPrize());
                            }
                        }
                    }
                } else {
                    for (int i = 0; i < steps.size(); i++) {
                        steps.get(i).todayTaskDone = 1;
                        if (addPrize) {
                            steps.get(i).mediaUserReward = DecimalUtils.addFloatsTwoDecimals(steps.get(i).mediaUserReward,
                                    TaskDataManager.getInstance().getTodayTaskPrize());
                        }
                    }
                }
                // Read after the addition, so a 0.5 reward with a prize of 0.5 shows as 1.0
                // here and is summed the same way by updateRewardViews.
                stepReward = taskEntity.adSteps.get(stepIndex).mediaUserReward;
                binding.topLayoutBinding.tvReward.setText("+" + DecimalUtils.formatTotal(stepReward, vipReward, cardReward));
                updateRewardViews();
                // The answer list gets only the first step, as a view that shares the steps list.
                // The wrong-answer path in submitAnswer later gives the adapter the full list.
                answerAdapter.setData(steps.subList(0, 1));
                refreshButtonState();
                // Guides appear only when there is a step for today. The first-answer guide
                // repeats until its onStart saves account_guide_answer; after that the step guide
                // is tried instead.
                if (hasTodayTask) {
                    if (!SpUtils.getInstance().getBoolean("account_guide_answer", false)) {
                        showAnswerGuide(taskEntity, answerEntity);
                    } else {
                        showStepGuide();
                    }
                }
                // Hands the full step list, with its raised rewards, to hongBaoAdapter.
                hongBaoAdapter.setList(steps);
            }

            // On error nothing is redrawn, so the labels keep their previous values.
            @Override
            public void onEmpty() {
            }
        }, taskEntity.adId, taskEntity.aimType);
    }

    /**
     * 更新提示信息
     */
    private void updateTips() {
        // Tips are rendered as rich text only when TextHelper finds them non-empty; otherwise the
        // whole tips block is hidden.
        if (TextHelper.isNotEmptyOrZero(taskEntity.tips)) {
            binding.bikanBinding.llTips.setVisibility(View.VISIBLE);
            RichTextUtils.loadRichText(activity, binding.bikanBinding.tvTips, taskEntity.tips);
        } else {
            binding.bikanBinding.llTips.setVisibility(View.GONE);
        }
    }

    /**
     * 更新步骤类型标签
     */
    private void updateStepTypeLabel() {
        binding.topLayoutBinding.tvMedal.setVisibility(View.VISIBLE);
        // stepType 0, 1 and 2 map to the three medal labels. Any other value hides the label.
        int stepType = taskEntity.adSteps.get(stepIndex).stepType;
        switch (stepType) {
            case 0:
                binding.topLayoutBinding.tvMedal.setText("金牌");
                break;
            case 1:
                binding.topLayoutBinding.tvMedal.setText("银牌");
                break;
            case 2:
                binding.topLayoutBinding.tvMedal.setText("铜牌");
                break;
            default:
                binding.topLayoutBinding.tvMedal.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 更新任务头部信息
     */
    private void updateTaskHeader() {
        binding.topLayoutBinding.tvSubTitle.setText(taskEntity.subTitle);
        // labels must be non-null here; only its emptiness is checked.
        if (!taskEntity.labels.isEmpty()) {
            binding.topLayoutBinding.tvLabel.setVisibility(View.VISIBLE);
            binding.topLayoutBinding.tvLabel.setText(taskEntity.labels.get(0).content);
        } else {
            binding.topLayoutBinding.tvLabel.setVisibility(View.GONE);
        }
        // The same logo fills the header background, blurred with radius 25, and the icon, with
        // 10-pixel rounded corners.
        GlideImages.loadUrlBlurred(activity, taskEntity.logo, binding.imgBg, 25);
        GlideImages.loadUrlRounded(activity, taskEntity.logo, binding.topLayoutBinding.ivLogo, 10.0f);
        binding.topLayoutBinding.tvTitle.setText(taskEntity.title);
    }

    /**
     * 更新题目信息
     */
    @SuppressLint("SetTextI18n")
    private void updateQuestionInfo(TaskAnswerEntity entity) {
        // The day label is always "今天", because only today's step is ever loaded as a question.
        binding.questionLayoutBinding.tvDay.setText("今天");
        binding.questionLayoutBinding.tvDescribe.setText(taskEntity.adSteps.get(stepIndex).describle);
        binding.questionLayoutBinding.tvQuestionNo.setText("第" + entity.thisNo + "/" + entity.sumNO + "题");
    }

    // ============================================================
    // 状态管理
    // ============================================================

    /**
     * 刷新按钮状态和步骤状态
     */
    @SuppressLint("SetTextI18n")
    private void refreshButtonState() {
        // There are three top-level states: no step for today (shown as expired), download status
        // 1 (not eligible), and otherwise a view chosen by the current step's status.
        // refreshStepStatus runs after all of them.
        if (taskEntity == null) {
            return;
        }

        if (!hasTodayTask) {
            // 没有今日任务的状态
            binding.topLayoutBinding.tvCountdown.setVisibility(View.GONE);
            binding.stepDesLayoutBinding.layoutDes.setVisibility(View.VISIBLE);
            binding.stepDesLayoutBinding.tvIllegal.setVisibility(View.GONE);
            binding.stepDesLayoutBinding.tvActionReward.setText("任务已过期");
            binding.stepDesLayoutBinding.tvActionDesc.setText("去<赚钱>页看看别的任务吧~");
            binding.stepDesLayoutBinding.tvAction.setText("去赚钱");
            // Both the expired and the not-eligible states put installManager into its illegal
            // state.
            installManager.setIllegalState(true);
            binding.dataLayout.setVisibility(View.GONE);
            binding.installTipsLayout.getRoot().setVisibility(View.VISIBLE);
            binding.installTipsLayout.tvStatusTitle.setText("任务已过期");
            binding.installTipsLayout.ivStatus.setImageResource(com.belnelin.ddtb.R.mipmap.img_task_jindu_fail);
            binding.installTipsLayout.tvTomorrowTip.setVisibility(View.GONE);
        } else {
            // Across this class, download status 1 means not eligible, 2 shows "打开", 3 shows
            // "继续下载" when progress was saved, and 4 shows "立即安装".
            if (downloadManager.getStatus() == 1) {
                // 不符合试玩条件
                binding.topLayoutBinding.tvCountdown.setVisibility(View.GONE);
                binding.stepDesLayoutBinding.layoutDes.setVisibility(View.GONE);
                binding.stepDesLayoutBinding.tvIllegal.setVisibility(View.VISIBLE);
                // The not-eligible text depends on whether the task ignores the install source,
                // matching the toasts in onStartTask and onAnswerSubmit.
                if (taskEntity.notJudgeAppSource == 1) {
                    binding.stepDesLayoutBinding.tvIllegal.setText("非本渠道安装,请卸载重新安装");
                } else {
                    binding.stepDesLayoutBinding.tvIllegal.setText("已安装过，不符合试玩条件");
                }
                installManager.setIllegalState(true);
                binding.dataLayout.setVisibility(View.VISIBLE);
                binding.installTipsLayout.getRoot().setVisibility(View.GONE);
            } else {
                LogUtils.d("AnswerTaskDetailActivity", "打印步骤状态showStatus==" + taskEntity.showStatus);
                LogUtils.d("AnswerTaskDetailActivity", "打印步骤状态status==" + steps.get(stepIndex).status);

                // Status 1 shows the reward view, 3 the active view and -1 the failure view.
                // Statuses 0 and 2 leave the layout as it was.
                int status = steps.get(stepIndex).status;
                switch (status) {
                    case 1:
                        // 奖励已发放
                        showRewardState();
                        break;
                    case 3:
                        binding.downloadTipsView.setVisibility(View.GONE);
                        // showStatus 0 is the received state; receiveTask sets it on success.
                        if (taskEntity.showStatus == 0) {
                            // The download tips appear only while the download is at status 3 or
                            // 4.
                            if (downloadManager.getStatus() != 3 && downloadManager.getStatus() != 4) {
                                binding.downloadTipsView.setVisibility(View.GONE);
                            } else {
                                binding.downloadTipsView.setVisibility(View.VISIBLE);
                            }
                            binding.stepDesLayoutBinding.layoutDes.setVisibility(View.VISIBLE);
                            binding.stepDesLayoutBinding.tvIllegal.setVisibility(View.GONE);
                            binding.dataLayout.setVisibility(View.VISIBLE);
                            binding.installTipsLayout.getRoot().setVisibility(View.GONE);

                            // The countdown runs only with a non-negative absolute remainTime and
                            // no finished step. It is restarted on every refresh, and onStop
                            // cancels it.
                            if (countDownManager != null && taskEntity.remainTime >= 0 && doneCount == 0) {
                                binding.topLayoutBinding.tvCountdown.setVisibility(View.VISIBLE);
                                countDownManager.setTask(taskEntity);
                                countDownManager.startCountdown();
                            } else {
                                binding.topLayoutBinding.tvCountdown.setVisibility(View.GONE);
                            }

                            // Statuses outside 2 to 4 leave the button text as it was, for example
                            // the last progress percentage.
                            int downStatus = downloadManager.getStatus();
                            if (downStatus == 2) {
                                binding.stepDesLayoutBinding.tvAction.setText("打开");
                            } else if (downStatus == 3) {
                                if (downloadManager.getSavedProgress() > 0) {
                                    binding.stepDesLayoutBinding.tvAction.setText("继续下载");
                                } else {
                                    binding.stepDesLayoutBinding.tvAction.setText("打开");
                                }
                            } else if (downStatus == 4) {
                                binding.stepDesLayoutBinding.tvAction.setText("立即安装");
                            }

                            // For example, stepReward 1.0, vipReward 0.2 and cardReward 0.1 read
                            // as "今日奖励+" followed by formatTotal of those three values and "元".
                            binding.stepDesLayoutBinding.tvActionReward.setText("今日奖励+" + DecimalUtils.formatTotal(stepReward, vipReward, cardReward) + "元");
                            binding.stepDesLayoutBinding.tvActionDesc.setText("请仔细查看步骤，按要求试玩~");
                        } else {
                            binding.downloadTipsView.setVisibility(View.GONE);
                            binding.topLayoutBinding.tvCountdown.setVisibility(View.GONE);
                            binding.stepDesLayoutBinding.layoutDes.setVisibility(View.VISIBLE);
                            binding.stepDesLayoutBinding.tvIllegal.setVisibility(View.GONE);
                            // A task that is not yet received shows "打开" for showStatus 2, and
                            // "开始答题" otherwise, with the step's own description underneath.
                            if (taskEntity.showStatus == 2) {
                                binding.stepDesLayoutBinding.tvAction.setText("打开");
                            } else {
                                binding.stepDesLayoutBinding.tvAction.setText("开始答题");
                            }
                            binding.dataLayout.setVisibility(View.VISIBLE);
                            binding.installTipsLayout.getRoot().setVisibility(View.GONE);
                            binding.stepDesLayoutBinding.tvActionReward.setText("今日奖励+" + DecimalUtils.formatTotal(stepReward, vipReward, cardReward) + "元");
                            binding.stepDesLayoutBinding.tvActionDesc.setText(steps.get(stepIndex).describle);
                        }
                        break;
                    case -1:
                        // 答题失败
                        showFailedState();
                        break;
                    default:
                        break;
                }
            }
        }
        // Runs for every branch, including the early expired and not-eligible ones.
        refreshStepStatus();
    }

    /**
     * 显示答题完成（奖励已发放）状态
     */
    @SuppressLint("SetTextI18n")
    private void showRewardState() {
        // Used when today's step has status 1. The countdown and download tips are hidden and the
        // install-tips panel shows the combined reward.
        binding.topLayoutBinding.tvCountdown.setVisibility(View.GONE);
        binding.downloadTipsView.setVisibility(View.GONE);
        binding.stepDesLayoutBinding.layoutDes.setVisibility(View.VISIBLE);
        binding.stepDesLayoutBinding.tvIllegal.setVisibility(View.GONE);
        binding.stepDesLayoutBinding.tvAction.setText("打开");
        binding.dataLayout.setVisibility(View.GONE);
        binding.installTipsLayout.getRoot().setVisibility(View.VISIBLE);
        binding.installTipsLayout.tvStatusTitle.setText("恭喜获得" + DecimalUtils.formatTotal(stepReward, vipReward, cardReward) + "元");
        binding.installTipsLayout.ivStatus.setImageResource(com.belnelin.ddtb.R.mipmap.img_task_jindu_yiwan);
        // Once any step has failed (status 2), the texts promise more reward tomorrow and the
        // tomorrow label is shown.
        if (hasFailedStep) {
            binding.stepDesLayoutBinding.tvActionReward.setText("奖励已发放,明日可再领");
            binding.stepDesLayoutBinding.tvActionDesc.setText("记得明日再来，领取后续奖励哦~");
        } else {
            binding.stepDesLayoutBinding.tvActionReward.setText("奖励已发放");
            binding.stepDesLayoutBinding.tvActionDesc.setText("去<赚钱>页看看别的任务吧~");
        }
        binding.installTipsLayout.tvTomorrowTip.setVisibility(hasFailedStep ? View.VISIBLE : View.GONE);
    }

    /**
     * 显示失败状态
     */
    @SuppressLint("SetTextI18n")
    private void showFailedState() {
        binding.topLayoutBinding.tvCountdown.setVisibility(View.GONE);
        binding.downloadTipsView.setVisibility(View.GONE);
        binding.stepDesLayoutBinding.layoutDes.setVisibility(View.VISIBLE);
        binding.stepDesLayoutBinding.tvIllegal.setVisibility(View.GONE);
        binding.stepDesLayoutBinding.tvAction.setText("打开");
        binding.dataLayout.setVisibility(View.GONE);
        binding.installTipsLayout.getRoot().setVisibility(View.VISIBLE);
        // A task that is not received (showStatus -2) or has no failed step shows a final failure.
        // Otherwise the texts point to tomorrow, but the tomorrow label stays hidden.
        if (taskEntity.showStatus == -2 || !hasFailedStep) {
            binding.stepDesLayoutBinding.tvActionReward.setText("答题已失败");
            binding.stepDesLayoutBinding.tvActionDesc.setText("去<赚钱>页看看别的任务吧~");
        } else {
            binding.stepDesLayoutBinding.tvActionReward.setText("答题已失败,明日可再领");
            binding.stepDesLayoutBinding.tvActionDesc.setText("记得明日再来，领取后续奖励哦~");
        }
        binding.installTipsLayout.tvStatusTitle.setText("答题已失败");
        binding.installTipsLayout.ivStatus.setImageResource(com.belnelin.ddtb.R.mipmap.img_task_jindu_fail);
        binding.installTipsLayout.tvTomorrowTip.setVisibility(View.GONE);
    }

    /**
     * 刷新步骤状态UI
     */
    private void refreshStepStatus() {
        // Maps the state onto the four progress nodes. A finished step fills all of them. Download
        // status 2 fills three, unless the task is not received, which leaves only the first.
        // Anything else fills two when showStatus is 0, and one otherwise.
        initStepStatusList();
        if (taskEntity.stepDone) {
            setStepSelection(true, true, true);
        } else if (downloadManager.getStatus() == 2) {
            if (taskEntity.showStatus == -2 || taskEntity.showStatus == -3) {
                setStepSelection(false, false, false);
            } else {
                setStepSelection(true, true, false);
            }
        } else {
            setStepSelection(taskEntity.showStatus == 0, false, false);
        }
        // Hands the reshaped list to stepStatusAdapter through q1.
        stepStatusAdapter.setList(stepStatusList);
    }

    /**
     * 初始化步骤状态列表
     */
    public void initStepStatusList() {
        // Built once with four fixed titles and the first node selected; later calls only reuse
        // it.
        if (stepStatusList == null) {
            stepStatusList = new ArrayList<>();
            for (int i = 0; i < 4; i++) {
                TaskStepStatusEntity entity = new TaskStepStatusEntity();
                if (i == 0) {
                    entity.isSelect = true;
                    entity.stepTitle = "开始答题";
                } else if (i == 1) {
                    entity.stepTitle = "下载安装";
                } else if (i == 2) {
                    entity.stepTitle = "寻找答案";
                } else {
                    entity.stepTitle = "获得奖励";
                }
                stepStatusList.add(entity);
            }
        }
    }

    /**
     * 设置步骤选择状态
     */
    public void setStepSelection(boolean isSelected, boolean leftSelected, boolean rightSelected) {
        // The flags are checked in priority order: rightSelected, then leftSelected, then
        // isSelected. rightSelected turns every flag on for all four entries.
        if (rightSelected) {
            for (int i = 0; i < stepStatusList.size(); i++) {
                stepStatusList.get(i).isSelect = true;
                stepStatusList.get(i).leftSelect = true;
                stepStatusList.get(i).rightSelect = true;
            }
        } else if (leftSelected) {
            // For example, the leftSelected pattern selects entries 0 to 2, sets rightSelect on 0
            // and 1, and sets leftSelect on 0 to 2.
            for (int i = 0; i < stepStatusList.size(); i++) {
                stepStatusList.get(i).isSelect = i < 3;
                stepStatusList.get(i).rightSelect = i < 2;
                stepStatusList.get(i).leftSelect = i < 3;
            }
        } else if (isSelected) {
            // Selects entries 0 and 1, sets rightSelect only on 0, and sets leftSelect on 0 and 1.
            for (int i = 0; i < stepStatusList.size(); i++) {
                stepStatusList.get(i).isSelect = i < 2;
                stepStatusList.get(i).rightSelect = i < 1;
                stepStatusList.get(i).leftSelect = i < 2;
            }
        } else {
            // Only entry 0 stays selected, and all link flags are cleared.
            for (int i = 0; i < stepStatusList.size(); i++) {
                stepStatusList.get(i).isSelect = i < 1;
                stepStatusList.get(i).rightSelect = false;
                stepStatusList.get(i).leftSelect = false;
            }
        }
    }

    // ============================================================
    // 弹窗逻辑
    // ============================================================

    /**
     * 显示答题结果弹窗
     */
    private void showStepResultDialog(int type, TaskAnswerEntity answerEntity) {
        // Returns without a dialog when the answer result carries no steps.
        if (taskEntity == null || answerEntity == null || answerEntity.steps == null || answerEntity.steps.isEmpty()) {
            return;
        }
        // Created once and reused for later results; onDestroy dismisses it.
        if (answerDialog == null) {
            answerDialog = new TaskRewardDialogManager(activity);
        }
        // 查找今日步骤的下标
        int stepId = 0;
        for (int i = 0; i < answerEntity.steps.size(); i++) {
            if (answerEntity.steps.get(i).thisToday == 1) {
                stepId = i;
                LogUtils.d("AnswerTaskDetailActivity", "打印当前步骤任务===" + stepId);
                break;
            }
        }
        int finalStepId = stepId;
        // submitAnswer passes type 0 after a wrong or failed finish and type 2 after all answers
        // were right.
        answerDialog.setTaskData(taskEntity, doneCount, answerEntity, answerEntity.steps, finalStepId, type, this::onGuideDismissed);
        answerDialog.fetchTaskFinishData();
    }

    /**
     * 结果弹窗回调
     */
    private void onGuideDismissed(boolean shouldFinish) {
        // Only a true result closes the loading dialog; false leaves it as it is.
        if (shouldFinish) {
            dismissLoadingDialog();
        }
    }

    /**
     * 显示右上角弹窗菜单
     */
    private void showPopupMenu(View anchorView) {
        // A popup is built only when none is open, so a second tap while it is showing does
        // nothing.
        if (popupWindow == null) {
            // hasTeachVideo is true when there is no task or the teach-video URL for its aimType
            // is empty; it is passed as the popup's third argument.
            boolean hasTeachVideo = taskEntity == null
                    || TextHelper.isEmptyOrZero(TaskDataManager.getInstance().getTeachVideoUrl(taskEntity.aimType));

            // The give-up entry is offered unless the task has been received (showStatus 0).
            boolean showGiveUp = taskEntity == null || taskEntity.showStatus != 0;
            popupWindow = new TaskMenuPopup(
                    activity,
                    false, hasTeachVideo,
                    showGiveUp,
                    this::onPopupItemClick
            );
            // The popup is anchored at the top-end corner, offset 10dp sideways and 68dp down.
            popupWindow.showAtLocation(anchorView, Gravity.TOP | Gravity.END,
                    ScreenUtils.dp2px(activity, 10), ScreenUtils.dp2px(activity, 68));
            popupWindow.setOnDismissListener(this::onPopupDismiss);
        }
    }

    /**
     * 弹窗项点击回调
     */
    private void onPopupItemClick(View v) {
        // Closing the popup and dropping the reference makes the next tap build a fresh popup from
        // the current task state.
        popupWindow.setBackgroundAlpha(activity, 1.0f);
        popupWindow.dismiss();
        popupWindow = null;
        binding.titleView.rotateRightIcon(false);

        if (v.getId() == com.belnelin.ddtb.R.id.tv_kefu) {
            JumpManager.getInstance().openCustomerService(activity);
        } else if (v.getId() == com.belnelin.ddtb.R.id.tv_gonglue) {
            // The guide link needs a loaded task, because it reads taskEntity.aimType.
            JumpManager.getInstance().openAnswerWeb(activity,
                    TaskDataManager.getInstance().getTeachVideoUrl(taskEntity.aimType));
        } else if (v.getId() == com.belnelin.ddtb.R.id.tv_fangqi) {
            // The give-up manager is created on first use with taskId and reused afterwards.
            if (giveUpManager == null) {
                giveUpManager = new TaskForgetManager(activity, taskId);
            }
            giveUpManager.showDialog();
        }
    }

    /**
     * 弹窗关闭回调
     */
    private void onPopupDismiss() {
        // Resets the same state as an item click, so the menu icon and the background alpha return
        // to normal however the popup closes.
        popupWindow.setBackgroundAlpha(activity, 1.0f);
        popupWindow.dismiss();
        popupWindow = null;
        binding.titleView.rotateRightIcon(false);
    }

    /**
     * 显示步骤引导弹窗
     */
    private void showStepGuide() {
        // guideShown is set before the later checks, so a return for download status 1 still uses
        // up the page's one chance.
        if (taskEntity == null || guideShown || !TextHelper.isNotEmptyOrZero(taskEntity.guidedStep)) {
            return;
        }
        guideShown = true;

        if (downloadManager.getStatus() == 1) {
            return;
        }

        // Only a task that is not received (showStatus -2 or -3) with a non-empty formatted guided
        // step gets the dialog.
        if (taskEntity.showStatus == -2 || taskEntity.showStatus == -3) {
            String stepText = TextHelper.formatText(taskEntity.guidedStep);
            if (TextHelper.isNotEmptyOrZero(stepText) && stepText.split("\\|").length > 0) {
                long currentTime = System.currentTimeMillis();
                // 每天只显示一次
                if (!DateUtils.isSameDay(currentTime,
                        SpUtils.getInstance().getLong("com.belnelin.ddtbsp_save_task_step_dialog_show" + taskId, 0L))) {
                    // The timestamp is saved before showing, so a dialog closed without confirming
                    // still counts for the day.
                    SpUtils.getInstance().putLong("com.belnelin.ddtbsp_save_task_step_dialog_show" + taskId, currentTime);
                    if (stepDialog == null) {
                        stepDialog = new TaskStepDialog(activity, stepText,
                                new DialogCallback() {
                                    @Override
                                    public void onCancel() {
                                    }

                                    @Override
                                    public void onConfirm() {
                                        // Confirm redraws the button and then runs the same path
                                        // as tapping it.
                                        if (taskEntity != null) {
                                            refreshButtonState();
                                            onStartTask();
                                        }
                                    }
                                });
                    }
                    // Not shown when the activity is finishing or the dialog is already up.
                    if (!activity.isFinishing() && !stepDialog.isShowing()) {
                        stepDialog.show();
                    }
                    // Clearing the field on dismiss lets the next eligible day build a new dialog
                    // with fresh text.
                    stepDialog.setOnDismissListener(this::onStepDialogDismiss);
                }
            }
        }
    }

    /**
     * 步骤对话框关闭回调
     */
    private void onStepDialogDismiss(DialogInterface dialog) {
        stepDialog = null;
    }

    // ============================================================
    // 按钮点击处理
    // ============================================================

    /**
     * 开始任务按钮处理
     */
    private void onStartTask() {
        // A device without a SIM is stopped unless the stored account_SIM_OUT flag allows it.
        if (!PhoneInfoUtils.hasSimCard(activity) && !SpUtils.getInstance().getBoolean("account_SIM_OUT", false)) {
            InputToastHelper.showFilteredToast("请插入SIM卡后再开始任务");
            return;
        }
        if (taskEntity == null) {
            return;
        }
        // With no step for today the button reads "去赚钱" and only sends the upload broadcast.
        if (!hasTodayTask) {
            // 没有今日任务
            sendBroadcast(new Intent("com.belnelin.ddtb.action_to_upload"));
            return;
        }
        int status = steps.get(stepIndex).status;

        // Failed (-1) and finished (1) steps go straight to the download or open action.
        if (status == -1 || status == 1) {
            checkLoginThenStart();
            return;
        }

        int showStatus = taskEntity.showStatus;
        // Any showStatus other than -2 or -3 counts as received and starts directly.
        if (showStatus != -2 && showStatus != -3) {
            checkLoginThenStart();
            return;
        }

        // A task that is not received but is installed outside its rules is refused with the same
        // text refreshButtonState shows.
        if (downloadManager.getStatus() == 1) {
            if (taskEntity.notJudgeAppSource == 1) {
                InputToastHelper.showFilteredToast("非本渠道安装,请卸载重新安装");
            } else {
                InputToastHelper.showFilteredToast("已安装过，不符合试玩条件");
            }
            return;
        }

        // After a successful receive, receiveTask sets showStatus to 0 and calls onStartTask
        // again, which then takes the checkLoginThenStart branch.
        receiveTask();
    }

    /**
     * 启动任务
     */
    private void checkLoginThenStart() {
        // The inherited requestPermission runs the action only once it allows it; then
        // downloadManager starts, resumes or opens the app.
        requestPermission(new ActionCallback() {
            @Override
            public void onAction() {
                downloadManager.startTask();
            }
        });
    }

    /**
     * 领取任务
     */
    private void receiveTask() {
        // The loading dialog stays up until onFinish.
        showLoadingDialog();
        HttpUtils.sendByPlatform(new RReceiveUploadTaskRequest(taskEntity.adId), new ApiResponseHandler(activity, ReceiveTaskResult.class) {
            @Override
            public void onParsed(BaseResult result) {
                ReceiveTaskResult receiveResult = (ReceiveTaskResult) result;
                // A null result shows the err0 string, and a rejected one shows the server's msg.
                // Success marks the task received and converts remainTime to absolute seconds, the
                // same way getData does.
                if (receiveResult == null) {
                    InputToastHelper.showFilteredToast(AnswerUrlTaskDetailActivity.this.getString(com.belnelin.ddtb.R.string.err0));
                } else if (receiveResult.isSuccess()) {
                    taskEntity.showStatus = 0;
                    if (receiveResult.data != null) {
                        taskEntity.remainTime = (int) (receiveResult.data.remainTime + System.currentTimeMillis() / 1000L);
                    }
                    // The button is redrawn before onStartTask is re-entered, so the view already
                    // shows the received state.
                    refreshButtonState();
                    onStartTask();
                } else {
                    InputToastHelper.showFilteredToast(result.msg);
                }
            }

            @Override
            public void onFailure() {
                // A transport failure shows the err1 string; the task state is left unchanged.
                InputToastHelper.showFilteredToast(AnswerUrlTaskDetailActivity.this.getString(com.belnelin.ddtb.R.string.err1));
            }

            @Override
            public void onFinish() {
                dismissLoadingDialog();
            }
        });
    }

    // ============================================================
    // 答题处理
    // ============================================================

    @Override
    public void onAnswerSubmit(String answer, int position, int itemId) {
        // Called by TaskAnswerAdapter. Answers cannot be sent before a task is loaded.
        if (taskEntity == null) {
            return;
        }

        int showStatus = taskEntity.showStatus;
        // A task that is not received opens the continue guide instead of submitting.
        if (showStatus == -2 || showStatus == -3) {
            showContinueDialog();
            return;
        }

        // Tasks without a package name need no install, so the answer is sent at once.
        if (!TextHelper.isNotEmptyOrZero(taskEntity.packageId)) {
            // 无包名的任务直接提交
            submitAnswer(answer, position, itemId);
        } else {
            // 有包名的任务需要检查下载状态
            if (downloadManager.getStatus() == 1) {
                if (taskEntity.notJudgeAppSource == 1) {
                    InputToastHelper.showFilteredToast("非本渠道安装,请卸载重新安装");
                } else {
                    InputToastHelper.showFilteredToast("已安装过，不符合试玩条件");
                }
            } else if (downloadManager.getStatus() == 2) {
                if (TaskDataManager.getInstance().isPackageInstalled(activity, taskEntity.packageId)) {
                    submitAnswer(answer, position, itemId);
                } else {
                    InputToastHelper.showFilteredToast("请先下载安装哦~");
                }
            } else {
                // 弹出继续试玩引导
                showContinueDialog();
            }
        }
    }

    /**
     * 提交答案
     */
    private void submitAnswer(String answer, int position, int itemId) {
        // Uses the stepId field, which is only valid after handleTaskData has seen a status-3
        // step.
        showLoadingDialog();
        HttpUtils.sendByPlatform(
                new RGetTaskAnswerContentRequset(taskId, stepId, position, itemId, answer),
                new ApiResponseHandler(activity, TaskAnswerStepRsesult.class) {
                    @Override
                    public void onParsed(BaseResult result) {
                        super.onParsed(result);

                        TaskAnswerStepRsesult taskResult = (TaskAnswerStepRsesult) result;
                        // On failure the server message is shown when there is a result; nothing
                        // is changed.
                        if (taskResult == null || !taskResult.isSuccess() || taskResult.data == null) {
                            if (taskResult != null) {
                                InputToastHelper.showFilteredToast(taskResult.msg);
                            }
                            return;
                        }

                        // When the step is finished, right values -1 and 0 reload the task and
                        // show result type 0. A right value of 1 first sets stepDone so
                        // refreshStepStatus fills all nodes, then reloads and shows type 2.
                        if (taskResult.data.stepDone) {
                            LogUtils.d("AnswerTaskDetailActivity", "所有题目答完");
                            switch (taskResult.data.right) {
                                case -1:
                                case 0:
                                    getData();
                                    showStepResultDialog(0, taskResult.data);
                                    break;
                                case 1:
                                    taskEntity.stepDone = true;
                                    refreshButtonState();
                                    getData();
                                    showStepResultDialog(2, taskResult.data);
                                    break;
                                default:
                                    break;
                            }
                        } else {
                            // When the step is not finished, -1 ends it like a failure, 0 marks
                            // the wrong choice, and 1 loads the next question.
                            switch (taskResult.data.right) {
                                case -1:
                                    getData();
                                    showStepResultDialog(0, taskResult.data);
                                    break;
                                case 0:
                                    // 当前题答错
                                    steps.get(stepIndex).taskAnswerEntity.isClickName = answer;
                                    steps.get(stepIndex).taskAnswerEntity.isError = true;
                                    answerAdapter.setData(steps);
                                    break;
                                case 1:
                                    // 当前题答对，加载下一题
                                    loadAnswerStep();
                                    break;
                                default:
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Closes the loading dialog that submitAnswer opened, whatever the result.
                        dismissLoadingDialog();
                    }
                });
    }

    /**
     * 显示继续试玩引导弹窗
     */
    public void showContinueDialog() {
        // Copies the current button text, the combined reward and the description into the guide.
        // Its start action runs onStartTask only while the download is at status 3 or 4 and
        // showStatus is not 2.
        TaskGuideManager.getInstance().showAnswerApplicationGuide(
                activity,
                binding.stepDesLayoutBinding.tvAction.getText().toString(),
                DecimalUtils.formatTotal(stepReward, vipReward, cardReward),
                binding.stepDesLayoutBinding.tvActionDesc.getText().toString(),
                new GuideListener() {
                    @Override
                    public void onStart() {
                        if (taskEntity != null
                                && (downloadManager.getStatus() == 3
                                || downloadManager.getStatus() == 4)
                                && taskEntity.showStatus != 2) {
                            onStartTask();
                        }
                    }

                    @Override
                    public void onStep(int step) {

                    }

                    @Override
                    public void onGuideShow(Controller controller) {
                        // Keeps the guide handle so onDestroy can close it.
                        guideController = controller;
                    }
                });
    }

    /**
     * 显示首次答题引导弹窗
     */
    @SuppressLint("SetTextI18n")
    public void showAnswerGuide(TaskEntity task, TaskAnswerEntity answer) {
        // Shown until the user taps start in it. Saving account_guide_answer there makes the next
        // updateRewardAmounts call showStepGuide instead.
        TaskGuideManager.getInstance().showAnswerFirstGuide(
                activity,
                binding.dataLayout,
                answer,
                task,
                binding.stepDesLayoutBinding.tvAction.getText().toString(),
                DecimalUtils.formatTotal(stepReward, vipReward, cardReward),
                binding.questionLayoutBinding.tvDescribe.getText().toString(),
                new GuideListener() {
                    @Override
                    public void onStart() {
                        // The flag is saved before the start check, so the guide is not shown
                        // again even when no task starts.
                        SpUtils.getInstance().putBoolean("account_guide_answer", true);
                        if (taskEntity != null
                                && (downloadManager.getStatus() == 3
                                || downloadManager.getStatus() == 4)
                                && taskEntity.showStatus != 2) {
                            onStartTask();
                        }
                    }

                    @Override
                    public void onStep(int step) {

                    }

                    @Override
                    public void onGuideShow(Controller controller) {
                        guideController = controller;
                    }
                });
    }

    // ============================================================
    // 返回处理
    // ============================================================

    /**
     * 处理返回事件
     */
    private void handleBack() {
        // Until account_guide_forget is saved, the first back shows the forget guide. Later backs
        // do nothing while exitGuideShown is set, so the page leaves only through the guide's
        // onStart.
        if (!SpUtils.getInstance().getBoolean("account_guide_forget", false)) {
            if (!exitGuideShown) {
                exitGuideShown = true;
                TaskGuideManager.getInstance().showForgetGuide(activity, new GuideListener() {
                    @Override
                    public void onStart() {
                        // Saving the flag here makes every later back exit at once.
                        SpUtils.getInstance().putBoolean("account_guide_forget", true);
                        exitWithBroadcast();
                    }

                    @Override
                    public void onStep(int step) {

                    }

                    @Override
                    public void onGuideShow(Controller controller) {
                        guideController = controller;
                    }
                });
            }
        } else {
            exitWithBroadcast();
        }
    }

    /**
     * 退出页面并发送广播
     */
    private void exitWithBroadcast() {
        // fromType 1 sends the upload broadcast and 2 sends the doing broadcast; any other value
        // just finishes.
        if (fromType == 1) {
            sendBroadcast(new Intent("com.belnelin.ddtb.action_to_upload"));
        } else if (fromType == 2) {
            sendBroadcast(new Intent("com.belnelin.ddtb.action_to_doing"));
        }
        finish();
    }

    // ============================================================
    // 埋点
    // ============================================================

    /**
     * 上报埋点
     */
    private void reportTaskShow() {
        // canOpen is true for download status 2. openOpen needs at least one whole second of
        // recorded use; for example, 999 ms divided by 1000 gives 0, which is false. taskEntity
        // must already be loaded.
        boolean canOpen = downloadManager.getStatus() == 2;
        boolean openOpen = PackageUsageHelper.getOpenDuration(activity, taskEntity.packageId) / 1000L > 0L;
        UploadStatReporter.reportAction34(activity, taskEntity.adId, openOpen, canOpen);
    }

    /**
     * 上报埋点
     */
    private void reportPageView() {
        // True only when the task names a package and the download status is 2.
        boolean hasPackage = TextHelper.isNotEmptyOrZero(taskEntity.packageId)
                && downloadManager.getStatus() == 2;
        UploadStatReporter.reportDownload24(activity, taskEntity.adId, hasPackage);
    }

    /**
     * Required by the base class or interface; this page ignores focus changes.
     */
    @Override
    public void onFocusChangeEdit(View view) {
    }
}
