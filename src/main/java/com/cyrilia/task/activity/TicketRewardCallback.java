/*
 * Last link of the answer reward chain. It hides the loading indicator that submitAnswer left up
 * and shows either the multi-step answer dialog or the single reward dialog. It passes along the
 * card money, the random task, isTimerRunning and the rewardType carried from
 * AnswerRewardCallback.
 */
package com.cyrilia.task.activity;

import com.cyrilia.task.callback.TicketCallback;
import com.cyrilia.task.entity.CardTomorrowEntity;
import com.cyrilia.task.entity.TicketEntity;

import java.util.List;

class TicketRewardCallback implements TicketCallback {
    final StepDrawCallback stepDrawCallback;

    TicketRewardCallback(StepDrawCallback stepDrawCallback) {
        this.stepDrawCallback = stepDrawCallback;
    }

    @Override
    public void onTickets(boolean isdoing, List<TicketEntity> data, boolean canDraw, CardTomorrowEntity cardTomorrow) {
        stepDrawCallback.cpaCallback.answerRewardCallback.activity.dismissLoading();
        // cardMoney stays 0 when there is no tomorrow card.
        float cardMoney = 0;
        if (cardTomorrow != null) {
            cardMoney = cardTomorrow.num;
        }
        // More than one step shows the answer dialog with the reward of step maxProgress, which
        // AnswerRewardCallback has already raised by the today prize and vipAdd. Otherwise the
        // prize is reward plus vipReward, for example 1.5 + 0.5 = 2.0, or 0 with no answer.
        // answer.steps must be non-null whenever answer is set.
        if (stepDrawCallback.cpaCallback.answerRewardCallback.answer != null && stepDrawCallback.cpaCallback.answerRewardCallback.answer.steps.size() > 1) {
            stepDrawCallback.cpaCallback.answerRewardCallback.activity.showAnswerDialog(stepDrawCallback.cpaCallback.answerRewardCallback.activity.isTimerRunning, stepDrawCallback.cpaCallback.answerRewardCallback.activity.taskEntity, data, cardTomorrow, stepDrawCallback.cpaCallback.answerRewardCallback.answer, stepDrawCallback.cpaCallback.answerRewardCallback.activity.maxProgress, cardMoney, stepDrawCallback.cpaCallback.answerRewardCallback.answer.steps.get(stepDrawCallback.cpaCallback.answerRewardCallback.activity.maxProgress).reward, stepDrawCallback.cpaCallback.answerRewardCallback.rewardType);
        } else {
            stepDrawCallback.cpaCallback.answerRewardCallback.activity.showRewardDialog(stepDrawCallback.cpaCallback.answerRewardCallback.activity.isTimerRunning, stepDrawCallback.cpaCallback.answerRewardCallback.activity.taskEntity, data, cardTomorrow, cardMoney, stepDrawCallback.cpaCallback.answerRewardCallback.answer == null ? 0 : stepDrawCallback.cpaCallback.answerRewardCallback.answer.reward + stepDrawCallback.cpaCallback.answerRewardCallback.answer.vipReward, stepDrawCallback.cpaCallback.answerRewardCallback.rewardType);
        }
    }
}
