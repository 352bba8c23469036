/*
 * Shows one multi-step screenshot-upload task and walks the user through its daily steps. Loading
 * starts in onRefresh, which asks TaskDataManager whether the user may take the task. It then goes
 * through getData, which fetches the task, sums the step rewards and picks currentStep, and ends
 * in startTaskFlow, which hands the task to CpaDownTaskManager, loads reward-card figures and
 * rebuilds every view. The fields task, currentStep and stepIndex are shared by nearly every
 * method and only hold data after a successful fetch. refreshStepView is the one place that picks
 * the panel from the step's showStatus and the install manager's status.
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
import com.belnelin.ddtb.adapter.TaskUploadManystepsAdapter;
import com.belnelin.ddtb.base.BaseActivity;
import com.belnelin.ddtb.databinding.ActivityUploadManyStepsDetailBinding;
import com.belnelin.ddtb.dialog.TaskStepDialog;
import com.belnelin.ddtb.entity.CardTomorrowEntity;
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
import com.belnelin.ddtb.manager.TaskApiHelper;
import com.belnelin.ddtb.manager.CpaDownTaskManager;
import com.belnelin.ddtb.manager.DeviceRecordManager;
import com.belnelin.ddtb.manager.JumpManager;
import com.belnelin.ddtb.manager.PackageUsageHelper;
import com.belnelin.ddtb.manager.RewardDialogManager;
import com.belnelin.ddtb.manager.SignDialogManager;
import com.belnelin.ddtb.manager.TaskDataManager;
import com.belnelin.ddtb.manager.TaskForgetManager;
import com.belnelin.ddtb.manager.TaskGuideManager;
import com.belnelin.ddtb.manager.TaskOneStepCountDownManager;
import com.belnelin.ddtb.util.AnalyticsUtils;
import com.belnelin.ddtb.util.GlideImages;
import com.belnelin.ddtb.util.RichTextUtils;
import com.belnelin.ddtb.util.UploadStatReporter;

import callback.Callback;
import callback.DialogCallback;
import interfaces.DownloadStateListener;
import app.callback.GuideListener;
import app.callback.TicketCardCallback;
import listener.PermissionCallback;
import listener.UploadCallback;

import popup.TaskPopupWindow;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class UploadManyStepDetailActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, TaskUploadManystepsAdapter.OnStepClickListener {
    /**
     * Log tag for the error-level log lines written by readIntentExtras, checkTaskExpired and
     * startTaskFlow.
     */
    private final String tag = "UploadManyStepDetailActivity";

    /**
     * Read from the launch intent, and 0 when the extra is missing; it keys the detail request,
     * the allowed-user check, the give-up dialog and the per-task guide-dialog timestamp.
     */
    public int taskId;
    private TaskEntity task;
    private TaskStepStatusAdapter statusAdapter;
    private OneStepTaskStepHongBaoAdapter hongBaoAdapter;
    /**
     * Set by the first startTaskFlow so the step guide is offered at most once per activity
     * instance, even though every reload passes through startTaskFlow again.
     */
    public boolean stepStarted;
    private TaskStepDialog stepGuideDialog;
    private TaskPopupWindow popupWindow;
    private RewardDialogManager rewardPopupManager;
    private SignDialogManager signDialogManager;
    private TaskForgetManager giveUpDialogManager;
    private TaskOneStepCountDownManager countdownManager;
    private CpaDownTaskManager installManager;
    private List<TaskStepStatusEntity> stepStatusList;
    /**
     * Chosen by selectCurrentStep from task.adSteps. Most view methods dereference it, so they
     * must run after a successful fetch. receiveTask and onStartClick change its showStatus
     * locally until the next fetch replaces it.
     */
    private TaskUploadStepEntity currentStep;
    private DeviceRecordManager deviceRecordManager;
    /**
     * Latches the opaque title state in onScrollChanged, so the opaque styling is applied once per
     * crossing of scrollThreshold rather than on every scroll event.
     */
    public boolean titleVisible;
    /**
     * Scroll offset at which the title bar becomes fully opaque; initData sets it to
     * statusBarHeight.
     */
    public int scrollThreshold;
    /**
     * Zero-based position of currentStep in task.adSteps, shown to the user as day stepIndex + 1.
     * Step 0 is the only one with an expiry check and a visible countdown.
     */
    private int stepIndex;
    /**
     * Launch extra that picks the broadcast sent by finishWithBroadcast: 1 and 2 each map to an
     * action, and any other value sends none.
     */
    private int fromType;
    /**
     * totalReward is the sum of all step rewards, set in getData. todayReward is the current step
     * reward plus the VIP and card bonuses, set in updateRewardText. Both are stored as formatted
     * text.
     */
    private String totalReward,todayReward;
    /**
     * guideShown keeps the forget guide from showing twice in one instance. firstCreate lets
     * reportAdOnce send its two reports only for the first loaded task.
     */
    private boolean guideShown,firstCreate=true;
    private ActivityUploadManyStepsDetailBinding binding;

    /**
     * initReceiver and initManagers run before requestPermissionsThenRefresh because the grant
     * callback uses deviceRecordManager and the load path ends in installManager calls. initData
     * runs before any load so stepStatusList exists.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUploadManyStepsDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        readIntentExtras();
        initData();
        initView();
        initAdapters();
        initReceiver();
        initManagers();
        initAd();
        requestPermissionsThenRefresh();
        initListener();
    }

    /**
     * Each helper is null-checked because the guide dialog and the reward popup are created only
     * on demand and may never exist. The download is paused rather than cancelled.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (stepGuideDialog != null) {
            stepGuideDialog.dismiss();
        }
        if (deviceRecordManager != null) {
            deviceRecordManager.release();
        }
        if (installManager != null) {
            installManager.pauseDownload();
        }
        if (countdownManager != null) {
            countdownManager.cancelCountDown();
        }
        if (signDialogManager != null) {
            signDialogManager.dismissAll();
        }
        if (rewardPopupManager != null) {
            rewardPopupManager.dismissDialog();
        }
    }

    /**
     * Every reload enters here: pull-to-refresh, the permission grant, a successful upload, the
     * expiry check, and the countdown manager, which is handed this method. getData runs only when
     * checkUserTaskAllowed calls back; on error no request is sent.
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
            public void onError(String error) {
            }
        });
    }

    /**
     * Posts the detail request for taskId. onSuccess stores the task, totals each step's
     * mediaUserReward into totalReward and selects currentStep. onFinish calls finishLoading and,
     * when a task is held, resolves the install-channel flag before startTaskFlow.
     */
    private void getData() {
        HttpUtils.sendByPlatform(new RGetTaskCpaDetailRequest(taskId), new ApiResponseHandler(activity, TaskUploadDetailResult.class) {
            @Override
            public void onError() {
                InputToastHelper.showFilteredToast("操作失败.");
            }

            @Override
            public void onFinish() {
                finishLoading();
                if (task != null) {
                    // Only aimType 1 resolves isOtherchannel first. With notJudgeAppSource 1 the
                    // installed-source check runs only when the package is present; otherwise
                    // checkSource always runs. Every branch ends in startTaskFlow.
                    if (task.aimType == 1) {
                        if (task.notJudgeAppSource == 1) {
                            if (TaskDataManager.getInstance().isPackageInstalled(activity, task.packageId)) {
                                TaskApiHelper.checkTaskStall(activity, task, isOtherchannel -> {
                                    task.isOtherchannel = isOtherchannel;
                                    startTaskFlow();
                                });
                            } else {
                                startTaskFlow();
                            }
                        } else {
                            TaskApiHelper.checkTaskChannel(activity, task, isOtherchannel -> {
                                task.isOtherchannel = isOtherchannel;
                                startTaskFlow();
                            });
                        }
                    } else {
                        startTaskFlow();
                    }
                }
            }

            @Override
            public void onSuccess(BaseResult result) {
                TaskUploadDetailResult detailResult = (TaskUploadDetailResult) result;
                if (detailResult != null && detailResult.isSuccess()) {
                    TaskEntity data = detailResult.data;
                    if (data != null) {
                        task = data;
                        // The sum starts at zero and adds each step's reward in turn, so steps of
                        // 0.5, 1 and 1.5 give 3.
                        BigDecimal total = new BigDecimal(0);
                        if (task.adSteps != null && !task.adSteps.isEmpty()) {
                            for (int i = 0; i < task.adSteps.size(); i++) {
                                total = DecimalUtils.sumTwoDecimals(DecimalUtils.toBigDecimal(task.adSteps.get(i).mediaUserReward), total);
                            }
                            totalReward = DecimalUtils.formatScaled(total, 2);
                            // A formatted total longer than six characters loses everything from
                            // its last dot, so 1234.50 becomes 1234 while 12.50 is kept;
                            // completedTotal applies the same rule.
                            if (totalReward.length() > 6 && totalReward.contains(".")) {
                                totalReward = totalReward.substring(0, totalReward.lastIndexOf("."));
                            }
                            // Runs only when adSteps has entries; with an empty list currentStep
                            // keeps whatever value it had before.
                            selectCurrentStep();
                        }
                        // Returning here skips the failure toast below, which fires for a failed
                        // result or a missing data object.
                        return;
                    }
                }
                InputToastHelper.showFilteredToast("操作失败");
            }
        });
    }

    /**
     * Runs on every return to the page, including after the user leaves to install or use the app.
     * A resume before any fetch has finished skips the reports and the expiry check; reportAdOnce
     * sends the reports for that first load.
     */
    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsUtils.logEvent("sp_cpa_page");

        if (task != null) {
            // If the task was flagged as coming from another channel but its package is no longer
            // installed, the flag is cleared and the task is handed to installManager again with
            // the new flag.
            if (task.notJudgeAppSource == 1 && task.isOtherchannel && !TaskDataManager.getInstance().isPackageInstalled(activity, task.packageId)) {
                task.isOtherchannel = false;
                installManager.setTask(task);
            }
            reportAdShow();
            checkAdReportOnStart();
            // checkTaskExpired ends in refreshStepView, which restarts the countdown cancelled in
            // onStop when the step is in progress.
            checkTaskExpired();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The countdown stops whenever the page is hidden; only showInstallState starts it again
        // during a later redraw.
        if (countdownManager != null) {
            countdownManager.cancelCountDown();
        }
    }

    @Override
    public void onBackPressed() {
        // Back never finishes directly; onExitConfirm may show the forget guide first.
        onExitConfirm();
    }

    /**
     * Handles the main action button. aimType 3 submits the picked images while in progress and
     * otherwise claims the step. For other types, a not-started step or a failed first step is
     * claimed through receiveTask. A failed later step is only switched to in progress locally.
     * Any other state calls installManager.startTask.
     */
    private void onStartClick() {
        if (task.aimType == 3) {
            if (currentStep.showStatus == 1) {
                binding.vTaskItems.submit();
            } else if (currentStep.showStatus == -1 || currentStep.showStatus == -2) {
                // A device without a SIM is refused, unless the account_SIM_OUT preference is
                // true, which lets it through.
                if (!PhoneInfoUtils.hasAnySim(activity) && !SpUtils.getInstance().getBoolean("account_SIM_OUT", false)) {//没有插入SIM卡不给任务
                    InputToastHelper.showFilteredToast("请插入SIM卡后再开始任务");
                    return;
                } else {
                    receiveTask();
                }
            }
        } else {
            if (currentStep != null) {
                //自动点击开始时，判断的是当前这一步骤的状态
                if (currentStep.showStatus == -1 || currentStep.showStatus == -2) {
                    //当前步骤为开始任务或重新开始时，开始做任务
                    if (currentStep.showStatus == -2 || stepIndex == 0) {
                        if (!PhoneInfoUtils.hasAnySim(activity) && !SpUtils.getInstance().getBoolean("account_SIM_OUT", false)) {//没有插入SIM卡不给任务
                            InputToastHelper.showFilteredToast("请插入SIM卡后再开始任务");
                        } else {
                            receiveTask();
                        }
                        return;
                    }

                    // Example: stepIndex 2 with showStatus -1 becomes 1 here without any request,
                    // so the upload panel appears. Because autoStart is set, selectCurrentStep
                    // repeats this switch after each reload.
                    autoStart = true;
                    currentStep.showStatus = 1;
                    refreshStepView();
                    return;
                }
            }

            // Reached for steps that are in progress, in review or finished, and when currentStep
            // is null.
            installManager.startTask();
        }
    }

    /**
     * Claims the task on the server using task.adId. On success the step goes to in progress and
     * its deadline becomes now plus the returned remainTime; 1000 s now and 600 s remaining give
     * endSecond 1600. The step is then pushed to vTaskItems before installManager starts and the
     * view is redrawn.
     */
    private void receiveTask() {
        showLoadingDialog();
        HttpUtils.sendByPlatform(new RReceiveUploadTaskRequest(task.adId), new ApiResponseHandler(activity, ReceiveTaskResult.class) {
            @Override
            public void onError() {
                InputToastHelper.showFilteredToast(getString(R.string.err1));
            }

            @Override
            public void onFinish() {
                dismissLoadingDialog();
            }

            @Override
            public void onSuccess(BaseResult result) {
                ReceiveTaskResult receiveResult = (ReceiveTaskResult) result;
                if (receiveResult != null) {
                    if (receiveResult.isSuccess()) {
                        InputToastHelper.showFilteredToast("领取成功啦，赶紧去赚钱吧～");
                        currentStep.showStatus = 1;
                        if (receiveResult.data != null) {
                            currentStep.remainTime = receiveResult.data.remainTime;
                            currentStep.endSecond = (int) (System.currentTimeMillis() / 1000L) + currentStep.remainTime;
                        }
                        binding.vTaskItems.setStepEntity(currentStep);
                        installManager.startTask();
                        refreshStepView();
                    } else {
                        InputToastHelper.showFilteredToast(result.msg);
                    }
                } else {
                    InputToastHelper.showFilteredToast(getString(R.string.err0));
                }
            }
        });
    }

    /**
     * On models where DeviceModelChecker requires it, READ_PHONE_STATE must be held before
     * loading. A denial closes the page, while a grant first submits device info and then loads.
     * Every other path loads at once.
     */
    private void requestPermissionsThenRefresh() {
        if (DeviceModelChecker.needsPhoneState()) {
            if (!PermissionsManager.getInstance().hasPermissions(activity, Manifest.permission.READ_PHONE_STATE)) {
                PermissionsManager.getInstance().requestPermissions(activity, getResources().getString(R.string.task_permission_notify), new PermissionCallback() {
                    @Override
                    public void onGranted() {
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

    /**
     * Labels the action button from currentStep.showStatus. aimType 3 shows review, done,
     * submit-with-count or restart labels. Other types also consult installManager's status while
     * in progress. A state not listed leaves the label as it was.
     */
    @SuppressLint("SetTextI18n")
    private void updateButtonText() {
        if (task.aimType == 3) {
            if (currentStep.showStatus == 0) {//待审核
                binding.taskBottomLayout.tvAction.setText("审核中");
            } else if (currentStep.showStatus == 2 || currentStep.showStatus == 3) {
                binding.taskBottomLayout.tvAction.setText("已完成");
            } else if (currentStep.showStatus == 1) {
                // getImgStr supplies the text appended to the submit label; the photo hooks call
                // refreshStepView, so the label is redone after each change.
                binding.taskBottomLayout.tvAction.setText("提交" + binding.vTaskItems.getImgStr());
            } else if (currentStep.showStatus == -1 || currentStep.showStatus == -2) {
                binding.taskBottomLayout.tvAction.setText("重新开始");
            }
        } else {//多步广告
            //步骤也未开始
            if (currentStep.showStatus == -2) {
                binding.taskBottomLayout.tvAction.setText("开始任务");
                return;
            }

            //步骤已失败
            if (currentStep.showStatus == -1) {
                // Matches onStartClick, which claims the task again only for step 0; a failed
                // later step only gets a new upload.
                if (stepIndex == 0) {
                    binding.taskBottomLayout.tvAction.setText("重新开始");
                } else {
                    binding.taskBottomLayout.tvAction.setText("重新上传");
                }
                return;
            }

            //待审核
            if (currentStep.showStatus == 0) {
                binding.taskBottomLayout.tvAction.setText("打开");
                return;
            }

            //进行中
            if (currentStep.showStatus == 1) {
                // Install-manager status 3 and 4 get their own labels on tvAction, and status 2
                // writes to tvOpen instead. Any other status leaves the last text in place, such
                // as a percentage from onProgress.
                if (installManager.getStatus() == 3) {
                    binding.taskBottomLayout.tvAction.setText("继续下载");
                } else if (installManager.getStatus() == 4) {
                    binding.taskBottomLayout.tvAction.setText("立即安装");
                } else if (installManager.getStatus() == 2) {
                    binding.taskBottomLayout.tvOpen.setText("打开");
                }
                return;
            }

            //已完成
            if (currentStep.showStatus == 2 || currentStep.showStatus == 3) {
                binding.taskBottomLayout.tvAction.setText("打开");
                return;
            }
        }
    }

    /**
     * Once the account_guide_forget preference is set, back finishes at once. Before that, the
     * first back press shows the forget guide, and the page finishes only when the guide reports
     * onStart, which also sets the preference. Further presses while guideShown is true do
     * nothing.
     */
    private void onExitConfirm() {
        if (SpUtils.getInstance().getBoolean("account_guide_forget", false)) {
            finishWithBroadcast();
            return;
        }

        if (!guideShown) {
            guideShown = true;
            TaskGuideManager.getInstance().showForgetGuide(activity, new GuideListener() {
                @Override
                public void onStart() {
                    SpUtils.getInstance().putBoolean("account_guide_forget", true);
                    finishWithBroadcast();
                }

                @Override
                public void onGuideShow(Controller guide) {
                    guideHelper = guide;
                }

                @Override
                public void onStep(int step) {
                }
            });
        }
    }

    /**
     * Sends the broadcast matching fromType, if any, before finishing; a missing extra gives 0 and
     * sends nothing.
     */
    private void finishWithBroadcast() {
        if (fromType == 1) {
            sendBroadcast(new Intent("com.belnelin.ddtb.action_to_upload"));
        } else if (fromType == 2) {
            sendBroadcast(new Intent("com.belnelin.ddtb.action_to_doing"));
        }
        finish();
    }

    /**
     * Only step 0 in progress is checked against its deadline. Example: endSecond 1600 and a
     * resume at second 1601 reload through onRefresh instead of redrawing old state; every other
     * case just redraws.
     */
    private void checkTaskExpired() {
        if (currentStep == null) {
            return;
        }

        int curSec = (int) (System.currentTimeMillis() / 1000);

        if (stepIndex == 0 && currentStep.showStatus == 1) {
            if (curSec > currentStep.endSecond) {
                CallerLogUtils.logError(tag, "任务过期了");
                onRefresh();
                return;
            }
        }

        refreshStepView();
    }

    private void loadLogo() {
        // The task logo is loaded blurred into the background view ivBg.
        GlideImages.loadUrlBlurred(activity,task.logo,binding.ivBg,60);
    }

    /**
     * Tips are rendered as rich text only when TextHelper finds them neither empty nor zero;
     * otherwise their block is hidden. The step list and completion totals are redrawn on every
     * call.
     */
    private void updateTips() {
        if (TextHelper.isNotEmptyOrZero(task.tips)) {
            binding.taskBikan.llTips.setVisibility(View.VISIBLE);
            RichTextUtils.loadRichText(activity, binding.taskBikan.tvTips, task.tips);
        } else {
            binding.taskBikan.llTips.setVisibility(View.GONE);
        }

        hongBaoAdapter.setList(task.adSteps);
        completedTotal();
    }

    /**
     * Counts steps whose showStatus is 2 or 3 and sums their rewards. Example: statuses 2, 3, 0
     * with rewards 1, 1.5 and 2 give two completed days and 2.5. The overall figure is
     * totalReward, so getData must have set it first.
     */
    @SuppressLint("SetTextI18n")
    private void completedTotal() {
        int index = 0;
        BigDecimal totalPrice = new BigDecimal(0);
        for (int i = 0; i < task.adSteps.size(); i++) {
            TaskUploadStepEntity taskUploadStepEntity = task.adSteps.get(i);
            if (taskUploadStepEntity.showStatus == 2 || taskUploadStepEntity.showStatus == 3) {
                index++;
                totalPrice = DecimalUtils.sumTwoDecimals(totalPrice, DecimalUtils.toBigDecimal(taskUploadStepEntity.mediaUserReward));
            }
        }

        String sum = DecimalUtils.formatScaled(totalPrice, 2);
        if (sum.length() > 6 && sum.contains(".")) {
            sum = sum.substring(0, sum.lastIndexOf("."));
        }

        binding.taskBikan.tvTotalReward.setText(totalReward+"元");
        binding.taskBikan.tvDoneDays.setText("/已完成"+index+"天");
        binding.taskBikan.tvDoneReward.setText(sum + "元");
    }

    /**
     * Fills the header from task and the current step. stepType 0, 1 and 2 pick a medal label; any
     * other value hides the label and sets it to the empty string. The reward shown is
     * todayReward, so this must follow updateRewardText.
     */
    @SuppressLint("SetTextI18n")
    private void updateTaskHeader() {
        GlideImages.loadUrlRounded(activity, task.logo, binding.taskDetailTopLayout.ivLogo, 10.0F);
        binding.taskDetailTopLayout.tvTitle.setText(task.title);

        if (currentStep != null) {
            binding.taskDetailTopLayout.tvMedal.setVisibility(View.VISIBLE);
            String stepType = "";
            if (currentStep.stepType == 0) {
                stepType = "金牌";
            } else if (currentStep.stepType == 1) {
                stepType = "银牌";
            } else if (currentStep.stepType == 2) {
                stepType = "铜牌";
            } else {
                binding.taskDetailTopLayout.tvMedal.setVisibility(View.GONE);
            }

            binding.taskDetailTopLayout.tvMedal.setText(stepType);
        }

        binding.taskDetailTopLayout.tvSubTitle.setText(task.subTitle);
        binding.taskDetailTopLayout.tvReward.setText("+" + todayReward);
    }

    /**
     * Reports whether installManager is in status 2, together with whether the app's open duration
     * divided by 1000 is positive.
     */
    private void checkAdReportOnStart() {
        // 检查状态
        boolean installed = installManager.getStatus() == 2;
        boolean adDisplayed = PackageUsageHelper.getOpenDuration(activity, task.packageId) / 1000 > 0;
        // 执行日志上报
        UploadStatReporter.reportAction34(activity, task.adId, adDisplayed, installed);
    }

    /**
     * launched needs a non-empty package id and installManager status 2. This report is sent on
     * every resume that has a task, and once through reportAdOnce.
     */
    private void reportAdShow() {
        boolean launched = TextHelper.isNotEmptyOrZero(task.packageId) && installManager.getStatus() == 2;
        UploadStatReporter.reportDownload24(activity, task.adId, launched);
    }

    /**
     * Set only by onStartClick when a failed later step is switched to in progress.
     * selectCurrentStep then turns a failed current step into in progress on every reload; nothing
     * here sets it back to false.
     */
    private boolean autoStart;

    /**
     * Rebuilds the four-entry progress strip and marks it from showStatus: 2 or 3 fill all
     * entries, 0 fills three, 1 fills two, and anything else fills only the first. A new list is
     * built each time, so no marks from an earlier state remain.
     */
    private void updateStepStatus() {//步骤状态刷新
        initStepStatusList();
        if (currentStep.showStatus == 2 || currentStep.showStatus == 3) {
            setStepSelection(true, true, true);
        } else if (currentStep.showStatus == 0) {
            setStepSelection(true, true, false);
        } else {
            setStepSelection(currentStep.showStatus == 1, false, false);
        }

        statusAdapter.setList(stepStatusList);
    }

    /**
     * 阶段性刷新数据，展示可获得红包数额
     */
    @SuppressLint("SetTextI18n")
    private void updateRewardText(float ticketMoney) {
        // Today's reward is mediaUserReward plus vipAdd plus the card amount; 1.5, 0.2 and 0.3 sum
        // to 2.0. The extra line joins the VIP part and the card part with a comma only when both
        // are positive, and it is hidden when neither is.
        BigDecimal vipAdd = DecimalUtils.toBigDecimal(currentStep.vipAdd);
        BigDecimal mediaUserReward = DecimalUtils.toBigDecimal(currentStep.mediaUserReward);
        BigDecimal bigDecimal = DecimalUtils.toBigDecimal(ticketMoney);

        String vipText = "";
        if (vipAdd.compareTo(new BigDecimal(0)) > 0) {
            vipText = "VIP已+" + DecimalUtils.formatPlain(vipAdd);
        }
        String ticketText = vipText;
        if (bigDecimal.compareTo(new BigDecimal(0)) > 0) {
            if (TextUtils.isEmpty(vipText)) {
                ticketText = vipText + "奖励卡已+" + DecimalUtils.formatPlain(bigDecimal);
            } else {
                ticketText = vipText + ",奖励卡已+" + DecimalUtils.formatPlain(bigDecimal);
            }
        }
        if (!TextUtils.isEmpty(ticketText)) {
            binding.tvExtraReward.setVisibility(View.VISIBLE);
            binding.tvExtraReward.setText(ticketText);
        } else {
            binding.tvExtraReward.setVisibility(View.GONE);
        }

        BigDecimal allPrice = mediaUserReward.add(vipAdd.add(bigDecimal));
        todayReward = DecimalUtils.formatScaled(allPrice, 2);

        // The whole page is redrawn here, so the full redraw waits for the card data requested in
        // loadTicketInfo.
        updateAllViews();
    }

    /**
     * Runs in a fixed order: the header needs todayReward, and step info binds vTaskItems before
     * refreshStepView reads its image count.
     */
    private void updateAllViews() {
        loadLogo();
        updateTaskHeader();
        updateTips();
        updateStepInfo();
        refreshStepView();
    }
    
    @SuppressLint("SetTextI18n")
    private void updateStepInfo() {
        // The day label is one-based, so stepIndex 0 shows day 1. The step is then bound to
        // vTaskItems, with onStepPhotosChanged passed to trigger redraws.
        binding.taskDetailStepDesLayout.tvDay.setText("第" + (stepIndex + 1) + "天");
        binding.taskDetailStepDesLayout.tvDescribe.setText(currentStep.describle);
        if (currentStep != null) {
            binding.vTaskItems.loadStep(task, currentStep, this:: onStepPhotosChanged);
        } else {
            InputToastHelper.showFilteredToast("操作失败.");
        }
    }

    /**
     * 初始化步骤状态数据
     */
    private void initStepStatusList() {
        // Always holds four entries: start, screenshot, review and reward. Only the first starts
        // selected, and setStepSelection later overwrites every flag.
        stepStatusList = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            TaskStepStatusEntity taskStepStatusEntity = new TaskStepStatusEntity();
            if (i == 0) {
                taskStepStatusEntity.isSelect = true;
                taskStepStatusEntity.stepTitle = "开始任务";
            } else if (i == 1) {
                taskStepStatusEntity.stepTitle = "提交截图";
            } else if (i == 2) {
                taskStepStatusEntity.stepTitle = "等待审核";
            } else {
                taskStepStatusEntity.stepTitle = "获得奖励";
            }

            stepStatusList.add(taskStepStatusEntity);
        }
    }

    /**
     * Finished step: the status card replaces the step description and image list. On the last
     * step, where stepIndex >= size - 1 (for example index 6 of 7 steps), the final-reward text
     * shows; earlier steps show the come-back-tomorrow text.
     */
    private void showCompletedState() {
        binding.taskBottomLayout.layoutAction.setVisibility(View.VISIBLE);
        binding.taskBottomLayout.tvIllegal.setVisibility(View.GONE);
        binding.tvInstallTips.setVisibility(View.GONE);
        binding.taskDetailTopLayout.tvCountdown.setVisibility(View.GONE);
        binding.llStatusNotify.setVisibility(View.VISIBLE);
        binding.taskDetailStepDesLayout.getRoot().setVisibility(View.GONE);
        binding.vTaskItems.setVisibility(View.GONE);

        binding.taskBottomLayout.layoutSubmit.setVisibility(View.GONE);
        binding.taskBottomLayout.tvAction.setVisibility(View.VISIBLE);
        updateButtonText();
        binding.statusNotify.ivStatus.setImageResource(R.mipmap.img_task_jindu_yiwan);

        binding.statusNotify.tvStatusTitle.setText("恭喜获得" + todayReward + "元");
        binding.statusNotify.tvStatusDesc.setText("");
        if (stepIndex>=task.adSteps.size()-1){
            setRewardText("奖励已发放", getResources().getString(R.string.reward_get_notify));
        }else {
            setRewardText("奖励已发放,明日可再领", getResources().getString(R.string.tomorrow_reward_notify));
        }
    }

    /**
     * In-progress step. Install tips show for installManager status 3 or 4, and the countdown row
     * only for step 0. The countdown restarts when remainTime is zero or more. The upload buttons
     * replace the action button when the status is 2 or aimType is 2.
     */
    @SuppressLint("SetTextI18n")
    private void showInstallState() {
        binding.taskBottomLayout.layoutAction.setVisibility(View.VISIBLE);
        binding.taskBottomLayout.tvIllegal.setVisibility(View.GONE);
        if (installManager.getStatus() == 3 || installManager.getStatus() == 4) {
            binding.tvInstallTips.setVisibility(View.VISIBLE);
            binding.tvInstallTips.setText(getResources().getString(R.string.task_install_tips));
        } else {
            binding.tvInstallTips.setVisibility(View.GONE);
        }

        if (stepIndex == 0) {
            binding.taskDetailTopLayout.tvCountdown.setVisibility(View.VISIBLE);
        } else {
            binding.taskDetailTopLayout.tvCountdown.setVisibility(View.GONE);
        }

        binding.llStatusNotify.setVisibility(View.GONE);
        binding.taskDetailStepDesLayout.getRoot().setVisibility(View.VISIBLE);
        binding.vTaskItems.setVisibility(View.VISIBLE);

        if (countdownManager != null && currentStep.remainTime >= 0) {
            countdownManager.setStepEntity(currentStep);
            countdownManager.startCountDown();
        }

        if (installManager.getStatus() == 2||task.aimType==2) {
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

        setRewardText("今日奖励+" + todayReward + "元", getResources().getString(R.string.task_install_success_tips));
    }


    /**
     * Used when installManager status is 1: the buttons give way to a notice whose text depends on
     * notJudgeAppSource. It sets no reward text, so the line refreshStepView wrote just before
     * stays.
     */
    private void showInstalledState() {
        binding.taskBottomLayout.layoutAction.setVisibility(View.GONE);
        binding.taskBottomLayout.tvIllegal.setVisibility(View.VISIBLE);

        binding.tvInstallTips.setVisibility(View.GONE);
        binding.taskDetailTopLayout.tvCountdown.setVisibility(View.GONE);
        binding.llStatusNotify.setVisibility(View.GONE);
        binding.taskDetailStepDesLayout.getRoot().setVisibility(View.VISIBLE);
        binding.vTaskItems.setVisibility(View.VISIBLE);

        if (task.notJudgeAppSource == 1) {
            binding.taskBottomLayout.tvIllegal.setText(getResources().getString(R.string.not_my_channel));
        } else {
            binding.taskBottomLayout.tvIllegal.setText(getResources().getString(R.string.already_install));
        }
    }

    /**
     * Not-started step: the step description and images stay visible next to the action button,
     * which updateButtonText labels.
     */
    private void showTodayReward() {
        binding.taskBottomLayout.layoutAction.setVisibility(View.VISIBLE);
        binding.taskBottomLayout.tvIllegal.setVisibility(View.GONE);
        binding.tvInstallTips.setVisibility(View.GONE);
        binding.taskDetailTopLayout.tvCountdown.setVisibility(View.GONE);

        binding.llStatusNotify.setVisibility(View.GONE);
        binding.taskDetailStepDesLayout.getRoot().setVisibility(View.VISIBLE);
        binding.vTaskItems.setVisibility(View.VISIBLE);

        binding.taskBottomLayout.layoutSubmit.setVisibility(View.GONE);
        binding.taskBottomLayout.tvAction.setVisibility(View.VISIBLE);
        updateButtonText();

        setRewardText("今日奖励+" + todayReward + "元", currentStep.describle);
    }

    /**
     * Failed review: shows the failure card with the step's tips as the reason and hides the step
     * description and images.
     */
    private void showAuditFailed() {
        binding.taskBottomLayout.layoutAction.setVisibility(View.VISIBLE);
        binding.taskBottomLayout.tvIllegal.setVisibility(View.GONE);
        binding.tvInstallTips.setVisibility(View.GONE);
        binding.taskDetailTopLayout.tvCountdown.setVisibility(View.GONE);

        binding.llStatusNotify.setVisibility(View.VISIBLE);
        binding.taskDetailStepDesLayout.getRoot().setVisibility(View.GONE);
        binding.vTaskItems.setVisibility(View.GONE);

        binding.taskBottomLayout.layoutSubmit.setVisibility(View.GONE);
        binding.taskBottomLayout.tvAction.setVisibility(View.VISIBLE);
        updateButtonText();

        binding.statusNotify.ivStatus.setImageResource(R.mipmap.img_task_jindu_fail);
        binding.statusNotify.tvStatusTitle.setText("审核失败");
        binding.statusNotify.tvStatusDesc.setText(currentStep.tips);

        setRewardText("今日奖励+" + todayReward + "元", currentStep.describle);
    }

    /**
     * 显示审核中
     */
    private void showAuditing() {
        binding.taskBottomLayout.layoutAction.setVisibility(View.VISIBLE);
        binding.taskBottomLayout.tvIllegal.setVisibility(View.GONE);
        binding.tvInstallTips.setVisibility(View.GONE);
        binding.taskDetailTopLayout.tvCountdown.setVisibility(View.GONE);

        binding.llStatusNotify.setVisibility(View.VISIBLE);
        binding.taskDetailStepDesLayout.getRoot().setVisibility(View.GONE);
        binding.vTaskItems.setVisibility(View.GONE);

        binding.taskBottomLayout.layoutSubmit.setVisibility(View.GONE);
        binding.taskBottomLayout.tvAction.setVisibility(View.VISIBLE);
        updateButtonText();

        binding.statusNotify.ivStatus.setImageResource(R.mipmap.img_task_jindu_ing);
        binding.statusNotify.tvStatusTitle.setText("审核中");
        // When the step has no review-time tip, the check_notify_desc string is formatted with 48
        // instead.
        String examineHourTip = TextUtils.isEmpty(currentStep.examineHourTip) ? String.format(getResources().getString(R.string.check_notify_desc), 48) : currentStep.examineHourTip;
        binding.statusNotify.tvStatusDesc.setText(examineHourTip);

        setRewardText("今日奖励+" + todayReward + "元", currentStep.describle);
    }

    private void setRewardText(String todayRewardStr, String rewardStepTips) {
        binding.taskBottomLayout.tvActionReward.setText(todayRewardStr);
        binding.taskBottomLayout.tvActionDesc.setText(rewardStepTips);
    }

    /**
     * Opens the menu only when none is showing, so repeated taps do nothing. The flag passed is
     * true when task is null or TaskDataManager has no teaching URL for its aimType. Dismissal is
     * routed to dismissPopup.
     */
    private void showPopup(View view) {
        if (popupWindow == null) {
            boolean hasTutorial = task == null || TextHelper.isEmptyOrZero(TaskDataManager.getInstance().getTeachVideoUrl(task.aimType));
            popupWindow = new TaskPopupWindow(activity, false, hasTutorial, false, this::onPopupItemClick);
            popupWindow.showAtLocation(view, Gravity.TOP | Gravity.END, ScreenUtils.dp2px(activity, 10), ScreenUtils.dp2px(activity, 68));
            popupWindow.setOnDismissListener(this::dismissPopup);

        }
    }

    /**
     * Closes the menu and clears popupWindow before acting, so the next tap builds a new one. The
     * give-up dialog manager is created on first use and then reused.
     */
    private void onPopupItemClick(View view) {
        popupWindow.setBackgroundAlpha(activity, 1.0f);
        popupWindow.dismiss();
        popupWindow = null;
        binding.vTitle.rotateRightIcon(false);

        if (view.getId() == R.id.tv_kefu) {
            JumpManager.getInstance().openCustomerService(activity);
        } else if (view.getId() == R.id.tv_gonglue) {
            JumpManager.getInstance().openAnswerWeb(activity, TaskDataManager.getInstance().getTeachVideoUrl(task.aimType));
        } else if (view.getId() == R.id.tv_fangqi) {
            if (giveUpDialogManager == null) {
                giveUpDialogManager = new TaskForgetManager(activity, taskId);
            }
            giveUpDialogManager.showDialog();
        }
    }

    /**
     * Restores full background alpha and clears the title's selected state that onRightClick set.
     */
    private void dismissPopup() {
        popupWindow.setBackgroundAlpha(activity, 1.0f);
        popupWindow.dismiss();
        popupWindow = null;
        binding.vTitle.rotateRightIcon(false);
    }

    private void onGuideDismiss(DialogInterface dialog) {
        // Clearing the field makes the next showGuideDialog build a new dialog with the current
        // text.
        stepGuideDialog = null;
    }

    /**
     * Shows the guide only when the task has guide text, installManager is not in status 1, and
     * the task itself, not the step, has showStatus -2 or -3. A per-task timestamp in SpUtils
     * throttles it: the guide shows only when isWithinFiveMinutes is false for the saved time, and
     * then now is saved.
     */
    private void showStepGuide() {
        if (task != null && TextHelper.isNotEmptyOrZero(task.guidedStep) && installManager.getStatus() != 1) {
            if (task.showStatus == -2 || task.showStatus == -3) {
                String guidedStepText = TextHelper.urlDecode(task.guidedStep);
                if (TextHelper.isNotEmptyOrZero(guidedStepText) && guidedStepText.split("\\|").length > 0) {
                    long curTime = System.currentTimeMillis();
                    long lastDialogShowTime = SpUtils.getInstance().getLong("com.belnelin.ddtbsp_save_task_step_dialog_show" + taskId, 0L);
                    if (!DateUtils.isWithinFiveMinutes(curTime, lastDialogShowTime)) {
                        showGuideDialog(guidedStepText);
                        SpUtils.getInstance().putLong("com.belnelin.ddtbsp_save_task_step_dialog_show" + taskId, curTime);
                    }
                }
            }
        }
    }

    /**
     * An existing dialog is reused, so guideText applies only when none exists. Confirm routes by
     * showStatus: 1 and -1 go straight to installManager.startTask, while -2 goes through
     * onStartClick so the SIM check and the claim run. The dialog is not shown while the activity
     * is finishing or while it is already visible.
     */
    private void showGuideDialog(String guideText) {
        if (stepGuideDialog == null) {
            stepGuideDialog = new TaskStepDialog(activity, guideText, new DialogCallback() {
                @Override
                public void onConfirm() {
                    if (currentStep != null) {
                        if (currentStep.showStatus == 1) {
                            installManager.startTask();
                        } else if (currentStep.showStatus == -1) {
                            installManager.startTask();
                        } else if (currentStep.showStatus == -2) {
                            onStartClick();
                        }
                    }
                }

                @Override
                public void onCancel() {
                }
            });
        }

        if (!activity.isFinishing() && !stepGuideDialog.isShowing()) {
            stepGuideDialog.show();
        }

        // The dismiss listener is set on every call and clears stepGuideDialog once the dialog
        // closes.
        stepGuideDialog.setOnDismissListener(this::onGuideDismiss);
    }

    /**
     * Sends the two reports for the first loaded task only, because a resume before the first
     * fetch skips them.
     */
    private void reportAdOnce() {
        if (firstCreate) {
            firstCreate = false;
            reportAdShow();
            checkAdReportOnStart();
        }
    }

    private void onStepPhotosChanged(List list) {
        // The list itself is ignored; the redraw alone keeps the submit label and panels in step
        // with the selection.
        refreshStepView();
    }

    /**
     * Picks the panel. installManager status 1 wins over every step state. Otherwise the countdown
     * row is hidden first, and showInstallState shows it again for step 0. The reward line set
     * here is replaced by every show method except showInstalledState. A status outside the listed
     * ones updates only the strip and this line.
     */
    private void refreshStepView(){
        if (currentStep == null) return;

        updateStepStatus();
        setRewardText("今日奖励+" + currentStep.mediaUserReward + "元", currentStep.describle);

        if (installManager.getStatus() == 1) {//应用已安装
            showInstalledState();
            return;
        }

        binding.taskDetailTopLayout.tvCountdown.setVisibility(View.GONE);
        if (currentStep.showStatus == 2 || currentStep.showStatus == 3) { //已完成
            showCompletedState();
            return;
        }

        if (currentStep.showStatus == 0) { //待审核
            showAuditing();
            return;
        }

        if (currentStep.showStatus == 1) { //进行中
            showInstallState();
            return;
        }

        if (currentStep.showStatus == -1) { //重新上传
            showAuditFailed();
            return;
        }
        if (currentStep.showStatus == -2) { //开始任务
            showTodayReward();
            return;
        }
    }

    /**
     * Scans the steps in order and stops at the first rule that matches. Any status 3 jumps to the
     * last step. A not-started step 0 is chosen, as is any step in status 1, 0 or -1. A later
     * not-started step selects the one before it. Examples: statuses 2, 2, -2 pick index 1; 2, 1,
     * -2 also pick index 1; 1, 3 pick index 0.
     */
    private void selectCurrentStep() {
        currentStep = null;
        for (int i = 0; i < task.adSteps.size(); i++) {
            if (task.adSteps.get(i).showStatus == 3) {
                stepIndex = task.adSteps.size() - 1;
                currentStep = task.adSteps.get(stepIndex);
                break;
            }
            if (i == 0 && task.adSteps.get(i).showStatus == -2) {
                stepIndex = i;
                currentStep = task.adSteps.get(i);
                break;
            }
            if (task.adSteps.get(i).showStatus == 1) {
                stepIndex = i;
                currentStep = task.adSteps.get(i);
                break;
            }
            if (task.adSteps.get(i).showStatus == 0) {
                stepIndex = i;
                currentStep = task.adSteps.get(i);
                break;
            }
            if (task.adSteps.get(i).showStatus == -1) {
                stepIndex = i;
                currentStep = task.adSteps.get(i);
                break;
            }
            if (task.adSteps.get(i).showStatus == -2) {
                stepIndex = i - 1;
                currentStep = task.adSteps.get(stepIndex);
                break;
            }
        }

        if (currentStep == null) {
            stepIndex = task.adSteps.size() - 1;
            currentStep = task.adSteps.get(stepIndex);
        }

        // The deadline is recomputed from remainTime on every load, so a step with 600 seconds
        // left, loaded at second 1000, gets endSecond 1600.
        currentStep.endSecond = (int) (System.currentTimeMillis() / 1000) + currentStep.remainTime;
        // With autoStart set, a failed step shows as in progress again, keeping the local switch
        // that onStartClick made.
        if (currentStep.showStatus == -1&&autoStart) {//重新上传改为进行中
            currentStep.showStatus = 1;
        }
    }

    private void loadTicketInfo() {
        if (currentStep == null) return;
        //当前步骤为审核中 -> 获取明日票卡信息  -> 显示明日奖励
        if (currentStep.showStatus == 0 || currentStep.showStatus == 2 || currentStep.showStatus == 3) {
            // Both branches end in updateRewardText. A step in review or finished asks for
            // tomorrow's card and passes its num, or 0 when none comes back. Any other step asks
            // for the card price by stepType.
            TaskDataManager.getInstance().fetchCardTomorrow(activity, currentStep.stepId, false, null, new TicketCardCallback() {
                @Override
                public void onTicketsAndCard(boolean b, List<TicketEntity> list, boolean isGranted, CardTomorrowEntity tomorrowEntity) {
                    if (tomorrowEntity != null) {
                        updateRewardText(tomorrowEntity.num);
                    } else {
                        updateRewardText(0f);
                    }
                }
            });
        } else {
            //获取奖励票卡的价格数据
            TaskDataManager.getInstance().fetchCardPrice(activity , currentStep.stepType, this::onRewardLoaded);
        }
    }

    private void onRewardLoaded(boolean success, float price) {
        // The success flag is ignored; the price is used as given.
        updateRewardText(price);
    }

    /**
     * Ends every load. setTask runs before refreshState so the refresh works on the new task.
     * Reward data is fetched next, and its arrival triggers the full redraw. The guide runs only
     * on the first load, for steps in progress, failed or not started. Exceptions there are
     * logged, not thrown.
     */
    private void startTaskFlow() {
        installManager.setTask(task);
        reportAdOnce();
        installManager.refreshState();
        loadTicketInfo();

        try {
            if (!stepStarted) {
                stepStarted = true;
                if (currentStep.showStatus == 1) {//进行中
                    showStepGuide();
                } else if (currentStep.showStatus == -1) {//重新上传
                    showStepGuide();
                } else if (currentStep.showStatus == -2) {//开始任务
                    showStepGuide();
                }
            }
        } catch (Exception e) {
            CallerLogUtils.logError(tag, e.getMessage());
        }
    }
    private void readIntentExtras() {
        // Both extras default to 0 when absent, and a taskId of 0 is still used for the requests.
        taskId = getIntent().getIntExtra("com.belnelin.ddtb.key_data", 0);
        CallerLogUtils.logError(tag, "多步截图广告ID=" + taskId);
        fromType = getIntent().getIntExtra("com.belnelin.ddtb.key_data2", 0);
    }

    private void initAd() {
        adHelper = new BannerAdManager(activity);
        // The banner height is the screen height from BaseActivity minus 20.
        adHelper.requestBanner(binding.adBanner, "YOUR_BANNER_CODE_ID", screenHeight - 20, 0);
    }

    private void initData() {
        // scrollThreshold takes the status-bar height, and the progress-strip list is filled
        // before any load.
        scrollThreshold = statusBarHeight;
        initStepStatusList();
    }

    /**
     * Wires pull-to-refresh to onRefresh, the title's back and menu taps, and the two upload
     * callbacks. Both photo hooks only redraw the step view.
     */
    private void initView() {
        ImmersionBar.with(this).reset()
                .statusBarDarkFont(false, 0.5f)
                .fullScreen(false).navigationBarColor(R.color.white).init();

        swipeRefreshLayout = binding.srlContent;
        swipeRefreshLayout.setColorSchemeResources(R.color.grad_soft0, R.color.grad_soft1);
        swipeRefreshLayout.setOnRefreshListener(this);

        binding.vTitle.applyStatusBarPadding();
        binding.vTitle.setBarStyleWithIcon(0, true, R.mipmap.ic_task_xiala_white);
        binding.vTitle.setBackListener(this::onBackClick);
        binding.vTitle.setImgRightClickListener(this::onRightClick);
        binding.vTaskItems.setCallbacks(taskCallback, emptyCallback);
        binding.vTaskItems.setPhotoSelectFinishListener(this:: onPhotoSelected);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onPhotoSelected(List list) {
        refreshStepView();
    }

    private void onRightClick(View view) {
        binding.vTitle.rotateRightIcon(true);
        showPopup(binding.vTitle.getRightView());
    }


    /**
     * Handles submissions from vTaskItems. Begin and end toggle the loading dialog, a failure
     * shows the message, and success reloads the task and opens the reward popup.
     */
    private final UploadCallback taskCallback = new UploadCallback() {
        @Override
        public void onFail(String message) {
            InputToastHelper.showFilteredToast(message);
            dismissLoadingDialog();
        }

        @Override
        public void onSuccess(String instructions, String btnText) {
            onRefresh();
            if (rewardPopupManager == null) {
                rewardPopupManager = new RewardDialogManager(activity);
            }

            // The reward manager reports a payment flag: true keeps a loading dialog up, false
            // removes it. The manager is created once and reused.
            rewardPopupManager.setData(instructions, isPayed -> {
                if (isPayed) {
                    showLoadingDialog();
                } else {
                    dismissLoadingDialog();
                }
            });
            rewardPopupManager.requestFinishData(true);
            rewardPopupManager.showDialog(true);
        }

        @Override
        public void onBegin() {
            showLoadingDialog();
        }

        @Override
        public void onEnd() {
            dismissLoadingDialog();
        }
    };

    /**
     * Second callback for vTaskItems; it shows failure messages and ignores every other event.
     */
    private final UploadCallback emptyCallback = new UploadCallback() {
        @Override
        public void onFail(String message) {
            InputToastHelper.showFilteredToast(message);
        }

        @Override
        public void onSuccess(String instructions, String btnText) {
        }

        @Override
        public void onBegin() {
        }

        @Override
        public void onEnd() {
        }
    };

    /**
     * Checks flags from the strongest down. isStep3 marks all four entries fully. isStep2 selects
     * entries 0 to 2, with right links on 0 and 1. isStep1 selects entries 0 and 1, with a right
     * link on 0. With no flag, only entry 0 is selected. Example with isStep1: entry 1 is selected
     * with a left link but no right link.
     */
    public void setStepSelection(boolean isStep1, boolean isStep2, boolean isStep3) {
        if (isStep3) {
            for (int i = 0; i < stepStatusList.size(); i++) {
                stepStatusList.get(i).isSelect = true;
                stepStatusList.get(i).leftSelect = true;
                stepStatusList.get(i).rightSelect = true;
            }
        } else if (isStep2) {
            for (int i = 0; i < stepStatusList.size(); i++) {
                stepStatusList.get(i).isSelect = i < 3;

                stepStatusList.get(i).rightSelect = i < 2;
                stepStatusList.get(i).leftSelect = i < 3;
            }
        } else if (isStep1) {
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
     * tvOpen calls installManager.startTask directly, and tvSubmit uploads the picked images;
     * scroll changes drive the title fade.
     */
    private void initListener() {
        binding.taskBottomLayout.tvAction.setOnClickListener(this:: onStartButtonClick);
        binding.taskBottomLayout.tvOpen.setOnClickListener(this:: onRetryClick);
        binding.taskBottomLayout.tvSubmit.setOnClickListener(this:: onUploadClick);
        binding.vScroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) this:: onScrollChanged);
    }


    private void onStartButtonClick(View view) {
        onStartClick();
    }

    private void onRetryClick(View view) {
        installManager.startTask();
    }

    private void onUploadClick(View view) {
        binding.vTaskItems.submit();
    }
    /**
     * Below scrollThreshold the bar alpha follows the scroll with integer division, so a threshold
     * of 60 and y of 30 give 127, and the title is cleared. At or past the threshold the bar turns
     * opaque with the task title once, latched by titleVisible until the user scrolls back above
     * it.
     */
    private void onScrollChanged(NestedScrollView view, int x, int y, int oldX, int oldY) {
        if (y < scrollThreshold) {
            int javaChange = 255*y/scrollThreshold;
            titleVisible = false;
            binding.vTitle.setTitle("");
            binding.vTitle.setBarStyleWithIcon(javaChange, true, R.mipmap.ic_task_xiala_white);

            ImmersionBar.with(activity).reset()
                    .flymeOSStatusBarFontColor(R.color.white)
                    .fullScreen(true)
                    .navigationBarColor(R.color.white)
                    .init();
            return;
        }

        if (titleVisible) {
            return;
        }

        titleVisible = true;
        if (task != null) {
            binding.vTitle.setTitle(task.title);
        }
        binding.vTitle.setBarStyleWithIcon(255, false, R.mipmap.ic_task_xiala_hui);

        ImmersionBar.with(activity).reset()
                .statusBarDarkFont(true, 0.5f)
                .flymeOSStatusBarFontColor(R.color.black)
                .fullScreen(true)
                .navigationBarColor(R.color.white)
                .init();
    }

    @Override
    public void onStepClick(int position) {

    }

    private void initAdapters() {
        // Both adapters are attached once; later data reaches them through updateStepStatus and
        // updateTips.
        statusAdapter = new TaskStepStatusAdapter();
        binding.taskDetailTopLayout.rvStepStatus.setAdapter(statusAdapter);

        hongBaoAdapter = new OneStepTaskStepHongBaoAdapter();
        binding.taskBikan.rvHongBao.setAdapter(hongBaoAdapter);
    }

    private void initReceiver() {
        // Registers a receiver and starts the light sensor. onDestroy releases this manager, and
        // the permission grant uses it to submit device info.
        deviceRecordManager = new DeviceRecordManager();
        deviceRecordManager.registerReceiver(activity);
        deviceRecordManager.startLightSensor(activity);
    }

    private void initManagers() {
        signDialogManager = new SignDialogManager(activity);

        // countdownManager writes into tvCountDown and receives onRefresh to call back.
        countdownManager = new TaskOneStepCountDownManager(binding.taskDetailTopLayout.tvCountdown,this::onRefresh);

        // The listener redraws on show and cancel, prints the download percentage on both tvAction
        // and tvOpen, and restores the install tip text on dismiss; updateButtonText overwrites
        // the percentage on the next redraw.
        installManager = new CpaDownTaskManager(this, new DownloadStateListener() {
            @Override
            public void onShow() {
                refreshStepView();
            }

            @Override
            public void onDismiss() {
                binding.taskBottomLayout.tvActionDesc.setText(getResources().getString(R.string.task_install_success_tips));
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onProgress(int percent) {
                binding.taskBottomLayout.tvAction.setText("下载中" + percent + "%");
                binding.taskBottomLayout.tvOpen.setText("下载中" + percent + "%");
            }

            @Override
            public void onCancel() {
                refreshStepView();
            }

            @Override
            public void onHide() {

            }
        });
    }
}
