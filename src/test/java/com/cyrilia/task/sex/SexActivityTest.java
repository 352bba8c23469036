/*
 * One test opens SexActivity for a logged-in StandIn user, waits for the age list to fill and
 * expects five ages and five jobs. A submit with nothing chosen must leave the activity open.
 * After re_right is tapped and the first age and first job are chosen, a submit must finish the
 * activity, set the sp_key_sex_activity flag to true and start TabsActivity.
 */
package com.cyrilia.task.sex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnelin.ddtb.StandIn;
import com.cyrilia.task.R;
import com.cyrilia.task.utils.UserManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The new user's profile page: the age and job choices come from the server, a choice missing
 * stops the submit, and a full answer is saved and leads to the main tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class SexActivityTest {
    private StandIn stand;

    @Before
    public void setUp() throws Exception {
        stand = new StandIn();
        stand.login("13800002222", 0);
    }

    @After
    public void tearDown() {
        stand.stop();
    }

    /**
     * The list is measured and laid out by hand on a 1000 by 1000 area so row 0 is bound as child
     * 0 before its name is tapped.
     */
    private static void tapFirst(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(0).findViewById(R.id.tv_name).performClick();
    }

    @Test
    public void showsTheServersChoicesAndSubmitsTheAnswer() throws Exception {
        SexActivity activity = Robolectric.buildActivity(SexActivity.class).setup().get();
        RecyclerView ages = activity.findViewById(R.id.rv_age);
        RecyclerView jobs = activity.findViewById(R.id.rv_work);
        // Only ages is waited on; jobs is counted right after.
        StandIn.waitFor(() -> ages.getAdapter().getItemCount() > 0);
        assertEquals(5, ages.getAdapter().getItemCount());
        assertEquals(5, jobs.getAdapter().getItemCount());

        activity.findViewById(R.id.img_go).performClick();
        assertTrue(!activity.isFinishing());

        activity.findViewById(R.id.re_right).performClick();
        tapFirst(ages);
        tapFirst(jobs);
        assertEquals("18岁以下", ((TextView) ages.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        activity.findViewById(R.id.img_go).performClick();
        // The finish comes once the answer has been handled, so the test waits on isFinishing
        // before checking the flag and the next screen.
        StandIn.waitFor(activity::isFinishing);

        assertTrue(activity.isFinishing());
        assertTrue(UserManager.getInstance().getBoolean(activity, "sp_key_sex_activity", false));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.belnelin.ddtb.ui.main.TabsActivity", next.getComponent().getClassName());
    }
}
