package com.belnelin.ddtb.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.belnelin.ddtb.R;
import com.belnelin.ddtb.activity.CashRecordActivity;
import com.belnelin.ddtb.fragment.UiTestServer;
import com.belnelin.ddtb.manager.TaskForgetManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The abandon-task prompt as the task detail screens show it through TaskForgetManager: keeping
 * the task only closes it; giving up sends task/giveUp and closes the screen on success.
 */
@RunWith(RobolectricTestRunner.class)
public class GiveUpTaskDialogTest {
    private UiTestServer server;
    private Activity activity;
    private TaskForgetManager manager;

    @Before
    public void setUp() throws Exception {
        server = new UiTestServer().answer("task/giveUp", "{\"success\":true,\"code\":200,\"msg\":\"已放弃\"}");
        activity = Robolectric.buildActivity(CashRecordActivity.class).setup().get();
        manager = new TaskForgetManager(activity, 7);
        manager.showDialog();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void keepingTheTaskOnlyClosesThePrompt() throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_ok).performClick();
        UiTestServer.settle();

        assertFalse(dialog.isShowing());
        assertFalse(server.asked("task/giveUp"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void givingUpSendsTheRequestAndClosesTheScreen() throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_cancel).performClick();
        UiTestServer.waitFor(() -> activity.isFinishing());

        assertFalse(dialog.isShowing());
        assertTrue(server.asked("task/giveUp"));
        assertTrue(activity.isFinishing());
    }
}
