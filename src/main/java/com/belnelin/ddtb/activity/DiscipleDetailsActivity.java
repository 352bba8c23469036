/*
 * Shows a two-page swipeable screen, with a total-disciple fragment at index 0 and a total-reward
 * fragment at index 1, kept in step with a custom tab strip. onCreate builds the views and the
 * pager through initData4, then opens the page whose index arrives in the intent extra. Tapping a
 * tab moves the pager through selectPage, and every page change highlights the matching tab
 * through highlightTab, so the two stay synchronized in both directions.
 */
package com.belnelin.ddtb.activity;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.adapter.MyPageAdapter;
import com.belnelin.ddtb.base.BaseActivity;
import com.belnelin.ddtb.databinding.ActivityDiscipleDetailsBinding;
import com.belnelin.ddtb.fragment.TotalDiscipleFragment;
import com.belnelin.ddtb.fragment.TotalRewardFragment;

import java.util.ArrayList;

public class DiscipleDetailsActivity extends BaseActivity {

    ActivityDiscipleDetailsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDiscipleDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ImmersionBar.with(this).reset().statusBarColor(R.color.white).statusBarDarkFont(true, 0.5F).fitsSystemWindows(true).flymeOSStatusBarFontColor(R.color.black).fullScreen(true).navigationBarColor(R.color.white).init();
        // initData4 must run first because it attaches the adapter; without it, the setCurrentItem
        // call below would have no pages to show.
        initData4();

        // A missing extra falls back to 0, the disciple page. The direct highlightTab call keeps
        // the strip correct even when no page-change callback fires, for example when the pager is
        // already on that page.
        int num = getIntent().getIntExtra("key_discple_details", 0);
        highlightTab(num);
        binding.vpData.setCurrentItem(num);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initData4() {
        super.initData4();
        binding.vBack.setOnClickListener(this::onBackClick);
        binding.viewTabs.setListener(this::selectPage);
        TotalDiscipleFragment f1 = new TotalDiscipleFragment();
        TotalRewardFragment f2 = new TotalRewardFragment();
        fragments = new ArrayList<>();
        fragments.add(f1);
        fragments.add(f2);
        binding.vpData.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                highlightTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        MyPageAdapter adapter = new MyPageAdapter(getSupportFragmentManager(), fragments);
        binding.vpData.setAdapter(adapter);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void selectPage(int index){
        binding.vpData.setCurrentItem(index);
    }

    private void highlightTab(int index) {
        binding.viewTabs.setTvStrong(index);
    }
}
