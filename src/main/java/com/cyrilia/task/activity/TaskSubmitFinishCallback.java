/*
 * Third link of the reward chain, passed to the report call. onChannelOk and onChannelResult only
 * update the activity's isTimerRunning. Only onChannelFail continues, loading the cards for the
 * activity's stepId with a TaskSubmitCardCallback that shows the dialog.
 */
package com.cyrilia.task.activity;

import com.cyrilia.task.api.TaskManager;
import com.cyrilia.task.callback.TaskCallback;

class TaskSubmitFinishCallback implements TaskCallback {
    final TaskSubmitListCallback listCallback;

    TaskSubmitFinishCallback(final TaskSubmitListCallback listCallback) {
        this.listCallback = listCallback;
    }

    @Override
    public void onChannelOk() {
        listCallback.submitCallback.activity.isTimerRunning = false;
    }

    @Override
    public void onChannelFail() {
        TaskManager.getInstance().onLoadCardsNoop(listCallback.submitCallback.activity.currentActivity, listCallback.submitCallback.activity.stepId,
                new TaskSubmitCardCallback(this));
    }

    @Override
    public void onChannelResult(boolean isTimerRunning) {
        listCallback.submitCallback.activity.isTimerRunning = isTimerRunning;
    }
}
