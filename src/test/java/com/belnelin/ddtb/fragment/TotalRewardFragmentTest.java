package com.belnelin.ddtb.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belnelin.ddtb.R;
import com.belnelin.ddtb.StandIn;
import com.belnelin.ddtb.activity.DiscipleDetailsActivity;
import com.belnelin.ddtb.http.request.RGetTaskAnswerContentRequset;
import com.belnelin.ddtb.http.request.RReceiveUploadTaskRequest;
import com.landario.common_dealer.http.BaseResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The invite rewards page (DiscipleDetailsActivity's second tab): the total income heads the list
 * and each period's reward follows. On the server stand-in a master earns the invite reward (1 yuan
 * in seed.json) when a disciple who logged in with the master's code passes a first task.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp-hdpi")
public class TotalRewardFragmentTest {
    private StandIn standIn;

    @Before
    public void startServer() throws Exception {
        standIn = new StandIn();
        int master = standIn.login("13800000011", 0).userId;
        standIn.login("13800000012", master);
        // the disciple does the answer task: questions 1 and 2, answered with the right option's text
        StandIn.send(new RReceiveUploadTaskRequest(102), BaseResult.class);
        StandIn.send(new RGetTaskAnswerContentRequset(102, 1021, 10211, 1, "2"), BaseResult.class);
        StandIn.send(new RGetTaskAnswerContentRequset(102, 1021, 10212, 2, "7"), BaseResult.class);
        standIn.login("13800000011", 0);
    }

    @After
    public void stopServer() {
        standIn.stop();
    }

    @Test
    public void totalAndMonthlyRewardsAreListed() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiscipleDetailsActivity.class).putExtra("key_discple_details", 1);
        DiscipleDetailsActivity activity = Robolectric.buildActivity(DiscipleDetailsActivity.class, intent).setup().get();
        View page = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof TotalRewardFragment) {
                page = f.getView();
            }
        }
        RecyclerView list = page.findViewById(R.id.rv);
        StandIn.waitFor(() -> list.getAdapter().getItemCount() == 3);
        // on the screen the page has room below the tabs and its rows are laid out there
        StandIn.waitFor(() -> list.getChildCount() == 3);
        assertEquals(3, list.getChildCount());
        assertTrue(list.getChildAt(0).getHeight() > 0);
        String texts = StandIn.texts(list);
        assertTrue(texts, texts.contains("+1"));
        // the total heads the list, then today's reward, then the end-of-list row
        assertEquals(3, list.getAdapter().getItemCount());
    }
}
