/*
 * Fetches today's sign status and top task, then shows a TaskPhotoDialog built from them.
 * requestFinishData starts the chain: fetchTodaySignStatus feeds loadFinishData, which stores
 * fromFinish and calls getTopTodayTask. onTopTodayLoaded sets rewardable and dataReady, calls the
 * ToggleCallback with false, and shows the dialog using the stored autoShow. setData must supply
 * the callback before any of this runs.
 */
package com.belnelin.ddtb.manager;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.annotation.NonNull;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.dialog.TaskPhotoDialog;
import com.belnelin.ddtb.entity.TaskTopTodayEntity;

import app.callback.ToggleCallback;

public class RewardDialogManager {

    private final Activity activity;
    private TaskPhotoDialog dialog;
    private String title;

    /**
     * fromFinish and rewardable are passed to the dialog only when it is created; rewardable stays
     * true until data arrives.
     */
    private boolean fromFinish, rewardable = true;
    private ToggleCallback callback;

    public boolean dataReady;
    public boolean autoShow = true;

    // 设置数据
    public void setData( String title, @NonNull ToggleCallback callback) {
        this.title = title;
        this.callback = callback;
    }

    // 显示对话框
    public void showDialog(boolean autoShow) {

        // autoShow false does nothing. Before the data is ready it only calls onToggle(true). An
        // existing dialog is reused, so new data appears only after a dismissal has cleared it.
        if (autoShow) {
            if (dataReady) {
                if (dialog == null) {
                    dialog = new TaskPhotoDialog(activity, title, fromFinish, rewardable, null);
                }

                // A finishing activity is not shown the dialog, but the dismiss listener is still
                // attached.
                if (!activity.isFinishing() && !dialog.isShowing()) {
                    dialog.show();
                }

                dialog.setOnDismissListener(this::onDialogDismissed);
            } else {
                callback.onToggle(true);
            }
        }
    }

    // 请求任务完成状态
    public void requestFinishData( boolean autoShow) {
        this.autoShow = autoShow;
        CallerLogUtils.logError("发奖弹框管理类==", "getTaskFinishData()");
        TaskDataManager.getInstance().fetchTodaySignStatus(activity, this::loadFinishData);
    }

    // 构造函数
    public RewardDialogManager(Activity activity) {
        this.activity = activity;
    }

    // 加载数据
    private void loadFinishData(boolean result) {
        fromFinish = result;
        loadTopTodayData();
    }

    // 加载今日数据
    private void loadTopTodayData() {

        CallerLogUtils.logError("发奖弹框管理类==", "getTaskTopTodayData()");
        TaskDataManager.getInstance().getTopTodayTask(activity, this::onTopTodayLoaded);
    }

    // 数据加载完成回调
    private void onTopTodayLoaded(TaskTopTodayEntity data) {
        if (data != null) {
            // Rewardable when type is 0 or getReward is set; missing data also counts as
            // rewardable.
            rewardable = (data.type == 0) || (data.getReward);
        } else {
            rewardable = true;
        }
        dataReady = true;
        callback.onToggle(false);
        // 显示对话框
        showDialog(autoShow);
    }


    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    // 对话框关闭监听
    private void onDialogDismissed(DialogInterface dialogInterface) {
        // Clearing the reference makes the next showDialog build a fresh dialog with the current
        // title and flags.
        dialog = null;
    }
}
