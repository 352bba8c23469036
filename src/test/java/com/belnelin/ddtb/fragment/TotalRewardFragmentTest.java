package com.belnelin.ddtb.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belnelin.ddtb.R;
import com.belnelin.ddtb.activity.DiscipleDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The invite rewards page (DiscipleDetailsActivity's second tab): the total income heads the list
 * and each month's reward follows.
 */
@RunWith(RobolectricTestRunner.class)
public class TotalRewardFragmentTest {
    private UiTestServer server;

    @Before
    public void startServer() throws Exception {
        server = new UiTestServer()
                .answer("user/recom/info", "{\"success\":true,\"code\":200,\"data\":{\"incomeAll\":8.5}}")
                .answer("user/recom/incomList", "{\"success\":true,\"code\":200,\"data\":[{\"time\":\"2026-11\",\"sum\":3.5,\"count\":2}]}");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static void collectTexts(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void totalAndMonthlyRewardsAreListed() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiscipleDetailsActivity.class).putExtra("key_discple_details", 1);
        DiscipleDetailsActivity activity = Robolectric.buildActivity(DiscipleDetailsActivity.class, intent).setup().get();
        UiTestServer.waitFor(() -> server.asked("user/recom/incomList"));
        UiTestServer.settle();

        View page = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof TotalRewardFragment) {
                page = f.getView();
            }
        }
        RecyclerView list = page.findViewById(R.id.rv);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        StringBuilder texts = new StringBuilder();
        collectTexts(list, texts);
        assertTrue(texts.toString(), texts.toString().contains("+8.5"));
        // the total heads the list, then the month, then the end-of-list row
        assertEquals(3, list.getAdapter().getItemCount());
    }
}
