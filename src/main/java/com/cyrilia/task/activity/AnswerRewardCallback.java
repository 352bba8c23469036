/*
 * Adjusts the rewards of a multi-step answer once today's CPA completion data arrives, then starts
 * the reward chain. The chain loads CPL tasks through RewardTaskListCallback, which hands on to
 * StepDrawCallback and then TicketRewardCallback. Those later links read this object's activity,
 * answer and rewardType to choose and fill the reward dialog.
 */
package com.cyrilia.task.activity;

import com.cyrilia.task.api.TaskManager;
import com.cyrilia.task.callback.CpaFinishCallback;
import com.cyrilia.task.entity.TaskAnswerEntity;
import com.cyrilia.task.entity.TaskCpaFinishEntity;

import java.util.List;

class AnswerRewardCallback implements CpaFinishCallback {
    final DetailTaskTypeMoreActivity activity;
    final TaskAnswerEntity answer;
    final int rewardType;

    AnswerRewardCallback(DetailTaskTypeMoreActivity activity, TaskAnswerEntity answer, int rewardType) {
        this.activity = activity;
        this.answer = answer;
        this.rewardType = rewardType;
    }

    @Override
    public void onCpaResult(boolean hasError, List<TaskCpaFinishEntity> cpaData) {
        // Only answers with more than one step are adjusted; null or single-step answers go
        // straight to the task load. Example: a step reward of 2, a today prize of 0.5 and a
        // vipAdd of 0.3 give 2.8 for a step done today and 2.3 otherwise.
        if (answer != null && answer.steps != null && answer.steps.size() > 1) {
            if (cpaData != null) {
                for (int i = 0; i < answer.steps.size(); i++) {
                    if (activity.getTodayTaskDone(answer.steps.get(i).stepId, cpaData) == 1) {
                        answer.steps.get(i).todayTaskDone = 1;
                        answer.steps.get(i).reward += TaskManager.getInstance().getTodayTaskPrize();
                    }
                    answer.steps.get(i).reward += answer.steps.get(i).vipAdd;
                }
            } else {
                // With no CPA data at all, every step counts as done today and gets the prize.
                for (int i = 0; i < answer.steps.size(); i++) {
                    answer.steps.get(i).todayTaskDone = 1;
                    answer.steps.get(i).reward += TaskManager.getInstance().getTodayTaskPrize();
                    answer.steps.get(i).reward += answer.steps.get(i).vipAdd;
                }
            }
        }
        // This runs whether or not the rewards were changed, so a single-step answer still reaches
        // the reward dialog.
        TaskManager.getInstance().loadCplTasks(activity.currentActivity, new RewardTaskListCallback(this));
    }

    @Override
    public void onComplete() {

    }

}
