/*
 * One test builds DerivativeActivity from a DerivativeEntity and drives its foreground checks by
 * calling onForegroundPackage directly with package names. The trial time is read back from
 * UserManager under sp_derivative_time7, a key ending in the entity's cashId 7, and taskTime 10 is
 * the goal. After the checks the test waits on the activity's taskDone flag, then checks the
 * buttons and that the stored time is back to 0.
 */
package com.cyrilia.task.derivative;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;

import com.belnelin.ddtb.StandIn;
import com.cyrilia.task.R;
import com.cyrilia.task.utils.UserManager;
import com.cyrilia.task.welfare.entity.DerivativeEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The partner-app trial: time in the partner app counts up on each foreground check until the
 * task time is reached, then the server records the task and the page offers the withdrawal.
 */
@RunWith(RobolectricTestRunner.class)
public class DerivativeActivityTest {
    private StandIn stand;

    @Before
    public void setUp() throws Exception {
        stand = new StandIn();
        stand.login("13800003333", 0);
    }

    @After
    public void tearDown() {
        stand.stop();
    }

    @Test
    public void trialTimeCountsUntilTheTaskIsDoneThenOffersTheWithdrawal() throws Exception {
        DerivativeEntity entity = new DerivativeEntity();
        entity.taskId = 101;
        entity.cashId = 7;
        // The goal is 10, so a single counted check reaches it.
        entity.taskTime = 10;
        entity.title = "试玩合作应用";
        entity.subTitle = "试玩10秒";
        entity.packageName = "com.partner.game";
        entity.downLoadUrl = "http://127.0.0.1/partner.apk";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DerivativeActivity.class)
                .putExtra("com.belnelin.ddtb.key_data", entity);
        DerivativeActivity activity = Robolectric.buildActivity(DerivativeActivity.class, intent).setup().get();
        View withdraw = activity.findViewById(R.id.tv_cash);
        assertEquals(View.GONE, withdraw.getVisibility());

        // A package other than packageName counts nothing, so the stored time stays 0.
        activity.onForegroundPackage("com.other.app");
        assertEquals(0, UserManager.getInstance().getInt(activity, "sp_derivative_time7", 0));
        // One check of the partner package stores 10, equal to taskTime.
        activity.onForegroundPackage("com.partner.game");
        assertEquals(10, UserManager.getInstance().getInt(activity, "sp_derivative_time7", 0));
        // The next check with the time already at the goal is the one that leads to taskDone.
        activity.onForegroundPackage("com.partner.game");
        StandIn.waitFor(() -> activity.taskDone);

        assertEquals(View.VISIBLE, withdraw.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_open).getVisibility());
        // With the task done the stored time is back to 0 and the page stays open, showing the
        // withdrawal and hiding the open button.
        assertEquals(0, UserManager.getInstance().getInt(activity, "sp_derivative_time7", 0));
        assertFalse(activity.isFinishing());
    }
}
