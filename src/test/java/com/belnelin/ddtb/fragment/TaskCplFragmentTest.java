package com.belnelin.ddtb.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belnelin.ddtb.R;
import com.belnelin.ddtb.StandIn;
import com.belnelin.ddtb.activity.CplTaskDetailActivity;
import com.belnelin.ddtb.ui.main.TabsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The Earn tab's game list: TaskCplFragment (in TabSelectFragment's pager on the main tabs) loads
 * the categories, then the CPL tasks of the server stand-in's catalogue (seed.json: one game), and
 * lists them as rows on a phone screen, beside the category bar; a row opens the game's detail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp-hdpi")
public class TaskCplFragmentTest {
    private StandIn standIn;

    @Before
    public void startServer() throws Exception {
        standIn = new StandIn();
        standIn.login("13800000010", 0);
    }

    @After
    public void stopServer() {
        standIn.stop();
    }

    @Test
    public void theGamesFromTheServerAreListed() throws Exception {
        TabsActivity tabs = Robolectric.buildActivity(TabsActivity.class).setup().get();
        TaskCplFragment cpl = null;
        for (Fragment f : tabs.getSupportFragmentManager().getFragments()) {
            if (f instanceof TabSelectFragment) {
                for (Fragment child : f.getChildFragmentManager().getFragments()) {
                    if (child instanceof TaskCplFragment) {
                        cpl = (TaskCplFragment) child;
                    }
                }
            }
        }
        RecyclerView list = cpl.getView().findViewById(R.id.rv_list);
        StandIn.waitFor(() -> list.getAdapter().getItemCount() > 0 && list.findViewHolderForAdapterPosition(0) != null);
        assertTrue(list.getHeight() > 0);
        RecyclerView cate = cpl.getView().findViewById(R.id.rv_cate);
        assertTrue(cate.getWidth() > 0 && cate.getChildCount() > 0);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(CplTaskDetailActivity.class.getName(), shadowOf(tabs).getNextStartedActivity().getComponent().getClassName());
        String texts = StandIn.texts(list);
        assertTrue(texts, texts.contains("游戏冲级"));
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
