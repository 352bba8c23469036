/*
 * Shows the detail screen for a multi-day task whose steps run one per day, and drives the user
 * through taking, downloading, playing, answering or uploading for today's step. Loading starts in
 * onCreate and runs checkPermissionThenRefresh, onRefresh, getData, checkAppInstalledThenLoad,
 * bindStepData, processStep, loadRewardThenProcess, handleStepAction and finally refreshUi. All of
 * these read and write the shared taskEntity, uploadSteps, currentStepIndex and taskType fields.
 * refreshUi picks one of the show*State layouts from the current step's status, and
 * performStepAction maps that same status to the next network or download action. Network
 * responses, the download manager, the timing manager and the reward dialogs all call back into
 * refreshUi or getData, so that the screen is rebuilt from fresh server data after each change.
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
import com.landario.common_dealer.utils.DateUtils;
import com.landario.common_dealer.utils.DecimalUtils;
import com.landario.common_dealer.utils.InputToastHelper;
import com.landario.common_dealer.utils.CallerLogUtils;
import com.landario.common_dealer.utils.PhoneInfoUtils;
import com.landario.common_dealer.utils.ScreenUtils;
import com.landario.common_dealer.utils.SpUtils;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.adapter.MoreTaskStepHongBaoAdapter;
import com.belnelin.ddtb.adapter.TaskStepStatusAdapter;
import com.belnelin.ddtb.adapter.TaskTypeMoreAdapter;
import com.belnelin.ddtb.base.BaseActivity;
import com.belnelin.ddtb.databinding.ActivityMoreTypeDetailBinding;
import com.belnelin.ddtb.dialog.TaskStepDialog;
import com.belnelin.ddtb.entity.CardTomorrowEntity;
import com.belnelin.ddtb.entity.PicInfoEntity;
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
import com.belnelin.ddtb.http.request.RGetTaskUploadItemRequest;
import com.belnelin.ddtb.http.request.RReceiveUploadTaskRequest;
import com.belnelin.ddtb.http.result.ReceiveTaskResult;
import com.belnelin.ddtb.http.result.TaskAnswerStepRsesult;
import com.belnelin.ddtb.http.result.TaskTypeMoreRsesult;
import com.belnelin.ddtb.http.result.TaskUploadItemResult;
import com.belnelin.ddtb.manager.CpaTimeManager;
import com.belnelin.ddtb.manager.CpaDownTaskManager;
import com.belnelin.ddtb.manager.CpaTaskCountdownManager;
import com.belnelin.ddtb.manager.JumpManager;
import com.belnelin.ddtb.manager.PackageUsageHelper;
import com.belnelin.ddtb.manager.RewardDialogManager;
import com.belnelin.ddtb.manager.TaskApiHelper;
import com.belnelin.ddtb.manager.TaskDataManager;
import com.belnelin.ddtb.manager.TaskFinishRewardCpaManager;
import com.belnelin.ddtb.manager.TaskForgetManager;
import com.belnelin.ddtb.manager.TaskGuideManager;
import com.belnelin.ddtb.manager.TaskRewardDialogManager;
import com.belnelin.ddtb.manager.DeviceRecordManager;
import com.belnelin.ddtb.util.AnalyticsUtils;
import com.belnelin.ddtb.util.GlideImages;
import com.belnelin.ddtb.util.RichTextUtils;
import com.belnelin.ddtb.util.UploadStatReporter;

import listener.Callback;
import listener.ConfirmCallback;
import listener.PermissionGrantedCallback;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import app.callback.CpaFinishCallback;
import callback.DownloadCallback;
import app.callback.GuideListener;
import app.callback.PicListCallback;
import app.callback.TicketCardCallback;

import handler.PermissionRequestCallback;
import handler.UploadCallback;

import popup.TaskMenuPopup;

/**
 * Acts as the pull-to-refresh listener, so a swipe re-runs the whole load through onRefresh. Also
 * acts as the adapter's answer listener, so onSubmit receives the option the user picked in a
 * question row.
 */
public class MoreTypeDetailActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, TaskTypeMoreAdapter.OnAnswerActionListener {

    private ActivityMoreTypeDetailBinding binding;

    /**
     * Task id read from the launching intent. It is sent with the detail, answer and give-up
     * requests, and it is part of the preference key that throttles the step tip dialog.
     */
    private int taskId;
    /**
     * Chosen by the caller. In finishWithResult, 1 and 2 select which broadcast is sent before
     * closing, and any other value closes the screen without a broadcast.
     */
    private int dataType;
    /**
     * Replaced on every successful getData. Until the first response arrives it stays null, which
     * is why onResume, refreshUi, performStepAction and checkExpired all return early on null.
     */
    private TaskEntity taskEntity;

    private DeviceRecordManager installReceiver;
    private TaskFinishRewardCpaManager rewardDialog;
    private TaskRewardDialogManager answerDialog;
    private RewardDialogManager guideDialog;

    private CpaDownTaskManager statusHelper;
    private CpaTaskCountdownManager countdownHelper;
    private CpaTimeManager timerHelper;
    private TaskForgetManager giveUpDialog;
    /**
     * Index into uploadSteps of the step shown as today's. bindStepData sets it to the first step
     * flagged thisToday, or to the last step when no step is flagged. showAnswerDialog may
     * overwrite it with an index taken from the answer response's own step list.
     */
    public int currentStepIndex;
    /**
     * Holds the same list reference as taskEntity.adSteps. The item loaders attach their results
     * to the entry at currentStepIndex, so the adapter can render that entry.
     */
    private List<TaskUploadStepEntity> uploadSteps;
    /**
     * False when no step is flagged for today. refreshUi then shows the expired layout, and
     * performStepAction only broadcasts the upload action.
     */
    private boolean hasTodayStep;
    private TaskStepDialog stepTipDialog;
    private TaskTypeMoreAdapter adapter;
    private MoreTaskStepHongBaoAdapter hongBaoAdapter;
    private TaskStepStatusAdapter stepStatusAdapter;
    private TaskAnswerEntity answerEntity;
    public boolean titleBarLight;
    /**
     * Copied from the current step's stepAdType. Only the values 1, 5 and 6 pick distinct item
     * loaders, step titles and button texts.
     */
    public int taskType;
    /**
     * Makes the step tip dialog attempt happen once per activity instance, even though the loaders
     * call showStepGuide after every response.
     */
    public boolean guidedShown;
    /**
     * Ensures the reward flow in onTimerFinished runs at most once for this activity, even if the
     * timer reports success more than once.
     */
    private boolean stepRewardShown;
    private TaskMenuPopup sharePopup;
    /**
     * vipAdd, rewardCardAdd and mediaReward are the three addends that every "today's reward" text
     * sums to two decimals.
     */
    private float vipAdd;
    private float rewardCardAdd;
    private float mediaReward;
    private Controller guideController;
    private final String TAG = "MoreTypeDetailActivity";
    private final List<TaskStepStatusEntity> stepStatusList = new ArrayList<>();
    private boolean hasFailedAnswer = false;
    /**
     * Number of steps with status 1, recomputed by updateRewardSummary. A non-zero value disables
     * the countdown in refreshUi and the expiry check in checkExpired.
     */
    private int finishedDays = 0;
    /**
     * Guards checkFirstLoad, so the ad statistics and timer start on the first bind happen only
     * once. onResume repeats the statistics later, but only after taskEntity exists.
     */
    private boolean firstResume = true;
    private boolean forgetGuideShown = false;

    /**
     * Given to the adapter in initAdapters. It reports the progress of an item upload, and a
     * successful upload reloads the detail and opens the reward dialog for the returned task id.
     */
    private final UploadCallback stepListener = new UploadCallback() {
        @Override
        public void onBegin() {
            showLoadingDialog();
        }

        @Override
        public void onEnd() {
            dismissLoadingDialog();
        }

        @Override
        public void onFailure(String msg) {
            InputToastHelper.showFilteredToast(msg);
            dismissLoadingDialog();
        }

        // getData is started before the reward dialog, so the page shows the step's new status
        // while the dialog fetches its own finish data.
        @Override
        public void onSuccess(String taskId, String stepId) {
            getData();
            if (guideDialog == null) {
                // Created lazily and then reused for every later successful upload.
                guideDialog = new RewardDialogManager(activity);
            }
            guideDialog.setData(taskId, MoreTypeDetailActivity.this::onRewardDialogResult);
            guideDialog.requestFinishData(true);
            guideDialog.showDialog(true);
        }
    };

    /**
     * Sends the list broadcast selected by dataType and then closes the screen. Both the
     * back-press path and the exit guide's onStart end here.
     */
    private void finishWithResult() {
        if (dataType == 1) {
            Intent updateIntent = new Intent("com.belnelin.ddtb.action_to_upload");
            sendBroadcast(updateIntent);
        } else if (dataType == 2) {
            Intent updateIntent = new Intent("com.belnelin.ddtb.action_to_doing");
            sendBroadcast(updateIntent);
        }
        finish();
    }

    /**
     * Every path that starts or resumes a step goes through this permission request. If the
     * permission is not granted, the download manager is never told to start.
     */
    private void startStep() {
        requestPermission(new PermissionGrantedCallback() {
            @Override
            public void onGranted() {
                statusHelper.startTask();
            }
        });
    }

    /**
     * Runs at the end of the first bindStepData call. At that point the first onResume has already
     * passed with a null taskEntity and skipped the ad statistics, so they are reported here
     * instead.
     */
    private void checkFirstLoad() {
        if (firstResume) {
            firstResume = false;
            updateAdVisibility();
            updateAdState();
            // Only a task that has been taken (showStatus 0) starts the submission timer on first
            // load.
            if (taskEntity != null && taskEntity.showStatus == 0) {
                startCountdownIfNeeded();
            }
        }
    }

    private void updateAdState() {
        // Reports whether the target app has been opened, and whether the download manager's
        // status is 2. onResume reports this again on every return to the screen.
        boolean isDownloadClicked = statusHelper.getStatus() == 2;
        // hasOpen is true only when the recorded open duration for packageId, divided by 1000, is
        // above zero.
        boolean hasOpen = PackageUsageHelper.getOpenDuration(activity, taskEntity.packageId) / 1000 > 0;
        UploadStatReporter.reportAction34(activity, taskEntity.adId, hasOpen, isDownloadClicked);
    }

    private void updateAdVisibility() {
        // Status 2 counts only when packageId is non-empty.
        boolean canDownload = TextHelper.isNotEmptyOrZero(taskEntity.packageId) && statusHelper.getStatus() == 2;
        UploadStatReporter.reportDownload24(activity, taskEntity.adId, canDownload);
    }

    /**
     * Chooses today's step, sets the flags derived from all steps, and then starts processStep.
     * statusHelper.setTask runs first, because checkFirstLoad and the later state checks read
     * statusHelper.getStatus().
     */
    private void bindStepData() {
        statusHelper.setTask(taskEntity);
        // A task with no steps leaves uploadSteps, currentStepIndex and taskType unchanged from
        // the previous load.
        if (taskEntity.adSteps != null && !taskEntity.adSteps.isEmpty()) {
            uploadSteps = taskEntity.adSteps;
            hasTodayStep = false;
            for (int i = 0; i < uploadSteps.size(); i++) {
                if (uploadSteps.get(i).thisToday == 1) {
                    hasTodayStep = true;
                    currentStepIndex = i;
                    taskType = uploadSteps.get(i).stepAdType;
                    break;
                }
            }
            // Example: with three steps none flagged thisToday, the index becomes 2 and
            // hasTodayStep stays false, so refreshUi shows the expired layout for step 2.
            if (!hasTodayStep) {
                currentStepIndex = uploadSteps.size() - 1;
                taskType = uploadSteps.get(currentStepIndex).stepAdType;
            }

            // A single step with status 2 is enough to make the failed and reward layouts show the
            // "come back tomorrow" wording.
            for (TaskUploadStepEntity step : uploadSteps) {
                if (step.status == 2) {
                    hasFailedAnswer = true;
                    break;
                }
            }

            showStepTypeLabel();
            showTodayStep();

            // Statuses -2 and 3 ask processStep to load the step's items and show the guide right
            // away. Every other status only loads the reward figures.
            int status = uploadSteps.get(currentStepIndex).status;
            if (status == -2 || status == 3) {
                processStep(uploadSteps.get(currentStepIndex), true);
            } else {
                processStep(uploadSteps.get(currentStepIndex), false);
            }
        }
        checkFirstLoad();
    }

    /**
     * Loader for taskType 5. It fills the current step's taskUploadItemEntities and re-renders the
     * one-step list. An empty or failed response leaves the list as it was.
     */
    private void loadQuestionItems(TaskUploadStepEntity step) {
        HttpUtils.sendByPlatform(new RGetTaskUploadItemRequest(step.stepId, step.stepAdType), new ApiResponseHandler(activity, TaskUploadItemResult.class) {
            @Override
            public void onParsed(BaseResult result) {
                super.onParsed(result);
                TaskUploadItemResult response = (TaskUploadItemResult) result;
                if (result != null && result.isSuccess()) {
                    if (response.data == null || response.data.isEmpty()) {
                        return;
                    }
                    uploadSteps.get(currentStepIndex).taskUploadItemEntities = response.data;
                    adapter.setData(getCurrentStepList());
                }
            }

            // onFinish runs whether or not items arrived, so the step tip dialog can still appear
            // after a failed load.
            @Override
            public void onFinish() {
                super.onFinish();
                showStepGuide();
            }
        });
    }

    /**
     * Loader for taskType 1. Besides the items, it copies packageId onto the step, and it sets
     * isMmine when the download manager's status is 1, so the adapter can render the upload row
     * for that case.
     */
    private void loadUploadItems(TaskUploadStepEntity step) {
        if (step == null) {
            return;
        }
        HttpUtils.sendByPlatform(new RGetTaskUploadItemRequest(step.stepId, step.stepAdType), new ApiResponseHandler(activity, TaskUploadItemResult.class) {
            @Override
            public void onParsed(BaseResult result) {
                TaskUploadItemResult response = (TaskUploadItemResult) result;
                if (response == null || !response.isSuccess()) {
                    return;
                }
                if (response.data == null || response.data.isEmpty()) {
                    return;
                }
                uploadSteps.get(currentStepIndex).taskUploadItemEntities = response.data;
                if (statusHelper.getStatus() == 1) {
                    uploadSteps.get(currentStepIndex).isMmine = true;
                }
                uploadSteps.get(currentStepIndex).packageId = taskEntity.packageId;
                adapter.setData(getCurrentStepList());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                showStepGuide();
            }
        });
    }

    /**
     * Fills adContainer with a banner request, using screenHeight minus 20 as the size argument.
     */
    private void initCsjAd() {
        adHelper = new BannerAdManager(activity);
        adHelper.requestBanner(binding.adContainer, "YOUR_AD_SLOT_ID", screenHeight - 20, 0);
    }

    /**
     * The task adapter gets this activity as its answer listener and stepListener for uploads.
     * When the picture list changes, refreshUi re-runs so the submit button text, which includes
     * the adapter's image count, stays current.
     */
    private void initAdapters() {
        adapter = new TaskTypeMoreAdapter(activity);
        binding.rvTask.setAdapter(adapter);
        adapter.setListeners(this, stepListener, new PicListCallback() {
            @Override
            public void onPicList(List<PicInfoEntity> list) {
                refreshUi();
            }
        });
        stepStatusAdapter = new TaskStepStatusAdapter();
        binding.layoutHeader.rvStepStatus.setAdapter(stepStatusAdapter);
        hongBaoAdapter = new MoreTaskStepHongBaoAdapter();
        binding.layoutReward.rvHongBao.setAdapter(hongBaoAdapter);
    }

    /**
     * tvAction runs the status-driven performStepAction, tvStart runs the take/start checks in
     * onBottomActionClick, and tvSubmit submits the adapter's upload items.
     */
    private void initClickListeners() {
        binding.layoutBottom.tvAction.setOnClickListener(v -> onHeaderActionClick(v));
        binding.layoutBottom.tvOpen.setOnClickListener(v -> onBottomActionClick(v));
        binding.layoutBottom.tvSubmit.setOnClickListener(v -> onStartClick(v));
    }

    /**
     * Must run before checkPermissionThenRefresh. Every response handler and refreshUi call
     * statusHelper, timerHelper or countdownHelper without a null check.
     */
    private void initHelpers() {
        installReceiver = new DeviceRecordManager();
        installReceiver.registerReceiver(activity);
        installReceiver.startLightSensor(activity);
        // When the countdown expires, it calls onRefresh, which reloads the task so the server's
        // expired state is shown.
        countdownHelper = new CpaTaskCountdownManager(binding.layoutHeader.tvCountdown, this::onRefresh);
        statusHelper = new CpaDownTaskManager(this, new DownloadCallback() {
            @Override
            public void onShow() {
                refreshUi();
            }

            // For answer and play tasks (5 and 6), confirming in the download manager's dialog
            // starts the timing that later ends in onTimerFinished.
            @Override
            public void onConfirm() {
                if (taskType == 5 || taskType == 6) {
                    if (timerHelper != null) {
                        timerHelper.startTiming();
                    }
                }
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onProgress(int percent) {
                // Progress replaces the action button text, for example 45 gives "下载中45%". The
                // next refreshUi restores the normal label.
                binding.layoutBottom.tvAction.setText("下载中" + percent + "%");
            }

            @Override
            public void onCancel() {
            }
        });
        timerHelper = new CpaTimeManager(activity, this::onTimerFinished);
    }

    /**
     * Picks the item loader by taskType. For type 6, viewType is set to 26 even when nothing is
     * loaded, so the adapter keeps rendering the answer layout.
     */
    private void handleStepAction(TaskUploadStepEntity step, boolean showGuideNow) {
        if (taskType == 1) {
            if (showGuideNow) {
                loadUploadItems(step);
            }
        } else if (taskType == 5) {
            if (showGuideNow) {
                loadQuestionItems(step);
            }
        } else if (taskType == 6) {
            uploadSteps.get(currentStepIndex).viewType = 26;
            if (showGuideNow) {
                loadAnswerStep(step, true);
            }
        }
    }

    /**
     * Both channel checks store their verdict in isOtherchannel and continue the normal bind. The
     * flag is read by the download manager through setTask.
     */
    private void onOtherChannelChecked(boolean isRisk) {
        taskEntity.isOtherchannel = isRisk;
        bindStepData();
    }

    private void onAppInstallChecked(boolean isRisk) {
        taskEntity.isOtherchannel = isRisk;
        bindStepData();
    }

    private void onHeaderActionClick(View v) {
        performStepAction();
    }

    /**
     * Handles the start button. A task not yet taken (showStatus -2 or -3) needs a SIM card,
     * unless the account_SIM_OUT preference is set, and a download status other than 1 before it
     * is taken. A taken task (0) needs its app installed when packageId is set.
     */
    private void onBottomActionClick(View v) {
        if (taskEntity == null) {
            return;
        }
        int status = taskEntity.showStatus;
        if (status == -2 || status == -3) {
            if (!PhoneInfoUtils.hasAnySim(activity) && !SpUtils.getInstance().getBoolean("account_SIM_OUT", false)) {
                InputToastHelper.showFilteredToast("请插入SIM卡后再开始任务");
                return;
            }
            if (statusHelper.getStatus() == 1) {
                if (taskEntity.notJudgeAppSource == 1) {
                    InputToastHelper.showFilteredToast("非本渠道安装,请卸载重新安装");
                } else {
                    InputToastHelper.showFilteredToast("已安装过，不符合试玩条件");
                }
            } else {
                receiveTask();
            }
        } else if (status == 0) {
            if (TextHelper.isNotEmptyOrZero(taskEntity.packageId)) {
                if (TaskDataManager.getInstance().isPackageInstalled(activity, taskEntity.packageId)) {
                    startStep();
                } else {
                    InputToastHelper.showFilteredToast("请先下载安装哦~");
                }
            } else {
                startStep();
            }
        }
    }

    /**
     * Submits the adapter's upload items, but only for a taken task. If the task names a package,
     * that package must also be installed.
     */
    private void onStartClick(View v) {
        if (taskEntity != null) {
            if (taskEntity.showStatus == 0) {
                if (TextHelper.isNotEmptyOrZero(taskEntity.packageId)) {
                    if (TaskDataManager.getInstance().isPackageInstalled(activity, taskEntity.packageId)) {
                        adapter.itemsView.submit();
                    } else {
                        InputToastHelper.showFilteredToast("请先下载安装哦~");
                    }
                } else {
                    adapter.itemsView.submit();
                }
            }
        }
    }

    /**
     * Shared by the dialog managers, so they can show or hide this activity's loading dialog while
     * they fetch.
     */
    private void onRewardDialogResult(boolean loading) {
        if (loading) {
            showLoadingDialog();
        } else {
            dismissLoadingDialog();
        }
    }

    /**
     * Runs when the timing manager reports its end. For a successful play task (type 5), it marks
     * the current step done on the device without a reload, updates the totals and stage bar, and
     * then opens the finish-reward dialog.
     */
    private void onTimerFinished(boolean success) {
        CallerLogUtils.logError(TAG, "计时完成");
        if (taskType == 5 && success && !stepRewardShown) {
            if (uploadSteps == null || uploadSteps.isEmpty()) {
                return;
            }
            stepRewardShown = true;
            // These local changes make refreshUi show the reward layout (step status 1) and
            // refreshStepStatus fill all four stages (stepDone).
            taskEntity.showStatus = 2;
            taskEntity.stepDone = true;
            uploadSteps.get(currentStepIndex).status = 1;
            updateRewardSummary();
            refreshUi();
            CallerLogUtils.logError(TAG, "发奖弹框管初始化");
            if (rewardDialog == null) {
                rewardDialog = new TaskFinishRewardCpaManager(activity);
            }
            // first step whose orderId is lower than the current step's
            int startIndex = -1;
            for (int i = 0; i < uploadSteps.size(); i++) {
                if (uploadSteps.get(currentStepIndex).orderId > uploadSteps.get(i).orderId) {
                    startIndex = i;
                    break;
                }
            }
            // Example: with orderIds 3, 2, 1 and current index 0, the scan stops at index 1. The
            // dialog then receives steps 0, 1 and 2, so the current step always comes first. When
            // no lower orderId exists, it receives the current step only.
            List<TaskUploadStepEntity> displaySteps = new ArrayList<>();
            displaySteps.add(uploadSteps.get(currentStepIndex));
            if (startIndex != -1) {
                for (int i = startIndex; i < uploadSteps.size(); i++) {
                    displaySteps.add(uploadSteps.get(i));
                }
            }
            rewardDialog.setup(taskEntity, displaySteps, currentStepIndex, this::onRewardDialogResult);
            CallerLogUtils.logError(TAG, "开始请求网络");
            rewardDialog.start(true);
        }
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onRightClick(View v) {
        binding.titleBar.rotateRightIcon(true);
        showPopup(binding.titleBar.getRightView());
    }

    /**
     * Fades the title bar in over the first statusBarHeight pixels of scroll. Example: with
     * statusBarHeight 80 and scrollY 40, alpha = 40 * 255 / 80 = 127, after integer division.
     */
    private void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldX, int oldY) {
        if (scrollY < statusBarHeight) {
            int alpha = scrollY * 255 / statusBarHeight;
            titleBarLight = false;
            binding.titleBar.setTitle("");
            binding.titleBar.setBarStyleWithIcon(alpha, true, R.mipmap.ic_task_xiala_white);
            ImmersionBar.with(activity).reset().flymeOSStatusBarFontColor(R.color.white).fullScreen(true).navigationBarColor(R.color.white).init();
        } else if (!titleBarLight) {
            titleBarLight = true;
            if (taskEntity != null) {
                binding.titleBar.setTitle(taskEntity.title);
            }
            binding.titleBar.setBarStyleWithIcon(255, false, R.mipmap.ic_task_xiala_hui);
            ImmersionBar.with(activity).reset().statusBarDarkFont(true, 0.5f).flymeOSStatusBarFontColor(R.color.black).fullScreen(true).navigationBarColor(R.color.white).init();
        }
    }

    /**
     * Only a request to stop loading is acted on. A request to start loading is ignored here.
     */
    private void onAnswerDialogDismiss(boolean isLoading) {
        if (isLoading) {
            dismissLoadingDialog();
        }
    }

    /**
     * Receives the card bonus fetched by processStep for steps not yet rewarded. It stores the
     * bonus before the shared reward load continues.
     */
    private void onStepRewardResult(TaskUploadStepEntity step, boolean showGuideNow, boolean success, float amount) {
        rewardCardAdd = amount;
        loadRewardThenProcess(step, showGuideNow);
    }

    /**
     * The popup is dismissed and dropped before the item's action runs, so showPopup builds a
     * fresh one next time. Its options are customer service, the teaching video for the task's
     * aimType, and the give-up dialog, which is created once and reused.
     */
    private void onPopupItemClick(View v) {
        sharePopup.setBackgroundAlpha(activity, 1f);
        sharePopup.dismiss();
        sharePopup = null;
        binding.titleBar.rotateRightIcon(false);
        if (v.getId() == R.id.tv_kefu) {
            JumpManager.getInstance().openCustomerService(activity);
        } else if (v.getId() == R.id.tv_gonglue) {
            String url = TaskDataManager.getInstance().getTeachVideoUrl(taskEntity.aimType);
            JumpManager.getInstance().openAnswerWeb(activity, url);
        } else if (v.getId() == R.id.tv_fangqi) {
            if (giveUpDialog == null) {
                giveUpDialog = new TaskForgetManager(activity, taskId);
            }
            giveUpDialog.showDialog();
        }
    }

    private void dismissPopup() {
        sharePopup.setBackgroundAlpha(activity, 1f);
        sharePopup.dismiss();
        sharePopup = null;
        binding.titleBar.rotateRightIcon(false);
    }

    /**
     * Clearing the reference lets showStepGuide build a new dialog with the current tips next
     * time.
     */
    private void onStepTipDismiss(DialogInterface dialog) {
        stepTipDialog = null;
    }

    /**
     * Takes the task on the server. On success it marks the task as taken, turns the returned
     * relative remainTime into absolute epoch seconds, and, unless the current step still has
     * status -2, goes straight on to the step's action.
     */
    private void receiveTask() {
        showLoadingDialog();
        HttpUtils.sendByPlatform(new RReceiveUploadTaskRequest(taskEntity.adId), new ApiResponseHandler(activity, ReceiveTaskResult.class) {
            @Override
            public void onParsed(BaseResult result) {
                ReceiveTaskResult response = (ReceiveTaskResult) result;
                if (response == null) {
                    InputToastHelper.showFilteredToast(getString(R.string.err0));
                    return;
                }
                if (response.isSuccess()) {
                    taskEntity.showStatus = 0;
                    if (response.data != null) {
                        // Example: if remainTime is 600 and the clock reads 1000000 seconds, the
                        // stored deadline is 1000600. checkExpired and the countdown compare
                        // against this stored value.
                        taskEntity.remainTime = (int) (response.data.remainTime + System.currentTimeMillis() / 1000);
                    }
                    refreshUi();
                    if (uploadSteps.get(currentStepIndex).status != -2) {
                        performStepAction();
                    }
                } else {
                    InputToastHelper.showFilteredToast(result.msg);
                }
            }

            @Override
            public void onFailure() {
                InputToastHelper.showFilteredToast(getString(R.string.err1));
            }

            // Runs on both success and failure, closing the loading dialog opened at the top of
            // the method.
            @Override
            public void onFinish() {
                dismissLoadingDialog();
            }
        });
    }

    /**
     * Shows the answer result dialog for scene 2 or scene 0. Missing task, data or steps skip the
     * dialog entirely.
     */
    private void showAnswerDialog(int scene, TaskAnswerEntity data) {
        if (taskEntity == null) {
            return;
        }
        if (data == null) {
            return;
        }
        if (data.steps == null || data.steps.isEmpty()) {
            return;
        }
        if (answerDialog == null) {
            answerDialog = new TaskRewardDialogManager(activity);
        }
        // The index is taken from the response's step list and written into currentStepIndex. With
        // no step flagged for today, the previous index is kept.
        for (int i = 0; i < data.steps.size(); i++) {
            if (data.steps.get(i).thisToday == 1) {
                currentStepIndex = i;
                CallerLogUtils.logError(TAG, "打印当前步骤任务===" + currentStepIndex);
                break;
            }
        }
        answerDialog.setTaskData(taskEntity, finishedDays, data, data.steps, currentStepIndex, scene, this::onAnswerDialogDismiss);
        answerDialog.fetchTaskFinishData();
    }

    /**
     * Tips are rendered as rich text. An empty or zero value hides the whole tips block.
     */
    private void showTips() {
        if (TextHelper.isNotEmptyOrZero(taskEntity.tips)) {
            binding.layoutReward.llTips.setVisibility(View.VISIBLE);
            RichTextUtils.loadRichText(activity, binding.layoutReward.tvTips, taskEntity.tips);
        } else {
            binding.layoutReward.llTips.setVisibility(View.GONE);
        }
    }

    /**
     * stepType 0, 1 and 2 select the gold, silver and bronze label texts, and any other value
     * hides the label.
     */
    private void showStepTypeLabel() {
        binding.layoutHeader.tvMedal.setVisibility(View.VISIBLE);
        if (taskEntity.adSteps.get(currentStepIndex).stepType == 0) {
            binding.layoutHeader.tvMedal.setText("金牌");
        } else if (taskEntity.adSteps.get(currentStepIndex).stepType == 1) {
            binding.layoutHeader.tvMedal.setText("银牌");
        } else if (taskEntity.adSteps.get(currentStepIndex).stepType == 2) {
            binding.layoutHeader.tvMedal.setText("铜牌");
        } else {
            binding.layoutHeader.tvMedal.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the task detail and hands it to checkAppInstalledThenLoad. Success and failure both
     * pass through onFinish, which calls finishLoading.
     */
    private void getData() {
        HttpUtils.sendByPlatform(new RGetTaskCpaDetailRequest(taskId), new ApiResponseHandler(activity, TaskTypeMoreRsesult.class) {
            @Override
            public void onParsed(BaseResult result) {
                super.onParsed(result);
                TaskTypeMoreRsesult response = (TaskTypeMoreRsesult) result;
                if (response == null || !response.isSuccess()) {
                    return;
                }
                if (response.data == null) {
                    return;
                }
                taskEntity = response.data;
                // A negative remainTime is left as it is. refreshUi hides the countdown for it,
                // and checkExpired treats it as already past.
                if (taskEntity.remainTime >= 0) {
                    taskEntity.remainTime = (int) (taskEntity.remainTime + System.currentTimeMillis() / 1000);
                }
                bindTaskInfo();
                showTips();
                checkAppInstalledThenLoad();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                finishLoading();
            }
        });
    }

    /**
     * Fills the header from the new task. The logo is loaded twice: once blurred with radius 25 as
     * the top background, and once with 10.0f rounded corners as the icon.
     */
    private void bindTaskInfo() {
        binding.layoutHeader.tvSubTitle.setText(taskEntity.subTitle);
        if (!taskEntity.labels.isEmpty()) {
            binding.layoutHeader.tvLabel.setVisibility(View.VISIBLE);
            binding.layoutHeader.tvLabel.setText(taskEntity.labels.get(0).content);
        } else {
            binding.layoutHeader.tvLabel.setVisibility(View.GONE);
        }
        GlideImages.loadUrlBlurred(activity, taskEntity.logo, binding.ivTopBg, 25);
        GlideImages.loadUrlRounded(activity, taskEntity.logo, binding.layoutHeader.ivLogo, 10.0f);
        binding.layoutHeader.tvTitle.setText(taskEntity.title);
    }

    /**
     * Rebuilds the bottom bar, download panel, steps and progress card from taskEntity, the
     * current step's status and the download manager's status. Each show*State method sets the
     * visibility of every view it depends on, because the previous state may have hidden them.
     */
    @SuppressLint("SetTextI18n")
    private void refreshUi() {
        if (taskEntity == null) {
            return;
        }
        if (hasTodayStep) {
            // Download status 1 overrides every step status. All actions are hidden, a reason text
            // is shown that depends on notJudgeAppSource, and the timing manager is put into its
            // illegal state.
            if (statusHelper.getStatus() == 1) {
                binding.layoutDownload.setVisibility(View.GONE);
                binding.layoutHeader.tvCountdown.setVisibility(View.GONE);
                binding.layoutBottom.layoutAction.setVisibility(View.GONE);
                binding.layoutBottom.layoutSubmit.setVisibility(View.GONE);
                binding.layoutBottom.tvIllegal.setVisibility(View.VISIBLE);
                binding.layoutProgress.getRoot().setVisibility(View.GONE);
                if (taskEntity.notJudgeAppSource == 1) {
                    binding.layoutBottom.tvIllegal.setText("非本渠道安装,请卸载重新安装");
                } else {
                    binding.layoutBottom.tvIllegal.setText("已安装过，不符合试玩条件");
                }
                timerHelper.setIllegalState(true);
            } else {
                timerHelper.setIllegalState(false);
                CallerLogUtils.logError(TAG, "打印步骤状态showStatus==" + taskEntity.showStatus);
                CallerLogUtils.logError(TAG, "打印步骤状态status==" + uploadSteps.get(currentStepIndex).status);
                // Step status values other than -2, -1, 1, 3 and 4 leave the layout as it was, but
                // the stage bar below is still refreshed.
                switch (uploadSteps.get(currentStepIndex).status) {
                    case -2: {
                        if (taskEntity.showStatus == 0) {
                            showOpenState();
                        } else {
                            showRetryState();
                        }
                        break;
                    }
                    case -1:
                        showFailedState();
                        break;
                    case 1:
                        showRewardState();
                        break;
                    case 3: {
                        if (taskEntity.showStatus == 0) {
                            if (countdownHelper != null) {
                                // The countdown is shown only before any step has been finished
                                // and only for a deadline that is not negative.
                                if (taskEntity.remainTime >= 0 && finishedDays == 0) {
                                    binding.layoutHeader.tvCountdown.setVisibility(View.VISIBLE);
                                    countdownHelper.setTask(taskEntity);
                                    countdownHelper.startCountdown();
                                } else {
                                    binding.layoutHeader.tvCountdown.setVisibility(View.GONE);
                                }
                            }
                            if (taskType == 1) {
                                showOpenState();
                            } else {
                                showContinueState();
                            }
                        } else {
                            showAnswerState();
                        }
                        break;
                    }
                    case 4:
                        showReviewingState();
                        break;
                }
            }
        } else {
            binding.layoutDownload.setVisibility(View.GONE);
            binding.layoutHeader.tvCountdown.setVisibility(View.GONE);
            binding.layoutBottom.layoutAction.setVisibility(View.VISIBLE);
            binding.layoutBottom.tvIllegal.setVisibility(View.GONE);
            binding.layoutBottom.tvAction.setVisibility(View.VISIBLE);
            binding.layoutBottom.layoutSubmit.setVisibility(View.GONE);
            binding.layoutBottom.tvAction.setText("去赚钱");
            binding.layoutBottom.tvActionReward.setText("任务已过期");
            binding.layoutBottom.tvActionDesc.setText("去<赚钱>页看看别的任务吧~");
            binding.layoutSteps.setVisibility(View.GONE);
            binding.layoutProgress.getRoot().setVisibility(View.VISIBLE);
            binding.layoutProgress.ivStatus.setImageResource(R.mipmap.img_task_jindu_fail);
            binding.layoutProgress.tvStatusTitle.setText("任务已过期");
            binding.layoutProgress.tvTomorrowTip.setVisibility(View.GONE);
        }

        refreshStepStatus();
    }

    /**
     * The "today" card always shows "今天" together with the current step's description.
     */
    private void showTodayStep() {
        binding.layoutToday.tvDay.setText("今天");
        binding.layoutToday.tvDescribe.setText(taskEntity.adSteps.get(currentStepIndex).describle);
    }

    @SuppressLint("SetTextI18n")
    private void processStep(TaskUploadStepEntity step, boolean showGuideNow) {
        if (uploadSteps == null || uploadSteps.isEmpty()) {
            return;
        }
        // Protects against an index left over from an earlier, longer step list, or one written by
        // showAnswerDialog.
        if (currentStepIndex < 0 || currentStepIndex >= uploadSteps.size()) {
            return;
        }
        TaskUploadStepEntity current = uploadSteps.get(currentStepIndex);
        int status = current.status;
        if (status == 1 || status == 4) {
            TaskDataManager.getInstance().fetchCardTomorrow(activity, current.stepId, false, null, new TicketCardCallback() {
                @Override
                public void onTicketsAndCard(boolean success, List<TicketEntity> tickets, boolean canUseTicket, CardTomorrowEntity card) {
                    if (card != null) {
                        rewardCardAdd = card.num;
                    }
                    loadRewardThenProcess(step, showGuideNow);
                }
            });
        } else {
            TaskDataManager.getInstance().fetchCardPrice(activity, current.stepType,
                    (success, amount) -> onStepRewardResult(step, showGuideNow, success, amount));
        }
    }

    /**
     * Rebuilds the four stage entries and marks how far the task has progressed. A finished step
     * fills all four stages. Upload tasks (type 1) fill three stages once showStatus is 1. Other
     * tasks fill three stages when the download manager reports status 2 and the task has been
     * taken.
     */
    private void refreshStepStatus() {
        initStepStatusList();
        if (taskEntity.stepDone) {
            updateStepSelection(true, true, true);
        } else {
            if (taskType == 1) {
                if (taskEntity.showStatus == 1) {
                    updateStepSelection(true, true, false);
                } else {
                    updateStepSelection(taskEntity.showStatus == 0, false, false);
                }
            } else if (statusHelper.getStatus() == 2) {
                if (taskEntity.showStatus == -2 || taskEntity.showStatus == -3) {
                    updateStepSelection(false, false, false);
                } else {
                    updateStepSelection(true, true, false);
                }
            } else {
                // Example: a play task with showStatus 2 and download status 3 fills only the
                // first two stages.
                updateStepSelection(taskEntity.showStatus == 0 || taskEntity.showStatus == 2, false, false);
            }
        }
        stepStatusAdapter.setList(stepStatusList);
    }

    /**
     * Failed step layout. The "try again tomorrow" wording appears only when the task has been
     * taken and some step has status 2.
     */
    private void showFailedState() {
        binding.layoutHeader.tvCountdown.setVisibility(View.GONE);
        binding.layoutDownload.setVisibility(View.GONE);
        binding.layoutBottom.layoutAction.setVisibility(View.VISIBLE);
        binding.layoutBottom.tvIllegal.setVisibility(View.GONE);
        binding.layoutBottom.tvAction.setText("打开");
        binding.layoutSteps.setVisibility(View.GONE);
        binding.layoutProgress.getRoot().setVisibility(View.VISIBLE);
        if (taskEntity.showStatus != -2 && hasFailedAnswer) {
            binding.layoutBottom.tvActionReward.setText("答题已失败,明日可再领");
            binding.layoutBottom.tvActionDesc.setText("记得明日再来，领取后续奖励哦~");
        } else {
            binding.layoutBottom.tvActionReward.setText("答题已失败");
            binding.layoutBottom.tvActionDesc.setText("去<赚钱>页看看别的任务吧~");
        }

        binding.layoutProgress.tvStatusTitle.setText("答题已失败");
        binding.layoutProgress.ivStatus.setImageResource(R.mipmap.img_task_jindu_fail);
        binding.layoutProgress.tvTomorrowTip.setVisibility(View.GONE);
    }

    /**
     * Layout for a step under review. The review-time hint comes from the step, with a default
     * 48-hour text when it is empty.
     */
    @SuppressLint("SetTextI18n")
    private void showReviewingState() {
        binding.layoutHeader.tvCountdown.setVisibility(View.GONE);
        binding.layoutBottom.layoutAction.setVisibility(View.VISIBLE);
        binding.layoutBottom.tvIllegal.setVisibility(View.GONE);
        binding.layoutBottom.tvAction.setVisibility(View.VISIBLE);
        binding.layoutBottom.layoutSubmit.setVisibility(View.GONE);
        binding.layoutBottom.tvAction.setText("打开");
        binding.layoutBottom.tvActionReward.setText("今日奖励+" + DecimalUtils.addFloatsAsStringTwoDecimals(mediaReward, vipAdd, rewardCardAdd) + "元");
        binding.layoutBottom.tvActionDesc.setText(taskEntity.adSteps.get(currentStepIndex).describle);
        binding.layoutDownload.setVisibility(View.GONE);
        binding.layoutSteps.setVisibility(View.GONE);
        binding.layoutProgress.getRoot().setVisibility(View.VISIBLE);
        binding.layoutProgress.ivStatus.setImageResource(R.mipmap.img_task_jindu_yiwan);
        if (TextHelper.isNotEmptyOrZero(taskEntity.adSteps.get(currentStepIndex).examineHourTip)) {
            binding.layoutProgress.tvStatusDesc.setText(taskEntity.adSteps.get(currentStepIndex).examineHourTip);
        } else {
            binding.layoutProgress.tvStatusDesc.setText("提交成功，48小时内审核完成");
        }
        binding.layoutProgress.tvStatusTitle.setText("审核中");
        binding.layoutProgress.tvTomorrowTip.setVisibility(View.GONE);
    }

    /**
     * Layout for a rewarded step. When some step failed, the title shows the summed reward and the
     * tomorrow hint is visible.
     */
    @SuppressLint("SetTextI18n")
    private void showRewardState() {
        binding.layoutHeader.tvCountdown.setVisibility(View.GONE);
        binding.layoutDownload.setVisibility(View.GONE);
        binding.layoutBottom.layoutAction.setVisibility(View.VISIBLE);
        binding.layoutBottom.tvIllegal.setVisibility(View.GONE);
        binding.layoutBottom.tvAction.setText("打开");
        binding.layoutSteps.setVisibility(View.GONE);
        binding.layoutProgress.getRoot().setVisibility(View.VISIBLE);
        binding.layoutProgress.tvStatusTitle.setText("恭喜获得" + DecimalUtils.addFloatsAsStringTwoDecimals(mediaReward, vipAdd, rewardCardAdd) + "元");
        binding.layoutProgress.tvStatusDesc.setText("");
        binding.layoutProgress.ivStatus.setImageResource(R.mipmap.img_task_jindu_yiwan);

        if (hasFailedAnswer) {
            binding.layoutBottom.tvActionReward.setText("奖励已发放,明日可再领");
            binding.layoutBottom.tvActionDesc.setText("记得明日再来，领取后续奖励哦~");
        } else {
            binding.layoutBottom.tvActionReward.setText("奖励已发放");
            binding.layoutBottom.tvActionDesc.setText("去<赚钱>页看看别的任务吧~");
        }
        binding.layoutProgress.tvTomorrowTip.setVisibility(hasFailedAnswer ? View.VISIBLE : View.GONE);
    }

    /**
     * Layout for a play or answer step in progress. The button text follows the download manager:
     * status 2 opens the app, status 3 continues a partial download or starts, and status 4 offers
     * installation.
     */
    @SuppressLint("SetTextI18n")
    private void showContinueState() {
        if (statusHelper.getStatus() == 3 || statusHelper.getStatus() == 4) {
            binding.layoutDownload.setVisibility(View.VISIBLE);
        } else {
            binding.layoutDownload.setVisibility(View.GONE);
        }
        binding.layoutSteps.setVisibility(View.VISIBLE);
        binding.layoutProgress.getRoot().setVisibility(View.GONE);
        binding.layoutBottom.layoutAction.setVisibility(View.VISIBLE);
        binding.layoutBottom.tvIllegal.setVisibility(View.GONE);
        binding.layoutBottom.layoutSubmit.setVisibility(View.GONE);
        binding.layoutBottom.tvAction.setVisibility(View.VISIBLE);
        if (statusHelper.getStatus() == 2) {
            binding.layoutBottom.tvAction.setText("打开");
        } else if (statusHelper.getStatus() == 3) {
            if (statusHelper.getSavedProgress() > 0) {
                binding.layoutBottom.tvAction.setText("继续下载");
            } else if (taskType == 5) {
                binding.layoutBottom.tvAction.setText("开始任务");
            } else {
                binding.layoutBottom.tvAction.setText("打开");
            }
        } else if (statusHelper.getStatus() == 4) {
            binding.layoutBottom.tvAction.setText("立即安装");
        }
        binding.layoutBottom.tvActionReward.setText("今日奖励+" + DecimalUtils.addFloatsAsStringTwoDecimals(mediaReward, vipAdd, rewardCardAdd) + "元");
        if (taskType == 5) {
            binding.layoutBottom.tvActionDesc.setText(taskEntity.adSteps.get(currentStepIndex).describle);
        } else {
            binding.layoutBottom.tvActionDesc.setText("请仔细查看步骤，按要求试玩~");
        }
    }

    /**
     * Sends the chosen option for the current question. A task that has not been taken opens the
     * application guide instead, so the answer is never sent.
     */
    private void submitAnswer(String answer, int questionId, int answerId) {
        if (taskEntity.showStatus == -2 || taskEntity.showStatus == -3) {
            showGuideDialog();
            return;
        }
        refreshUi();
        showLoadingDialog();
        HttpUtils.sendByPlatform(new RGetTaskAnswerContentRequset(taskId, uploadSteps.get(currentStepIndex).stepId, questionId, answerId, answer), new ApiResponseHandler(activity, TaskAnswerStepRsesult.class) {
            @Override
            public void onParsed(BaseResult result) {
                super.onParsed(result);
                TaskAnswerStepRsesult response = (TaskAnswerStepRsesult) result;
                if (response == null || !response.isSuccess() || response.data == null) {
                    if (response != null) {
                        InputToastHelper.showFilteredToast(response.msg);
                    }
                    return;
                }
                // A finished step with a right answer (1) marks the task done and shows the dialog
                // with scene 2. A finished step with answer 0 or -1 reloads and shows scene 0.
                if (response.data.stepDone) {
                    switch (response.data.right) {
                        case 1: {
                            taskEntity.stepDone = true;
                            refreshUi();
                            getData();
                            showAnswerDialog(2, response.data);
                            break;
                        }
                        case -1:
                        case 0: {
                            getData();
                            showAnswerDialog(0, response.data);
                            break;
                        }
                    }
                } else {
                    // For an unfinished step, a right answer loads the next question without
                    // guides, -1 reloads and shows the dialog with scene 0, and 0 marks the picked
                    // option as wrong and stays on the same question.
                    switch (response.data.right) {
                        case 1:
                            loadAnswerStep(uploadSteps.get(currentStepIndex), false);
                            break;
                        case -1:
                            getData();
                            showAnswerDialog(0, response.data);
                            break;
                        case 0:
                            // If the current step has no answer entity, the resulting exception is
                            // logged and the question is not re-marked.
                            try {
                                uploadSteps.get(currentStepIndex).taskAnswerEntity.isClickName = answer;
                                uploadSteps.get(currentStepIndex).taskAnswerEntity.isError = true;
                                adapter.setData(getCurrentStepList());
                            } catch (Exception e) {
                                CallerLogUtils.logError(TAG, e.getMessage());
                            }
                            break;
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoadingDialog();
            }
        });
    }

    /**
     * Back-press handler. The first time, while the account_guide_forget preference is still
     * false, a guide is shown and the screen closes from its onStart. While that guide is up,
     * further back presses do nothing until onStart runs.
     */
    private void checkExitGuide() {
        if (!SpUtils.getInstance().getBoolean("account_guide_forget", false)) {
            if (!forgetGuideShown) {
                forgetGuideShown = true;
                TaskGuideManager.getInstance().showForgetGuide(activity, new GuideListener() {
                    @Override
                    public void onStart() {
                        SpUtils.getInstance().putBoolean("account_guide_forget", true);
                        finishWithResult();
                    }

                    @Override
                    public void onGuideShow(Controller controller) {
                        guideController = controller;
                    }

                    @Override
                    public void onStep(int step) {
                    }
                });
            }
        } else {
            finishWithResult();
        }
    }

    /**
     * Computes the reward figures for every step and then continues the step flow. It loads the
     * finished-task list, and adds the daily prize to mediaUserReward for each step that
     * getTodayTaskDone reports as 1. When the list comes back null, the prize is added to every
     * step.
     */
    private void loadRewardThenProcess(TaskUploadStepEntity step, boolean showGuideNow) {
        vipAdd = uploadSteps.get(currentStepIndex).vipAdd;
        TaskDataManager.getInstance().fetchTaskCpaFinish(activity, new CpaFinishCallback() {
            @Override
            public void onCpaFinish(boolean success, List<TaskCpaFinishEntity> tasks) {
                if (tasks != null) {
                    for (int i = 0; i < uploadSteps.size(); i++) {
                        if (getTodayTaskDone(uploadSteps.get(i).stepId, tasks) == 1) {
                            uploadSteps.get(i).todayTaskDone = 1;
                            uploadSteps.get(i).mediaUserReward = DecimalUtils.addFloatsTwoDecimals(uploadSteps.get(i).mediaUserReward, TaskDataManager.getInstance().getTodayTaskPrize());
                        }
                    }
                } else {
                    for (int i = 0; i < uploadSteps.size(); i++) {
                        uploadSteps.get(i).todayTaskDone = 1;
                        uploadSteps.get(i).mediaUserReward = DecimalUtils.addFloatsTwoDecimals(uploadSteps.get(i).mediaUserReward, TaskDataManager.getInstance().getTodayTaskPrize());
                    }
                }
                // The totals are updated before handleStepAction and refreshUi, because the bottom
                // bar texts read mediaReward, which updateRewardSummary sets.
                updateRewardSummary();
                handleStepAction(step, showGuideNow);
                refreshUi();
            }

            // An empty result stops the chain here, so neither the item loaders nor refreshUi run
            // from this call.
            @Override
            public void onEmpty() {

            }
        }, taskEntity.adId, taskEntity.aimType);
    }

    /**
     * Builds the menu only when none is open. The teaching option is hidden without a task or
     * video URL, and the give-up option depends on the task not being taken (showStatus other than
     * 0).
     */
    private void showPopup(View parent) {
        if (sharePopup == null) {
            boolean hideTeach = taskEntity == null || TextHelper.isEmptyOrZero(TaskDataManager.getInstance().getTeachVideoUrl(taskEntity.aimType));
            sharePopup = new TaskMenuPopup(activity, false, hideTeach, taskEntity == null || taskEntity.showStatus != 0, v -> onPopupItemClick(v));

            sharePopup.showAtLocation(parent, Gravity.TOP | Gravity.END, ScreenUtils.dp2px(activity, 10), ScreenUtils.dp2px(activity, 68));
            sharePopup.setOnDismissListener(() -> dismissPopup());
        }
    }

    /**
     * Starts the submission timing only for a step with status 3 on answer or play tasks. The last
     * argument to submitTime is true only for play tasks (type 5).
     */
    private void startCountdownIfNeeded() {
        if (timerHelper == null) {
            return;
        }
        if (uploadSteps == null || uploadSteps.isEmpty()) {
            return;
        }
        if (uploadSteps.get(currentStepIndex).status != 3) {
            return;
        }
        if (taskType == 5 || taskType == 6) {
            timerHelper.submitTime(taskEntity, uploadSteps.get(currentStepIndex).stepId, taskType == 5);
        }
    }

    /**
     * Chooses the channel check before binding. When notJudgeAppSource is 1, an installed package
     * goes through the stall check and a missing package binds immediately. Otherwise the channel
     * check always runs, and both checks end in bindStepData.
     */
    private void checkAppInstalledThenLoad() {
        if (taskEntity.notJudgeAppSource == 1) {
            if (TaskDataManager.getInstance().isPackageInstalled(activity, taskEntity.packageId)) {
                TaskApiHelper.checkTaskStall(activity, taskEntity, this::onOtherChannelChecked);
            } else {
                bindStepData();
            }
        } else {
            TaskApiHelper.checkTaskChannel(activity, taskEntity, this::onAppInstallChecked);
        }
    }

    /**
     * Shows the step tip dialog for a task not yet taken. It appears at most once per activity
     * instance, at most once every five minutes per taskId through a stored timestamp, and never
     * while the download manager's status is 1.
     */
    private void showStepGuide() {
        if (taskEntity == null) {
            return;
        }
        if (taskEntity.adSteps == null || taskEntity.adSteps.isEmpty()) {
            return;
        }
        if (statusHelper.getStatus() == 1) {
            return;
        }
        if (taskEntity.showStatus == -2 || taskEntity.showStatus == -3) {
            if (guidedShown) {
                return;
            }
            guidedShown = true;
            String tips = TextHelper.urlDecode(taskEntity.guidedStep);
            if (TextHelper.isNotEmptyOrZero(tips)) {
                // A tips string made only of separators, such as "|", splits into zero parts, so
                // nothing is shown and the timestamp is not written.
                String[] split = tips.split("\\|");
                if (split.length > 0) {
                    long now = System.currentTimeMillis();
                    if (!DateUtils.isWithinFiveMinutes(now, SpUtils.getInstance().getLong("com.belnelin.ddtbsp_save_task_step_dialog_show" + taskId, 0L))) {
                        SpUtils.getInstance().putLong("com.belnelin.ddtbsp_save_task_step_dialog_show" + taskId, now);
                        if (stepTipDialog == null) {
                            stepTipDialog = new TaskStepDialog(activity, tips, new ConfirmCallback() {

                                @Override
                                public void onCancel() {

                                }

                                // Confirming the tips re-renders the screen and performs the
                                // current step's action, which for an untaken task means taking
                                // it.
                                @Override
                                public void onConfirm() {
                                    if (taskEntity != null) {
                                        refreshUi();
                                        performStepAction();
                                    }
                                }
                            });
                        }
                        if (!activity.isFinishing() && !stepTipDialog.isShowing()) {
                            stepTipDialog.show();
                        }
                        stepTipDialog.setOnDismissListener(dialog -> onStepTipDismiss(dialog));
                    }
                }
            }
        }
    }

    /**
     * Some device models need READ_PHONE_STATE before anything loads. Denial closes the screen.
     * When the permission is granted, device info is sent before the first refresh.
     */
    private void checkPermissionThenRefresh() {
        if (DeviceModelChecker.needPhoneState() && !PermissionsManager.getInstance().hasPermissions(activity, Manifest.permission.READ_PHONE_STATE)) {
            PermissionsManager.getInstance().requestPermissions(activity, getResources().getString(R.string.task_permission_notify), new PermissionRequestCallback() {
                @Override
                public void onGranted() {
                    if (installReceiver != null) {
                        installReceiver.submitDeviceInfo(activity, true, null);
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

    /**
     * Layout for a taken step that is waiting for an answer or play. Tasks of type 5 and 1 say
     * "开始任务", others say "开始答题", and all of them say "打开" once showStatus is 2.
     */
    @SuppressLint("SetTextI18n")
    private void showAnswerState() {
        binding.layoutDownload.setVisibility(View.GONE);
        binding.layoutSteps.setVisibility(View.VISIBLE);
        binding.layoutProgress.getRoot().setVisibility(View.GONE);
        binding.layoutHeader.tvCountdown.setVisibility(View.GONE);
        binding.layoutBottom.layoutSubmit.setVisibility(View.GONE);
        binding.layoutBottom.tvAction.setVisibility(View.VISIBLE);
        binding.layoutBottom.layoutAction.setVisibility(View.VISIBLE);
        binding.layoutBottom.tvIllegal.setVisibility(View.GONE);
        if (taskType == 5 || taskType == 1) {
            if (taskEntity.showStatus == 2) {
                binding.layoutBottom.tvAction.setText("打开");
            } else {
                binding.layoutBottom.tvAction.setText("开始任务");
            }
        } else {
            if (taskEntity.showStatus == 2) {
                binding.layoutBottom.tvAction.setText("打开");
            } else {
                binding.layoutBottom.tvAction.setText("开始答题");
            }
        }
        binding.layoutBottom.tvActionReward.setText("今日奖励+" + DecimalUtils.addFloatsAsStringTwoDecimals(mediaReward, vipAdd, rewardCardAdd) + "元");
        if (taskType == 5) {
            binding.layoutBottom.tvActionDesc.setText(uploadSteps.get(currentStepIndex).describle);
        } else {
            binding.layoutBottom.tvActionDesc.setText("请仔细查看步骤，按要求试玩~");
        }
    }

    /**
     * Called on every resume. A taken task with no finished steps whose absolute deadline is in
     * the past triggers a reload instead of a redraw. Otherwise the layout is refreshed and the
     * timing restarted.
     */
    private void checkExpired() {
        if (taskEntity == null) {
            return;
        }
        int now = (int) (System.currentTimeMillis() / 1000);
        if (finishedDays == 0 && taskEntity.showStatus == 0 && now > taskEntity.remainTime) {
            CallerLogUtils.logError(TAG, "任务过期了");
            onRefresh();
            return;
        }
        refreshUi();
        startCountdownIfNeeded();
    }

    /**
     * Layout for an upload step, or for a step waiting to be taken. When a package is named,
     * download status 2 shows the submit bar with the image count, status 3 continues or opens,
     * and status 4 installs. Without a package, tvAction itself carries the submit text.
     */
    @SuppressLint("SetTextI18n")
    private void showOpenState() {
        if (statusHelper.getStatus() == 3 || statusHelper.getStatus() == 4) {
            binding.layoutDownload.setVisibility(View.VISIBLE);
        } else {
            binding.layoutDownload.setVisibility(View.GONE);
        }
        binding.layoutSteps.setVisibility(View.VISIBLE);
        binding.layoutProgress.getRoot().setVisibility(View.GONE);
        binding.layoutBottom.layoutAction.setVisibility(View.VISIBLE);
        binding.layoutBottom.tvIllegal.setVisibility(View.GONE);
        if (TextHelper.isNotEmptyOrZero(taskEntity.packageId)) {
            if (statusHelper.getStatus() == 2) {
                binding.layoutBottom.layoutSubmit.setVisibility(View.VISIBLE);
                binding.layoutBottom.tvAction.setVisibility(View.GONE);
                binding.layoutBottom.tvSubmit.setText(adapter.itemsView != null ? "提交" + adapter.itemsView.getImgStr() : "提交");
            } else if (statusHelper.getStatus() == 3) {
                binding.layoutBottom.layoutSubmit.setVisibility(View.GONE);
                binding.layoutBottom.tvAction.setVisibility(View.VISIBLE);
                if (statusHelper.getSavedProgress() > 0) {
                    binding.layoutBottom.tvAction.setText("继续下载");
                } else {
                    binding.layoutBottom.tvAction.setText("打开");
                }
            } else if (statusHelper.getStatus() == 4) {
                binding.layoutBottom.layoutSubmit.setVisibility(View.GONE);
                binding.layoutBottom.tvAction.setVisibility(View.VISIBLE);
                binding.layoutBottom.tvAction.setText("立即安装");
            } else {
                binding.layoutBottom.tvAction.setText("打开");
            }
        } else {
            binding.layoutBottom.layoutSubmit.setVisibility(View.GONE);
            binding.layoutBottom.tvAction.setVisibility(View.VISIBLE);
            binding.layoutBottom.tvAction.setText(adapter.itemsView != null ? "提交" + adapter.itemsView.getImgStr() : "提交");
        }
        binding.layoutBottom.tvActionReward.setText("今日奖励+" + DecimalUtils.addFloatsAsStringTwoDecimals(mediaReward, vipAdd, rewardCardAdd) + "元");
        binding.layoutBottom.tvActionDesc.setText(taskEntity.adSteps.get(currentStepIndex).describle);
    }

    /**
     * Recomputes the totals over all steps and the VIP and card hint. Example: rewards 0.5, 1.0
     * and 1.5 with statuses 1, 3 and -2 give a total of 3.00, finished 0.50 and finishedDays 1.
     */
    @SuppressLint("SetTextI18n")
    private void updateRewardSummary() {
        if (uploadSteps == null || uploadSteps.isEmpty()) {
            return;
        }
        BigDecimal finished = new BigDecimal(0);
        BigDecimal total = new BigDecimal(0);
        finishedDays = 0;
        for (int i = 0; i < uploadSteps.size(); i++) {
            total = total.add(DecimalUtils.toBigDecimal(uploadSteps.get(i).mediaUserReward));
            if (uploadSteps.get(i).status == 1) {
                finishedDays++;
                finished = finished.add(DecimalUtils.toBigDecimal(uploadSteps.get(i).mediaUserReward));
            }
        }
        if (vipAdd > 0 && rewardCardAdd > 0) {
            binding.layoutVipTip.setVisibility(View.VISIBLE);
            binding.tvVipTip.setText("VIP已+" + DecimalUtils.addFloatsAsStringTwoDecimals(vipAdd) + ",奖励卡已+" + DecimalUtils.addFloatsAsStringTwoDecimals(rewardCardAdd));
        } else if (vipAdd > 0) {
            binding.layoutVipTip.setVisibility(View.VISIBLE);
            binding.tvVipTip.setText("VIP已+" + DecimalUtils.addFloatsAsStringTwoDecimals(vipAdd));
        } else if (rewardCardAdd > 0) {
            binding.layoutVipTip.setVisibility(View.VISIBLE);
            binding.tvVipTip.setText("奖励卡已+" + DecimalUtils.addFloatsAsStringTwoDecimals(rewardCardAdd));
        } else {
            binding.layoutVipTip.setVisibility(View.GONE);
        }

        // mediaReward is taken from the current step after the prize addition in
        // loadRewardThenProcess, so the header shows the sum of the three addends.
        mediaReward = uploadSteps.get(currentStepIndex).mediaUserReward;
        binding.layoutHeader.tvReward.setText("+" + DecimalUtils.addFloatsAsStringTwoDecimals(mediaReward, vipAdd, rewardCardAdd));
        binding.layoutReward.tvTotalReward.setText(DecimalUtils.formatScaled(total, 2) + "元");
        binding.layoutReward.tvDoneDays.setText("/已完成" + finishedDays + "天");
        binding.layoutReward.tvDoneReward.setText(DecimalUtils.formatScaled(finished, 2) + "元");
        hongBaoAdapter.setList(uploadSteps);
    }

    /**
     * Maps the current step's status to the next action. -2 takes the task. -1, 1 and 4 start the
     * step. 3 starts the step for a taken or finished task, or takes the task after the SIM and
     * download checks. Without a today step, it only broadcasts the upload action.
     */
    private void performStepAction() {
        if (taskEntity == null) {
            return;
        }
        if (hasTodayStep) {
            if (uploadSteps.get(currentStepIndex).status == -2) {
                receiveTask();
            } else if (uploadSteps.get(currentStepIndex).status == -1) {
                startStep();
            } else if (uploadSteps.get(currentStepIndex).status == 1) {
                startStep();
            } else if (uploadSteps.get(currentStepIndex).status == 3) {
                if (taskEntity.showStatus == 0 || taskEntity.showStatus == 2) {
                    startStep();
                } else if (taskEntity.showStatus == -2 || taskEntity.showStatus == -3) {
                    if (!PhoneInfoUtils.hasAnySim(activity) && !SpUtils.getInstance().getBoolean("account_SIM_OUT", false)) {
                        InputToastHelper.showFilteredToast("请插入SIM卡后再开始任务");
                        return;
                    }
                    if (statusHelper.getStatus() == 1) {
                        if (taskEntity.notJudgeAppSource == 1) {
                            InputToastHelper.showFilteredToast("非本渠道安装,请卸载重新安装");
                        } else {
                            InputToastHelper.showFilteredToast("已安装过，不符合试玩条件");
                        }
                    } else {
                        receiveTask();
                    }
                    return;
                }
            } else if (uploadSteps.get(currentStepIndex).status == 4) {
                startStep();
            }
        } else {
            Intent updateIntent = new Intent("com.belnelin.ddtb.action_to_upload");
            sendBroadcast(updateIntent);
        }
    }

    /**
     * Layout for a step that failed review, showing the step's own tips as the reason and "重新开始"
     * on the button.
     */
    @SuppressLint("SetTextI18n")
    private void showRetryState() {
        binding.layoutDownload.setVisibility(View.GONE);
        binding.layoutHeader.tvCountdown.setVisibility(View.GONE);
        binding.layoutBottom.layoutAction.setVisibility(View.VISIBLE);
        binding.layoutBottom.tvIllegal.setVisibility(View.GONE);
        binding.layoutBottom.tvAction.setVisibility(View.VISIBLE);
        binding.layoutBottom.layoutSubmit.setVisibility(View.GONE);
        binding.layoutBottom.tvAction.setText("重新开始");
        binding.layoutSteps.setVisibility(View.GONE);
        binding.layoutBottom.tvActionReward.setText("今日奖励+" + DecimalUtils.addFloatsAsStringTwoDecimals(mediaReward, vipAdd, rewardCardAdd) + "元");
        binding.layoutBottom.tvActionDesc.setText(taskEntity.adSteps.get(currentStepIndex).describle);
        binding.layoutProgress.getRoot().setVisibility(View.VISIBLE);
        binding.layoutProgress.ivStatus.setImageResource(R.mipmap.img_task_jindu_fail);
        binding.layoutProgress.tvStatusTitle.setText("审核不通过");
        binding.layoutProgress.tvStatusDesc.setText(taskEntity.adSteps.get(currentStepIndex).tips);
        binding.layoutProgress.tvTomorrowTip.setVisibility(View.GONE);
    }

    /**
     * Returns a one-element view of uploadSteps containing only the current step, so the adapter
     * always renders today's step alone. Outside the valid index range it returns an empty list.
     */
    public List<TaskUploadStepEntity> getCurrentStepList() {
        List<TaskUploadStepEntity> result = new ArrayList<>();
        if (uploadSteps == null || uploadSteps.isEmpty()) {
            return result;
        }
        if (currentStepIndex < 0 || currentStepIndex >= uploadSteps.size()) {
            return result;
        }
        return uploadSteps.subList(currentStepIndex, currentStepIndex + 1);
    }

    /**
     * Loads the current question for an answer step, resets the picked option and error flag, and
     * renders it. onFinish then updates the question counter and, for an untaken task, shows
     * either the first-answer guide or the step tips.
     */
    public void loadAnswerStep(TaskUploadStepEntity step, boolean showGuideNow) {
        HttpUtils.sendByPlatform(new RGetTaskAnswerStepRequset(step.stepId, step.stepAdType), new ApiResponseHandler(activity, TaskAnswerStepRsesult.class) {
            @Override
            public void onParsed(BaseResult result) {
                super.onParsed(result);
                TaskAnswerStepRsesult response = (TaskAnswerStepRsesult) result;
                if (response == null || !response.isSuccess()) {
                    return;
                }
                if (response.data == null) {
                    return;
                }
                answerEntity = response.data;
                answerEntity.isClickName = "";
                answerEntity.isError = false;
                uploadSteps.get(currentStepIndex).viewType = 26;
                uploadSteps.get(currentStepIndex).taskAnswerEntity = answerEntity;
                adapter.setData(getCurrentStepList());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                updateQuestionNumber();
                finishLoading();
                // Guides appear only when the caller asked for them, the download manager's status
                // is not 1, a question loaded, and the task has not been taken on a step that has
                // not failed.
                if (showGuideNow && statusHelper.getStatus() != 1) {
                    if (taskEntity == null || taskEntity.adSteps == null || taskEntity.adSteps.isEmpty()) {
                        return;
                    }
                    if (answerEntity == null || (taskEntity.showStatus != -2 && taskEntity.showStatus != -3) || taskEntity.adSteps.get(currentStepIndex).status == -1) {
                        return;
                    }
                    if (SpUtils.getInstance().getBoolean("account_guide_answer", false)) {
                        showStepGuide();
                    } else {
                        // The first-answer guide is only for stepAdType 6 or 7 before
                        // account_guide_answer is set. Other step types fall back to the step
                        // tips.
                        if (uploadSteps.get(currentStepIndex).stepAdType == 6 || uploadSteps.get(currentStepIndex).stepAdType == 7) {
                            if (!SpUtils.getInstance().getBoolean("account_guide_answer", false)) {
                                showAnswerGuide(taskEntity, answerEntity);
                            }
                        } else {
                            showStepGuide();
                        }
                    }
                }
            }
        });
    }

    /**
     * Rebuilds the four stage titles for the current taskType, with only the first stage selected.
     * refreshStepStatus then widens the selection.
     */
    public void initStepStatusList() {
        stepStatusList.clear();
        for (int i = 0; i < 4; i++) {
            TaskStepStatusEntity step = new TaskStepStatusEntity();
            if (i == 0) {
                step.isSelect = true;
                if (taskType == 6) {
                    step.stepTitle = "开始答题";
                } else {
                    step.stepTitle = "开始任务";
                }
            } else if (i == 1) {
                if (taskType == 1) {
                    step.stepTitle = "提交截图";
                } else {
                    step.stepTitle = "下载安装";
                }
            } else if (i == 2) {
                if (taskType == 1) {
                    step.stepTitle = "等待审核";
                } else if (taskType == 5) {
                    step.stepTitle = "按要求试玩";
                } else {
                    step.stepTitle = "寻找答案";
                }
            } else {
                step.stepTitle = "获得奖励";
            }
            stepStatusList.add(step);
        }
    }

    /**
     * Gate for answers picked in the adapter. When a package is named, download status 1 blocks
     * the answer and the package must be installed. Without a package, the answer is sent
     * directly.
     */
    @Override
    public void onSubmit(String answer, int questionId, int answerId) {
        if (taskEntity != null) {
            if (TextHelper.isNotEmptyOrZero(taskEntity.packageId)) {
                if (statusHelper.getStatus() == 1) {
                    if (taskEntity.notJudgeAppSource == 1) {
                        InputToastHelper.showFilteredToast("非本渠道安装,请卸载重新安装");
                    } else {
                        InputToastHelper.showFilteredToast("已安装过，不符合试玩条件");
                    }
                } else {
                    if (TaskDataManager.getInstance().isPackageInstalled(activity, taskEntity.packageId)) {
                        submitAnswer(answer, questionId, answerId);
                    } else {
                        InputToastHelper.showFilteredToast("请先下载安装哦~");
                    }
                }
            } else {
                submitAnswer(answer, questionId, answerId);
            }
        }
    }

    @SuppressLint("SetTextI18n")
    public void updateQuestionNumber() {
        if (taskType == 6 && answerEntity != null) {
            binding.layoutToday.tvQuestionNo.setText("第" + answerEntity.thisNo + "/" + answerEntity.sumNO + "题");
        } else {
            binding.layoutToday.tvQuestionNo.setText("");
        }
    }

    /**
     * The flags are checked in the order end, rightSelect, isSelect. Example with four stages and
     * only isSelect set: stages 0 and 1 are selected, only stage 0 has rightSelect, and stages 0
     * and 1 have leftSelect.
     */
    public void updateStepSelection(boolean isSelect, boolean rightSelect, boolean end) {
        if (end) {
            for (int i = 0; i < stepStatusList.size(); i++) {
                stepStatusList.get(i).isSelect = true;
                stepStatusList.get(i).leftSelect = true;
                stepStatusList.get(i).rightSelect = true;
            }
        } else if (rightSelect) {
            for (int i = 0; i < stepStatusList.size(); i++) {
                stepStatusList.get(i).isSelect = i < 3;
                stepStatusList.get(i).rightSelect = i < 2;
                stepStatusList.get(i).leftSelect = i < 3;
            }
        } else if (isSelect) {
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

    /**
     * Guide shown when an untaken task receives an answer. It copies the current button text,
     * summed reward and description from the bottom bar, so refreshUi must have run before it.
     */
    public void showGuideDialog() {
        TaskGuideManager.getInstance().showAnswerApplicationGuide(activity, binding.layoutBottom.tvAction.getText().toString(), DecimalUtils.addFloatsAsStringTwoDecimals(mediaReward, vipAdd, rewardCardAdd), binding.layoutBottom.tvActionDesc.getText().toString(), new GuideListener() {
            @Override
            public void onStart() {
                // Finishing the guide performs the step's action, but only while a download is
                // pending (status 3 or 4) and the task is not at showStatus 2.
                if (taskEntity != null && (statusHelper.getStatus() == 3 || statusHelper.getStatus() == 4) && taskEntity.showStatus != 2) {
                    performStepAction();
                }
            }

            @Override
            public void onGuideShow(Controller controller) {
                guideController = controller;
            }

            @Override
            public void onStep(int step) {
            }
        });
    }

    @SuppressLint("SetTextI18n")
    public void showAnswerGuide(final TaskEntity taskTypeMore, final TaskAnswerEntity taskAnswerEntity) {
        TaskGuideManager.getInstance().showAnswerFirstGuide(activity, binding.rvTask, taskAnswerEntity, taskTypeMore, binding.layoutBottom.tvAction.getText().toString(), DecimalUtils.addFloatsAsStringTwoDecimals(mediaReward, vipAdd, rewardCardAdd), binding.layoutToday.tvDescribe.getText().toString(), new GuideListener() {
            @Override
            public void onStart() {
                SpUtils.getInstance().putBoolean("account_guide_answer", true);
                if (taskEntity != null && (statusHelper.getStatus() == 3 || statusHelper.getStatus() == 4) && taskEntity.showStatus != 2) {
                    performStepAction();
                }
            }

            @Override
            public void onGuideShow(Controller controller) {
                guideController = controller;
            }

            @Override
            public void onStep(int step) {
            }
        });
    }


    /**
     * Back goes through checkExitGuide, so the list broadcast is sent and the exit guide can
     * appear before the screen closes.
     */
    @Override
    public void onBackPressed() {
        checkExitGuide();
    }

    /**
     * The init calls run in a fixed order. Views and listeners come first, then the ad, then the
     * helpers and adapters, and the first request is last, so every response handler finds its
     * helpers already created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMoreTypeDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A missing extra gives taskId 0, which is still used for the requests.
        taskId = getIntent().getIntExtra("com.belnelin.ddtb.key_data", 0);
        dataType = getIntent().getIntExtra("com.belnelin.ddtb.key_data2", 0);
        CallerLogUtils.logError(TAG, "多类型广告ID=" + taskId);

        ImmersionBar.with(this).reset().statusBarDarkFont(false, 0.5f).fullScreen(false).navigationBarColor(R.color.white).init();
        initData4();
        initClickListeners();
        initCsjAd();
        initHelpers();
        initAdapters();
        checkPermissionThenRefresh();
    }

    /**
     * Releases the install receiver, closes every dialog and guide that may still be showing,
     * pauses any running download and cancels the countdown, so none of them outlive the activity.
     */
    @Override
    protected void onDestroy() {
        if (installReceiver != null) {
            installReceiver.release();
        }
        super.onDestroy();
        if (rewardDialog != null) {
            rewardDialog.dismissDialogs();
        }
        if (answerDialog != null) {
            answerDialog.dismissAll();
        }
        if (guideDialog != null) {
            guideDialog.dismissDialog();
        }
        if (statusHelper != null) {
            statusHelper.pauseDownload();
        }
        if (countdownHelper != null) {
            countdownHelper.cancelCountdown();
        }
        if (guideController != null) {
            guideController.remove();
        }
        if (stepTipDialog != null) {
            stepTipDialog.dismiss();
        }
    }

    /**
     * Entry point for pull-to-refresh and for reloads triggered by the countdown, permission grant
     * and expiry. getData runs only after the task-allowed check calls back, and an error from
     * that check is ignored.
     */
    @Override
    public void onRefresh() {
        loadingCount = 1;
        TaskDataManager.getInstance().checkTaskIsUser(activity, taskId, true, new Callback() {
            @Override
            public void callback() {
                getData();
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    /**
     * On return to the screen, a task flagged as installed from another channel has the flag
     * cleared when its package is no longer installed, so the download manager can offer the
     * download again. The ad statistics, stage bar and expiry check are then refreshed.
     */
    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsUtils.logEvent("sp_cpa_page");
        if (taskEntity != null) {
            if (taskEntity.notJudgeAppSource == 1) {
                if (taskEntity.isOtherchannel) {
                    if (!TaskDataManager.getInstance().isPackageInstalled(activity, taskEntity.packageId)) {
                        taskEntity.isOtherchannel = false;
                        statusHelper.setTask(taskEntity);
                    }
                }
            }
            updateAdVisibility();
            updateAdState();
            refreshStepStatus();
            checkExpired();
        }
    }

    /**
     * The countdown stops while the screen is hidden. checkExpired in onResume redraws through
     * refreshUi, which restarts it for a step with status 3.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (countdownHelper != null) {
            countdownHelper.cancelCountdown();
        }
    }

    /**
     * Sets up the title bar, content and VIP-tip padding under the status bar, and the refresh
     * colors. The top background is sized to 135/375 of the screen width, so a 1080 px width gives
     * 388 px after integer division.
     */
    @Override
    protected void initData4() {
        super.initData4();
        binding.titleBar.applyStatusBarPadding();
        binding.titleBar.setBarStyleWithIcon(0, true, R.mipmap.ic_task_xiala_white);
        binding.titleBar.setBackListener(v -> onBackClick(v));
        binding.titleBar.setImgRightClickListener(v -> onRightClick(v));
        binding.layoutContent.setPadding(0, statusBarHeight + ScreenUtils.dp2px(activity, 45), 0, 0);
        binding.layoutVipTip.setPadding(0, statusBarHeight + ScreenUtils.dp2px(activity, 34), 0, 0);
        swipeRefreshLayout = binding.swipeLayout;
        swipeRefreshLayout.setColorSchemeResources(R.color.grad_soft0, R.color.grad_soft1);
        swipeRefreshLayout.setOnRefreshListener(this);
        int width = ScreenUtils.getScreenWidth(activity);
        ScreenUtils.setViewSize(activity, binding.ivTopBg, width, width * 135 / 375);
        ScreenUtils.setViewSize(activity, binding.viewTopBg, width, width * 135 / 375);
        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldX, oldY) -> onScrollChanged(v, scrollX, scrollY, oldX, oldY));
    }

    @Override
    public void onFocusChangeEdit(View v) {
    }
}
