package com.belnelin.ddtb.widget;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.belnelin.ddtb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The tab header as the card-ticket screen inflates it (two labels in its layout): the tabs come
 * from the attributes, the first is chosen, and a tap moves the selection and the one visible
 * indicator before the screen's listener hears the index.
 */
@RunWith(RobolectricTestRunner.class)
public class TabViewTest {

    private static void assertChosen(TabView tabs, int chosen) {
        int[] texts = {R.id.tv_tab1, R.id.tv_tab2, R.id.tv_tab3};
        int[] indicators = {R.id.view_tab1, R.id.view_tab2, R.id.view_tab3};
        for (int i = 0; i < 3; i++) {
            TextView text = tabs.findViewById(texts[i]);
            assertEquals(i == chosen, text.isSelected());
            assertEquals(i == chosen ? View.VISIBLE : View.GONE, tabs.findViewById(indicators[i]).getVisibility());
        }
    }

    @Test
    public void tabsFromTheLayoutAndATapMoveTheSelection() {
        View screen = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
                .inflate(R.layout.activity_cardticket, null);
        TabView tabs = screen.findViewById(R.id.view_tabs);
        assertEquals("奖励卡", ((TextView) tabs.findViewById(R.id.tv_tab1)).getText().toString());
        assertEquals("签到卡", ((TextView) tabs.findViewById(R.id.tv_tab2)).getText().toString());
        assertEquals(View.GONE, tabs.findViewById(R.id.ll_tab_zong3).getVisibility());
        assertChosen(tabs, 0);

        List<Integer> selected = new ArrayList<>();
        tabs.setListener(selected::add);
        tabs.findViewById(R.id.re_tab2).performClick();
        assertEquals(List.of(1), selected);
        assertChosen(tabs, 1);

        // an index outside the three tabs changes nothing; a label can change later
        tabs.setTvStrong(3);
        assertChosen(tabs, 1);
        tabs.setTextTab1("奖励卡(2)");
        assertEquals("奖励卡(2)", ((TextView) tabs.findViewById(R.id.tv_tab1)).getText().toString());
        tabs.findViewById(R.id.re_tab1).performClick();
        assertEquals(List.of(1, 0), selected);
        assertChosen(tabs, 0);
    }
}
