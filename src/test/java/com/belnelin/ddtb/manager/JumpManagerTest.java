/*
 * Tests JumpManager's navigation from a running AboutActivity, with ShadowActivity recording each
 * screen it starts. openTaskWithSource is checked against a table of task kinds, each expected to
 * open a detail screen carrying the task's adId. A login check on the stored user bean sends
 * logged-out users to LoginActivity instead. handleJumpAim maps server aim strings to screens and
 * extras, or to a broadcast back to the main screen.
 */
package com.belnelin.ddtb.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.belnelin.ddtb.activity.AboutActivity;
import com.belnelin.ddtb.activity.AnswerUrlTaskDetailActivity;
import com.belnelin.ddtb.activity.CardTicketActivity;
import com.belnelin.ddtb.activity.CommenSignActivity;
import com.belnelin.ddtb.activity.CpaTaskDetailActivity;
import com.belnelin.ddtb.activity.CpaUrlTaskDetailActivity;
import com.belnelin.ddtb.activity.CplTaskDetailActivity;
import com.belnelin.ddtb.activity.DetailCpaAfterActivity;
import com.belnelin.ddtb.activity.DiscipleDetailsActivity;
import com.belnelin.ddtb.activity.MoreTypeDetailActivity;
import com.belnelin.ddtb.activity.MyHongbaoActivity;
import com.belnelin.ddtb.activity.UploadManyStepDetailActivity;
import com.belnelin.ddtb.activity.UploadOneStepDetailActivity;
import com.belnelin.ddtb.entity.TaskEntity;
import com.belnelin.ddtb.ui.login.LoginActivity;
import com.belnelin.ddtb.xianwan.activity.XianWanTaskDetailActivity;
import com.landario.common_dealer.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Navigation as the app drives it: a running screen hands a task or a server aim string to
 * JumpManager, which picks the screen to open.
 */
@RunWith(RobolectricTestRunner.class)
public class JumpManagerTest {

    /**
     * Any set-up activity serves as the screen the jumps start from.
     */
    private static Activity runningScreen() {
        return Robolectric.buildActivity(AboutActivity.class).setup().get();
    }

    private static void logIn() {
        // Storing a user bean under this key is what counts as being logged in for JumpManager.
        SpUtils.getInstance().putString("com.belnelin.ddtbsp_user_bean", "{\"userId\":7,\"appKey\":\"k7\"}");
    }

    /**
     * Every task gets adId 31, so each case can check that the id reaches the opened screen.
     */
    private static TaskEntity task(int sourceType, int dataType, int aimType, int stepNum, boolean afterCpa) {
        TaskEntity task = new TaskEntity();
        task.adId = 31;
        task.sourceType = sourceType;
        task.dataType = dataType;
        task.aimType = aimType;
        task.stepNum = stepNum;
        task.toCpaDetailAfter = afterCpa;
        return task;
    }

    private static Intent open(Activity from, TaskEntity task) {
        JumpManager.getInstance().openTaskWithSource(from, task, "");
        // Returns the most recent started intent and removes it, so each case reads only its own
        // jump.
        return shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void taskDetailScreenFollowsTheTaskKind() {
        logIn();
        Activity from = runningScreen();
        // Traced: for dataType 2, aimType 13, 10, 6 and 7 each pick their own screen. aimType 5
        // splits on toCpaDetailAfter, and aimType 1 splits on stepNum 3 versus 1. dataType 1 goes
        // to the CPL screen, and sourceType 1 goes to XianWan whatever the other fields are.
        Object[][] cases = {
                {task(0, 2, 13, 1, false), CpaUrlTaskDetailActivity.class},
                {task(0, 2, 10, 1, false), MoreTypeDetailActivity.class},
                {task(0, 2, 5, 1, true), DetailCpaAfterActivity.class},
                {task(0, 2, 5, 1, false), CpaTaskDetailActivity.class},
                {task(0, 2, 6, 1, false), AnswerUrlTaskDetailActivity.class},
                {task(0, 2, 7, 1, false), AnswerUrlTaskDetailActivity.class},
                {task(0, 2, 1, 3, false), UploadManyStepDetailActivity.class},
                {task(0, 2, 1, 1, false), UploadOneStepDetailActivity.class},
                {task(0, 1, 1, 1, false), CplTaskDetailActivity.class},
                {task(1, 0, 0, 0, false), XianWanTaskDetailActivity.class},
        };
        for (Object[] c : cases) {
            Intent intent = open(from, (TaskEntity) c[0]);
            assertEquals(((Class<?>) c[1]).getName(), intent.getComponent().getClassName());
            // The task's adId travels under key_data for every kind of task.
            assertEquals(31, intent.getIntExtra("com.belnelin.ddtb.key_data", 0));
        }
    }

    @Test
    public void withoutLoginATaskOpensTheLoginScreen() {
        // An empty stored user bean counts as logged out.
        SpUtils.getInstance().putString("com.belnelin.ddtbsp_user_bean", "");
        Intent intent = open(runningScreen(), task(0, 2, 5, 1, false));
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void serverAimStringsOpenTheirScreens() {
        Activity from = runningScreen();
        JumpManager jump = JumpManager.getInstance();

        jump.handleJumpAim(0, "sign", from);
        assertEquals(CommenSignActivity.class.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
        jump.handleJumpAim(0, "my_hong_bao", from);
        assertEquals(MyHongbaoActivity.class.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
        // card_ticket02 opens the card screen with key_data set to 1.
        jump.handleJumpAim(0, "card_ticket02", from);
        Intent cards = shadowOf(from).getNextStartedActivity();
        assertEquals(CardTicketActivity.class.getName(), cards.getComponent().getClassName());
        assertEquals(1, cards.getIntExtra("com.belnelin.ddtb.key_data", 0));
        // invite_reward sets key_discple_details to 1, the same extra TotalRewardFragmentTest uses
        // to open that activity.
        jump.handleJumpAim(0, "invite_reward", from);
        Intent disciples = shadowOf(from).getNextStartedActivity();
        assertEquals(DiscipleDetailsActivity.class.getName(), disciples.getComponent().getClassName());
        assertEquals(1, disciples.getIntExtra("key_discple_details", 0));

        // This aim starts no activity; it is expected to send the action_to_main broadcast through
        // the application instead.
        jump.handleJumpAim(0, "home_tab_home", from);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> "com.belnelin.ddtb.action_to_main".equals(i.getAction())));
    }
}
