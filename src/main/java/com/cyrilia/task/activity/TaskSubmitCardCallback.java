/*
 * Last link of the reward chain. It receives the ticket result, closes the activity's loading
 * indicator and shows one of the two reward dialogs. It reads the answer data and result type from
 * the TaskSubmitCallback reached through finishCallback and listCallback.
 */
package com.cyrilia.task.activity;

import com.cyrilia.task.callback.TicketCallback;
import com.cyrilia.task.entity.CardTomorrowEntity;
import com.cyrilia.task.entity.TicketEntity;

import java.util.List;

class TaskSubmitCardCallback implements TicketCallback {
    final TaskSubmitFinishCallback finishCallback;

    TaskSubmitCardCallback(final TaskSubmitFinishCallback finishCallback) {
        this.finishCallback = finishCallback;
    }

    @Override
    public void onTicketResult(boolean ok, List<TicketEntity> tickets, boolean hasPlan, CardTomorrowEntity tomorrowCard) {
        finishCallback.listCallback.submitCallback.activity.dismissLoading();
        // The card amount is tomorrowCard.num, or 0 when there is no tomorrow card.
        float cardMoney = 0;
        if (tomorrowCard != null) {
            cardMoney = tomorrowCard.num;
        }
        // Multi-step shows the reward of the step at maxProgress, already raised by
        // TaskSubmitCallback. The single-step path shows a reward of 0 when answerEntity is
        // null.
        if (finishCallback.listCallback.submitCallback.answerEntity != null && finishCallback.listCallback.submitCallback.answerEntity.steps != null && finishCallback.listCallback.submitCallback.answerEntity.steps.size() > 1) {
            // isTimerRunning and taskEntity were filled by earlier links; taskEntity is null when
            // the list callback's callback() ran last.
            finishCallback.listCallback.submitCallback.activity.showAnswerRewardDialog(finishCallback.listCallback.submitCallback.activity.isTimerRunning, finishCallback.listCallback.submitCallback.activity.taskEntity, tickets, tomorrowCard,
                    finishCallback.listCallback.submitCallback.answerEntity, finishCallback.listCallback.submitCallback.activity.maxProgress, cardMoney, finishCallback.listCallback.submitCallback.answerEntity.steps.get(finishCallback.listCallback.submitCallback.activity.maxProgress).reward, finishCallback.listCallback.submitCallback.resultType);
        } else {
            // The shown reward is reward plus vipReward; for example, 2.0 and 0.5 show 2.5.
            finishCallback.listCallback.submitCallback.activity.showRewardDialog(finishCallback.listCallback.submitCallback.activity.isTimerRunning,
                    finishCallback.listCallback.submitCallback.activity.taskEntity,
                    tickets, tomorrowCard, cardMoney, finishCallback.listCallback.submitCallback.answerEntity == null ? 0 : finishCallback.listCallback.submitCallback.answerEntity.reward +
                            finishCallback.listCallback.submitCallback.answerEntity.vipReward, finishCallback.listCallback.submitCallback.resultType);
        }
    }
}
