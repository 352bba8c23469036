/*
 * Shows a two-page card wallet in which a tab strip and a ViewPager, holding a CardTicketFragment
 * and a CardSignFragment, stay in step both ways. A tab click moves the pager through selectTab,
 * and a page change highlights the tab through tabSelect. onCreate must run initData4 before it
 * applies the start page from the intent. Each return to the foreground after a pause asks both
 * fragments to refresh, but only once their views exist.
 */
package com.belnelin.ddtb.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.landario.common_dealer.widget.TitleView;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.adapter.MyPageAdapter;
import com.belnelin.ddtb.base.BaseActivity;
import com.belnelin.ddtb.fragment.CardSignFragment;
import com.belnelin.ddtb.fragment.CardTicketFragment;
import com.belnelin.ddtb.widget.TabView;

import java.util.ArrayList;

public class CardTicketActivity extends BaseActivity {

    /**
     * Start page from the intent extra, 0 when absent. 0 is the CardTicketFragment page and 1 the
     * CardSignFragment page, following the order of the fragments list.
     */
    private int initIndex;
    private TitleView v_title;
    private TabView view_tabs;
    private ViewPager vp_data;
    private CardTicketFragment fragmentType1;
    private CardSignFragment fragmentType2;
    private MyPageAdapter adapter;
    /**
     * Set on every pause, so the first onResume after creation skips the refresh and only later
     * returns trigger it.
     */
    private boolean needRefresh;

    private void tabSelect(int index) {
        view_tabs.setTvStrong(index);
    }

    private void back(View view) {
        CardTicketActivity.this.onBackPressed();
    }

    private void selectTab(int index) {
        vp_data.setCurrentItem(index);
    }

    public void setTab1Text(String text) {
        view_tabs.setTextTab1(text);
    }

    public void setTab2Text(String text) {
        view_tabs.setTextTab2(text);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cardticket);
        // Must run before the lines below, because tabSelect and vp_data need the views that
        // initData4 looks up.
        initData4();
        initIndex = getIntent().getIntExtra("com.belnelin.ddtb.key_data", 0);
        tabSelect(initIndex);
        vp_data.setCurrentItem(initIndex);
    }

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
            // The viewCreated check keeps onRefresh away from a fragment whose views have not been
            // built yet.
            if (fragmentType1 != null && fragmentType1.viewCreated) {
                fragmentType1.onRefresh();
            }
            if (fragmentType2 != null && fragmentType2.viewCreated) {
                fragmentType2.onRefresh();
            }
        }
    }

    @Override
    protected void initData4() {
        super.initData4();
        v_title = findViewById(R.id.v_title);
        v_title.setTitle("卡券包");
        v_title.setBackListener(view -> back(view));
        view_tabs = (TabView) findViewById(R.id.view_tabs);
        view_tabs.setListener(index -> selectTab(index));
        fragmentType1 = new CardTicketFragment();
        fragmentType2 = new CardSignFragment();
        // After a restore the pager shows the fragments the manager brought back, so the fields
        // must point to those.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CardTicketFragment) {
                fragmentType1 = (CardTicketFragment) fragment;
            } else if (fragment instanceof CardSignFragment) {
                fragmentType2 = (CardSignFragment) fragment;
            }
        }
        // fragments is an inherited field handed to MyPageAdapter, and list position is page
        // index.
        fragments = new ArrayList<>();
        fragments.add(fragmentType1);
        fragments.add(fragmentType2);
        vp_data = (ViewPager) findViewById(R.id.vp_data);
        vp_data.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                tabSelect(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        adapter = new MyPageAdapter(getSupportFragmentManager(), fragments);
        vp_data.setAdapter(adapter);
    }

}
