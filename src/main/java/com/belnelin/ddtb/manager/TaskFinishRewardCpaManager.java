/*
 * Decides which reward dialog to show after a task step is finished. After setup, start runs a
 * fixed chain of requests, with each handler starting the next: today's sign status, then today's
 * top task, then the card and ticket data for the current step. The last handler marks the data
 * loaded and calls showNextPopup. The final step gets the single-step dialog; other steps get the
 * multi-step dialog, preceded by a one-time calendar reminder prompt unless the stored calendar
 * flag is already set.
 */
package com.belnelin.ddtb.manager;

import android.app.Activity;
import android.content.DialogInterface;

import com.landario.common_dealer.manager.PermissionsManager;
import com.landario.common_dealer.utils.CallerLogUtils;
import com.landario.common_dealer.utils.SpUtils;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.dialog.TaskMoreCapDialog;
import com.belnelin.ddtb.dialog.TaskOneCpaDialog;
import com.belnelin.ddtb.entity.CardTomorrowEntity;
import com.belnelin.ddtb.entity.TaskCpaFinishEntity;
import com.belnelin.ddtb.entity.TaskEntity;
import com.belnelin.ddtb.entity.TaskTopTodayEntity;
import com.belnelin.ddtb.entity.TaskUploadStepEntity;
import com.belnelin.ddtb.entity.TicketEntity;
import com.belnelin.ddtb.listener.ActionCallback;
import com.belnelin.ddtb.util.CalendarHelper;

import java.util.List;

import app.callback.ToggleCallback;
import permission.PermissionCallback;

// 发奖弹框
public class TaskFinishRewardCpaManager {
    private final Activity activity;
    private TaskMoreCapDialog rewardDialog;
    private TaskOneCpaDialog vipRewardDialog;
    /**
     * Comes from fetchSignStatus, not from the card-data callback, and is passed into both reward
     * dialogs.
     */
    private boolean signed;
    private TaskEntity rewardTask;
    private CardTomorrowEntity tomorrowCard;
    private List<TicketEntity> tickets;
    /**
     * Set in setup; currentStepIndex must lie within it, because the card request and both dialogs
     * read taskSteps.get(currentStepIndex).
     */
    private List<TaskUploadStepEntity> taskSteps;
    private int currentStepIndex;
    private TaskEntity task;
    private ToggleCallback listener;
    /**
     * Becomes true only after the whole request chain has finished, and showNextPopup checks it.
     */
    public boolean dataLoaded;
    private SignDialogManager signDialog;
    private SignDialogManager calendarReminderDialog;
    private final String logTag = "TaskFinishRewardCpaManager";
    /**
     * The tomorrow card's num, or 0 when there is no tomorrow card.
     */
    private float cardAmount = 0f;

    /**
     * Defaults to true and is recomputed from the top-today data before any dialog is built.
     */
    private boolean shouldShowReward = true;
    /**
     * Set by start; when false, the chain still loads the data but no dialog is shown.
     */
    public boolean shouldShowDialog = true;

    public TaskFinishRewardCpaManager(Activity activity) {
        this.activity = activity;
    }

    private void fetchSignStatus() {
        CallerLogUtils.logError("发奖弹框管理类==", "getTodayIsSign()");
        TaskDataManager manager = TaskDataManager.getInstance();
        // First request of the chain; its handler stores the flag and starts the next request.
        manager.fetchTodaySignStatus(activity, signed -> onSignStatus(signed));
    }

    private void onSignStatus(boolean signed) {
        this.signed = signed;
        fetchTopTodayData();
    }

    public void fetchTopTodayData() {
        CallerLogUtils.logError("发奖弹框管理类==", "getTaskTopTodayData()");
        TaskDataManager manager = TaskDataManager.getInstance();
        manager.getTopTodayTask(activity, entity -> onTopTodayLoaded(entity));
    }

    private void onTopTodayLoaded(TaskTopTodayEntity data) {
        if (data != null) {
            // Example: type 0 shows the reward whatever getReward is; any other type shows it only
            // when getReward is true; missing data falls back to true.
            shouldShowReward = data.type == 0 || data.getReward;
        } else {
            shouldShowReward = true;
        }
        fetchCardTicketData();
    }

    public void fetchCardTicketData() {
        CallerLogUtils.logError(logTag, "getCardTicketTodayData()");
        TaskDataManager manager = TaskDataManager.getInstance();
        // Needs setup to have run, since it reads the current step's stepId; the signed flag
        // passed to this callback is not stored.
        manager.fetchCardToday(activity, taskSteps.get(currentStepIndex).stepId, (signed, tickets, tomorrow, tomorrowCard) -> onCardDataLoaded(signed, tickets, tomorrow, tomorrowCard));
    }

    private void onCardDataLoaded(boolean signed, List<TicketEntity> tickets, boolean tomorrow, CardTomorrowEntity tomorrowCard) {
        this.tomorrowCard = tomorrowCard;
        this.tickets = tickets;
        cardAmount = tomorrowCard != null ? tomorrowCard.num : 0;
        dataLoaded = true;
        // The host is told the data has arrived (false) before any dialog appears.
        listener.onToggle(false);
        showNextPopup(shouldShowDialog);
    }

    /**
     * Starts the chain; setup must run first, because later steps use taskSteps and listener.
     */
    public void start(boolean showDialog) {
        this.shouldShowDialog = showDialog;
        fetchSignStatus();
    }

    /**
     * Returns todayTaskDone of the first entry whose stepId matches, or 0 when none does or the
     * list is empty. Example: with entries for steps 5 and 7, asking for 7 returns the second
     * entry's value and asking for 9 returns 0.
     */
    public int getTodayTaskDone(int stepId, List<TaskCpaFinishEntity> listFinished) {
        for (TaskCpaFinishEntity doneEntity : listFinished) {
            if (doneEntity.stepId == stepId) {
                return doneEntity.todayTaskDone;
            }
        }
        return 0;
    }

    public void setup(TaskEntity task, List<TaskUploadStepEntity> taskSteps, int currentStepIndex, ToggleCallback listener) {
        this.task = task;
        this.rewardTask = task;
        this.currentStepIndex = currentStepIndex;
        this.taskSteps = taskSteps;
        this.listener = listener;
    }

    /**
     * The host can call this again; until the chain finishes it only reports onToggle(true).
     */
    public void showNextPopup(boolean showDialog) {
        if (!showDialog) {
            return;
        }
        if (dataLoaded) {
            // Example: with three steps, index 2 gets the single-step dialog, while indexes 0 and
            // 1 take the calendar path.
            if (currentStepIndex == taskSteps.size() - 1) {
                CallerLogUtils.logError(logTag, "步骤只有一步，弹出发奖弹框");
                showVipRewardDialog();
            } else {
                // The flag is stored after the first answer to the calendar prompt, whether
                // granted or denied, so the prompt appears at most once; later calls add reminders
                // only when both calendar permissions are held.
                if (SpUtils.getInstance().getBoolean("com.belnelin.ddtbsp_add_calendar", false)) {
                    CallerLogUtils.logError(logTag, "拒绝过权限，弹出发奖弹框");
                    if (PermissionsManager.getInstance().hasPermissions(activity, "android.permission.WRITE_CALENDAR", "android.permission.READ_CALENDAR")) {
                        CalendarHelper.addSignReminders(activity, false);
                    }
                    showRewardDialog();
                } else {
                    CallerLogUtils.logError(logTag, "日历提醒弹框展示");
                    if (calendarReminderDialog == null) {
                        calendarReminderDialog = new SignDialogManager(activity);
                    }
                    calendarReminderDialog.showAnswerDialog(0f, cardAmount, taskSteps, null, currentStepIndex, new ActionCallback() {
                        @Override
                        public void onShow() {
                            super.onShow();

                            CallerLogUtils.logError(logTag, "点击关闭，弹出发奖弹框");
                            showRewardDialog();
                        }

                        @Override
                        public void onConfirm() {
                            CallerLogUtils.logError(logTag, "点击了添加日历");
                            PermissionsManager.getInstance().requestPermissions(activity,
                                    activity.getResources().getString(R.string.task_calendar_permission_notify),
                                    new PermissionCallback() {
                                        @Override
                                        public void onGranted() {
                                            CallerLogUtils.logError(logTag, "授权成功，开始添加日历事件");
                                            // Reminders are added only after the grant; on either
                                            // answer the reward dialog follows.
                                            SpUtils.getInstance().putBoolean("com.belnelin.ddtbsp_add_calendar", true);
                                            CalendarHelper.addSignReminders(activity, true);

                                            showRewardDialog();
                                        }

                                        @Override
                                        public void onDenied() {
                                            CallerLogUtils.logError(logTag, "授权失败，弹出发奖弹框");
                                            SpUtils.getInstance().putBoolean("com.belnelin.ddtbsp_add_calendar", true);
                                            showRewardDialog();
                                        }
                                    },
                                    "android.permission.WRITE_CALENDAR", "android.permission.READ_CALENDAR");
                        }
                    });
                }
            }
        } else {
            listener.onToggle(true);
        }
    }

    /** 只有一步时的发奖弹框 */
    private void showVipRewardDialog() {
        // Built once and reused until dismissed, so values such as signed and tickets are the ones
        // present when it was created.
        if (vipRewardDialog == null) {
            vipRewardDialog = new TaskOneCpaDialog(activity,
                    signed, rewardTask, tickets, tomorrowCard,
                    shouldShowReward, currentStepIndex, cardAmount,
                    taskSteps.get(currentStepIndex).mediaUserReward,
                    taskSteps.get(currentStepIndex).vipAdd, null);
        }
        if (!activity.isFinishing() && !vipRewardDialog.isShowing()) {
            vipRewardDialog.show();
        }
        // Dropping the reference on dismissal makes the next call build a new dialog with current
        // data.
        vipRewardDialog.setOnDismissListener(dt -> onVipDialogDismissed(dt));
    }

    private void onVipDialogDismissed(DialogInterface dt) {
        vipRewardDialog = null;
    }

    /** 多步时的发奖弹框 */
    private void showRewardDialog() {
        // Follows the same reuse rule as the single-step dialog, but also receives the full step
        // list.
        if (rewardDialog == null) {
            rewardDialog = new TaskMoreCapDialog(activity,
                    signed, rewardTask, tickets, tomorrowCard, shouldShowReward,
                    taskSteps, currentStepIndex, cardAmount,
                    taskSteps.get(currentStepIndex).mediaUserReward,
                    taskSteps.get(currentStepIndex).vipAdd, null);
        }
        if (!activity.isFinishing() && !rewardDialog.isShowing()) {
            rewardDialog.show();
        }
        rewardDialog.setOnDismissListener(dt -> onRewardDialogDismissed(dt));
    }

    private void onRewardDialogDismissed(DialogInterface dt) {
        rewardDialog = null;
    }


    /**
     * Dismisses whatever is still open; dismissing a reward dialog also clears its reference
     * through its dismiss listener.
     */
    public void dismissDialogs() {
        if (vipRewardDialog != null) vipRewardDialog.dismiss();
        if (rewardDialog != null) rewardDialog.dismiss();
        if (signDialog != null) signDialog.dismissAll();
        if (calendarReminderDialog != null) calendarReminderDialog.dismissAll();
    }
}
