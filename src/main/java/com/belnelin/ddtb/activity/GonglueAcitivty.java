/*
 * Builds a tabbed help screen under a collapsing app bar, with a common-problems page, an optional
 * game-description page and a new-user guide page. initData4 sizes the header images to the screen
 * width, creates the fragments and their tab titles in matching order, and links the sliding tab
 * layout to the pager. An app-bar offset listener restyles the title bar, status bar, banner and
 * tab background as the header expands, collapses or stops in between.
 */
package com.belnelin.ddtb.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.landario.common_dealer.utils.CallerLogUtils;
import com.landario.common_dealer.utils.ScreenUtils;
import com.landario.common_dealer.widget.TitleView;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.base.BaseActivity;
import com.belnelin.ddtb.entity.TaskCplGonglueEntity;
import com.belnelin.ddtb.fragment.CommonproblemFragement;
import com.belnelin.ddtb.fragment.GameDesFragement;
import com.belnelin.ddtb.fragment.NewGuideFragement;
import com.belnelin.ddtb.listener.AppBarStateChangeListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 常见问题
 */
public class GonglueAcitivty extends BaseActivity {
    private SlidingTabLayout tabLayout;
    private ViewPager viewPager;
    private ImageView banner;
    private AppBarLayout appBar;
    private TabPagerAdapter pagerAdapter;
    private List<String> titles;
    private ArrayList<Fragment> fragments2 = new ArrayList<>();
    private GameDesFragement gameDesFragment;
    private TitleView titleView;
    private ImageView bgImage;
    public int tabIndex;

    private LinearLayout bottomLayout;

    /**
     * Game-description data from the intent. When it is null the game-description tab is left out,
     * so the guide tab moves from index 2 to index 1.
     */
    private List<TaskCplGonglueEntity> data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_task_gonglue);
        data = (List<TaskCplGonglueEntity>) getIntent().getSerializableExtra("com.belnelin.ddtb.key_data");
        initData4();
    }

    @Override
    protected void initData4() {
        super.initData4();
        int width = ScreenUtils.getScreenWidth(activity);
        bottomLayout = findViewById(R.id.layout_down);
        // Keeps the height at 208/375 of the width, multiplying before the integer division to
        // keep precision. A 1080-pixel screen gives 208 * 1080 / 375 = 599.
        ScreenUtils.setViewSize(activity, bottomLayout, width,(208 * width / 375));
        tabLayout = (SlidingTabLayout) findViewById(R.id.slidingTabLayout);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        // There are at most three pages, so a limit of 3 keeps every fragment alive instead of
        // recreating them when the user swipes.
        viewPager.setOffscreenPageLimit(3);
        titleView = (TitleView) findViewById(R.id.view_title);
        titleView.applyStatusBarPadding();
        titleView.setBarStyle(0, true);
        titleView.setBackListener(this::onBackClick);
        banner = (ImageView) findViewById(R.id.img_ban);
        bgImage = (ImageView) findViewById(R.id.img_bg);
        // Same width-based scaling at 140/375, so a 1080-pixel width gives a height of 403.
        ScreenUtils.setViewSize(activity, bgImage, width, (140 * width / 375));
        titles = new ArrayList<>();

        // titles and fragments2 are always appended in pairs, so getPageTitle(i) names the
        // fragment that getItem(i) returns.
        titles.add("常见问题");
        fragments2.add(new CommonproblemFragement());
        if (data != null) {
            //先判断数据 游戏说明
            titles.add("游戏说明");
            gameDesFragment = new GameDesFragement();
            Bundle b = new Bundle();
            // The list goes into the fragment arguments under the same key it arrived with. The
            // cast relies on the intent having delivered a Serializable list.
            b.putSerializable("com.belnelin.ddtb.key_data", (Serializable) data);
            gameDesFragment.setArguments(b);
            fragments2.add(gameDesFragment);
        }
        titles.add("新手引导");
        fragments2.add(new NewGuideFragement());
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // The adapter is set first because the tab strip builds its tabs from the pager's adapter.
        tabLayout.setViewPager(viewPager);
        appBar = (AppBarLayout) findViewById(R.id.mAppbarLayout);
        // Nothing in this class assigns tabIndex, so its default value of 0 selects the first tab,
        // common problems.
        tabLayout.setCurrentTab(tabIndex);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {

            @Override
            public void onTabSelect(int position) {
                // Scrolls the pager smoothly to the page of the selected tab.
                viewPager.setCurrentItem(position, true);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        appBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                CallerLogUtils.logDebug("STATE", state.name());
                // In the expanded state the banner is shown, the tabs get an image background and
                // the title is empty. In the collapsed state the banner is hidden and a titled
                // white bar with a plain white tab background is shown. Any partly scrolled state
                // only clears the title and restores the bar style set in initData4, leaving the
                // banner and tab background as the last full state set them.
                if (state == State.EXPANDED) {
                    //展开状态
                    titleView.setTitle("");
                    ImmersionBar.with(activity).reset().navigationBarColor(R.color.white).flymeOSStatusBarFontColor(R.color.white).init();
                    banner.setVisibility(View.VISIBLE);
                    tabLayout.setBackgroundResource(R.mipmap.img_gonglue_yy_up);
                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    titleView.setTitle("常见问题");
                    titleView.setBarStyleWithIconAndColor(255, true, Color.WHITE, Color.parseColor("#3C64C9"));
                    ImmersionBar.with(activity).reset().navigationBarColor(R.color.white).statusBarDarkFont(false).flymeOSStatusBarFontColor(R.color.white).init();
                    banner.setVisibility(View.GONE);
                    tabLayout.setBackgroundColor(getResources().getColor(R.color.white));
                } else {
                    //中间状态
                    titleView.setTitle("");
                    titleView.setBarStyle(0, true);
                    ImmersionBar.with(activity).reset().navigationBarColor(R.color.white).flymeOSStatusBarFontColor(R.color.white).init();
                }
            }

        });

    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private class TabPagerAdapter extends FragmentPagerAdapter {
        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments2.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments2.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

}
