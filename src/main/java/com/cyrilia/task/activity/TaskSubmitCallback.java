/*
 * First link of the reward chain started by loadRewardDialog. When the completion list arrives, it
 * raises each step's reward on the answer data for multi-step tasks. It then loads the task list
 * with a TaskSubmitListCallback, which carries this object on to the later links.
 */
package com.cyrilia.task.activity;

import com.cyrilia.task.api.TaskManager;
import com.cyrilia.task.callback.CpaFinishCallback;
import com.cyrilia.task.entity.TaskAnswerEntity;
import com.cyrilia.task.entity.TaskCpaFinishEntity;

import java.util.List;

class TaskSubmitCallback implements CpaFinishCallback {
    final DetailAnswerUrlActivity activity;
    final TaskAnswerEntity answerEntity;
    final int resultType;

    TaskSubmitCallback(final DetailAnswerUrlActivity activity, final TaskAnswerEntity answerEntity, final int resultType) {
        this.activity = activity;
        this.answerEntity = answerEntity;
        this.resultType = resultType;
    }


    @Override
    public void onCpaFinish(boolean ok, List<TaskCpaFinishEntity> list) {
        // Only answers with more than one step are changed; the ok flag is not read, and only a
        // null list switches to the branch that treats every step as done.
        if (answerEntity != null && answerEntity.steps != null && answerEntity.steps.size() > 1) {
            if (list != null) {
                // A step marked done gets the today reward, and every step gets its vipAdd. For
                // example, reward 1.0, today reward 0.5 and vipAdd 0.2 give 1.7 for a done step
                // and 1.2 otherwise.
                for (int i = 0; i < answerEntity.steps.size(); i++) {
                    if (activity.getTodayTaskDone(answerEntity.steps.get(i).stepId, list) == 1) {
                        answerEntity.steps.get(i).todayTaskDone = 1;
                        answerEntity.steps.get(i).reward =
                                answerEntity.steps.get(i).reward + TaskManager.getInstance().getTodayDoneReward();
                    }
                    answerEntity.steps.get(i).reward =
                            answerEntity.steps.get(i).reward + answerEntity.steps.get(i).vipAdd;
                }
            } else {
                for (int i = 0; i < answerEntity.steps.size(); i++) {
                    answerEntity.steps.get(i).todayTaskDone = 1;
                    answerEntity.steps.get(i).reward =
                            answerEntity.steps.get(i).reward + TaskManager.getInstance().getTodayDoneReward();
                    answerEntity.steps.get(i).reward =
                            answerEntity.steps.get(i).reward + answerEntity.steps.get(i).vipAdd;
                }
            }
        }

        // The task list is requested in every case, even when no step rewards were changed.
        TaskManager.getInstance().loadCplTasks(activity.currentActivity, new TaskSubmitListCallback(this));
    }

    /**
     * A failed completion request ends the chain here, so no reward dialog is shown.
     */
    @Override
    public void onCpaFailed() {

    }
}
