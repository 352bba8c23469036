/*
 * Shows a filterable three-column grid of upload tasks, a horizontal strip of top tasks and a
 * floating activity icon, all loaded by onRefresh. onRefresh starts three independent chains. When
 * logged in, loadConfig reads two remote config values that drive the top strip through
 * applyConfig, loadTodayTask and loadTopTasks. loadCpaList fetches an ad entry and always follows
 * with loadUploadList, so the ad can be spliced into the grid. A third config value decides
 * whether the activity icon appears. Header tab clicks go to onFilterSelected, which stores
 * tabType and refreshes.
 */
package com.belnelin.ddtb.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.google.android.material.appbar.AppBarLayout;
import com.landario.common_dealer.http.BaseResult;
import com.landario.common_dealer.manager.DeviceStateManager;
import com.landario.common_dealer.utils.AnalyticsHelper;
import com.landario.common_dealer.utils.ScreenUtils;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.adapter.TaskDoingTopAdapter;
import com.belnelin.ddtb.adapter.TaskUploadAdapter;
import com.belnelin.ddtb.base.BaseFragment;
import com.belnelin.ddtb.databinding.FragmentTaskUploadBinding;
import com.belnelin.ddtb.entity.CpaListVideoEntity;
import com.belnelin.ddtb.entity.JumpDataEntity;
import com.belnelin.ddtb.entity.TaskEntity;
import com.belnelin.ddtb.entity.TaskTopTodayEntity;
import com.belnelin.ddtb.http.ApiResponseHandler;
import com.belnelin.ddtb.http.HttpUtils;
import com.belnelin.ddtb.http.request.RCpaListVideoRequest;
import com.belnelin.ddtb.http.request.RGetTaskDoingListByTypeRequest;
import com.belnelin.ddtb.http.request.RGetTaskUploadListRequest;
import com.belnelin.ddtb.http.result.CpaListVideoResult;
import com.belnelin.ddtb.http.result.TaskDoingListResult;
import com.belnelin.ddtb.http.result.TaskUploadListResult;
import com.belnelin.ddtb.manager.CpaIncentiveManager;
import com.belnelin.ddtb.manager.JumpManager;
import com.belnelin.ddtb.manager.TaskApiHelper;
import com.belnelin.ddtb.manager.TaskDataManager;
import com.belnelin.ddtb.util.GlideImages;
import com.belnelin.ddtb.util.TranslationAnimHelper;
import com.belnelin.ddtb.widget.ListInitView;
import com.belnelin.ddtb.widget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class TaskUploadFragment extends BaseFragment
        implements SwipeRefreshLayout.OnRefreshListener,
        TaskUploadAdapter.OnFilterListener,
        TaskUploadAdapter.OnItemClickListener {

    /**
     * Set when the today-task lookup returns and read later by the top-strip response handler to
     * decide whether to prepend the today card.
     */
    public TaskTopTodayEntity topTodayEntity;
    private FragmentTaskUploadBinding binding;
    private TaskUploadAdapter uploadAdapter;
    /**
     * Current filter, 0 to 3 as mapped in onClick; its default 0 matches the "all" tab that
     * onFirstVisible selects, and it is sent with the upload list request.
     */
    private int tabType;
    /**
     * Created once in onViewCreated and reused: it is cleared and refilled on every non-empty
     * result and then given to the adapter.
     */
    private List<TaskEntity> taskList;
    /**
     * Created on the first click of an item whose adId is -5 and reused afterwards.
     */
    private CpaIncentiveManager guidePopup;
    /**
     * Null until onFirstVisible runs, which is why scrollToTop checks it.
     */
    private GridLayoutManager gridManager;

    // 广告
    private CpaListVideoEntity adVideoEntity;

    private TaskDoingTopAdapter topAdapter;

    /**
     * Read when a drag starts; reset to false whenever scrolling stops.
     */
    private boolean ignoreScroll;

    /**
     * The ad is stored only on success, so after a failed call an earlier adVideoEntity stays in
     * use. loadUploadList starts in onFinish, so the grid is requested after the ad call ends,
     * whether it succeeded or failed, and sees the latest ad.
     */
    private void loadCpaList() {
        RCpaListVideoRequest request = new RCpaListVideoRequest();
        HttpUtils.sendRequest(request, new ApiResponseHandler(activity, CpaListVideoResult.class) {
            @Override
            public void onParsed(BaseResult result) {
                super.onParsed(result);
                if (result.success) {
                    CpaListVideoResult cpaResult = (CpaListVideoResult) result;
                    adVideoEntity = cpaResult.data;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                loadUploadList();
            }
        });
    }

    private void loadUploadList() {
        loaded = true;
        // Requests the list for the current tabType; loaded stays true until onFinish.
        HttpUtils.sendByPlatform(new RGetTaskUploadListRequest(tabType), new ApiResponseHandler(getContext(), TaskUploadListResult.class) {
            @Override
            public void onParsed(BaseResult result) {
                TaskUploadListResult r = (TaskUploadListResult) result;
                if (r == null || !r.isSuccess()) {
                    // A failed parse hides the grid as well as showing the error state.
                    hideViews(binding.list);
                    binding.initView.setStatus(ListInitView.STATUS_ERROR);
                    return;
                }

                if (r.data == null || r.data.isEmpty()) {
                    hideViews(binding.list);
                    binding.initView.setStatus(ListInitView.STATUS_NOTHING);
                } else {
                    // 屏蔽视频广告
                    if (DeviceStateManager.isRestricted(activity)) {
                        // Matching entries are collected first and removed afterwards, because
                        // removing from r.data while the for-each loop walks it would throw a
                        // ConcurrentModificationException.
                        List<TaskEntity> tabList = new ArrayList<>();
                        for (TaskEntity taskEntity : r.data) {
                            if (taskEntity.dataType == 1) {
                                tabList.add(taskEntity);
                            }
                        }
                        if (!tabList.isEmpty()) {
                            r.data.removeAll(tabList);
                        }
                    }
                    // Filtering can empty a list that had items, so the empty state is checked a
                    // second time.
                    if (r.data.isEmpty()) {
                        hideViews(binding.list);
                        binding.initView.setStatus(ListInitView.STATUS_NOTHING);
                        return;
                    }

                    showViews(binding.list);
                    binding.initView.hide();
                    // Cleared and refilled rather than replaced, so the same list object goes to
                    // the adapter every time.
                    taskList.clear();
                    taskList.addAll(r.data);

                    // 插入广告位，默认第三位
                    if (adVideoEntity != null && adVideoEntity.canIn) {
                        // Only tabs 0 and 2 get the ad. posIndex is 1-based and falls back to 3
                        // when zero or negative. Example: posIndex 3 with 5 tasks inserts at index
                        // 2, making the ad the third item; with 2 tasks, 2 < 3, so it is appended
                        // at the end.
                        if (tabType == 0 || tabType == 2) {
                            int pos = adVideoEntity.posIndex;
                            TaskEntity adTask = adVideoEntity.ad;
                            if (pos <= 0) {
                                pos = 3;
                            }
                            if (taskList.size() >= pos) {
                                taskList.add(pos - 1, adTask);
                            } else {
                                taskList.add(adTask);
                            }
                        }
                    }
                    uploadAdapter.setData(taskList);
                }

            }

            @Override
            public void onFailure() {
                // Shows only the error state; the grid's visibility is left as it was.
                binding.initView.setStatus(ListInitView.STATUS_ERROR);
            }

            @Override
            public void onFinish() {
                // Stops the pull spinner, dismisses any dialog and clears loaded, whatever the
                // outcome.
                finishRefresh();
                dismissDialog();
                loaded = false;
            }
        });
    }

    /**
     * Values arrive in the order requested by loadConfig. Index 0 is the today reward and goes to
     * loadTodayTask as earnMoney; index 1 is parsed into startPage. Example: ["5","3"] calls
     * loadTodayTask("5") and sets startPage to 3. A null or empty list falls back to
     * loadTodayTask("0"), while a first value that fails isNotEmptyOrZero skips the top strip
     * entirely.
     */
    private void applyConfig(List<String> keys) {
        if (keys != null && keys.size() > 0) {
            if (TextHelper.isNotEmptyOrZero(keys.get(0))) {
                // 云控已配置
                loadTodayTask(keys.get(0));
            }
            if (keys.size() > 1) {
                if (TextHelper.isNotEmptyOrZero(keys.get(1))) {
                    startPage = Integer.valueOf(keys.get(1));
                }
            }
        } else {
            loadTodayTask("0");
        }
    }

    private void onAdIconClick(View p) {
        // title holds the raw JSON stored by loadAdIcon, passed whole to the jump handler.
        if (TextHelper.isNotEmptyOrZero(title)) {
            JumpManager.getInstance().handleJumpJson(activity, title, "");
        }
    }

    /**
     * The event is not used: the answer depends only on the app bar's top, which is negative once
     * the header has been scrolled partly out of view.
     */
    private boolean isHeaderCollapsed(MotionEvent events) {
        int offset = binding.appBarLayout.getTop();
        return offset < 0;
    }

    private void onErrorRetry(View p) {
        binding.initView.setStatus(ListInitView.STATUS_LOADING);
        onRefresh();
    }

    /**
     * Refreshes only when the popup reports a positive result.
     */
    private CpaIncentiveManager.ResultListener onConfirmResultListener = new CpaIncentiveManager.ResultListener() {
        @Override
        public void onResult(boolean isOk) {
            if (isOk) {
                onRefresh();
            }
        }
    };

    /**
     * The raw value is kept in title before parsing so the icon's click handler can use it.
     * aimIcon is comma-separated and only the first URL is shown; a .gif goes through the listener
     * variant. A parse error is caught and printed, and a null entity or empty aimIcon leaves the
     * icon's visibility unchanged.
     */
    private void loadAdIcon(List<String> keys) {
        if (keys != null && keys.size() > 0 && TextHelper.isNotEmptyOrZero(keys.get(0))) {
            title = keys.get(0);
            try {
                JumpDataEntity entity = JSON.parseObject(title, JumpDataEntity.class);
                if (entity != null && TextHelper.isNotEmptyOrZero(entity.aimIcon)) {
                    String[] images = entity.aimIcon.split(",");
                    binding.activityLayout.setVisibility(View.VISIBLE);
                    if (!images[0].endsWith(".gif")) {
                        GlideImages.loadUrl(activity, images[0], binding.actImage);
                    } else {
                        GlideImages.loadUrlWithListener(activity, images[0], binding.actImage);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            hideViews(binding.activityLayout);
        }
    }

    private void loadTopTasks(String earnMoney, TaskTopTodayEntity todayEntity) {
        topTodayEntity = todayEntity;
        // Requests the in-progress list of type 2 for the horizontal strip.
        RGetTaskDoingListByTypeRequest requestTop = new RGetTaskDoingListByTypeRequest(2);
        HttpUtils.sendByPlatform(requestTop, new ApiResponseHandler(getContext(), TaskDoingListResult.class) {
            @Override
            public void onParsed(BaseResult result) {
                TaskDoingListResult r = (TaskDoingListResult) result;

                if (r == null || !r.isSuccess()) {
                    hideViews(binding.topLayout);
                    return;
                }

                // When today's entity has type 1 and its reward is not collected, a synthetic card
                // with viewType 22 and the reward as todayTaskPrize is put first in the strip.
                if (topTodayEntity != null && topTodayEntity.type == 1 && !topTodayEntity.getReward) {
                    // 加入第一个任务
                    if (r.data == null) {
                        r.data = new ArrayList<>();
                    }
                    TaskEntity firstTask = new TaskEntity();
                    firstTask.todayTaskPrize = earnMoney;
                    firstTask.viewType = 22;
                    r.data.add(0, firstTask);
                }

                // The strip is shown only when there is at least one card, counting the today
                // card.
                if (r.data != null && r.data.size() > 0) {
                    showViews(binding.topLayout);
                    topAdapter.setData(r.data);
                } else {
                    hideViews(binding.topLayout);
                }
            }

            @Override
            public void onFailure() {
                hideViews(binding.topLayout);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    private void loadTodayTask(String earnMoney) {
        // The today entity is fetched asynchronously, and the same earnMoney is then passed
        // through to loadTopTasks.
        TaskDataManager.getInstance().getTopTodayTask(activity, p -> loadTopTasks(earnMoney, p));
    }

    /**
     * Scrolls the grid to its first item and sets the app bar behavior's offset back to 0.
     * Scrolling the list alone does not move the CoordinatorLayout's app bar, so the header would
     * stay collapsed without the second step.
     */
    public void scrollToTop() {
        if (gridManager != null) {
            gridManager.scrollToPositionWithOffset(0, 0);
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) binding.appBarLayout.getLayoutParams();
            CoordinatorLayout.Behavior behavior = params.getBehavior();
            if (behavior instanceof AppBarLayout.Behavior) {
                AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
                int topAndBottomOffset = appBarLayoutBehavior.getTopAndBottomOffset();
                if (topAndBottomOffset != 0) {
                    appBarLayoutBehavior.setTopAndBottomOffset(0);
                }
            }
        }
    }

    /**
     * The key order fixes what applyConfig reads at index 0 and index 1.
     */
    public void loadConfig() {
        // 加载云控相关
        TaskDataManager.getInstance().fetchConfigList(activity, new String[]{
                "todayTask_stepOne_reward",
                "todayTask_popupWindow_time"
        }, key -> applyConfig(key));
    }

    @Override
    public void onFilterSelected(int filterType, String filterName) {
        // Choosing the tab that is already current does nothing, so repeated clicks start no
        // duplicate request. tabType is set before onRefresh so the new request uses it.
        if (filterType != tabType) {
            tabType = filterType;
            switch (filterType) {
                case 0:
                    AnalyticsHelper.onEvent(activity, "um_task_cpa_list_type_all");
                    break;
                case 1:
                    AnalyticsHelper.onEvent(activity, "um_task_cpa_list_type_new");
                    break;
                case 2:
                    AnalyticsHelper.onEvent(activity, "um_task_cpa_list_type_mianshen");
                    break;
                case 3:
                    AnalyticsHelper.onEvent(activity, "um_task_cpa_list_type_highprice");
                    break;
                default:
                    break;
            }
            showLoading();
            onRefresh();
        }
    }

    @Override
    public void onItemClick(TaskEntity data, String isAd) {
        // An adId of -5 opens the CpaIncentiveManager popup instead of a detail page; the listener
        // is set on every click so a confirmed result triggers onRefresh.
        if (data.adId == -5) {
            if (guidePopup == null)
                guidePopup = new CpaIncentiveManager(activity);
            guidePopup.setResultListener(onConfirmResultListener);
            guidePopup.loadActivityDetail(true);
        } else {
            JumpManager.getInstance().openTaskDetailByAd(activity, data, isAd);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();

        binding.activityLayout.setOnClickListener(p -> onAdIconClick(p));

        refreshLayout = binding.refreshLayout;
        binding.refreshLayout.setColorSchemeResources(R.color.grad_soft0, R.color.grad_soft1);
        binding.refreshLayout.setOnRefreshListener(this);
        // The refresh layout asks isHeaderCollapsed before intercepting touches, so its
        // interception depends on whether the app bar has moved.
        binding.refreshLayout.setOnPreInterceptTouchEventDelegate(events -> isHeaderCollapsed(events));
        binding.topImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollToTop();
            }
        });

        // Three columns that only scroll vertically.
        gridManager = new GridLayoutManager(activity, 3) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        binding.list.setLayoutManager(gridManager);
        uploadAdapter = new TaskUploadAdapter(activity);
        binding.list.setAdapter(uploadAdapter);

        // 6dp spacing converted to pixels; the span count of 3 matches the grid.
        SpaceItemDecoration decoration = new SpaceItemDecoration(
                ScreenUtils.dp2px(activity, 6), 0, 0, 0);
        decoration.setIncludeStartEdge(false);
        decoration.setSpanCount(3);
        binding.list.addItemDecoration(decoration);

        binding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // State 0 is RecyclerView's idle state and 1 is dragging. When idle, the icon
                // slides back into view; when a drag starts, it slides out. rightMargin is the
                // screen width minus the icon's right edge: a 1080px screen with the icon ending
                // at 1040 gives 40.
                if (newState == 0) {
                    // 停止滚动
                    ignoreScroll = false;
                    DisplayMetrics dm = new DisplayMetrics();
                    activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
                    int rightMargin = dm.widthPixels - binding.activityLayout.getRight();
                    TranslationAnimHelper.getInstance().slideFromOffset(binding.activityLayout, binding.activityLayout.getWidth(), rightMargin);
                } else if (newState == 1) {
                    // 拖动滚动
                    if (ignoreScroll)
                        return;
                    DisplayMetrics dm = new DisplayMetrics();
                    activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
                    int rightMargin = dm.widthPixels - binding.activityLayout.getRight();
                    TranslationAnimHelper.getInstance().slideToOffset(binding.activityLayout, binding.activityLayout.getWidth(), rightMargin);
                }
            }
        });

        uploadAdapter.setFilterListener(this);
        uploadAdapter.setItemClickListener(this);

        binding.initView.setNothingText("还没有此类任务");
        binding.initView.setErrClick(p -> onErrorRetry(p));
        binding.initView.setStatus(ListInitView.STATUS_LOADING);

        // 头部任务
        hideViews(binding.topLayout);

        binding.topList.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        topAdapter = new TaskDoingTopAdapter(activity);
        binding.topList.setAdapter(topAdapter);
        // Pull-to-refresh is turned off while a finger is down or moving on the horizontal strip,
        // so sideways swipes do not start a refresh; it is turned back on at ACTION_UP or
        // ACTION_CANCEL. Returning
        // false lets the RecyclerView still handle the touch.
        binding.topList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP
                        || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    binding.refreshLayout.setEnabled(true);
                } else if (event.getAction() == MotionEvent.ACTION_DOWN
                        || event.getAction() == MotionEvent.ACTION_MOVE) {
                    binding.refreshLayout.setEnabled(false);
                }
                return false;
            }
        });

        // These clicks go to onClick below.
        binding.topBinding.tvAll.setOnClickListener(this);
        binding.topBinding.tvUpdate.setOnClickListener(this);
        binding.topBinding.tvMian.setOnClickListener(this);
        binding.topBinding.tvHigh.setOnClickListener(this);

        // Starts on "all", which matches tabType's default of 0.
        binding.topBinding.tvAll.setSelected(true);
        binding.topBinding.tvUpdate.setSelected(false);
        binding.topBinding.tvMian.setSelected(false);
        binding.topBinding.tvHigh.setSelected(false);
    }

    @Override
    public void onClick(View p) {
        super.onClick(p);
        // Each tab selects itself and clears the other three, then passes its filter number (0 to
        // 3) and label to onFilterSelected.
        switch (p.getId()) {
            case R.id.tv_all:
                binding.topBinding.tvAll.setSelected(true);
                binding.topBinding.tvUpdate.setSelected(false);
                binding.topBinding.tvMian.setSelected(false);
                binding.topBinding.tvHigh.setSelected(false);
                onFilterSelected(0, getResources().getString(R.string.str_all));
                break;
            case R.id.tv_update:
                binding.topBinding.tvAll.setSelected(false);
                binding.topBinding.tvUpdate.setSelected(true);
                binding.topBinding.tvMian.setSelected(false);
                binding.topBinding.tvHigh.setSelected(false);
                onFilterSelected(1, getResources().getString(R.string.str_upload_new));
                break;
            case R.id.tv_mian:
                binding.topBinding.tvAll.setSelected(false);
                binding.topBinding.tvUpdate.setSelected(false);
                binding.topBinding.tvMian.setSelected(true);
                binding.topBinding.tvHigh.setSelected(false);
                onFilterSelected(2, getResources().getString(R.string.str_no_check));
                break;
            case R.id.tv_high:
                binding.topBinding.tvAll.setSelected(false);
                binding.topBinding.tvUpdate.setSelected(false);
                binding.topBinding.tvMian.setSelected(false);
                binding.topBinding.tvHigh.setSelected(true);
                onFilterSelected(3, getResources().getString(R.string.str_high_reward));
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with the activity's inflater and no parent view.
        binding = FragmentTaskUploadBinding.inflate(LayoutInflater.from(activity));
        return binding.getRoot();
    }

    @Override
    public void onRefresh() {
        pendingRequests = 1;
        // Config and the top strip load only when logged in; the ad, the grid and the activity
        // icon load either way.
        if (TaskApiHelper.isLoggedIn()) {
            loadConfig();
        }
        loadCpaList();
        TaskDataManager.getInstance().fetchConfigList(activity, new String[]{
                "page_yingyong_activity"
        }, p -> loadAdIcon(p));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        // taskList must exist before onRefresh starts requests whose handlers clear it.
        taskList = new ArrayList<>();
        onFirstVisible();
        onRefresh();
    }
}
