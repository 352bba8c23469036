package com.cyrilia.task.shanhu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belnelin.ddtb.StandIn;
import com.cyrilia.task.R;
import com.cyrilia.task.shanhu.activity.ShanhuListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The experience-task list with the Coral ad SDK's stand-in, which has no ad to give: after the
 * config is read, the single and batch loads all fail and the list ends empty, no longer loading.
 */
@RunWith(RobolectricTestRunner.class)
public class ShanhuListActivityTest {
    private StandIn stand;

    @Before
    public void setUp() throws Exception {
        stand = new StandIn();
    }

    @After
    public void tearDown() {
        stand.stop();
    }

    @Test
    public void listEndsEmptyWhenTheAdSdkHasNoTask() throws Exception {
        ShanhuListActivity activity = Robolectric.buildActivity(ShanhuListActivity.class).setup().get();
        StandIn.waitFor(() -> activity.loadingDialog == null);

        // The loading dialog shown on start goes once the loads are over.
        assertNull(activity.loadingDialog);
        assertFalse(((SwipeRefreshLayout) activity.findViewById(R.id.lay_refresh)).isRefreshing());
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rv_data)).getAdapter().getItemCount());
    }
}
