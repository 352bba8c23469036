/*
 * Four Robolectric tests drive the dream search, the calendar page and the call-show page and its
 * search against a StubServer started fresh for each test. @Before starts the server and puts its
 * address in the ddtb.server system property before any screen is built, and @After clears the
 * property and stops the server. Fragments go through host(), which attaches them to a plain
 * AppCompatActivity and calls StandIn.settle() before returning the view, while activities are
 * built directly. Every list check compares StandIn.texts output, where each row's text is
 * followed by a bar and an empty list gives an empty string.
 */
package com.belnelin.ddtb.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belnelin.ddtb.R;
import com.belnelin.ddtb.StandIn;
import com.belnelin.ddtb.custom.SearchDreamView;
import com.belnelin.ddtb.ui.main.callshow.search.SearchActivity;
import com.belnelin.ddtb.ui.main.find.dream.DreamActivity;
import com.belnelin.ddtb.ui.main.find.dreamdetail.DreamDetailActivity;
import com.belnelin.ddtb.ui.main.info.FindFragment;
import com.belnelin.ddtb.ui.main.ring.CallShowFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import stubserver.StubServer;

/**
 * The dream search, the calendar page and the call-show page, each loading from the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class FindRingDreamTest {
    /**
     * Set in startServer and stopped in stopServer, so each test talks to its own server.
     */
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        // The address uses whatever port() reports after starting with 0, not a fixed number, and
        // it is set before any activity or fragment in the test is built.
        System.setProperty("ddtb.server", "http://127.0.0.1:" + server.port());
    }

    @After
    public void stopServer() {
        // System properties live for the whole JVM, so clearing this keeps the address from
        // reaching tests that run later.
        System.clearProperty("ddtb.server");
        server.stop();
    }

    /**
     * Attaches the fragment to android.R.id.content of a freshly set-up activity; commitNow() runs
     * the add at once, so getView() is not null when it returns, and settle() is called before the
     * view is handed back.
     */
    private static View host(Fragment fragment) throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        StandIn.settle();
        return fragment.getView();
    }

    @Test
    public void aDreamSearchListsWhatItFindsAndOpensTheReading() throws Exception {
        // setup() takes the activity through create, start and resume, so the search view exists
        // before a keyword is set.
        DreamActivity activity = Robolectric.buildActivity(DreamActivity.class).setup().get();
        SearchDreamView search = activity.findViewById(R.id.dsv_dream);
        // This keyword finds one result: the result list shows instead of the hot searches, and
        // its row opens the reading.
        search.setKeyword("下雨");
        StandIn.settle();

        RecyclerView results = activity.findViewById(R.id.rv_result_dream);
        assertEquals(View.VISIBLE, results.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_hot_search_dream).getVisibility());
        assertEquals("梦见下雨|", StandIn.texts(results));
        // Tapping row 0 must start DreamDetailActivity with the extra id "1", the id of that
        // single result.
        results.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DreamDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("id"));

        // A keyword with no match swaps the list for the empty hint.
        search.setKeyword("蛇");
        StandIn.settle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_empty_dream).getVisibility());
        assertEquals(View.GONE, results.getVisibility());

        // A search that finds something after one that found nothing hides the empty hint again.
        search.setKeyword("下雨");
        StandIn.settle();
        assertEquals(View.VISIBLE, results.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_empty_dream).getVisibility());
    }

    @Test
    public void theCalendarPageShowsTodayTheWeatherAndTheEntriesForThisVersion() throws Exception {
        View page = host(new FindFragment());

        LocalDate today = LocalDate.now();
        // The expected date uses two-digit month and day, so 3 March is 03月03号.
        assertEquals(String.format("%02d月%02d号", today.getMonthValue(), today.getDayOfMonth()),
                ((TextView) page.findViewById(R.id.tv_date_find)).getText().toString());
        // no location on this device, so the weather is Beijing's
        assertEquals("北京市", ((TextView) page.findViewById(R.id.tv_address_find)).getText().toString());
        assertEquals("晴", ((TextView) page.findViewById(R.id.tv_weather_find)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_notice).getVisibility());
        // the lucky grid leaves out the entry for a later version
        RecyclerView lucky = page.findViewById(R.id.rv_lucky_find);
        assertEquals(View.VISIBLE, lucky.getVisibility());
        assertEquals("开宝箱|幸运抽奖|", StandIn.texts(lucky));
    }

    @Test
    public void theCallShowPageListsTheSongsOfTheChosenColumn() throws Exception {
        View page = host(new CallShowFragment());

        TabLayout columns = page.findViewById(R.id.tl_ringtone);
        // Two columns; the songs first listed belong to the first tab, chosen before any tap.
        assertEquals(2, columns.getTabCount());
        RecyclerView songs = page.findViewById(R.id.rv_ringtone);
        assertEquals("晴天|稻香|夜曲|", StandIn.texts(songs));
        // Choosing tab 1 refills the same RecyclerView, so songs is read again after settle()
        // rather than looked up anew.
        columns.getTabAt(1).select();
        StandIn.settle();
        assertEquals("月亮代表我的心|甜蜜蜜|", StandIn.texts(songs));
    }

    @Test
    public void theCallShowSearchShowsTheKeywordsAndTheSongsFound() throws Exception {
        CallShowFragment callShow = new CallShowFragment();
        // The search button only starts SearchActivity; Robolectric records the intent without
        // launching it, so the test builds the activity itself from that intent.
        host(callShow).findViewById(R.id.ib_search_call_show).performClick();
        Intent next = shadowOf(callShow.requireActivity()).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());

        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, next).setup().get();
        StandIn.settle();
        ViewGroup keywords = search.findViewById(R.id.ll_keyword_search);
        assertEquals("晴天|稻香|夜曲|月亮代表我的心|甜蜜蜜|", StandIn.texts(keywords));
        RecyclerView songs = search.findViewById(R.id.rv_search);
        // Child 2 is the third keyword; tapping it searches for that word and the list shows only
        // its one song.
        keywords.getChildAt(2).performClick();
        StandIn.settle();
        assertEquals("夜曲|", StandIn.texts(songs));

        ((EditText) search.findViewById(R.id.et_search)).setText("蛇");
        search.findViewById(R.id.tv_search).performClick();
        StandIn.settle();
        assertEquals("", StandIn.texts(songs));
        assertEquals(View.VISIBLE, search.findViewById(R.id.tv_empty_search).getVisibility());
    }
}
