package com.belnelin.ddtb.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.belnelin.ddtb.R;
import com.belnelin.ddtb.StandIn;
import com.belnelin.ddtb.activity.CashRecordActivity;
import com.belnelin.ddtb.http.request.RReceiveUploadTaskRequest;
import com.belnelin.ddtb.http.result.ReceiveTaskResult;
import com.belnelin.ddtb.manager.TaskForgetManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The abandon-task prompt as the task detail screens show it through TaskForgetManager, for a task
 * the user received on the server stand-in: keeping the task only closes the prompt (the task can't
 * be received again); giving up sends task/giveUp and closes the screen on success (then it can).
 */
@RunWith(RobolectricTestRunner.class)
public class GiveUpTaskDialogTest {
    private static final int TASK = 101;
    private StandIn standIn;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        standIn = new StandIn();
        standIn.login("13800000009", 0);
        assertTrue(receive().isSuccess());
        activity = Robolectric.buildActivity(CashRecordActivity.class).setup().get();
        new TaskForgetManager(activity, TASK).showDialog();
    }

    @After
    public void stopServer() {
        standIn.stop();
    }

    private static ReceiveTaskResult receive() throws InterruptedException {
        return StandIn.send(new RReceiveUploadTaskRequest(TASK), ReceiveTaskResult.class);
    }

    @Test
    public void keepingTheTaskOnlyClosesThePrompt() throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_ok).performClick();
        StandIn.settle();

        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        assertEquals("任务已领取", receive().msg);
    }

    @Test
    public void givingUpSendsTheRequestAndClosesTheScreen() throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_cancel).performClick();
        StandIn.waitFor(() -> activity.isFinishing());

        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
        assertTrue(receive().isSuccess());
    }
}
