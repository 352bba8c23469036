/*
 * Shows one multi-day install-and-try task and drives it from claiming to reward payout. The flow
 * is: onRefresh checks that the user may take the task, then getData loads it. Next,
 * fetchStepReward and loadRewardSummary work out the reward figures, and loadFinishStatus checks
 * where the app was installed from. Finally, refreshTaskState and updateStatusViews redraw the
 * page from taskEntity.showStatus and the download manager's status. The action button goes
 * through onStartClick, which either claims the task or starts the download or open flow. The time
 * manager's completion callback enters onRewardCheckResult, which pays out the current day. The
 * methods share taskEntity, the 1-based stepIndex, uploadSteps and the three reward floats, so the
 * refresh chain must set them before the views read them.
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
import com.belnelin.ddtb.manager.JumpManager;
import com.belnelin.ddtb.manager.PackageUsageHelper;
import com.belnelin.ddtb.manager.SignDialogManager;
import com.belnelin.ddtb.manager.TaskApiHelper;
import com.belnelin.ddtb.manager.TaskDataManager;
import com.belnelin.ddtb.manager.TaskFinishRewardCpaManager;
import com.belnelin.ddtb.manager.TaskForgetManager;
import com.belnelin.ddtb.manager.TaskGuideManager;
import com.belnelin.ddtb.manager.DeviceRecordManager;
import com.belnelin.ddtb.util.AnalyticsUtils;
import com.belnelin.ddtb.util.GlideImages;
import com.belnelin.ddtb.util.RichTextUtils;
import com.belnelin.ddtb.util.UploadStatReporter;
import com.belnelin.ddtb.widget.TaskUploadItemsView;

import callbacks.Callback;
import callback.DialogCallback;
import callbacks.PermissionCallback;

import handlers.PermissionResultListener;
import handlers.UploadCallback;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import app.callback.CpaFinishCallback;
import listeners.DownloadStateListener;
import app.callback.GuideListener;
import app.callback.TicketCardCallback;

import menu.TaskMenuPopup;

/**
 * Implements the pull-to-refresh listener so that initData4 can register this activity with the
 * swipe layout; the countdown expiry also calls the same onRefresh.
 */
public class CpaUrlTaskDetailActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Read from the intent and 0 when absent; it is sent with the allowance check and the detail
     * request, and it is appended to the preference key that rate-limits the guide dialog.
     */
    private int taskId;
    /**
     * Only 1 and 2 mean anything, in exitWithBroadcast: each picks a broadcast action, and any
     * other value exits without broadcasting.
     */
    private int entryType;
    /**
     * Replaced on every successful detail load, so values changed in place, such as remainTime and
     * showStatus, last only until the next refresh.
     */
    private TaskEntity taskEntity;
    private List<TaskStepStatusEntity> stepStatusList;
    /**
     * The same list object as taskEntity.adSteps, so status and reward changes made through either
     * one are seen by both.
     */
    private List<TaskUploadStepEntity> uploadSteps;
    private TaskStepStatusAdapter stepStatusAdapter;
    private CpaTaskStepHongBaoAdapter hongbaoAdapter;
    private CpaDownTaskManager downTaskManager;
    private CpaTaskCountdownManager countdownManager;
    private CpaTimeManager timeManager;
    private TaskForgetManager forgetManager;
    private TaskFinishRewardCpaManager rewardManager;
    private DeviceRecordManager deviceRecordManager;
    private SignDialogManager signDialogManager;
    private ActivityCpaTaskDetailBinding binding;
    public boolean titleWhite;
    private TaskMenuPopup popup;
    private TaskStepDialog stepDialog;
    /**
     * Null until the first reward summary; onBackPressed offers the exit dialog only once this is
     * set.
     */
    private BigDecimal totalReward;
    /**
     * Ensures the guided-step dialog is considered at most once per activity instance, however
     * many refreshes follow.
     */
    private boolean guideChecked;
    /**
     * Stays true for the life of the activity once a payout has started, so later finished signals
     * and refreshes cannot start a second reward flow.
     */
    private boolean rewardHandled;
    /**
     * The current day as a 1-based position, so every lookup uses stepIndex - 1; the server value
     * -1 means the task has expired.
     */
    private int stepIndex;
    private float currentStepReward;
    /**
     * Added to currentStepReward wherever the page shows a day's reward, so all three must be
     * loaded before those texts are correct.
     */
    private float cardReward, vipReward;

    private final String logTag = "CpaUrlTaskDetailActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Intent extras must be read before any view or manager is built, because onRefresh and
        // the preference keys depend on taskId.
        super.onCreate(savedInstanceState);
        taskId = getIntent().getIntExtra("com.belnelin.ddtb.key_data", 0);
        entryType = getIntent().getIntExtra("com.belnelin.ddtb.key_data2", 0);
        CallerLogUtils.logError(logTag, "CPA_URL广告ID=" + taskId);
        binding = ActivityCpaTaskDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ImmersionBar.with(this).reset().statusBarDarkFont(false, 0.50f).fullScreen(false).navigationBarColor(R.color.white).init();
        // initData4 must run first because it sets up swipeRefreshLayout and the upload callbacks
        // that later steps rely on.
        initData4();
        initListeners();
        initBannerAd();
        initManagers();
        initAdapters();
        // Runs last because the refresh chain ends in updateStatusViews, which needs the managers
        // and adapters created above.
        checkPermissionThenRefresh();
    }

    private void initBannerAd() {
        // Keeps the helper in the inherited adHelper field and asks it to fill the adBanner
        // container.
        adHelper = new BannerAdManager(activity);
        adHelper.requestBanner(binding.adBanner, "YOUR_CSJ_BANNER_CODE_ID", screenHeight - 20, 0);
    }

    private void initManagers() {
        // The device recorder's receiver and light sensor are released in onDestroy, before
        // super.onDestroy.
        deviceRecordManager = new DeviceRecordManager();
        deviceRecordManager.registerReceiver(activity);
        deviceRecordManager.startLightSensor(activity);
        signDialogManager = new SignDialogManager(activity);
        // When the countdown runs out it calls onRefresh, so reaching the deadline reloads the
        // task from the server rather than changing the views locally.
        countdownManager = new CpaTaskCountdownManager(binding.includeTaskDetailTopLayout.tvCountdown, this::onRefresh);
        // The download manager reports its dialog and progress events here; showing and closing
        // its dialog both redraw the status views.
        downTaskManager = new CpaDownTaskManager(this, new DownloadStateListener() {
            @Override
            public void onShow() {
                updateStatusViews();
            }

            @Override
            public void onConfirm() {
                // timeManager is only assigned at the end of this method, so the check covers a
                // confirm that arrives before that assignment.
                if (timeManager != null) {
                    timeManager.startTiming();
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onDismiss() {
                updateStatusViews();
                // In downloadStyle 2 on day one, closing the download dialog leads straight into
                // the open-app prompt, whose confirm re-enters onStartClick.
                if (taskEntity.downloadStyle == 2 && stepIndex == 1) {
                    signDialogManager.showTaskDetailDialog(taskEntity, new ActionCallback() {
                        @Override
                        public void onConfirm() {
                            onStartClick();
                        }
                    });
                }
            }

            @Override
            @SuppressLint("SetTextI18n")
            public void onProgress(int progress) {
                // While downloading, the action button shows the percentage instead of a label;
                // updateButtonText leaves this text alone for download statuses it does not
                // handle.
                binding.includeTaskBottomLayout.tvAction.setText("下载中" + progress + "%");
            }
        });
        // The timing manager reports whether the tracked play time met the step, and that decides
        // whether a payout starts.
        timeManager = new CpaTimeManager(activity, finished -> onRewardCheckResult(finished));
    }

    private void initAdapters() {
        // Filled by refreshStatusSteps with the four-stage progress list.
        stepStatusAdapter = new TaskStepStatusAdapter();
        binding.includeTaskDetailTopLayout.rvStepStatus.setAdapter(stepStatusAdapter);
        // Filled by updateRewardSummary with the whole step list.
        hongbaoAdapter = new CpaTaskStepHongBaoAdapter();
        binding.includeTaskBikan.rvHongBao.setAdapter(hongbaoAdapter);
    }

    private void initListeners() {
        binding.includeTaskBottomLayout.tvAction.setOnClickListener(this::onActionClick);
    }

    /**
     * Every press of the action button goes through onStartClick, which chooses its action from
     * showStatus.
     */
    private void onActionClick(View view) {
        onStartClick();
    }

    private void checkPermissionThenRefresh() {
        // The phone-state permission is demanded only on models that DeviceModelChecker matches;
        // on other devices, or when it is already granted, the page loads at once.
        if (DeviceModelChecker.isTargetModel() && !PermissionsManager.getInstance().hasPermissions(activity,
                Manifest.permission.READ_PHONE_STATE)) {
            PermissionsManager.getInstance().requestPermissions(activity,
                    getResources().getString(R.string.task_permission_notify), new PermissionResultListener() {
                        @Override
                        public void onGranted() {
                            if (null != deviceRecordManager) {
                                // After a grant the device information is submitted again before
                                // loading, because it can now include phone-state data.
                                deviceRecordManager.submitDeviceInfo(activity, true, null);
                            }
                            onRefresh();
                        }

                        @Override
                        public void onDenied() {
                            // Refusing the permission closes the page, so the task never loads on
                            // those models without it.
                            finish();
                        }
                    }, Manifest.permission.READ_PHONE_STATE);
        } else {
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        // Resets the inherited loading counter to one pending request before the chain starts.
        loadingCount = 1;
        // The detail request is sent only when the allowance check calls back with success; its
        // error branch does nothing here.
        TaskDataManager.getInstance().checkTaskIsUser(activity, taskId, true, new Callback() {
            @Override
            public void callback() {
                getData();
            }

            @Override
            public void onError(String error) {
            }
        });
    }

    private void getData() {
        // The detail response fills taskEntity and starts the reward chain; onFinish always runs,
        // after success or failure.
        HttpUtils.sendRequest(new RGetTaskCpaDetailRequest(taskId), new ApiResponseHandler(activity,
                TaskCpaDetailResult.class) {
            @Override
            @SuppressLint("SetTextI18n")
            public void onParsed(BaseResult result) {
                TaskCpaDetailResult detailResult = (TaskCpaDetailResult) result;
                if (null != detailResult && detailResult.isSuccess() && null != detailResult.data) {
                    taskEntity = detailResult.data;
                    // orderIndex is the server's current day; it must be set before any step
                    // lookup below.
                    stepIndex = taskEntity.orderIndex;
                    if (stepIndex == -1) {
                        // An expired task closes the page before any step is indexed with -1.
                        InputToastHelper.showFilteredToast("任务已过期，刷新重试");
                        finish();
                        return;
                    }
                    // remainTime arrives as seconds left; store it as an absolute epoch second
                    if (taskEntity.remainTime >= 0) {
                        // Negative values are left unchanged, and updateStatusViews never starts
                        // the countdown for them. Example: 600 seconds left at epoch second 5000
                        // becomes 5600, which checkExpiry then compares against the current
                        // second.
                        taskEntity.remainTime = (int) (taskEntity.remainTime + System.currentTimeMillis() / 1000);
                    }
                    // Header and tips are filled before the empty-steps check, so they still show
                    // when the task has no steps.
                    updateTopInfo();
                    updateTips();
                    // Stops before the step-based methods below, which would otherwise index an
                    // empty list with stepIndex - 1.
                    if (null == taskEntity.adSteps || taskEntity.adSteps.isEmpty()) {
                        InputToastHelper.showFilteredToast("暂无任务");
                        return;
                    }
                    uploadSteps = taskEntity.adSteps;
                    updateStepTypeTag();
                    updateUploadSection();
                    // Starts the card-reward request, which in turn leads to loadRewardSummary.
                    fetchStepReward();
                } else {
                    InputToastHelper.showFilteredToast("操作失败");
                }
            }

            @Override
            public void onFailure() {
                InputToastHelper.showFilteredToast("操作失败.");
            }

            @Override
            public void onFinish() {
                // Runs on every outcome; loadFinishStatus itself returns when no task has been
                // loaded, and loadRewardSummary runs it again once the rewards are known.
                loadFinishStatus();
                finishLoading();
            }
        });
    }

    private void updateTopInfo() {
        binding.includeTaskDetailTopLayout.tvSubTitle.setText(taskEntity.subTitle);
        // labels must be non-null here, since isEmpty is called on it directly.
        if (!taskEntity.labels.isEmpty()) {
            binding.includeTaskDetailTopLayout.tvLabel.setVisibility(View.VISIBLE);
            binding.includeTaskDetailTopLayout.tvLabel.setText(taskEntity.labels.get(0).content);
        } else {
            binding.includeTaskDetailTopLayout.tvLabel.setVisibility(View.GONE);
        }
        // The same logo is loaded twice: blurred with radius 25 as the header background, and with
        // 10-pixel rounded corners as the icon.
        GlideImages.loadUrlBlurred(activity, taskEntity.logo, binding.imgBg, 25);
        GlideImages.loadUrlRounded(activity, taskEntity.logo, binding.includeTaskDetailTopLayout.ivLogo,
                10.0f);
        binding.includeTaskDetailTopLayout.tvTitle.setText(taskEntity.title);
    }

    private void updateTips() {
        // The tips block is shown only when the tips text is neither empty nor zero, and it is
        // rendered as rich text.
        if (TextHelper.isNotEmptyOrZero(taskEntity.tips)) {
            binding.includeTaskBikan.llTips.setVisibility(View.VISIBLE);
            RichTextUtils.loadRichText(activity, binding.includeTaskBikan.tvTips, taskEntity.tips);
        } else {
            binding.includeTaskBikan.llTips.setVisibility(View.GONE);
        }
    }

    @SuppressLint("SetTextI18n")
    private void updateUploadSection() {
        // stepIndex is 1-based: on day 2 the label reads 第2天 and the description comes from
        // adSteps.get(1).
        binding.includeTaskDetailStepDesLayout.tvDay.setText("第" + stepIndex + "天");
        binding.includeTaskDetailStepDesLayout.tvDescribe.setText(taskEntity.adSteps.get(stepIndex - 1).describle);
        // Hands the current day's step to the upload-items view, which reports through the
        // callbacks registered in initData4.
        binding.vTaskItems.loadStep(taskEntity, taskEntity.adSteps.get(stepIndex - 1), list -> onUploadItemsLoaded(list));
    }

    private static void onUploadItemsLoaded(List list) {
    }

    private void loadRewardSummary() {
        // The VIP bonus always comes from the current day's step, not from a sum over all days.
        vipReward = uploadSteps.get(stepIndex - 1).vipAdd;
        // Fetches which steps were finished today for this adId and aimType, then adds the today
        // prize onto those steps' rewards. Example: rewards 1.00 and 0.50, prize 0.20, first step
        // done today, gives 1.20 and a total of 1.70.
        TaskDataManager.getInstance().fetchTaskCpaFinish(activity, new CpaFinishCallback() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onCpaFinish(boolean success, List<TaskCpaFinishEntity> cpaFinishlist) {
                // Starts from zero on each call; rewards are added onto the step entities that the
                // latest refresh just loaded.
                totalReward = new BigDecimal(0);
                if (null != cpaFinishlist) {
                    for (int x = 0; x < uploadSteps.size(); ++x) {
                        int todayTaskDone = getTodayTaskDone(uploadSteps.get(x).stepId, cpaFinishlist);
                        // A result of 1 marks the step as done today and raises its reward by the
                        // today prize before it is added to the total.
                        if (todayTaskDone == 1) {
                            uploadSteps.get(x).todayTaskDone = 1;
                            uploadSteps.get(x).mediaUserReward = DecimalUtils.addFloatsTwoDecimals(uploadSteps.get(x).mediaUserReward, TaskDataManager.getInstance().getTodayTaskPrize());
                        }
                        totalReward = totalReward.add(DecimalUtils.toBigDecimal(uploadSteps.get(x).mediaUserReward));
                    }
                } else {
                    // When no list arrives, every step is marked done today and raised by the
                    // prize before it is summed.
                    for (int x = 0; x < uploadSteps.size(); ++x) {
                        uploadSteps.get(x).todayTaskDone = 1;
                        uploadSteps.get(x).mediaUserReward = DecimalUtils.addFloatsTwoDecimals(uploadSteps.get(x).mediaUserReward, TaskDataManager.getInstance().getTodayTaskPrize());
                        totalReward = totalReward.add(DecimalUtils.toBigDecimal(uploadSteps.get(x).mediaUserReward));
                    }
                }
                binding.includeTaskBikan.tvTotalReward.setText(DecimalUtils.formatScaled(totalReward, 2) + "元");
                // Read after the loop so that the current day's reward already includes any today
                // prize.
                currentStepReward = uploadSteps.get(stepIndex - 1).mediaUserReward;
                // Example: 1.20 day reward, 0.30 VIP and 0.50 card show as +2.00.
                binding.includeTaskDetailTopLayout.tvReward.setText("+" +
                        DecimalUtils.addFloatsAsStringTwoDecimals(currentStepReward, vipReward, cardReward));
                updateRewardSummary();
                // Runs the install-source check again now that the reward figures are in place.
                loadFinishStatus();
            }

            @Override
            public void onEmpty() {
            }
        }, taskEntity.adId, taskEntity.aimType);
    }

    @SuppressLint("SetTextI18n")
    private void updateRewardSummary() {
        // Nothing is counted before steps exist, so finishedStepCount keeps its previous value.
        if (uploadSteps == null || uploadSteps.isEmpty()) {
            return;
        }
        BigDecimal reward = new BigDecimal(0);
        // finishedStepCount is reset and recounted each time; checkExpiry reads it to decide
        // whether a deadline still applies.
        finishedStepCount = 0;
        // Counts only steps with status 1 and adds up their rewards. Example: statuses 1, 1, 3
        // with rewards 1.00, 0.80, 0.60 show 已完成2天 and 1.80元.
        for (int x = 0; x < uploadSteps.size(); ++x) {
            if (uploadSteps.get(x).status == 1) {
                finishedStepCount++;
                reward = reward.add(DecimalUtils.toBigDecimal(uploadSteps.get(x).mediaUserReward));
            }
        }
        // The extra-reward line names whichever bonuses are above zero: both, one or the other, or
        // it hides the line when neither is.
        if (vipReward > 0 && cardReward > 0) {
            binding.llExtraReward.setVisibility(View.VISIBLE);
            binding.tvExtraReward.setText("VIP已+" + DecimalUtils.addFloatsAsStringTwoDecimals(vipReward) + ","
                    + "奖励卡已+" + DecimalUtils.addFloatsAsStringTwoDecimals(cardReward));
        } else if (vipReward > 0) {
            binding.llExtraReward.setVisibility(View.VISIBLE);
            binding.tvExtraReward.setText("VIP已+" + DecimalUtils.addFloatsAsStringTwoDecimals(vipReward));
        } else if (cardReward > 0) {
            binding.llExtraReward.setVisibility(View.VISIBLE);
            binding.tvExtraReward.setText("奖励卡已+" + DecimalUtils.addFloatsAsStringTwoDecimals(cardReward));
        } else {
            binding.llExtraReward.setVisibility(View.GONE);
        }
        binding.includeTaskBikan.tvDoneDays.setText("/已完成" + finishedStepCount + "天");
        binding.includeTaskBikan.tvTotalReward.setText(DecimalUtils.formatScaled(reward, 2) + "元");
        // Gives the adapter the whole step list, finished or not.
        hongbaoAdapter.setList(uploadSteps);
    }

    private void reportAdShow() {
        // Download status 2 is the state in which the button offers to open the app.
        boolean isDownload = downTaskManager.getStatus() == 2;
        // The app counts as started only after at least one full second of recorded use, because
        // the millisecond duration is divided down to whole seconds.
        boolean isStarted = (PackageUsageHelper.getOpenDuration(activity, taskEntity.packageId)
                / 1000) > 0;
        UploadStatReporter.reportAction34(activity, taskEntity.adId, isStarted, isDownload);
    }

    private void reportDownloadShow() {
        // Needs a package id as well as download status 2 before it reports the app as downloaded.
        boolean isDownload = TextHelper.isNotEmptyOrZero(taskEntity.packageId)
                && downTaskManager.getStatus() == 2;
        UploadStatReporter.reportDownload24(activity, taskEntity.adId, isDownload);
    }

    private void submitStepTime() {
        if (uploadSteps == null || uploadSteps.isEmpty()) {
            return;
        }
        // Time is submitted only for a day that is not yet finished; the flag passed is true on
        // every call in this activity.
        if (uploadSteps.get(stepIndex - 1).status != 1 && null != timeManager) {
            timeManager.submitTime(taskEntity, uploadSteps.get(stepIndex - 1).stepId, true);
        }
    }

    private void onRewardCheckResult(boolean finished) {
        // Ignores unfinished results, repeated signals and calls made before the task and its
        // steps have loaded.
        if (!finished || rewardHandled || null == taskEntity
                || uploadSteps == null || uploadSteps.isEmpty()) {
            return;
        }
        rewardHandled = true;
        // Marks the current day finished locally so the summary and views change before the server
        // is asked.
        uploadSteps.get(stepIndex - 1).status = 1;
        // any step still in status 3 means later days remain
        boolean allDone = true;
        for (TaskUploadStepEntity u : uploadSteps) {
            if (u.status == 3) {
                allDone = false;
                break;
            }
        }
        // Example: finishing day 2 while day 3 still has status 3 gives showStatus 2, meaning come
        // back tomorrow; with no status 3 left it becomes 3, all done.
        taskEntity.showStatus = allDone ? 3 : 2;
        if (taskEntity.downloadStyle == 2 && stepIndex == 1 && signDialogManager != null
                && null != signDialogManager.taskDetailDialog) {
            // The open-app prompt belongs to the unfinished first day, so it is closed once that
            // day pays out.
            signDialogManager.taskDetailDialog.dismiss();
        }
        updateStatusViews();
        updateRewardSummary();
        CallerLogUtils.logError(logTag, "发奖弹框管初始化");
        if (rewardManager == null) {
            // Created on first use and reused afterwards, so its dialogs can be dismissed in
            // onDestroy.
            rewardManager = new TaskFinishRewardCpaManager(activity);
        }
        rewardManager.setup(taskEntity, uploadSteps, stepIndex - 1, loading -> onLoadingChanged(loading));
        CallerLogUtils.logError(logTag, "开始请求网络");
        // The flag is false only for downloadStyle 2 on day one; there the step-reward dialog
        // below moves things on by calling showNextPopup when confirmed.
        rewardManager.start(taskEntity.downloadStyle != 2 || stepIndex != 1);
        if (taskEntity.downloadStyle == 2 && stepIndex == 1) {
            signDialogManager.showTaskDialog(taskEntity, new ActionCallback() {
                @Override
                public void onShow() {
                    super.onShow();
                    // Showing the step-reward dialog also runs the start action, so the app flow
                    // continues while the dialog is up.
                    onStartClick();
                }

                @Override
                public void onConfirm() {
                    rewardManager.showNextPopup(true);
                }
            });
        }
    }

    private void onLoadingChanged(boolean show) {
        // The reward manager turns the activity's loading dialog on and off through this method.
        if (show) {
            showLoadingDialog();
        } else {
            dismissLoadingDialog();
        }
    }

    private void loadFinishStatus() {
        // Needs a loaded task with steps and a valid day, because the refresh chain can reach here
        // after a failed, expired or empty load.
        if (taskEntity == null || stepIndex <= 0
                || taskEntity.adSteps == null || taskEntity.adSteps.isEmpty()) {
            return;
        }
        // When notJudgeAppSource is 1, the installed app is checked through checkTaskStall; when
        // it is not installed, no check is needed. Every other value uses the channel check.
        if (taskEntity.notJudgeAppSource == 1) {
            if (TaskDataManager.getInstance().isPackageInstalled(activity, taskEntity.packageId)) {
                TaskApiHelper.checkTaskStall(activity, taskEntity, finished -> onPackageCheckResult(finished));
            } else {
                refreshTaskState();
            }
        } else {
            TaskApiHelper.checkTaskChannel(activity, taskEntity, finished -> onChannelCheckResult(finished));
        }
    }

    /**
     * The boolean from the check is stored as isOtherchannel before refreshTaskState gives the
     * task to the download manager.
     */
    private void onPackageCheckResult(boolean finished) {
        taskEntity.isOtherchannel = finished;
        refreshTaskState();
    }

    /**
     * The channel check's boolean becomes isOtherchannel in the same way, ahead of
     * refreshTaskState.
     */
    private void onChannelCheckResult(boolean finished) {
        taskEntity.isOtherchannel = finished;
        refreshTaskState();
    }

    private void refreshTaskState() {
        // Must come first, because getStatus below depends on the task and its isOtherchannel
        // flag.
        downTaskManager.setTask(taskEntity);
        initOnce();
        if (taskEntity != null && !guideChecked
                && TextHelper.isNotEmptyOrZero(taskEntity.guidedStep)) {
            guideChecked = true;
            // The guide is offered only for an unclaimed task (showStatus -1 or -2) while the
            // download manager is not in status 1, the state that updateStatusViews treats as not
            // eligible.
            if (downTaskManager.getStatus() != 1
                    && (taskEntity.showStatus == -1 || taskEntity.showStatus == -2)) {
                // The guided text arrives URL-encoded; after decoding it is split on the pipe
                // character to check for content, but the whole decoded string goes to the dialog.
                String gi = TextHelper.urlDecode(taskEntity.guidedStep);
                if (TextHelper.isNotEmptyOrZero(gi)) {
                    String[] steps = gi.split("\\|");
                    if (steps.length > 0) {
                        long now = System.currentTimeMillis();
                        long last = SpUtils.getInstance().getLong(
                                "com.belnelin.ddtbsp_save_task_step_dialog_show" + taskId, 0L);
                        // Shown at most once per five minutes for each task. Example: a guide
                        // shown three minutes earlier is skipped, and guideChecked keeps it from
                        // being tried again while this activity lives.
                        if (!DateUtils.isWithinFiveMinutes(now, last)) {
                            showStepDialog(gi);
                            SpUtils.getInstance().putLong("com.belnelin.ddtbsp_save_task_step_dialog_show"
                                    + taskId, now);
                        }
                    }
                }
            }
        }
        updateStatusViews();
    }

    /**
     * Limits the reports in initOnce to the first completed refresh; onResume reports again on
     * every later resume.
     */
    private boolean firstLoad = true;

    private void initOnce() {
        if (firstLoad) {
            firstLoad = false;
            reportDownloadShow();
            reportAdShow();
            // On that first load, a task already claimed also has its play time submitted.
            if (taskEntity != null && taskEntity.showStatus == 1) {
                submitStepTime();
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private void updateStatusViews() {
        if (taskEntity == null) {
            return;
        }
        // The progress stages are refreshed before any branch, so they also change in the
        // not-eligible case.
        refreshStatusSteps();
        // Download status 1 means the install is not eligible: the timer is marked illegal, reward
        // info and the countdown are hidden, and the notice text is shown.
        if (downTaskManager.getStatus() == 1) {
            timeManager.setIllegalState(true);
            binding.llInstallTips.setVisibility(View.GONE);
            binding.includeTaskBottomLayout.layoutDes.setVisibility(View.GONE);
            binding.includeTaskBottomLayout.tvIllegal.setVisibility(View.VISIBLE);
            binding.includeTaskDetailTopLayout.tvCountdown.setVisibility(View.GONE);
            // The bottom reward and button text are not updated in this branch, so they keep
            // whatever the last redraw set.
            updateNoticeText();
            binding.llDataLayout.setVisibility(View.VISIBLE);
            binding.layoutTaskDetailStatusNotify.getRoot().setVisibility(View.GONE);
        } else {
            timeManager.setIllegalState(false);
            // Keeps the open-app prompt in step with the current state every time the page
            // redraws.
            updateDialogState();
            CallerLogUtils.logError(logTag, "任务showStatus==" + taskEntity.showStatus);
            // showStatus 1 is in progress, 2 is paid but with later days left, 3 is paid and
            // complete, and -1 or -2 is not yet claimed; any other value leaves the visibilities
            // as they were.
            switch (taskEntity.showStatus) {
                case 1:
                    binding.includeTaskBottomLayout.layoutDes.setVisibility(View.VISIBLE);
                    binding.includeTaskBottomLayout.tvIllegal.setVisibility(View.GONE);
                    if (stepIndex == 1) {
                        binding.includeTaskDetailTopLayout.tvCountdown.setVisibility(View.VISIBLE);
                        // The countdown runs only on day one and only when the deadline was
                        // converted from a non-negative value.
                        if (null != countdownManager && taskEntity.remainTime >= 0) {
                            countdownManager.setTask(taskEntity);
                            countdownManager.startCountdown();
                        }
                    } else {
                        binding.includeTaskDetailTopLayout.tvCountdown.setVisibility(View.GONE);
                    }
                    // Download status 3 or 4 shows the install tips; updateButtonText labels these
                    // states as download and install.
                    if (downTaskManager.getStatus() == 3
                            || downTaskManager.getStatus() == 4) {
                        binding.llInstallTips.setVisibility(View.VISIBLE);
                    } else {
                        binding.llInstallTips.setVisibility(View.GONE);
                    }
                    binding.llDataLayout.setVisibility(View.VISIBLE);
                    binding.layoutTaskDetailStatusNotify.getRoot().setVisibility(View.GONE);
                    break;
                case 2:
                case 3:
                    binding.llInstallTips.setVisibility(View.GONE);
                    binding.includeTaskBottomLayout.layoutDes.setVisibility(View.VISIBLE);
                    binding.includeTaskBottomLayout.tvIllegal.setVisibility(View.GONE);
                    binding.includeTaskDetailTopLayout.tvCountdown.setVisibility(View.GONE);
                    binding.llDataLayout.setVisibility(View.GONE);
                    binding.layoutTaskDetailStatusNotify.getRoot().setVisibility(View.VISIBLE);
                    binding.layoutTaskDetailStatusNotify.ivStatus.setImageResource(R.mipmap.img_task_jindu_yiwan);
                    // The congratulation shows the day's total of base reward, VIP bonus and card
                    // reward.
                    binding.layoutTaskDetailStatusNotify.tvStatusTitle.setText("恭喜获得"
                            + DecimalUtils.addFloatsAsStringTwoDecimals(currentStepReward,
                            vipReward, cardReward) + "元");
                    // The finish tip appears only when later days remain.
                    binding.layoutTaskDetailStatusNotify.tvStatusDesc.setVisibility(
                            taskEntity.showStatus == 2 ? View.VISIBLE : View.GONE);
                    break;
                case -1:
                case -2:
                    binding.llInstallTips.setVisibility(View.GONE);
                    binding.includeTaskBottomLayout.layoutDes.setVisibility(View.VISIBLE);
                    binding.includeTaskBottomLayout.tvIllegal.setVisibility(View.GONE);
                    binding.includeTaskDetailTopLayout.tvCountdown.setVisibility(View.GONE);
                    binding.llDataLayout.setVisibility(View.VISIBLE);
                    binding.layoutTaskDetailStatusNotify.getRoot().setVisibility(View.GONE);
                    break;
            }
            updateBottomReward();
            updateButtonText();
        }
    }

    @SuppressLint("SetTextI18n")
    private void updateBottomReward() {
        // Chooses the bottom title and description from showStatus, mirroring the cases in
        // updateStatusViews.
        int st = taskEntity.showStatus;
        if (st == 1) {
            binding.includeTaskBottomLayout.tvActionReward.setText("今日奖励+" +
                    DecimalUtils.addFloatsAsStringTwoDecimals(currentStepReward,
                            vipReward, cardReward) + "元");
            // On day one with the package already installed, the description switches to the
            // install-success string instead of the step's own text.
            if (stepIndex == 1 && TaskDataManager.getInstance()
                    .isPackageInstalled(activity, taskEntity.packageId)) {
                binding.includeTaskBottomLayout.tvActionDesc.setText(getResources()
                        .getString(R.string.task_install_success_tips));
            } else {
                binding.includeTaskBottomLayout.tvActionDesc.setText(
                        taskEntity.adSteps.get(stepIndex - 1).describle);
            }
        } else if (st == 2) {
            binding.includeTaskBottomLayout.tvActionReward.setText("奖励已发放,明日可再领");
            binding.includeTaskBottomLayout.tvActionDesc.setText("记得明日再来，领取后续奖励哦~");
        } else if (st == 3) {
            binding.includeTaskBottomLayout.tvActionReward.setText("奖励已发放");
            binding.includeTaskBottomLayout.tvActionDesc.setText("去<赚钱>页看看别的任务吧~");
        } else {
            binding.includeTaskBottomLayout.tvActionReward.setText("今日奖励+" +
                    DecimalUtils.addFloatsAsStringTwoDecimals(currentStepReward,
                            vipReward, cardReward) + "元");
            binding.includeTaskBottomLayout.tvActionDesc.setText(
                    taskEntity.adSteps.get(stepIndex - 1).describle);
        }
    }

    private void updateButtonText() {
        // Sets the label from showStatus and, for an active task, from the download status;
        // download statuses not listed here leave the current text, such as the progress
        // percentage.
        int st = taskEntity.showStatus;
        if (st == 1) {
            if (downTaskManager.getStatus() == 2) {
                if (stepIndex == 1) {
                    // On day one, opening the app also means registering, so the label says so.
                    binding.includeTaskBottomLayout.tvAction.setText("打开去注册");
                } else {
                    binding.includeTaskBottomLayout.tvAction.setText("打开");
                }
            } else if (downTaskManager.getStatus() == 3) {
                // A saved progress above zero means a paused download, so the label offers to
                // continue it instead of starting.
                if (downTaskManager.getSavedProgress() > 0) {
                    binding.includeTaskBottomLayout.tvAction.setText("继续下载");
                } else {
                    binding.includeTaskBottomLayout.tvAction.setText("开始任务");
                }
            } else if (downTaskManager.getStatus() == 4) {
                binding.includeTaskBottomLayout.tvAction.setText("立即安装");
            }
        } else if (st == -1 || st == -2) {
            binding.includeTaskBottomLayout.tvAction.setText("开始任务");
        } else if (st == 2 || st == 3) {
            binding.includeTaskBottomLayout.tvAction.setText("打开");
        }
    }

    private void updateStepTypeTag() {
        binding.includeTaskDetailTopLayout.tvMedal.setVisibility(View.VISIBLE);
        // stepType 0, 1 and 2 show the gold, silver and bronze tags; any other value hides the
        // tag.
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

    private void handleExit() {
        // Until the forget-guide preference is set, leaving goes through the guide, shown at most
        // once per activity instance; only the guide's onStart then exits.
        boolean isHintRead = SpUtils.getInstance().getBoolean("account_guide_forget", false);
        if (!isHintRead) {
            if (!forgetGuideShown) {
                forgetGuideShown = true;
                TaskGuideManager.getInstance().showForgetGuide(activity, new GuideListener() {
                    @Override
                    public void onStart() {
                        // The preference is saved before exiting, so later exits skip the guide.
                        SpUtils.getInstance().putBoolean("account_guide_forget", true);
                        exitWithBroadcast();
                    }

                    @Override
                    public void onGuideShow(Controller controller) {
                        // Keeps the guide controller in the inherited guideHelper field.
                        guideHelper = controller;
                    }

                    @Override
                    public void onStep(int step) {
                    }
                });
            }
        } else {
            exitWithBroadcast();
        }
    }

    private void exitWithBroadcast() {
        // entryType 1 sends the upload-list action and 2 sends the in-progress action; the
        // activity finishes in every case.
        if (entryType == 1) {
            Intent intent = new Intent("com.belnelin.ddtb.action_to_upload");
            sendBroadcast(intent);
        } else if (entryType == 2) {
            Intent intent = new Intent("com.belnelin.ddtb.action_to_doing");
            sendBroadcast(intent);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // The exit dialog is offered only when the app is installed, the task is active, the
        // install is not in the not-eligible status and the reward total has loaded.
        if (taskEntity != null && TaskDataManager.getInstance()
                .isPackageInstalled(activity, taskEntity.packageId)) {
            if (taskEntity.showStatus == 1
                    && downTaskManager != null
                    && downTaskManager.getStatus() != 1
                    && signDialogManager != null && totalReward != null) {
                signDialogManager.showUploadDialog(
                        DecimalUtils.addFloatsAsStringTwoDecimals(currentStepReward,
                                vipReward, cardReward),
                        DecimalUtils.formatScaled(totalReward, 1),
                        taskEntity, new ActionCallback() {
                            @Override
                            public void onShow() {
                                // This dialog's onShow callback leads to the normal exit path.
                                handleExit();
                            }

                            @Override
                            public void onConfirm() {
                                // Confirming keeps the user in the task by running the start
                                // action.
                                onStartClick();
                            }
                        });
                return;
            }
        }
        handleExit();
    }

    private void onStartClick() {
        // Without a SIM the task is blocked unless the account_SIM_OUT preference allows it.
        if (!PhoneInfoUtils.hasAnySim(activity)
                && !SpUtils.getInstance().getBoolean("account_SIM_OUT", false)) {
            InputToastHelper.showFilteredToast("请插入SIM卡后再开始任务");
            return;
        }
        if (null == taskEntity) {
            return;
        }
        switch (taskEntity.showStatus) {
            // A claimed task, whether running or paid, asks for permissions and then starts or
            // resumes the download or open flow.
            case 1:
            case 2:
            case 3:
                requestPermission(new PermissionCallback() {
                    @Override
                    public void onGranted() {
                        downTaskManager.startTask();
                    }
                });
                break;
            case -1:
            case -2:
                // An unclaimed task that cannot be installed only gets the same not-eligible
                // message as the notice text; otherwise it is claimed first.
                if (downTaskManager.getStatus() == 1) {
                    if (taskEntity.notJudgeAppSource == 1) {
                        InputToastHelper.showFilteredToast("非本渠道安装,请卸载重新安装");
                    } else {
                        InputToastHelper.showFilteredToast("已安装过，不符合试玩条件");
                    }
                } else {
                    receiveTask();
                }
                break;
            // Any other showStatus makes the button do nothing.
            default:
                break;
        }
    }

    private void receiveTask() {
        // The loading dialog opened here is closed in onFinish on every outcome.
        showLoadingDialog();
        HttpUtils.sendRequest(new RReceiveUploadTaskRequest(taskEntity.adId),
                new ApiResponseHandler(activity, ReceiveTaskResult.class) {
                    @Override
                    public void onParsed(BaseResult result) {
                        ReceiveTaskResult r = (ReceiveTaskResult) result;
                        if (null != r) {
                            if (r.isSuccess()) {
                                // The claim is reflected locally as in progress without reloading
                                // the detail.
                                taskEntity.showStatus = 1;
                                if (r.data != null) {
                                    // The returned time left is turned into an absolute epoch
                                    // second, the same way getData does it.
                                    taskEntity.remainTime = (int) (r.data.remainTime
                                            + System.currentTimeMillis() / 1000);
                                }
                                updateStatusViews();
                                // Runs the start action again; now that showStatus is 1, it goes
                                // on to the permission and download step.
                                onStartClick();
                            } else {
                                // A failure shows the server's own message; a missing result shows
                                // the err0 string instead.
                                InputToastHelper.showFilteredToast(result.msg);
                            }
                        } else {
                            InputToastHelper.showFilteredToast(getString(R.string.err0));
                        }
                    }

                    @Override
                    public void onFailure() {
                        InputToastHelper.showFilteredToast(getString(R.string.err1));
                    }

                    @Override
                    public void onFinish() {
                        dismissLoadingDialog();
                    }
                });
    }

    /**
     * Used by the upload-items view for uploads the user can see; it wraps them in the loading
     * dialog and closes it on error or at the end.
     */
    private final UploadCallback uploadCallback = new UploadCallback() {
        @Override
        public void onBegin() {
            showLoadingDialog();
        }

        @Override
        public void onSuccess(String stepId, String users) {
        }

        @Override
        public void onError(String code) {
            // The error code string is shown to the user as it arrives.
            InputToastHelper.showFilteredToast(code);
            dismissLoadingDialog();
        }

        @Override
        public void onEnd() {
            dismissLoadingDialog();
        }
    };

    /**
     * The background variant: no loading dialog, only error toasts.
     */
    private final UploadCallback silentUploadCallback = new UploadCallback() {
        @Override
        public void onBegin() {
        }

        @Override
        public void onSuccess(String stepId, String users) {
        }

        @Override
        public void onError(String code) {
            InputToastHelper.showFilteredToast(code);
        }

        @Override
        public void onEnd() {
        }
    };

    @Override
    protected void onDestroy() {
        // The device recorder is released before super.onDestroy, and the remaining managers are
        // stopped after it.
        if (null != deviceRecordManager) {
            deviceRecordManager.release();
        }
        super.onDestroy();
        if (downTaskManager != null) {
            // Pauses rather than drops the download, which is why updateButtonText can later offer
            // to continue it.
            downTaskManager.pauseDownload();
        }
        if (countdownManager != null) {
            countdownManager.cancelCountdown();
        }
        if (rewardManager != null) {
            rewardManager.dismissDialogs();
        }
        if (signDialogManager != null) {
            signDialogManager.dismissAll();
        }
        // The step dialog is the only dialog this activity holds directly; the others are closed
        // through their managers.
        if (null != stepDialog) {
            stepDialog.dismiss();
        }
    }

    /**
     * Resets with each activity instance, so the forget guide can appear again on a new visit
     * while the preference is unset.
     */
    private boolean forgetGuideShown;

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsUtils.logEvent("sp_cpa_page");
        if (null != taskEntity) {
            // If the app that was flagged as from another channel has since been removed, the flag
            // is cleared and the task is given back so the download manager can leave the
            // not-eligible status.
            if (taskEntity.notJudgeAppSource == 1
                    && taskEntity.isOtherchannel
                    && !TaskDataManager.getInstance().
                    isPackageInstalled(activity, taskEntity.packageId)) {
                taskEntity.isOtherchannel = false;
                downTaskManager.setTask(taskEntity);
            }
            CallerLogUtils.logError(logTag, "cpaUrl任务onResume调用setStatus()");
            // Both show reports are sent on every resume once a task is loaded, in addition to the
            // first-load reports in initOnce.
            reportDownloadShow();
            reportAdShow();
            // Checks the deadline on each return to the page.
            checkExpiry();
        }
    }

    private void checkExpiry() {
        if (taskEntity == null) {
            return;
        }
        // Compared in whole epoch seconds, the same unit remainTime was converted to.
        int nowSec = (int) (System.currentTimeMillis() / 1000);
        // Only an active task with no finished day is held to the deadline. Example: deadline 5600
        // and resume at 5601 with nothing finished reloads the task; otherwise the views redraw
        // and time is submitted.
        if (finishedStepCount == 0 && taskEntity.showStatus == 1
                && nowSec > taskEntity.remainTime) {
            CallerLogUtils.logError(logTag, "任务过期了");
            onRefresh();
            return;
        }
        updateStatusViews();
        submitStepTime();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stopping the countdown here is undone on return, because onResume leads through
        // checkExpiry to updateStatusViews, which starts it again.
        if (countdownManager != null) {
            countdownManager.cancelCountdown();
        }
    }

    @Override
    protected void initData4() {
        super.initData4();
        binding.vTitle.setBarStyleWithIcon(0, true, R.mipmap.ic_task_xiala_white);
        binding.vTitle.applyStatusBarPadding();
        binding.vTitle.setBackListener(this::onBackClick);
        binding.vTitle.setImgRightClickListener(this::onRightClick);
        // Leaves room for the status bar plus the 45dp title bar; the extra-reward banner uses
        // 34dp.
        binding.llTop.setPadding(0, statusBarHeight + ScreenUtils.dp2px(activity, 45), 0, 0);
        binding.llExtraReward.setPadding(0, statusBarHeight + ScreenUtils.dp2px(activity, 34), 0, 0);
        // Stores the layout in the inherited swipeRefreshLayout field so that finishLoading can
        // end the refresh indicator.
        swipeRefreshLayout = binding.layRefresh;
        swipeRefreshLayout.setColorSchemeResources(R.color.grad_soft0, R.color.grad_soft1);
        swipeRefreshLayout.setOnRefreshListener(this);
        int width = ScreenUtils.getScreenWidth(activity);
        // Keeps the header at 135/375 of the screen width; for example, 1080 pixels wide gives 388
        // pixels high after integer division.
        int height = width * 135 / 375;
        ScreenUtils.setViewSize(activity, binding.imgBg, width, height);
        ScreenUtils.setViewSize(activity, binding.viewMeng, width, height);
        // The visible and silent upload callbacks must be set before loadStep runs in
        // updateUploadSection.
        binding.vTaskItems.setCallbacks(uploadCallback, silentUploadCallback);
        binding.vScroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener)
                (v, scrollX, scrollY, oldScrollX, oldScrollY) ->
                        onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY));
    }

    /**
     * Written by updateRewardSummary and 0 before the first summary.
     */
    private int finishedStepCount;

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onRightClick(View view) {
        // Marks the title menu as open before the popup appears; both popup close paths mark it
        // closed again.
        binding.vTitle.rotateRightIcon(true);
        showPopup(binding.vTitle.getRightView());
    }

    private void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // fade the title bar in over the first status-bar height of scrolling
        if (scrollY < statusBarHeight) {
            // Example: a 60-pixel status bar scrolled 30 pixels gives opacity 127 of 255.
            int bl = 255 * scrollY / statusBarHeight;
            // Resetting the flag lets the opaque style be applied again the next time the page is
            // scrolled past the threshold.
            titleWhite = false;
            binding.vTitle.setTitle("");
            binding.vTitle.setBarStyleWithIcon(bl, true, R.mipmap.ic_task_xiala_white);
            ImmersionBar.with(activity).reset().flymeOSStatusBarFontColor(R.color.white).fullScreen(true).
                    navigationBarColor(R.color.white).init();
        } else if (!titleWhite) {
            titleWhite = true;
            if (null != taskEntity) {
                binding.vTitle.setTitle(taskEntity.title);
            }
            binding.vTitle.setBarStyleWithIcon(255, false, R.mipmap.ic_task_xiala_hui);
            ImmersionBar.with(activity).reset().statusBarDarkFont(true, 0.50f).flymeOSStatusBarFontColor(R.color.black).fullScreen(true).
                    navigationBarColor(R.color.white).init();
        }
    }

    private void updateDialogState() {
        // The open-app prompt is shown only for an active downloadStyle 2 task on day one whose
        // package is installed; in every other case any open prompt is closed.
        if (taskEntity != null && taskEntity.showStatus == 1
                && taskEntity.downloadStyle == 2 && stepIndex == 1
                && TaskDataManager.getInstance().isPackageInstalled(activity, taskEntity.packageId)) {
            signDialogManager.showTaskDetailDialog(taskEntity, new ActionCallback() {
                @Override
                public void onConfirm() {
                    onStartClick();
                }
            });
        } else {
            if (null != signDialogManager.taskDetailDialog) {
                signDialogManager.taskDetailDialog.dismiss();
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private void updateNoticeText() {
        // Uses the same two texts as onStartClick's not-eligible toast, chosen by
        // notJudgeAppSource.
        if (taskEntity.notJudgeAppSource == 1) {
            binding.includeTaskBottomLayout.tvIllegal.setText("非本渠道安装,请卸载重新安装");
        } else {
            binding.includeTaskBottomLayout.tvIllegal.setText("已安装过，不符合试玩条件");
        }
    }

    private void fetchStepReward() {
        // Also guards stepIndex against the step list bounds before indexing.
        if (uploadSteps == null || uploadSteps.isEmpty()
                || stepIndex <= 0 || stepIndex > uploadSteps.size()) {
            return;
        }
        TaskUploadStepEntity step = uploadSteps.get(stepIndex - 1);
        // A finished day takes its card reward from tomorrow's card; an unfinished day uses the
        // card price for its stepType. Both paths continue into loadRewardSummary.
        if (step.status == 1) {
            TaskDataManager.getInstance().fetchCardTomorrow(activity, step.stepId,
                    false, null, new TicketCardCallback() {
                        @Override
                        public void onTicketsAndCard(boolean success, List<TicketEntity> tickets,
                                                     boolean hasCard, CardTomorrowEntity card) {
                            if (card != null) {
                                // With no card, cardReward keeps its previous value.
                                cardReward = card.num;
                            }
                            loadRewardSummary();
                        }
                    });
        } else {
            TaskDataManager.getInstance().fetchCardPrice(activity, step.stepType,
                    (success, price) -> onCardRewardResult(success, price));
        }
    }

    private void onCardRewardResult(boolean success, float price) {
        // The price is stored whatever the success flag says before the summary is rebuilt.
        cardReward = price;
        loadRewardSummary();
    }

    private void showPopup(View anchor) {
        // Builds a popup only when none is open; both close paths set the field back to null.
        if (popup == null) {
            // The guide entry is treated as missing when there is no task or no teach video URL
            // for its aimType.
            boolean noTeach = taskEntity == null || TextHelper.isEmptyOrZero(
                    TaskDataManager.getInstance().getTeachVideoUrl(taskEntity.aimType));
            popup = new TaskMenuPopup(activity, false, noTeach,
                    taskEntity == null || taskEntity.showStatus != 1,
                    view -> onPopupItemClick(view));
            popup.showAtLocation(anchor, Gravity.TOP | Gravity.END,
                    ScreenUtils.dp2px(activity, 10), ScreenUtils.dp2px(activity, 68));
            popup.setOnDismissListener(() -> onPopupDismiss());
        }
    }

    private void onPopupItemClick(View view) {
        // The screen dim is restored and the popup closed before the chosen action runs.
        popup.setBackgroundAlpha(activity, 1.0f);
        popup.dismiss();
        popup = null;
        binding.vTitle.rotateRightIcon(false);
        if (view.getId() == R.id.tv_kefu) {
            JumpManager.getInstance().openCustomerService(activity);
        } else if (view.getId() == R.id.tv_gonglue) {
            // Opens the teach video URL for the task's aimType.
            JumpManager.getInstance().openAnswerWeb(activity,
                    TaskDataManager.getInstance().getTeachVideoUrl(taskEntity.aimType));
        } else if (view.getId() == R.id.tv_fangqi) {
            if (forgetManager == null) {
                // The give-up manager is created on first use and reused for later taps.
                forgetManager = new TaskForgetManager(activity, taskId);
            }
            forgetManager.showDialog();
        }
    }

    private void onPopupDismiss() {
        // Restores the screen dim and clears the field so the next menu tap builds a new popup.
        popup.setBackgroundAlpha(activity, 1.0f);
        popup.dismiss();
        popup = null;
        binding.vTitle.rotateRightIcon(false);
    }

    private void showStepDialog(String content) {
        // A dialog that is still live is reused with its original content; a new one is built only
        // after the dismiss listener has cleared the field.
        if (stepDialog == null) {
            stepDialog = new TaskStepDialog(activity, content, new DialogCallback() {
                @Override
                public void onCancel() {
                }

                @Override
                public void onConfirm() {
                    // Confirming redraws the page and then starts the task, as a button press
                    // would.
                    if (taskEntity != null) {
                        updateStatusViews();
                        onStartClick();
                    }
                }
            });
        }
        // Skips showing while the activity is finishing or the dialog is already up.
        if (!activity.isFinishing() && !stepDialog.isShowing()) {
            stepDialog.show();
        }
        stepDialog.setOnDismissListener(dialog -> onStepDialogDismiss(dialog));
    }

    private void onStepDialogDismiss(DialogInterface dialog) {
        stepDialog = null;
    }

    public void initStepStatusList() {
        // Built once with the four fixed stages: start, download and install, play as required,
        // and get reward, with only the first selected.
        if (null == stepStatusList) {
            stepStatusList = new ArrayList<>();
            for (int x = 0; x < 4; x++) {
                TaskStepStatusEntity entity = new TaskStepStatusEntity();
                if (x == 0) {
                    entity.isSelect = true;
                    entity.stepTitle = "开始任务";
                } else if (x == 1) {
                    entity.stepTitle = "下载安装";
                } else if (x == 2) {
                    entity.stepTitle = "按要求试玩";
                } else {
                    entity.stepTitle = "获得奖励";
                }
                stepStatusList.add(entity);
            }
        }
    }

    private void refreshStatusSteps() {
        initStepStatusList();
        // A paid task lights every stage. Download status 2 lights three stages when claimed and
        // only the first when unclaimed. Otherwise a claimed task lights two stages and an
        // unclaimed one lights only the first.
        if (taskEntity.showStatus == 2 || taskEntity.showStatus == 3) {
            setStepStatus(true, true, true);
        } else {
            if (downTaskManager.getStatus() == 2) {
                if (taskEntity.showStatus == -1 || taskEntity.showStatus == -2) {
                    setStepStatus(false, false, false);
                } else {
                    setStepStatus(true, true, false);
                }
            } else {
                setStepStatus(taskEntity.showStatus == 1, false, false);
            }
        }
        // The adapter receives the same list object each time, with its flags changed in place.
        stepStatusAdapter.setList(stepStatusList);
    }

    public void setStepStatus(boolean start, boolean isRegister, boolean isAll) {
        // Checked in priority order: isAll, then isRegister, then start, then the default of only
        // the first stage.
        if (isAll) {
            for (int a = 0; a < stepStatusList.size(); a++) {
                stepStatusList.get(a).isSelect = true;
                stepStatusList.get(a).leftSelect = true;
                stepStatusList.get(a).rightSelect = true;
            }
            return;
        }
        if (isRegister) {
            for (int a = 0; a < stepStatusList.size(); a++) {
                // Example: entries 0 to 2 are selected and lit on the left, the right-hand links
                // are lit only for 0 and 1, and entry 3 stays off.
                stepStatusList.get(a).isSelect = a < 3;
                stepStatusList.get(a).rightSelect = a < 2;
                stepStatusList.get(a).leftSelect = a < 3;
            }
            return;
        }
        if (start) {
            for (int a = 0; a < stepStatusList.size(); a++) {
                stepStatusList.get(a).isSelect = a < 2;
                stepStatusList.get(a).rightSelect = a < 1;
                stepStatusList.get(a).leftSelect = a < 2;
            }
            return;
        }
        // The default lights only the first stage and clears every connecting link.
        for (int a = 0; a < stepStatusList.size(); a++) {
            stepStatusList.get(a).isSelect = a < 1;
            stepStatusList.get(a).rightSelect = false;
            stepStatusList.get(a).leftSelect = false;
        }
    }
}
