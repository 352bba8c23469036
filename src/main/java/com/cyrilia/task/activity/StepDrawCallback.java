/*
 * Third link of the answer reward chain. onDefault and onChannel set the activity's
 * isTimerRunning, which the dialog later receives, and onProceed loads cards for the current
 * step's stepId with a TicketRewardCallback. It reads allSteps and currentStepIndex from the
 * activity, so refreshSteps must have run first.
 */
package com.cyrilia.task.activity;

import com.cyrilia.task.api.TaskManager;
import com.cyrilia.task.callback.TaskCallback;

class StepDrawCallback implements TaskCallback {
    final RewardTaskListCallback cpaCallback;

    StepDrawCallback(RewardTaskListCallback cpaCallback) {
        this.cpaCallback = cpaCallback;
    }

    @Override
    public void onDefault() {
        cpaCallback.answerRewardCallback.activity.isTimerRunning = false;
    }

    @Override
    public void onProceed() {
        TaskManager.getInstance().onLoadCardsNoop(
                cpaCallback.answerRewardCallback.activity.currentActivity,
                cpaCallback.answerRewardCallback.activity.allSteps.get(cpaCallback.answerRewardCallback.activity.currentStepIndex).stepId,
                new TicketRewardCallback(this)
        );
    }

    @Override
    public void onChannel(boolean isOtherchannel) {
        cpaCallback.answerRewardCallback.activity.isTimerRunning = isOtherchannel;
    }
}
