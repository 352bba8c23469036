/*
 * Two tests submit a task step whose only item is text: one through the full
 * UploadManyStepDetailActivity, one through a bare TaskMoreItemsView. @Before logs a fresh StandIn
 * user in and @After stops it, so each test starts from its own login. On the full screen,
 * progress is judged by its loadingDialog: the dialog shows on submit and its closing marks the
 * review's answer, while the view test waits on the onEnd callback instead.
 */
package com.belnelin.ddtb.widget;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.belnelin.ddtb.R;
import com.belnelin.ddtb.StandIn;
import com.belnelin.ddtb.activity.AboutActivity;
import com.belnelin.ddtb.activity.UploadManyStepDetailActivity;
import com.belnelin.ddtb.http.request.RGetTaskUploadItemRequest;
import com.belnelin.ddtb.http.result.TaskUploadItemResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import callback.UploadCallback;

/**
 * A step asking only for text is sent for review (the seed's task 103: steps of one text item).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp-hdpi")
public class TaskItemsSubmitTest {
    /**
     * Task id given to the screen; the view test derives its step id as TASK * 10 + 1, which is
     * 1031 for task 103.
     */
    private static final int TASK = 103;
    private StandIn standIn;

    @Before
    public void startServer() throws Exception {
        standIn = new StandIn();
        standIn.login("13800000017", 0);
    }

    @After
    public void stopServer() {
        standIn.stop();
    }

    /**
     * Depth-first search that checks a view before its children, in child order, and returns the
     * first EditText met; it returns null when there is none, and the loop ends at once for a view
     * that is not a ViewGroup.
     */
    private static EditText firstField(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText field = firstField(((ViewGroup) view).getChildAt(i));
            if (field != null) {
                return field;
            }
        }
        return null;
    }

    /**
     * True only while a dialog exists and is showing; a null dialog, as before the first load,
     * counts as not loading.
     */
    private static boolean loading(UploadManyStepDetailActivity screen) {
        return screen.loadingDialog != null && screen.loadingDialog.isShowing();
    }

    @Test
    public void theManyStepScreenSubmitsATextOnlyStep() throws Exception {
        UploadManyStepDetailActivity screen = Robolectric.buildActivity(UploadManyStepDetailActivity.class,
                new Intent().putExtra("com.belnelin.ddtb.key_data", TASK)).setup().get();
        // the task and its first step, day 1
        StandIn.waitFor(() -> StandIn.texts(screen.findViewById(R.id.tv_step_day)).equals("第1天|"));
        // The action is tapped only once the first step is shown; the wait that follows covers the
        // claim and the reload of the step's items.
        screen.findViewById(R.id.tv_action).performClick();
        // claimed, the step's items load again
        StandIn.waitFor(() -> !loading(screen));
        StandIn.settle();

        firstField(screen.findViewById(R.id.v_task_items)).setText("13800000017");
        screen.findViewById(R.id.tv_submit).performClick();
        // The dialog must be up right after the click, before any answer is handled, so this check
        // has to come before the wait.
        assertTrue(loading(screen));
        // the review's answer ends the loading
        StandIn.waitFor(() -> !loading(screen));
        assertFalse(loading(screen));
    }

    @Test
    public void aMultiTypeStepWithTextOnlyIsSubmitted() throws Exception {
        Activity host = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The view is placed in a set-up AboutActivity so it has a live activity as context, with
        // a null AttributeSet.
        TaskMoreItemsView items = new TaskMoreItemsView(host, null);
        host.setContentView(items);
        // A one-element array lets the anonymous callback set a flag that the waitFor lambda
        // reads, since captured locals must be effectively final.
        boolean[] ended = new boolean[1];
        // The items for step TASK * 10 + 1 are fetched directly with StandIn.send and handed in
        // with 1, false and an empty string; only onEnd is overridden.
        items.setData(new UploadCallback() {
            @Override
            public void onEnd() {
                ended[0] = true;
            }
        }, StandIn.send(new RGetTaskUploadItemRequest(TASK * 10 + 1, -1), TaskUploadItemResult.class).data, 1, false, "");
        StandIn.texts(items);

        firstField(items).setText("13800000017");
        items.submit();
        StandIn.waitFor(() -> ended[0]);
        assertTrue(ended[0]);
    }
}
