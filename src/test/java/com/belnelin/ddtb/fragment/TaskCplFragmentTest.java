package com.belnelin.ddtb.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belnelin.ddtb.R;
import com.belnelin.ddtb.ui.main.TabsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The Earn tab's game list: TaskCplFragment (in TabSelectFragment's pager on the main tabs) loads
 * the categories, then the CPL tasks, and lists them.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskCplFragmentTest {
    private UiTestServer server;

    @Before
    public void startServer() throws Exception {
        server = new UiTestServer()
                .answer("aid/cpl/type/get", "{\"success\":true,\"code\":200,\"data\":[{\"typeId\":3,\"typeName\":\"休闲\"}]}")
                .answer("task/notDoneList", "{\"success\":true,\"code\":200,\"data\":[]}")
                .answer("task/cpl/list", "{\"success\":true,\"code\":200,\"data\":["
                        + "{\"adId\":11,\"typeId\":3,\"title\":\"消消乐大师\",\"remainDay\":3,\"incomeAll\":12.5},"
                        + "{\"adId\":12,\"typeId\":3,\"title\":\"王国守卫\",\"remainDay\":5,\"incomeAll\":30}]}");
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
    public void theGamesFromTheServerAreListed() throws Exception {
        TabsActivity tabs = Robolectric.buildActivity(TabsActivity.class).setup().get();
        UiTestServer.waitFor(() -> server.asked("task/cpl/list"));
        UiTestServer.settle();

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
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        StringBuilder texts = new StringBuilder();
        collectTexts(list, texts);
        assertTrue(texts.toString(), texts.toString().contains("消消乐大师"));
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
