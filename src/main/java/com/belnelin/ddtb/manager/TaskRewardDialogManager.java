/*
 * Drives the reward popup shown after a newbie answer step, gathering server data through a chain
 * of TaskDataManager calls before it picks a dialog. Callers first call setTaskData and then
 * fetchTaskFinishData. That fetches step completion, then today's sign status, then today's top
 * task, then tomorrow's card and tickets, and each callback starts the next request. The last
 * callback, onCardTicketData, picks a calendar reminder prompt, the VIP reward dialog or the plain
 * reward dialog. The choice depends on mode, dialogStyle and whether the current step is the last
 * one. Dialog instances are cached in fields and released by their dismiss listeners.
 */
package com.belnelin.ddtb.manager;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;

import app.callback.CpaFinishCallback;
import app.callback.ToggleCallback;
import com.landario.common_dealer.manager.PermissionsManager;
import com.landario.common_dealer.utils.CallerLogUtils;
import com.landario.common_dealer.utils.SpUtils;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.dialog.TaskAnswerRewardDialog;
import com.belnelin.ddtb.dialog.TaskAnswerStatusDialog;
import com.belnelin.ddtb.entity.AnswerDialogEntity;
import com.belnelin.ddtb.entity.CardTomorrowEntity;
import com.belnelin.ddtb.entity.TaskAnswerEntity;
import com.belnelin.ddtb.entity.TaskCpaFinishEntity;
import com.belnelin.ddtb.entity.TaskEntity;
import com.belnelin.ddtb.entity.TaskTopTodayEntity;
import com.belnelin.ddtb.entity.TicketEntity;
import com.belnelin.ddtb.listener.ActionCallback;
import com.belnelin.ddtb.util.CalendarHelper;

import java.util.List;

import permissions.PermissionCallback;

public class TaskRewardDialogManager {
    public TaskAnswerStatusDialog rewardDialog;
    public TaskAnswerRewardDialog vipRewardDialog;

    private final Activity activity;

    private TaskEntity currentTask; //当前要执行的任务
    private TaskEntity pendingTask;
    private CardTomorrowEntity tomorrowCard; //明天可领取的金币
    private List<TicketEntity> tickets;
    private TaskAnswerEntity answerEntity;
    private List<AnswerDialogEntity> answerSteps; //新手赚点步骤
    private boolean todaySigned; //今天是否已经签到
    /**
     * -1 means no step is set up; fetchTaskFinishData refuses to start while this is -1 or lower.
     */
    private int stepIndex = -1; //当前第几步
    private float rewardNum = 0; //明天可以领取的金币
    /**
     * Set by onTopTodayData and passed to both dialog constructors.
     */
    private boolean dialogEnabled = true;
    private ToggleCallback finishListener;

    private int mode;
    private int dialogStyle = 0;

    private SignDialogManager calendarDialog;

    public TaskRewardDialogManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * 获取今天是否签到
     */
    private void checkTodaySign() {
        CallerLogUtils.logError("发奖弹框管理类==", "getTodayIsSign()");

        TaskDataManager.getInstance().fetchTodaySignStatus(activity, this::onSignChecked);
    }

    /**
     * 获取今日置顶任务数据
     */
    private void fetchTaskTopTodayData() {
        CallerLogUtils.logError("发奖弹框管理类==", "getTaskTopTodayData()");

        TaskDataManager.getInstance().getTopTodayTask(activity, this::onTopTodayData);
    }

    /**
     * 获取明天可以获得的金币
     */
    public void fetchCardTicketData() {
        CallerLogUtils.logError("发奖弹框管理类==", "getCardTicketTodayData()");

        // Indexes answerSteps with stepIndex, so setTaskData must already have supplied a list and
        // an index inside it when this public method is called directly.
        TaskDataManager.getInstance().fetchCardToday(activity, answerSteps.get(stepIndex).stepId, this::onCardTicketData);
    }

    /**
     * 设置数据
     *
     * @param currentTask  当前任务
     * @param answerEntity 新手赚点实体
     */
    public void setTaskData(TaskEntity currentTask, int dialogStyle, TaskAnswerEntity answerEntity, List<AnswerDialogEntity> answerSteps, int stepIndex, int mode, ToggleCallback finishListener) {
        // Only stores values; nothing is requested until fetchTaskFinishData. answerEntity is
        // dereferenced when a dialog is built, so it must not be null.
        this.currentTask = currentTask;
        this.dialogStyle = dialogStyle;
        this.answerEntity = answerEntity;
        this.stepIndex = stepIndex;
        this.answerSteps = answerSteps;
        this.finishListener = finishListener;
        this.mode = mode;
    }

    public void fetchTaskFinishData() {
        CallerLogUtils.logError("发奖弹框管理类==", "getTaskFinishData()");

        // Every piece of chain data must be set; otherwise this returns after logging and no
        // request is made.
        if (currentTask == null || answerSteps == null || answerSteps.size() <= 0 || stepIndex <= -1) {
            CallerLogUtils.logError("任务完弹框管理类", "==请先配置数据");
            return;
        }

        // onEmpty does nothing, so an empty response ends the chain and no dialog appears.
        TaskDataManager.getInstance().fetchTaskCpaFinish(activity, new CpaFinishCallback() {
            @Override
            public void onEmpty() {

            }

            @Override
            public void onCpaFinish(boolean success, List<TaskCpaFinishEntity> finishEntities) {
                // With one step or none, completion flags are left as they are and the chain still
                // continues to the sign check.
                if (answerSteps != null && answerSteps.size() > 1) {
                    if (finishEntities != null) {
                        for (int i = 0; i < answerSteps.size(); i++) {
                            // Only a value of 1 is copied, so a step already marked done is never
                            // reset. Example: steps with ids 5 and 6 and results {5:1, 6:0} set
                            // step 5 to 1 and leave step 6 as it was.
                            if (findTodayTaskDone(answerSteps.get(i).stepId, finishEntities) == 1) {
                                answerSteps.get(i).todayTaskDone = 1;
                            }
                        }
                    } else {
                        for (int i = 0; i < answerSteps.size(); i++) {
                            answerSteps.get(i).todayTaskDone = 1;
                        }
                    }
                }

                checkTodaySign();
            }
        }, currentTask.adId, currentTask.aimType);
    }

    /**
     * Returns the todayTaskDone of the first entry with a matching stepId, or 0 when nothing
     * matches or the list is empty; the list must be non-null.
     */
    public int findTodayTaskDone(int stepId, List<TaskCpaFinishEntity> list) {
        for (TaskCpaFinishEntity finishEntity : list) {
            if (finishEntity.stepId == stepId) {
                return finishEntity.todayTaskDone;
            }
        }

        return 0;
    }

    /**
     * Dropping the reference lets the next showVipRewardDialog build a new dialog with current
     * data.
     */
    private void onVipDialogDismiss(DialogInterface dialog) {
        vipRewardDialog = null;
    }

    private void onRewardDialogDismiss(DialogInterface dialog) {
        rewardDialog = null;
    }

    private void showVipRewardDialog() {
        if (vipRewardDialog == null) {
            // Built only when no instance exists, so a dialog that is still open keeps the
            // arguments it was created with even after newer data arrives.
            vipRewardDialog = new TaskAnswerRewardDialog(activity, todaySigned, currentTask,
                    tickets, tomorrowCard, dialogEnabled, answerSteps, stepIndex, rewardNum, answerEntity.reward, answerEntity.vipReward, mode, null);
        }

        if (!activity.isFinishing() && !vipRewardDialog.isShowing()) {
            vipRewardDialog.show();
        }
        // The listener is set on every call, including when the existing dialog was already
        // showing.
        vipRewardDialog.setOnDismissListener(this::onVipDialogDismiss);
    }

    private void showRewardDialog() {
        if (rewardDialog == null) {
            rewardDialog = new TaskAnswerStatusDialog(activity, todaySigned, currentTask,
                    tickets, tomorrowCard, dialogEnabled, rewardNum, answerEntity.reward, answerEntity.vipReward, mode, null);
        }

        if (!activity.isFinishing() && !rewardDialog.isShowing()) {
            rewardDialog.show();
        }
        rewardDialog.setOnDismissListener(this::onRewardDialogDismiss);
    }

    /**
     * Dismissing fires the dismiss listeners, which clear vipRewardDialog and rewardDialog; the
     * calendar manager closes its own dialogs.
     */
    public void dismissAll() {
        if (vipRewardDialog != null) {
            vipRewardDialog.dismiss();
        }

        if (rewardDialog != null) {
            rewardDialog.dismiss();
        }

        if (calendarDialog != null) {
            calendarDialog.dismissAll();
        }
    }

    /**
     * Type 0 always enables the dialog, any other type uses the entity's getReward flag, and a
     * null entity also enables it; the chain then continues.
     */
    private void onTopTodayData(TaskTopTodayEntity entity) {
        if (entity != null) {
            boolean rewardCan = true;
            if (entity.type != 0) {
                rewardCan = entity.getReward;
            }

            dialogEnabled = rewardCan;
        } else {
            dialogEnabled = true;
        }

        fetchCardTicketData();
    }

    /**
     * finishListener is told the chain is done before any dialog is chosen.
     */
    private void onCardTicketData(boolean success, List tickets, boolean dispossessed, CardTomorrowEntity entity) {
        if (finishListener != null) {
            finishListener.onToggle(true);
        }

        this.tomorrowCard = entity;
        this.tickets = tickets;
        // A null card gives a reward of 0.
        rewardNum = entity != null ? entity.num : 0;

        // Example: with three steps, stepIndex 2 is the last and goes straight to the plain reward
        // dialog; stepIndex 0 or 1 takes the branch below.
        if (stepIndex != answerSteps.size() - 1) {
            if (mode == 2) {
                // The flag is written on both grant and denial, so the calendar prompt is shown at
                // most once while the stored preference lasts.
                if (!SpUtils.getInstance().getBoolean("com.belnelin.ddtbsp_add_calendar", false)) {
                    CallerLogUtils.logError("发奖弹框管理类==", "日历提醒弹框展示");

                    if (calendarDialog == null) {
                        calendarDialog = new SignDialogManager(activity);
                    }

                    calendarDialog.showAnswerDialog(answerEntity.vipReward, rewardNum, null, answerSteps, stepIndex, new ActionCallback() {
                        @Override
                        public void onShow() {
                            // The onShow path and both permission outcomes below all end in the
                            // VIP reward dialog.
                            super.onShow();

                            CallerLogUtils.logError("发奖弹框管理类==", "点击关闭，弹出发奖弹框");
                            showVipRewardDialog();
                        }

                        @Override
                        public void onConfirm() {
                            CallerLogUtils.logError("发奖弹框管理类==", "点击了添加日历");

                            PermissionsManager.getInstance().requestPermissions(activity, activity.getResources().getString(R.string.task_calendar_permission_notify), new PermissionCallback() {
                                @Override
                                public void onGranted() {
                                    CallerLogUtils.logError("发奖弹框管理类==", "授权成功，开始添加日历事件");

                                    CalendarHelper.addSignReminders(activity, true);
                                    SpUtils.getInstance().putBoolean("com.belnelin.ddtbsp_add_calendar", true);

                                    showVipRewardDialog();
                                }

                                @Override
                                public void onDenied() {
                                    CallerLogUtils.logError("发奖弹框管理类==", "授权失败，弹出发奖弹框");

                                    SpUtils.getInstance().putBoolean("com.belnelin.ddtbsp_add_calendar", true);

                                    showVipRewardDialog();
                                }
                            }, Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR);
                        }
                    });
                } else {
                    // Once the prompt has been handled, reminders are added with false only if
                    // both calendar permissions are already held; the VIP dialog follows either
                    // way.
                    if (PermissionsManager.getInstance().hasPermissions(activity, Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR)) {
                        CalendarHelper.addSignReminders(activity, false);
                    }
                    CallerLogUtils.logError("发奖弹框管理类==", "拒绝过权限，弹出发奖弹框");

                    showVipRewardDialog();
                }
            } else {
                // Outside mode 2, dialogStyle 0 picks the plain dialog and any other value picks
                // the VIP one.
                if (dialogStyle == 0) {
                    showRewardDialog();
                } else {
                    showVipRewardDialog();
                }
            }
        } else {
            CallerLogUtils.logError("发奖弹框管理类==", "步骤只有一步，弹出发奖弹框");

            showRewardDialog();
        }
    }

    private void onSignChecked(boolean todaySigned) {
        // Stores the sign status the dialogs receive, then moves on to the top-task fetch.
        this.todaySigned = todaySigned;

        fetchTaskTopTodayData();
    }
}
