/*
 * Hosts a two-page ViewPager of ticket fragments with a TabView kept in step with it. onCreate
 * sets the layout, then onInitListener builds the title, tabs, fragments and adapter. After that
 * the tab index passed in the intent is opened, defaulting to 0. After a recreation, fragments
 * still held by the FragmentManager are reused rather than made twice. The needRefresh flag makes
 * every resume that follows a pause refresh each fragment that has loaded.
 */
package com.cyrilia.task.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.cyrilia.task.R;
import com.cyrilia.task.adapter.TicketPagerAdapter;
import com.cyrilia.task.fragment.TicketFragment;
import com.cyrilia.task.fragment.TicketSignFragment;
import com.cyrilia.task.widget.TabView;
import com.landario.common_dealer.widget.TitleView;

import java.util.ArrayList;

public class CardTicketActivity extends BaseTaskActivity {

    private TicketSignFragment taskFragment;
    private TitleView titleView;
    private ViewPager viewPager;
    private TabView tabView;
    private TicketPagerAdapter pagerAdapter;

    private TicketFragment ticketFragment;
    private int tabIndex;


    /**
     * Scans the fragments the support FragmentManager already holds and returns the first whose
     * class is exactly the given type, or null. Subclasses of the type do not match.
     */
    private <T> T findRestored(Class<T> type) {
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f != null && f.getClass() == type) {
                return type.cast(f);
            }
        }
        return null;
    }

    private void setTabStrong(int position) {
        tabView.setTvStrong(position);
    }

    /**
     * Lets other code change the tab captions, for example to show a count.
     */
    public void setTab1Text(String num) {
        tabView.setTextTab1(num);
    }

    public void setTab2Text(String num) {
        tabView.setTextTab2(num);
    }

    @Override
    protected void onInitListener() {
        super.onInitListener();
        this.titleView = (TitleView) findViewById(R.id.v_title);
        this.titleView.setTitle("卡券包");
        this.titleView.setListener(new TitleView.TitleViewListener() {
            @Override
            public void onClickBack() {
                CardTicketActivity.this.onBackPressed();
            }
        });
        tabView = findViewById(R.id.view_tabs);
        // A tab tap only moves the pager. The highlight then follows through onPageSelected, so
        // taps and swipes share one path.
        tabView.setListener(new TabView.TabListener() {
            @Override
            public void onTabClick(int position) {
                viewPager.setCurrentItem(position);
            }
        });
        // After recreation the manager may still hold these fragments, and reusing them keeps the
        // adapter from supplying a second copy.
        ticketFragment = findRestored(TicketFragment.class);
        if (ticketFragment == null) {
            ticketFragment = new TicketFragment();
        }
        taskFragment = findRestored(TicketSignFragment.class);
        if (taskFragment == null) {
            taskFragment = new TicketSignFragment();
        }
        // List order sets page order: index 0 is TicketFragment and 1 is TicketSignFragment, which
        // matches the tab positions.
        this.fragmentList = new ArrayList<>();
        this.fragmentList.add(ticketFragment);
        this.fragmentList.add(taskFragment);
        viewPager = findViewById(R.id.vp_data);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setTabStrong(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        this.pagerAdapter = new TicketPagerAdapter(getSupportFragmentManager(), fragmentList);
        this.viewPager.setAdapter(this.pagerAdapter);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cardticket);
        onInitListener();
        tabIndex = getIntent().getIntExtra("com.example.app.key_data", 0);
        // The tab is highlighted directly because setCurrentItem with the page already shown, such
        // as 0 on first layout, does not call onPageSelected.
        setTabStrong(tabIndex);
        viewPager.setCurrentItem(tabIndex);
    }

    /**
     * Set on every pause, so the first onResume after creation skips refreshing and each later
     * resume refreshes.
     */
    private boolean needRefresh;

    @Override
    protected void onPause() {
        super.onPause();
        needRefresh = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (needRefresh) {
            needRefresh = false;
            // Only fragments whose loaded flag is set are refreshed, so one never loaded is left
            // alone.
            if (ticketFragment != null && ticketFragment.loaded) {
                ticketFragment.onRefresh();
            }
            if (taskFragment != null && taskFragment.loaded) {
                taskFragment.onRefresh();
            }
        }
    }

}
