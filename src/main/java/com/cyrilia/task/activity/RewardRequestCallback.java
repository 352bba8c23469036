/*
 * Handles the server answer to a reward claim sent by DetailCplActivity.receiveReward. A success
 * logs an event chosen by the page's sourceType, then asks TaskManager for today's cards with the
 * step id, passing RewardResultCallback to show the outcome. It then reloads the page one second
 * later. A failure shows the server message, and code 80005 also runs the task's download action.
 * onFinish closes the loading indicator.
 */
package com.cyrilia.task.activity;

import android.content.Context;
import android.os.Handler;

import com.cyrilia.task.api.EventTracker;
import com.cyrilia.task.api.TaskManager;
import com.cyrilia.task.entity.TaskCplRewardEntity;
import com.cyrilia.task.http.ResultCallback;
import com.cyrilia.task.http.result.BaseResult;
import com.landario.common_dealer.utils.ToastUtil;

class RewardRequestCallback extends ResultCallback {
    final DetailCplActivity con;
    final TaskCplRewardEntity data;

    RewardRequestCallback(DetailCplActivity con, Context appContext, Class clz, TaskCplRewardEntity data) {
        super(appContext, clz);
        this.con = con;
        this.data = data;
    }

    @Override
    public void onSuccess(BaseResult baseResult) {
        if (null != baseResult) {
            if (baseResult.isSuccess()) {
                if (con.sourceType == 1 || con.sourceType == 2) {
                    EventTracker.onEvent(con.currentActivity, "sp_task_dialog_activity_task_cpl_get");
                } else {
                    EventTracker.onEvent(con.currentActivity, "sp_task_cpl_get");
                }
                TaskManager.getInstance().loadTodayCards(con.currentActivity, data.stepId,
                        new RewardResultCallback(this));

                // new Handler() uses the Looper of the thread running onSuccess, which must have
                // one; the page reload runs one second after the success.
                new Handler().postDelayed(new RefreshRunnable(this), 1000);
            } else {
                ToastUtil.shortShow(con.currentActivity, baseResult.msg);
                if (baseResult.code == 80005) {
                    try {
                        // Any exception thrown by performAction is caught and ignored.
                        con.taskFlow.performAction();
                    } catch (Exception e) {
                    }
                }
            }
        } else {
            ToastUtil.shortShow(con.currentActivity, "操作失败");
        }
    }

    @Override
    public void onError() {
        ToastUtil.shortShow(con.currentActivity, "操作失败.");
    }

    @Override
    public void onFinish() {
        con.dismissLoading();
    }
}
