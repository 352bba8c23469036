package com.cyrilia.task.api;

import android.app.Activity;
import android.content.Context;

import com.belnelin.ddtb.dialog.TaskFinishDialog;
import com.belnelin.ddtb.entity.TaskUploadStepEntity;
import com.belnelin.ddtb.entity.TicketEntity;
import com.landario.common_dealer.utils.TextHelper;

import java.util.List;

/**
 * Shows the reward of a finished task in the app's task-finish dialog: the total (the task's money
 * plus tomorrow's card, as TaskManager adds them up) as "+amount".
 */
public class TaskHelper {

    private static final TaskHelper instance = new TaskHelper();

    public static TaskHelper getInstance() {
        return instance;
    }

    public void showRewardDialog(Context context, float cardAmount, float total, List<TicketEntity> tickets, int source, Object cards) {
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            new TaskFinishDialog((Activity) context, TextHelper.formatMoney(total, 2), null).show();
        }
    }

    public void showAdRewardDialog(Context context, float cardAmount, float total, List<TicketEntity> tickets, int source, Object cards) {
        showRewardDialog(context, cardAmount, total, tickets, source, cards);
    }

    /** A step task's reward is that of the step at index, with the card amount added. */
    public void showStepRewardDialog(Context context, List<TaskUploadStepEntity> steps, int index, float cardAmount,
                                     List<TicketEntity> tickets, int source, Object cards) {
        float reward = steps != null && index < steps.size() ? steps.get(index).reward : 0.0F;
        showRewardDialog(context, cardAmount, reward + cardAmount, tickets, source, cards);
    }
}
