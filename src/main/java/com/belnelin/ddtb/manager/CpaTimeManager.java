/*
 * Measures how long the user has spent in a task's target app and reports it to the server, then
 * acts on the server's answer. The caller calls startTiming when the user goes to try the app and
 * submitTime afterwards. submitTime compares the app's current open duration with the last total
 * the server accepted, which is kept in SpUtils per package and task. It sends only the difference
 * and writes the new total back only on success. startTimeMillis, taskCompleted and illegalState
 * carry over between calls: a completed task or an illegal state stops further submissions, and
 * each finished request clears startTimeMillis.
 */
package com.belnelin.ddtb.manager;

import android.app.Activity;

import com.landario.common_dealer.http.BaseResult;
import com.landario.common_dealer.utils.InputToastHelper;
import com.landario.common_dealer.utils.CallerLogUtils;
import com.landario.common_dealer.utils.ScreenUtils;
import com.landario.common_dealer.utils.SpUtils;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.entity.TaskEntity;
import com.belnelin.ddtb.entity.TaskTimeEntity;
import com.belnelin.ddtb.http.ApiResponseHandler;
import com.belnelin.ddtb.http.HttpUtils;
import com.belnelin.ddtb.http.request.RGetTaskCpaDetailTimeRequest;
import com.belnelin.ddtb.http.request.RGetTaskTimeRequest;
import com.belnelin.ddtb.http.result.TaskCpaDetailTimeResult;
import com.belnelin.ddtb.http.result.TaskTimeResult;

/**
 * @desc: CPA任务计时管理
 */
public class CpaTimeManager {
    /**
     * 开始计时的时间
     */
    public long startTimeMillis = 0;
    private final Activity activity;
    /**
     * Set from outside through setIllegalState; while it is true, submitTime logs and may show the
     * debug dialog but sends no request.
     */
    private boolean illegalState;
    /**
     * 任务是否完成
     */
    public boolean taskCompleted;
    /**
     * May be null; it is checked before each use and is called only with true in this class.
     */
    private final TimeCompleteCallback callback;
    private static final String TAG = "CpaTimeManager==";

    public CpaTimeManager(Activity activity, TimeCompleteCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void setIllegalState(boolean illegalState) {
        this.illegalState = illegalState;
    }

    /**
     * 查询任务剩余体验时间并提示
     *
     * @param taskId
     * @param detailId
     */
    public void requestTaskTime(int taskId, int detailId) {
        HttpUtils.sendByPlatform(new RGetTaskTimeRequest(detailId, taskId), new ApiResponseHandler(activity, TaskTimeResult.class) {

            @Override
            public void onRequestSuccess(BaseResult response) {
                super.onRequestSuccess(response);
                TaskTimeResult model = (TaskTimeResult) response;
                if (model != null && model.success) {
                    TaskTimeEntity timeModel = model.data;
                    // A status of 1 suppresses the reminder entirely.
                    if (timeModel != null && timeModel.status != 1) {
                        int seconds = timeModel.remainderSec;
                        if (seconds > 0) {
                            // Remaining time is rounded up to whole minutes: 125 s gives minute 2
                            // and second 5, so the toast says 3 minutes, while 120 s says 2.
                            // Anything under 60 s always says 1 minute.
                            int minute = seconds / 60;
                            int second = seconds % 60;
                            if (minute > 0) {
                                InputToastHelper.showFilteredToast("时间还没到，请按要求再体验" + (second > 0 ? minute + 1 : minute) + "分钟哦～");
                            } else if (second > 0) {
                                InputToastHelper.showFilteredToast("时间还没到，请按要求再体验1分钟哦～");
                            }
                        }
                    }

                }

            }
        });
    }

    /**
     * 开始计时
     */
    public void startTiming() {
        // Serves as the fallback reference in submitTime and stays set until a submit request
        // finishes.
        startTimeMillis = System.currentTimeMillis();
        InputToastHelper.showStyledToast("请按要求试玩~");
    }

    /**
     * 提交计时时间
     */
    public void submitTime(TaskEntity taskEntity, int detailId, boolean isLimit) {
        CallerLogUtils.logError(TAG, "非法状态=" + illegalState + "=adId=" + taskEntity.adId + "=任务完成状态=" + taskCompleted + "=任务包名=" + taskEntity.packageId);

        String packageId = taskEntity.packageId;

        // 是否安装
        if (!TaskDataManager.getInstance().isPackageInstalled(activity, packageId)) {
            return;
        }

        // The key joins the package id and adId, so each task on each package keeps its own
        // accepted total, stored in seconds.
        String lastTimeKey = packageId + taskEntity.adId + "sp_key_app_use_total_time";
        long lastTimes = SpUtils.getInstance().getLong(lastTimeKey, 0L); //s单位

        long packageOpenTimeStamp = PackageUsageHelper.getOpenDuration(activity, taskEntity.packageId);//ms
        // A -1 "unavailable" result from getOpenDuration becomes 0 here through integer division,
        // and the -1 is checked again below to skip the fallback.
        long packageOpenTime = packageOpenTimeStamp / 1000;//s


        // Only usage not yet accepted is sent: an open time of 300 s with 240 s stored submits 60.
        long submitTime = packageOpenTime - lastTimes;

        // 已记录的时间大于当前使用时长时，清空记录
        if (submitTime < 0) {
            SpUtils.getInstance().putLong(lastTimeKey, 0L);
            // The stored total is cleared and the whole current duration is sent: 500 s stored
            // against 120 s now submits 120.
            submitTime = packageOpenTime;
        }
        String testStr = "";
        // 没有新增使用时长时，改用开始计时以来的时长
        if (submitTime == 0 && startTimeMillis > 0 && packageOpenTimeStamp != -1) {
            testStr = "时间差为0";
            long nowTimes = System.currentTimeMillis();
            submitTime = (nowTimes - startTimeMillis) / 1000;
        }
        CallerLogUtils.logError(TAG, "打印提交计时时间==" + submitTime);
        //测试 显示
        if (SpUtils.getInstance().getBoolean("com.belnelin.ddtbsp_task_time_open", false)) {
            String msg = "lastTimes=" + lastTimes +
                    "\npackageOpenTimeStamp=" + packageOpenTimeStamp +
                    "\npackageOpenTime=" + packageOpenTime +
                    "\ntestStr=" + testStr +
                    "\nsubmitTime=" + submitTime +
                    "\n非法状态=" + illegalState +
                    "\n任务Id=" + taskEntity.adId +
                    "\n任务包=" + taskEntity.packageId +
                    "\n任务状态=" + taskCompleted +
                    "\n步骤id=" + detailId;
            ScreenUtils.showDebugDialog(msg, activity);
        }

        // A request is sent only with positive time, no illegal state, a positive adId, an
        // unfinished task and a non-empty package id. Otherwise the stored total stays as it is.
        if (submitTime > 0 && !illegalState && taskEntity.adId > 0 && !taskCompleted && TextHelper.isNotEmptyOrZero(taskEntity.packageId)) {
            CallerLogUtils.logError(TAG, "准备请求计时接口adId" + taskEntity.adId + "步骤id=" + detailId);
            // The success handler stores the raw open duration, not submitTime, so the next call's
            // difference starts from this point. After a fallback submission that total is
            // unchanged, so later differences stay 0 until real usage grows.
            long finalPackageOpenTime = packageOpenTime;
            HttpUtils.sendByPlatform(new RGetTaskCpaDetailTimeRequest(taskEntity.adId, submitTime, detailId), new ApiResponseHandler(activity, TaskCpaDetailTimeResult.class) {
                @Override
                public void onRequestFinish() {
                    // Runs after every request, so the next fallback measures only from a fresh
                    // startTiming.
                    startTimeMillis = 0;
                }

                @Override
                public void onRequestError() {
                    CallerLogUtils.logError(TAG, "请求计时接口onAError");
                    InputToastHelper.showFilteredToast("操作失败.");
                }


                @Override
                public void onRequestSuccess(BaseResult response) {
                    TaskCpaDetailTimeResult model = (TaskCpaDetailTimeResult) response;
                    if (model != null) {
                        if (model.isSuccess()) {
                            // Only an accepted submission moves the stored total. After an error
                            // or a rejection, the unsent seconds are included again in the next
                            // difference.
                            SpUtils.getInstance().putLong(lastTimeKey, finalPackageOpenTime);
                            int state = model.data;
                            // A value of 1, logged as all timing complete, marks the task done so
                            // no further submissions are sent, and notifies the callback.
                            if (state == 1) {
                                CallerLogUtils.logError(TAG, "完成所有计时");
                                taskCompleted = true;
                                if (callback != null)
                                    callback.onComplete(true);
                            } else {
                                CallerLogUtils.logError(TAG, "计时提交成功");
                                if (isLimit) {
                                    // The remaining-time query runs only for limited tasks, and
                                    // any exception from starting it is only printed.
                                    try { // 查询剩余时间并提示
                                        requestTaskTime(taskEntity.adId, detailId);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                        } else {
                            CallerLogUtils.logError(TAG, "计时器请求失败==" + model.code + "==" + model.msg);
                            // A rejected submission leaves the stored total untouched. Code 80041
                            // marks the task complete without calling the callback.
                            int code = model.code;
                            if (code == 80041) {
                                // 标记任务已完成
                                taskCompleted = true;
                            } else if (code == 203) {
                                // 不提示
                            } else {
                                InputToastHelper.showFilteredToast(model.msg);
                            }
                        }

                    }
                }
            });
        }
    }

    /**
     * Receives completion only after the server confirms that all timing is done.
     */
    public interface TimeCompleteCallback {
        void onComplete(boolean isTaskSuccess);
    }
}
