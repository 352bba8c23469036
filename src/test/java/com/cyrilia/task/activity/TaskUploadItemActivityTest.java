/*
 * Each test builds one screen for step 1011 after @Before logs a fresh StandIn user in, and @After
 * stops it. The upload screen gets a whole TaskUploadStepEntity under key_data, while the example
 * screen gets the bare int id 1011 under the same key. Both tests wait for a sign that the
 * screen's load has finished before asserting.
 */
package com.cyrilia.task.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnelin.ddtb.entity.TaskUploadStepEntity;
import com.belnelin.ddtb.StandIn;
import com.cyrilia.task.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The screenshot upload of one step, opened with the step card's keys: the step's items come from
 * the server and the submit button counts the screenshots; the example screen keeps only the
 * items that have an example picture.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskUploadItemActivityTest {
    private StandIn stand;

    @Before
    public void setUp() throws Exception {
        stand = new StandIn();
        stand.login("13800004444", 0);
    }

    @After
    public void tearDown() {
        stand.stop();
    }

    @Test
    public void uploadScreenLoadsTheStepsItems() throws Exception {
        TaskUploadStepEntity step = new TaskUploadStepEntity();
        step.stepId = 1011;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TaskUploadItemActivity.class)
                .putExtra("com.belnelin.ddtb.key_data", step);
        TaskUploadItemActivity activity = Robolectric.buildActivity(TaskUploadItemActivity.class, intent).setup().get();
        TextView submit = activity.findViewById(R.id.tv_go);
        // The button text starts with 提交( only once the step's items are known, so this prefix
        // marks the end of the load.
        StandIn.waitFor(() -> submit.getText().toString().startsWith("提交("));

        // 0/1 is no screenshots yet against the step's one item.
        assertEquals("提交(0/1)", submit.getText().toString());
    }

    @Test
    public void exampleScreenDropsItemsWithoutAnExample() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TaskUploadItemSimpleActivity.class)
                .putExtra("com.belnelin.ddtb.key_data", 1011);
        TaskUploadItemSimpleActivity activity = Robolectric.buildActivity(TaskUploadItemSimpleActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_data);
        // Both conditions are required: the refresh must have stopped and a row must exist, so the
        // count is not read mid-refresh.
        StandIn.waitFor(() -> !activity.refreshLayout.isRefreshing() && list.getAdapter().getItemCount() > 0);

        // One row remains, the item of step 1011 that has an example picture.
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
