/*
 * Two tests open the reward popup activities with hand-built intent extras and read their texts.
 * The unused-cards test passes a list of two cards and the value 1, then taps the more button and
 * checks that the popup finishes and that the first broadcast recorded by the application carries
 * the card action. The check-in test passes one step with a reward and a separate card amount.
 */
package com.cyrilia.task.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.belnelin.ddtb.entity.TaskUploadStepEntity;
import com.belnelin.ddtb.entity.TicketEntity;
import com.cyrilia.task.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/**
 * The reward popups: the unused-cards one shows the first card and the count and, opened from the
 * wall, asks the wall to refresh its cards; the check-in one adds the card reward to the step's.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardCardDialogsTest {

    /**
     * One TicketEntity per amount in the given order, so the first amount is the first card; every
     * card gets voucherScope 1.
     */
    private static ArrayList<TicketEntity> cards(float... amounts) {
        ArrayList<TicketEntity> list = new ArrayList<>();
        for (float amount : amounts) {
            TicketEntity card = new TicketEntity();
            card.voucherNum = amount;
            card.voucherScope = 1;
            list.add(card);
        }
        return list;
    }

    @Test
    public void unusedCardsPopupShowsTheCardsAndAsksTheWallToRefresh() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, XianwanCardDialogActivity.class)
                .putExtra("com.example.taskapp.key_data4", cards(1.5f, 2f))
                .putExtra("com.example.taskapp.key_data", 1);
        XianwanCardDialogActivity activity = Robolectric.buildActivity(XianwanCardDialogActivity.class, intent).setup().get();

        // Only the first card's amount appears, so with 1.5f and 2f the price is ¥1.5 and the
        // count in the tip below is 2.
        assertEquals("¥1.5", ((TextView) activity.findViewById(R.id.tv_price)).getText().toString());
        assertEquals("# 今日还有2张未使用的「金牌」奖励卡 #", ((TextView) activity.findViewById(R.id.tv_tag_tips)).getText().toString());
        activity.findViewById(R.id.tv_more).performClick();

        assertTrue(activity.isFinishing());
        // get(0) requires the popup's broadcast to be the first one the application sent in this
        // test.
        assertEquals("com.example.taskapp.action_xianwan_card", shadowOf(app).getBroadcastIntents().get(0).getAction());
    }

    @Test
    public void checkInPopupAddsTheCardRewardToTheStepReward() {
        TaskUploadStepEntity step = new TaskUploadStepEntity();
        // Step reward 0.5 plus the card amount 0.3 under key_data3 gives the expected total of
        // 0.8.
        step.reward = 0.5f;
        ArrayList<TaskUploadStepEntity> steps = new ArrayList<>();
        steps.add(step);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ASoDialogActivity.class)
                .putExtra("com.example.checkin.key_data", steps)
                .putExtra("com.example.checkin.key_data3", 0.3f);
        ASoDialogActivity activity = Robolectric.buildActivity(ASoDialogActivity.class, intent).setup().get();

        assertEquals("+0.8元", ((TextView) activity.findViewById(R.id.tv_prize)).getText().toString());
        // The card line shows the card's 0.3 on its own, apart from the total.
        assertEquals("奖励卡已+0.3", ((TextView) activity.findViewById(R.id.tv_card)).getText().toString());
    }
}
