/*
 * Drives the task SDK's screens under Robolectric against a StandIn server, from receiving task
 * 104 through hand-in, review, appeal and revocation, checking button labels, toasts, started
 * activities and listener calls. Each test gets a fresh StandIn, an installed SDK and a login. The
 * helpers build on one another: openTask waits for the step list, receivedTask clicks the apply
 * button until its label changes, and blankHandedIn submits a blank answer and returns the order
 * id. AppealManager and the appeal screens take that order id. Tests that appeal sleep past the
 * review delay that setUp sets through a system property.
 */
package com.yj.zbsdk;

import static com.yj.zbsdk.SdkStartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.appeal.AppealManager;

import com.belnelin.ddtb.StandIn;
import com.yj.zbsdk.core.utils.EventBus;
import com.yj.zbsdk.module.zb.ZB_AppealActivity;
import com.yj.zbsdk.module.zb.ZB_AppealDetailsActivity;
import com.yj.zbsdk.module.zb.ZB_CommitSuccessActivity;
import com.yj.zbsdk.module.zb.ZB_TaskDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The task SDK's rules for a task's states and appeals, on the server stand-in: the seed's task 104
 * has one text step; the stand-in's review (3 s here) passes an answer and refuses a blank one.
 * An appeal shows as a row of the appeal list, and its history as rows of its details.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp-hdpi")
public class ZbRulesTest {
    private static final String TASK = "104";
    private StandIn standIn;

    @Before
    public void setUp() throws Exception {
        // Set before the StandIn is created. The appeal tests sleep 3000 ms after a hand-in to get
        // past this review delay.
        System.setProperty("stubserver.reviewSeconds", "3");
        standIn = new StandIn();
        SDKManager.builder(RuntimeEnvironment.getApplication()).setAppId("app").setAppKey("key").install();
        SdkStartTest.start(standIn.login("13800000016", 0));
    }

    @After
    public void tearDown() {
        // System properties are JVM-wide, so the 3 s review setting is cleared for any later test
        // class.
        System.clearProperty("stubserver.reviewSeconds");
        standIn.stop();
    }

    /**
     * Builds the details activity through its full lifecycle with the fixed task id. It returns
     * only once the step list has bound its first row, because answerBox reads that row's view
     * holder, which is null until then.
     */
    private ZB_TaskDetailsActivity openTask() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZB_TaskDetailsActivity.class).putExtra("id", TASK);
        ZB_TaskDetailsActivity activity = Robolectric.buildActivity(ZB_TaskDetailsActivity.class, intent).setup().get();
        RecyclerView steps = activity.findViewById(R.id.mRecyclerView);
        waitFor(() -> steps.findViewHolderForAdapterPosition(0) != null);
        return activity;
    }

    /** Opens the task and receives it through its button. */
    private ZB_TaskDetailsActivity receivedTask() throws Exception {
        ZB_TaskDetailsActivity activity = openTask();
        TextView button = activity.findViewById(R.id.btnApply);
        button.performClick();
        // Receiving is asynchronous. The button label changing to "提交审核" is the sign that the
        // server accepted it.
        waitFor(() -> "提交审核".equals(button.getText().toString()));
        return activity;
    }

    private static EditText answerBox(ZB_TaskDetailsActivity activity) {
        RecyclerView steps = activity.findViewById(R.id.mRecyclerView);
        // Position 0 is the only step of task 104, so its text field is the whole answer.
        return steps.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.et_content);
    }

    /** Receives the task and hands in a blank answer, which the review will refuse; returns the order's id. */
    private String blankHandedIn() throws Exception {
        ZB_TaskDetailsActivity activity = receivedTask();
        // Two spaces are not empty text, so the click passes the "complete step 1" check and is
        // handed in. The review then refuses it.
        answerBox(activity).setText("  ");
        activity.findViewById(R.id.btnApply).performClick();
        // A successful hand-in finishes the details activity, as the first test shows.
        waitFor(activity::isFinishing);
        // getData is still readable after finishing. The order id comes from the server's data,
        // not from TASK.
        return activity.getData().user_task_id;
    }

    private static String appeal(String order) {
        // The order id is placed verbatim between quotes in user_task_id, next to a fixed appeal
        // reason.
        return "{\"user_task_id\":\"" + order + "\",\"content\":\"答案已按要求填写\"}";
    }

    @Test
    public void aReceivedTaskTakesAnswersAndShowsThemReadOnlyInReview() throws Exception {
        ZB_TaskDetailsActivity activity = receivedTask();
        TextView button = activity.findViewById(R.id.btnApply);
        EditText answer = answerBox(activity);
        // Only a received task takes answers, so the field is expected to be editable now.
        assertTrue(answer.isEnabled());

        // An empty answer is refused locally: a toast names step 1 and the activity stays open.
        button.performClick();
        assertEquals("请完成第1步", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        answer.setText("小红");
        button.performClick();
        // The success screen is started asynchronously after the server reply, so peek waits
        // without consuming it. getNextStartedActivity then consumes it for the check.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(ZB_CommitSuccessActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // Reopening reads the state from the server. The task is in review, so the button reads
        // "审核中" and is disabled, and the saved answer is shown read-only.
        ZB_TaskDetailsActivity again = openTask();
        TextView state = again.findViewById(R.id.btnApply);
        assertEquals("审核中", state.getText().toString());
        assertFalse(state.isEnabled());
        assertFalse(answerBox(again).isEnabled());
        assertEquals("小红", answerBox(again).getText().toString());
    }

    @Test
    public void appealSubmitReportsOnlyAnAcceptedAppeal() throws Exception {
        List<String> results = new ArrayList<>();
        AppealManager.AppealListener listener = new AppealManager.AppealListener() {
            @Override
            public void onSuccess() {
                results.add("success");
            }

            @Override
            public void onFailure() {
                results.add("failure");
            }
        };
        // The blank hand-in is still pending review at this point, since the 3 s review has not
        // run.
        String order = blankHandedIn();
        AppealManager manager = new AppealManager(RuntimeEnvironment.getApplication(), order);
        // still in review: no appeal yet
        manager.submitAppealJson(appeal(order), listener);
        Thread.sleep(500);
        // After 500 ms and draining the main looper, neither callback has fired. An appeal during
        // review produces no result at all rather than a failure.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(results.isEmpty());

        Thread.sleep(3000);
        manager.submitAppealJson(appeal(order), listener);
        waitFor(() -> results.size() == 1);
        assertEquals("success", results.get(0));

        // With the server stopped, the request fails and the listener reports failure. The result
        // is at index 1, after the earlier success.
        standIn.server.stop();
        manager.submitAppealJson(appeal(order), listener);
        waitFor(() -> results.size() == 2);
        assertEquals("failure", results.get(1));
    }

    @Test
    public void anOpenAppealCanBeRevoked() throws Exception {
        String order = blankHandedIn();
        // The appeal only succeeds once the review has refused the answer.
        Thread.sleep(3000);
        List<String> appealed = new ArrayList<>();
        new AppealManager(RuntimeEnvironment.getApplication(), order).submitAppealJson(appeal(order), new AppealManager.AppealListener() {
            @Override
            public void onSuccess() {
                appealed.add("success");
            }

            @Override
            public void onFailure() {
            }
        });
        waitFor(() -> appealed.size() == 1);
        // The appeal list must show the new appeal as its first row before the details screen is
        // opened.
        ZB_AppealActivity appeals = Robolectric.buildActivity(ZB_AppealActivity.class).setup().get();
        RecyclerView rows = appeals.findViewById(R.id.mRecyclerView);
        waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null);
        List<String> refreshed = new ArrayList<>();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZB_AppealDetailsActivity.class).putExtra("user_task_id", order);
        ZB_AppealDetailsActivity activity = Robolectric.buildActivity(ZB_AppealDetailsActivity.class, intent).setup().get();
        // Registered before the revoke click, so the refresh posted on revocation is caught.
        // Binding it to the activity ties the subscription to that activity's lifecycle.
        EventBus.get().register("ZB_LIST_REFRESH_KEY", "", refreshed::add).bind(activity);
        View revoke = activity.findViewById(R.id.btnRevocation);
        // The revoke button becomes visible only after the details load, and the first history row
        // must be bound too.
        waitFor(() -> revoke.getVisibility() == View.VISIBLE);
        RecyclerView history = activity.findViewById(R.id.mRecyclerView);
        waitFor(() -> history.findViewHolderForAdapterPosition(0) != null);
        // For an open appeal, the bottom box stays hidden while revoke is offered.
        assertEquals(View.GONE, activity.findViewById(R.id.boxBottom).getVisibility());

        revoke.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(activity::isFinishing);
        assertEquals("撤销成功！", ShadowToast.getTextOfLatestToast());
        // Exactly one refresh event reaches the registered listener.
        assertEquals(1, refreshed.size());
    }
}
