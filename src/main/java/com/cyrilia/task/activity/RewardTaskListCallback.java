/*
 * Second link of the answer reward chain. It stores a random task from the loaded CPL list on the
 * activity's taskEntity for the dialog, or clears it in callback(). It then starts
 * reportFalseResult with a StepDrawCallback that keeps this link.
 */
package com.cyrilia.task.activity;

import com.cyrilia.task.api.TaskManager;
import com.cyrilia.task.callback.TaskListCallback;
import com.cyrilia.task.entity.TaskEntity;
import com.cyrilia.task.util.StringUtils;

import java.util.List;

class RewardTaskListCallback implements TaskListCallback {
    final AnswerRewardCallback answerRewardCallback;

    RewardTaskListCallback(AnswerRewardCallback answerRewardCallback) {
        this.answerRewardCallback = answerRewardCallback;
    }

    @Override
    public void onTasks(List<TaskEntity> data) {
        // StringUtils.randomInt over data.size() picks the index of the task shown in the dialog.
        answerRewardCallback.activity.taskEntity = data.get(StringUtils.randomInt(data.size()));
    }

    @Override
    public void callback() {
        answerRewardCallback.activity.taskEntity = null;
    }

    @Override
    public void onLoaded() {
        TaskManager.getInstance().reportFalseResult(answerRewardCallback.activity.currentActivity, new StepDrawCallback(this));
    }

}
