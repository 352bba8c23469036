/*
 * Hosts a pager of task pages under a row of tab views and keeps the highlighted tab, the shown
 * page and analytics in step. onViewCreated runs onFirstVisible, which drops the upload tab on
 * restricted devices, wires tab clicks to the pager, and builds a page list that matches the
 * remaining tabs. ingPosition is shared state that says where the in-progress page sits, so clicks
 * and showIngTabAndRefresh target it by index. The public show and refresh methods expect
 * onFirstVisible to have set viewPager.
 */
package com.belnelin.ddtb.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.landario.common_dealer.adapter.CommenPageAdapter;
import com.landario.common_dealer.entity.UserEntity;
import com.landario.common_dealer.manager.DeviceStateManager;
import com.landario.common_dealer.utils.AnalyticsHelper;
import com.landario.common_dealer.utils.CallerLogUtils;
import com.landario.common_dealer.utils.ScreenUtils;
import com.belnelin.ddtb.base.BaseFragment;
import com.belnelin.ddtb.base.MyApplication;
import com.belnelin.ddtb.databinding.FragmentTabSelectBinding;
import com.belnelin.ddtb.manager.TaskApiHelper;
import com.belnelin.ddtb.util.GlideImages;

import java.util.ArrayList;
import java.util.List;

public class TabSelectFragment extends BaseFragment {
    private FragmentTabSelectBinding binding;
    private LinearLayout tabContainer;
    private ViewPager viewPager;
    private TaskCplFragment cplFragment;
    private TaskUploadFragment uploadFragment;
    private TaskIngFragment ingFragment;
    /**
     * Index of the in-progress tab and page, set by removeHiddenTabs: 2 normally, 1 when the
     * upload tab is removed.
     */
    private int ingPosition;

    /**
     * Selects tab i and shows its child tagged "indicator" only when i equals position. Every tab
     * child must contain a view with that tag.
     */
    private void updateTabSelection(int position) {
        for (int i = 0; i < tabContainer.getChildCount(); i++) {
            View tab = tabContainer.getChildAt(i);
            tab.setSelected(position == i);

            ImageView iv = tabContainer.getChildAt(i).findViewWithTag("indicator");
            if (position == i) {
                iv.setVisibility(View.VISIBLE);
            } else {
                iv.setVisibility(View.GONE);
            }
        }
        // Indexes are positional, so on restricted devices position 1 is the in-progress page
        // rather than the upload page.
        if (position == 0) {
            AnalyticsHelper.recordEventOncePerDay(activity, "sp_key_money_game");
        } else if (position == 1 && position != ingPosition) {
            AnalyticsHelper.recordEventOncePerDay(activity, "sp_key_money_yingyong");
        }
        CallerLogUtils.logError("cpl位置", position + "");
        // Every selection is reported, with the index sent as a string.
        TaskApiHelper.reportStatis(activity, "task.tabs", 2, position + "");
    }

    private void removeHiddenTabs() {
        // Without the upload tab, the in-progress tab moves to index 1
        List<Integer> positions = new ArrayList<>();
        if (DeviceStateManager.isRestricted(activity)) {
            positions.add(1);
            ingPosition = 1;
        } else {
            ingPosition = 2;
        }
        // Views are collected before any removal, because removing one shifts the indexes of the
        // later children.
        if (!positions.isEmpty()) {
            List<View> views = new ArrayList<>();
            for (int i = 0; i < positions.size(); i++) {
                int p = positions.get(i);
                views.add(tabContainer.getChildAt(p));
            }
            for (int i = 0; i < views.size(); i++) {
                View v = views.get(i);
                tabContainer.removeView(v);
            }
        }
    }

    /**
     * Returns 0 until onFirstVisible has assigned viewPager.
     */
    public int getCurrentPosition() {
        if (viewPager != null) {
            return viewPager.getCurrentItem();
        }
        return 0;
    }

    public void showIngTabAndRefresh() {
        // Posting defers the page change to a later pass of the calling thread's looper, so the
        // caller's thread needs a looper. By the time it runs, the in-progress fragment may have
        // its view.
        Handler h = new Handler();
        h.post(new Runnable() {
            @Override
            public void run() {
                viewPager.setCurrentItem(ingPosition);
                if (ingFragment != null && ingFragment.isViewCreated()) {
                    ingFragment.onRefresh();
                }
            }
        });
    }

    public void showCplTab() {
        Handler h = new Handler();
        h.post(new Runnable() {
            @Override
            public void run() {
                viewPager.setCurrentItem(0);
            }
        });
    }

    public void showUploadTab() {
        Handler h = new Handler();
        h.post(new Runnable() {
            @Override
            public void run() {
                // Index 1 is whichever page is second, which is the in-progress page on restricted
                // devices.
                viewPager.setCurrentItem(1);
            }
        });
    }

    /**
     * Each page reloads only if it exists and its view is created. Calls made before that are
     * silently dropped.
     */
    public void refreshAllFragments() {
        if (cplFragment != null && cplFragment.isViewCreated()) {
            cplFragment.observeTodayTaskReward();
        }
        if (uploadFragment != null && uploadFragment.isViewCreated()) {
            uploadFragment.loadConfig();
        }
        if (ingFragment != null && ingFragment.isViewCreated()) {
            ingFragment.loadTaskList();
        }
    }

    public void refreshIngFragment() {
        if (ingFragment != null && ingFragment.isViewCreated()) {
            ingFragment.onRefresh();
        }
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        ScreenUtils.fitStatusBarHeight(activity, binding.content);

        tabContainer = binding.tabs;
        removeHiddenTabs();
        // Listeners are attached after hidden tabs are removed, so tab i points at page i.
        // Clicking the in-progress tab also refreshes it.
        for (int i = 0; i < tabContainer.getChildCount(); i++) {
            final int tabIndex = i;
            tabContainer.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(tabIndex);
                    if (tabIndex == ingPosition && ingFragment != null && ingFragment.isViewCreated()) {
                        ingFragment.onRefresh();
                    }
                }
            });
        }

        // Pages are added in the same order as the tabs, and upload is skipped under the same
        // isRestricted check. This keeps tab and page indexes aligned.
        fragments = new ArrayList<>();
        cplFragment = new TaskCplFragment();
        uploadFragment = new TaskUploadFragment();
        fragments.add(cplFragment);
        if (!DeviceStateManager.isRestricted(activity)) {
            fragments.add(uploadFragment);
        }
        ingFragment = new TaskIngFragment();
        fragments.add(ingFragment);
        CommenPageAdapter adapter = new CommenPageAdapter(getChildFragmentManager(), fragments);
        viewPager = binding.dataPager;
        // A limit of 3 keeps every page alive, so the refresh calls can reach pages that are not
        // shown.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(adapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateTabSelection(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The header image is loaded only when a current user exists.
        UserEntity u = MyApplication.getInstance2().getCurrentUser();
        if (u != null) {
            String url = u.faceUrl;
            GlideImages.loadUrl(activity, url, binding.header);
        }


        viewCreated = true;
    }

    @Override
    public void loadData() {
        super.loadData();
        // Applies status bar styling with the white colour resource each time data loads.
        com.gyf.immersionbar.ImmersionBar.with(activity).reset().statusBarDarkFont(true, 0.5f).navigationBarColor(com.belnelin.ddtb.R.color.white).init();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
    }

    /**
     * The page to open when the view is created. It takes effect only if set before onViewCreated.
     */
    private int pendingPosition = 0;

    public void setPendingPosition(int position) {
        this.pendingPosition = position;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflates without attaching to container and keeps the binding for later lookups.
        binding = FragmentTabSelectBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onFirstVisible();
        // A pager already at 0 fires no onPageSelected, so the first tab's styling and reporting
        // are applied directly. A nonzero position reaches updateTabSelection through the page
        // listener.
        if (pendingPosition == 0) {
            updateTabSelection(0);
        } else {
            viewPager.setCurrentItem(pendingPosition);
        }
    }
}
