/*
 * Second link of the reward chain. onTaskList puts one randomly picked task into the activity's
 * taskEntity, and callback() clears it. Only onTaskListFail moves on, reporting through
 * TaskSubmitFinishCallback.
 */
package com.cyrilia.task.activity;

import com.cyrilia.task.api.TaskManager;
import com.cyrilia.task.callback.TaskListCallback;
import com.cyrilia.task.entity.TaskEntity;
import com.cyrilia.task.util.StringUtils;

import java.util.List;

class TaskSubmitListCallback implements TaskListCallback {
    final TaskSubmitCallback submitCallback;

    TaskSubmitListCallback(final TaskSubmitCallback submitCallback) {
        this.submitCallback = submitCallback;
    }

    @Override
    public void onTaskList(List<TaskEntity> list) {
        List<TaskEntity> showList = list;
        // An empty list makes get throw whatever index randomIndex returns, and a null list throws
        // at size().
        submitCallback.activity.taskEntity = showList.get(StringUtils.randomIndex(showList.size()));
    }

    @Override
    public void onTaskListFail() {
        TaskManager.getInstance().reportFalseResult(submitCallback.activity.currentActivity, new TaskSubmitFinishCallback(this));
    }

    @Override
    public void callback() {
        submitCallback.activity.taskEntity = null;
    }
}
