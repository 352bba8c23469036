/*
 * Shows a categorised task list with a side category bar, a search mode, a horizontal "doing"
 * strip and a floating activity icon, all loaded from remote APIs and remote config. A refresh
 * chains requests in a fixed order: categories (first time only), then the not-done list, then the
 * main task list, which finally selects the first real category. The category bar and the main
 * list stay in step both ways: a category tap scrolls the list, and when scrolling stops the
 * category of the first visible row is highlighted. Search filters the already loaded taskList
 * locally, so it only finds anything after the main list has loaded.
 */
package com.belnelin.ddtb.fragment;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.landario.common_dealer.http.BaseResult;
import com.landario.common_dealer.manager.DeviceStateManager;
import com.landario.common_dealer.recyclerpager.CenterLayoutManager;
import com.landario.common_dealer.utils.AnalyticsHelper;
import com.landario.common_dealer.utils.InputToastHelper;
import com.landario.common_dealer.utils.CallerLogUtils;
import com.landario.common_dealer.utils.PhoneInfoUtils;
import com.landario.common_dealer.utils.TextHelper;
import com.umeng.analytics.MobclickAgent;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.adapter.TaskCateAdapter;
import com.belnelin.ddtb.adapter.TaskCplAdapter;
import com.belnelin.ddtb.adapter.TaskDoingTopAdapter;
import com.belnelin.ddtb.base.BaseFragment;
import com.belnelin.ddtb.databinding.FragmentTaskCplBinding;
import com.belnelin.ddtb.entity.JumpDataEntity;
import com.belnelin.ddtb.entity.TaskCateEntity;
import com.belnelin.ddtb.entity.TaskEntity;
import com.belnelin.ddtb.entity.TaskNotDoneEntity;
import com.belnelin.ddtb.entity.TaskTopTodayEntity;
import com.belnelin.ddtb.http.ApiResponseHandler;
import com.belnelin.ddtb.http.HttpUtils;
import com.belnelin.ddtb.http.request.RGetAdTypeRequest;
import com.belnelin.ddtb.http.request.RGetTaskCplListRequest;
import com.belnelin.ddtb.http.request.RGetTaskDoingListByTypeRequest;
import com.belnelin.ddtb.http.request.RGetTaskNotDoneListRequest;
import com.belnelin.ddtb.http.result.TaskCateResult;
import com.belnelin.ddtb.http.result.TaskCplListResult;
import com.belnelin.ddtb.http.result.TaskDoingListResult;
import com.belnelin.ddtb.http.result.TaskNotDoneListResult;
import com.belnelin.ddtb.manager.JumpManager;
import com.belnelin.ddtb.manager.TaskApiHelper;
import com.belnelin.ddtb.manager.TaskDataManager;
import com.belnelin.ddtb.util.TranslationAnimHelper;
import com.belnelin.ddtb.widget.ListInitView;
import com.belnelin.ddtb.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import callback.SimpleTextWatcher;
import app.callback.TaskTopCallback;

/**
 * Acts as its own pull-to-refresh listener; onRefresh is also called once directly from
 * onViewCreated.
 */
public class TaskCplFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    private FragmentTaskCplBinding binding;
    /**
     * Read on scroll events to decide whether the floating activity icon slides away when a drag
     * starts; reset to false whenever scrolling goes idle.
     */
    private boolean skipIconUpdate;
    /**
     * Server categories plus three local entries added in loadCategories; stays null until the
     * first successful category load, which is how loadData2 knows to fetch categories.
     */
    private List<TaskCateEntity> cateList;
    /**
     * typeId to display name, built from cateList; the two local entries with typeId -2 share one
     * key, so the later one put ("冲顶赛") is the value kept for -2.
     */
    private HashMap<Integer, String> typeNames;
    /**
     * Backs the main list and is also the source searched by filterTasks; it is cleared and
     * refilled in place on each successful load, and may start with one synthetic entry holding
     * the not-done list.
     */
    private List<TaskEntity> taskList = new ArrayList<>();
    /**
     * Filled by loadNotDoneList and, when not empty, wrapped into the first row of taskList.
     */
    private List<TaskNotDoneEntity> notDoneList;
    private TaskCateAdapter cateAdapter;
    private TaskCplAdapter cplAdapter;
    /**
     * A second adapter of the same type as cplAdapter, used only for search results so the main
     * list keeps its data while searching.
     */
    private TaskCplAdapter searchAdapter;
    private TaskDoingTopAdapter topAdapter;
    private CenterLayoutManager centerLayoutManager;
    /**
     * Holds the typeId of the highlighted category (not an adapter index), or -2 while in search
     * mode; compared against new values to avoid repeat highlights and repeat analytics events.
     */
    private int selectedTypeId;

    /**
     * Inflates with the activity's inflater and without the container, so the root is returned
     * unattached for the framework to add.
     */
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentTaskCplBinding.inflate(LayoutInflater.from(activity));
        return binding.getRoot();
    }

    /**
     * Marks the view as created, runs the one-time view setup, then starts the first load, so
     * every adapter exists before any response arrives.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        onFirstVisible();
        onRefresh();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();

        // The floating activity icon opens whatever jump JSON showActivityIcon last stored in
        // title.
        binding.activityLayout.setOnClickListener(v -> onActivityIconClick(v));

        refreshLayout = binding.refreshLayout;
        refreshLayout.setColorSchemeResources(R.color.grad_soft0, R.color.grad_soft1);
        refreshLayout.setOnRefreshListener(this);

        LinearLayoutManager cateLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        binding.cateList.setLayoutManager(cateLayoutManager);
        cateAdapter = new TaskCateAdapter(activity, cateClickListener);
        binding.cateList.setAdapter(cateAdapter);

        LinearLayoutManager searchLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        binding.searchList.setLayoutManager(searchLayoutManager);
        searchAdapter = new TaskCplAdapter(activity);
        binding.searchList.setAdapter(searchAdapter);

        binding.searchInput.addTextChangedListener(searchWatcher);

        centerLayoutManager = new CenterLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        binding.list.setLayoutManager(centerLayoutManager);

        binding.list.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, R.drawable.divider_line));
        cplAdapter = new TaskCplAdapter(activity);
        binding.list.setAdapter(cplAdapter);
        // State 0 and 1 are RecyclerView's idle and dragging states: dragging slides the activity
        // icon away, idle slides it back and schedules the category sync.
        binding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == 0) {
                    skipIconUpdate = false;
                    DisplayMetrics metrics = new DisplayMetrics();
                    activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                    // The offset is the gap between the icon's right edge and the screen edge;
                    // e.g. with a 1080px wide screen and the icon ending at 1040px the icon moves
                    // by its width plus 40.
                    int targetPosition = metrics.widthPixels - binding.activityLayout.getRight();
                    TranslationAnimHelper.getInstance().slideFromOffset(binding.activityLayout, binding.activityLayout.getWidth(), targetPosition);
                    // Dropping any queued message first means only the last idle state within 100
                    // ms triggers a category sync.
                    scrollHandler.removeMessages(0);
                    scrollHandler.sendEmptyMessageDelayed(0, 100);
                } else if (newState == 1) {
                    if (!skipIconUpdate) {
                        DisplayMetrics metrics = new DisplayMetrics();
                        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                        int targetPosition = metrics.widthPixels - binding.activityLayout.getRight();
                        TranslationAnimHelper.getInstance().slideToOffset(binding.activityLayout, binding.activityLayout.getWidth(), targetPosition);
                    }
                }
            }

        });

        binding.initView.setNothingText("还没有此类任务");
        binding.initView.setErrClick(v -> onErrorRetry(v));
        binding.initView.setState(ListInitView.STATE_LOADING);

        hideViews(binding.topLayout);
        LinearLayoutManager topLayoutManager = new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
        binding.topList.setLayoutManager(topLayoutManager);
        topAdapter = new TaskDoingTopAdapter(activity);
        binding.topList.setAdapter(topAdapter);
        // Touches on the horizontal top list switch pull-to-refresh off so horizontal drags are
        // not taken as a refresh pull.
        binding.topList.setOnTouchListener((view, event) -> onListTouch(view, event));
    }

    @SuppressLint("HandlerLeak")
    private Handler scrollHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (taskList != null && taskList.size() > 0) {
                int firstPosition = centerLayoutManager.findFirstVisibleItemPosition();
                TaskEntity taskEntity = cplAdapter.getItem(firstPosition);
                // Only updates the highlight when the type changed, so resting inside one section
                // does not redo the selection.
                if (selectedTypeId != taskEntity.typeId) {
                    selectedTypeId = taskEntity.typeId;
                    cateAdapter.selectType(taskEntity.typeId);
                }
            }
        }
    };

    private final SimpleTextWatcher searchWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            super.afterTextChanged(editable);
            if (!isAdded()) return;

            String keyword = editable.toString();
            setSearchBold(binding.searchInput, keyword);
            List<TaskEntity> filteredList = filterTasks(taskList, keyword);

            searchAdapter.setData(filteredList);

            // Three outcomes: empty input shows the prompt state, input with no matches shows the
            // nothing-found state, otherwise the result list is shown; searchAdapter already holds
            // the filtered list in every case.
            if (TextHelper.isEmptyOrZero(keyword)) {
                binding.searchEmptyBinding.getRoot().setVisibility(View.VISIBLE);
                binding.searchEmptyBinding.icon.setImageResource(R.mipmap.img_zhuan_search_nor);
                binding.searchEmptyBinding.text.setText(getResources().getString(R.string.str_find));
                binding.searchList.setVisibility(View.GONE);
            } else {
                if (filteredList.isEmpty()) {
                    binding.searchEmptyBinding.getRoot().setVisibility(View.VISIBLE);
                    binding.searchEmptyBinding.icon.setImageResource(R.mipmap.queshng);
                    binding.searchEmptyBinding.text.setText(getResources().getString(R.string.str_find_nothing));
                    binding.searchList.setVisibility(View.GONE);
                } else {
                    binding.searchEmptyBinding.getRoot().setVisibility(View.GONE);
                    binding.searchList.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    /**
     * Returns a new list of tasks whose title (with issue, via getTitleWithIssue) contains every
     * character of the trimmed, lower-cased keyword, keeping the first task per adId; a null list
     * or blank keyword yields an empty list.
     */
    private List<TaskEntity> filterTasks(List<TaskEntity> fullList, String keyword) {
        List<TaskEntity> result = new ArrayList<>();
        if (fullList == null || keyword == null || keyword.trim().isEmpty()) {
            return result;
        }
        String query = keyword.trim().toLowerCase(Locale.ROOT);
        for (TaskEntity task : fullList) {
            // The null check is on title, but matching uses getTitleWithIssue, so the text
            // compared may include more than the title.
            if (task != null && task.title != null) {
                String title = task.getTitleWithIssue().toLowerCase(Locale.ROOT);
                if (containsAllChars(title, query)) {
                    boolean exists = false;
                    // Linear scan of the results so far to drop later tasks with an adId already
                    // kept; cost grows with the square of the match count.
                    for (TaskEntity entity : result) {
                        if (entity.adId == task.adId) {
                            exists = true;
                            break;
                        }
                    }
                    if (!exists) {
                        result.add(task);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Checks that the query's characters occur in the title as a multiset, ignoring order and
     * adjacency: each matched character is removed so it cannot be reused. Example: title "abca"
     * with query "ba" or "aa" is true, with "aaa" is false, since only two a's exist.
     */
    private boolean containsAllChars(String title, String query) {
        StringBuilder sb = new StringBuilder(title);

        for (int i = 0; i < query.length(); i++) {
            int idx = sb.indexOf(String.valueOf(query.charAt(i)));
            if (idx == -1) return false;
            sb.deleteCharAt(idx);
        }
        return true;
    }

    private void focusSearchInput() {
        binding.searchInput.requestFocus();
        InputToastHelper.showKeyboard(activity, binding.searchInput);
    }

    /**
     * Setting the text to empty fires searchWatcher, which resets the search panel to its prompt
     * state and the input to normal weight.
     */
    private void clearSearch() {
        binding.searchInput.clearFocus();
        binding.searchInput.setText("");
        InputToastHelper.hideKeyboard(activity, binding.searchInput);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the watcher so later text changes on the old view do not reach this fragment.
        if (searchWatcher != null) {
            binding.searchInput.removeTextChangedListener(searchWatcher);
        }
    }

    /**
     * Each refresh reloads the list chain and re-reads the tips text and the activity icon config;
     * the two config callbacks are independent of the list requests and of each other.
     */
    @Override
    public void onRefresh() {
        pendingRequests = 1;
        loadData2();
        TaskDataManager.getInstance().fetchConfigList(activity, new String[]{"cpl_tips"}, value -> showCplTips(value));
        TaskDataManager.getInstance().fetchConfigList(activity, new String[]{"page_game_activity"}, value -> showActivityIcon(value));
    }

    @Override
    public void onStop() {
        super.onStop();
        InputToastHelper.hideKeyboard(activity, binding.searchInput);
    }

    /**
     * Categories are fetched only until they succeed once; after that a refresh starts straight
     * from the not-done list, keeping the existing category bar. The top strip loads only for a
     * logged-in user.
     */
    private void loadData2() {
        if (cateList == null) {
            loadCategories();
        } else loadNotDoneList();
        if (TaskApiHelper.isLoggedIn()) observeTodayTaskReward();
    }

    /**
     * The list is cleared before the request, so on failure the old not-done entries are gone and
     * no top row is built.
     */
    private void loadNotDoneList() {
        loaded = true;
        if (notDoneList == null) {
            notDoneList = new ArrayList<>();
        }
        notDoneList.clear();
        HttpUtils.sendByPlatform(new RGetTaskNotDoneListRequest(1, 10), new ApiResponseHandler(getContext(), TaskNotDoneListResult.class) {
            @Override
            public void onParsed(BaseResult result) {
                super.onParsed(result);
                TaskNotDoneListResult data = (TaskNotDoneListResult) result;
                if (data != null) {
                    if (data.isSuccess()) {
                        if (data.data != null) {
                            if (data.data.list != null && data.data.list.size() > 0) {
                                notDoneList.addAll(data.data.list);
                            }
                        }
                    }else {
                        InputToastHelper.showFilteredToast(data.msg);
                    }
                }
            }

            // Chains to the main list in onFinish rather than onParsed, so the main list loads
            // whether this request succeeded, failed or returned an error message.
            @Override
            public void onFinish() {
                super.onFinish();
                loadTaskCplList();
            }

        });
    }

    /**
     * On success with a non-empty list it adds a local entry with typeId -2 at the front and two
     * at the end (typeId 0 and a -2 entry with view type 45), builds typeNames, selects index 1
     * and chains to loadNotDoneList. An empty list shows the empty state, and anything else shows
     * the error state; both clear loaded and stop the chain.
     */
    private void loadCategories() {
        loaded = true;
        HttpUtils.sendByPlatform(new RGetAdTypeRequest(), new ApiResponseHandler(getContext(), TaskCateResult.class) {
            @Override
            public void onFailure() {
                loaded = false;
                binding.initView.setState(ListInitView.STATE_ERROR);
            }

            @Override
            public void onParsed(BaseResult result) {
                TaskCateResult data = (TaskCateResult) result;
                if (data != null && data.isSuccess() && data.data != null) {
                    cateList = data.data;
                    if (cateList.size() > 0) {
                        TaskCateEntity moreCateEntity = new TaskCateEntity();
                        moreCateEntity.typeId = -2;
                        moreCateEntity.typeName = "搜索";
                        cateList.add(0, moreCateEntity);
                        TaskCateEntity moreCateEntity2 = new TaskCateEntity();
                        moreCateEntity2.typeId = 0;
                        moreCateEntity2.typeName = "更多";
                        cateList.add(moreCateEntity2);
                        TaskCateEntity rankEntity = new TaskCateEntity();
                        rankEntity.typeId = -2;
                        rankEntity.typeName = "冲顶赛";
                        rankEntity.viewType = 45;
                        cateList.add(rankEntity);
                        typeNames = new HashMap<>();
                        for (TaskCateEntity entity : cateList) {
                            typeNames.put(entity.typeId, entity.typeName);
                        }
                        // Index 1 is the first server category, since index 0 is now the local -2
                        // entry.
                        selectedTypeId = cateList.get(1).typeId;
                        cateAdapter.setData(cateList);
                        loadNotDoneList();
                    } else {
                        binding.initView.setState(ListInitView.STATE_EMPTY);
                        loaded = false;
                    }
                } else {
                    binding.initView.setState(ListInitView.STATE_ERROR);
                    loaded = false;
                }
            }
        });
    }

    private void loadTaskCplList() {
        loaded = true;
        String deviceId = PhoneInfoUtils.getDeviceId2(activity);
        HttpUtils.sendByPlatform(new RGetTaskCplListRequest(deviceId), new ApiResponseHandler(getContext(), TaskCplListResult.class) {
            @Override
            public void onFailure() {
                binding.initView.setState(ListInitView.STATE_ERROR);
            }

            @Override
            public void onFinish() {
                finishRefresh();
                loaded = false;
            }

            @Override
            public void onParsed(BaseResult result) {
                TaskCplListResult data = (TaskCplListResult) result;
                if (data != null && data.isSuccess()) {
                    // Ignores the result if categories are missing, because typeNames and
                    // cateList.get(1) are needed below.
                    if (cateList == null || cateList.isEmpty()) return;
                    taskList.clear();
                    taskList.addAll(data.data);
                    // When the device filter is on, tasks with a non-empty title that
                    // DeviceStateManager does not allow are removed before any further step, so
                    // they never reach the list or the search.
                    if (!taskList.isEmpty() && DeviceStateManager.isFilterEnabled(activity)) {
                        Iterator<TaskEntity> iterator = taskList.iterator();
                        while (iterator.hasNext()) {
                            TaskEntity option = iterator.next();
                            if (TextHelper.isNotEmptyOrZero(option.title) && !DeviceStateManager.isTitleAllowed(option.title)) {
                                iterator.remove();
                            }
                        }
                    }
                    // Sets typeName only on the first task of each run of equal typeIds, leaving
                    // the others untouched. Example: typeIds [3, 3, 5, 5, 3] give names at indexes
                    // 0, 2 and 4, since 3 reappears after 5.
                    if (taskList != null && !taskList.isEmpty()) {
                        TaskEntity curEntity = null;
                        for (TaskEntity cur : taskList) {
                            if (curEntity == null) {
                                curEntity = cur;
                                cur.typeName = typeNames.get(cur.typeId);
                            } else {
                                if (curEntity.typeId != cur.typeId) {
                                    curEntity = cur;
                                    cur.typeName = typeNames.get(cur.typeId);
                                }
                            }
                        }
                    }
                    // Prepends one row carrying the whole not-done list, typed with the first
                    // task's typeId so that scrollToType and the scroll sync treat it as part of
                    // the first section.
                    if (notDoneList != null && !notDoneList.isEmpty()) {
                        TaskEntity topEntity = new TaskEntity();
                        topEntity.viewType = 43;//notDoneList
                        topEntity.typeId = taskList.isEmpty() ? cateList.get(1).typeId : taskList.get(0).typeId;
                        topEntity.taskNotDoneEntityList = notDoneList;
                        taskList.add(0, topEntity);
                    }
                    cplAdapter.setData(taskList);
                    // Re-selects the first server category after every load and runs the click
                    // path with a null view; for a typeId other than 0 and -2 that takes the last
                    // branch, which clears search, shows the list and scrolls to that section.
                    selectedTypeId = cateList.get(1).typeId;
                    cateClickListener.onItemClick(null, selectedTypeId);
                    binding.cateList.setVisibility(DeviceStateManager.isCateHidden(activity) ? View.GONE : View.VISIBLE);
                    binding.initView.showContent();
                } else {
                    // A failed or unsuccessful response hides the category bar along with showing
                    // the error state.
                    hideViews(binding.cateList);
                    binding.initView.setState(ListInitView.STATE_ERROR);
                }
            }
        });
    }

    /**
     * Reads the reward config value and passes it on to the top strip; loadTodayPrize turns a
     * missing value into "0".
     */
    public void observeTodayTaskReward() {
        TaskDataManager.getInstance().fetchConfigList(activity, new String[]{"todayTask_stepOne_reward"}, value -> loadTodayPrize(value));
    }

    /**
     * Nested calls: first the today-task status, then the doing list with argument 1; the strip is
     * shown only when the final list has items, and any failure hides it.
     */
    private void loadDoingTopList(String todayPrize) {
        TaskDataManager.getInstance().getTopTodayTask(activity, new TaskTopCallback() {
            @Override
            public void onTopToday(TaskTopTodayEntity todayEntity) {
                HttpUtils.sendByPlatform(new RGetTaskDoingListByTypeRequest(1), new ApiResponseHandler(TaskCplFragment.this.getContext(), TaskDoingListResult.class) {
                    @Override
                    public void onParsed(BaseResult result) {
                        TaskDoingListResult data = (TaskDoingListResult) result;
                        if (data != null && data.isSuccess()) {
                            // A synthetic first row with view type 22 and the prize text is added
                            // only when the reward is not yet taken and the status type is 2, 3 or
                            // 4.
                            if (data.data != null && todayEntity != null && !todayEntity.getReward && (todayEntity.type == 2 || todayEntity.type == 3 || todayEntity.type == 4)) {
                                TaskEntity taskEntity = new TaskEntity();
                                taskEntity.todayTaskPrize = todayPrize;
                                taskEntity.viewType = 22;
                                data.data.add(0, taskEntity);
                            }
                            if (data.data != null && data.data.size() > 0) {
                                showViews(binding.topLayout);
                                topAdapter.setData(data.data);
                            } else hideViews(binding.topLayout);
                        } else hideViews(binding.topLayout);
                    }

                    @Override
                    public void onFailure() {
                        hideViews(binding.topLayout);
                    }

                    // Left empty so no shared finish handling runs for this request.
                    @Override
                    public void onFinish() {
                    }
                });
            }
        });
    }

    /**
     * Shows the loading state before retrying; the retry follows onRefresh, so it fetches
     * categories only if they never loaded.
     */
    private void onErrorRetry(View v) {
        binding.initView.setState(ListInitView.STATE_LOADING);
        onRefresh();
    }

    /**
     * Returns false so the list still receives and handles the touch; only the refresh layout's
     * enabled flag changes.
     */
    private boolean onListTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            refreshLayout.setEnabled(true);
        } else if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            refreshLayout.setEnabled(false);
        }
        return false;
    }

    /**
     * The event is logged before the check, so a tap counts even when no jump JSON is stored.
     */
    private void onActivityIconClick(View v) {
        AnalyticsHelper.recordEventOncePerDay(activity, "um_task_cpl_xuanfu_icon");
        if (TextHelper.isNotEmptyOrZero(title)) {
            JumpManager.getInstance().handleJumpJson(activity, title, "");
        }
    }

    /**
     * The first config value is stored in title for the click handler and parsed as a jump entity;
     * the first comma-separated aimIcon entry is the image, loaded as a GIF when it ends with
     * ".gif". A parse failure is only printed and leaves the icon's visibility as it was, while an
     * empty config hides the icon.
     */
    private void showActivityIcon(List<String> value) {
        if (value != null && value.size() > 0 && TextHelper.isNotEmptyOrZero(value.get(0))) {
            title = value.get(0);
            try {
                JumpDataEntity jumpDataEntity = JSON.parseObject(title, JumpDataEntity.class);
                if (jumpDataEntity != null && TextHelper.isNotEmptyOrZero(jumpDataEntity.aimIcon)) {
                    String[] icons = jumpDataEntity.aimIcon.split(",");
                    showViews(binding.activityLayout);
                    if (!icons[0].endsWith(".gif")) {
                        Glide.with(activity).load(icons[0]).into(binding.actImage);
                    } else {
                        Glide.with(activity).asGif().load(icons[0]).into(binding.actImage);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else hideViews(binding.activityLayout);
    }

    private void loadTodayPrize(List<String> value) {
        if (value != null && value.size() > 0 && TextHelper.isNotEmptyOrZero(value.get(0))) {
            loadDoingTopList(value.get(0));
        } else loadDoingTopList("0");
    }

    /**
     * Shows the first config value as the tips text, or hides the tips bar when the value is
     * missing or empty.
     */
    private void showCplTips(List<String> value) {
        if (value != null && value.size() > 0 && TextHelper.isNotEmptyOrZero(value.get(0))) {
            showViews(binding.tipsLayout);
            binding.desText.setText(value.get(0));
        } else hideViews(binding.tipsLayout);
    }

    /**
     * Scrolls the first row with the given typeId to the top of the list; if no row matches, it
     * falls back to position 0.
     */
    private void scrollToType(int typeId) {
        if (taskList == null) return;
        int finalPosition = 0;
        for (int i = 0; i < taskList.size(); i++) {
            if (taskList.get(i).typeId == typeId) {
                finalPosition = i;
                break;
            }
        }
        centerLayoutManager.scrollToPositionWithOffset(finalPosition, 0);
    }

    /**
     * Bold text only while the input holds a non-empty value.
     */
    private void setSearchBold(EditText editText, String input) {
        if (TextHelper.isNotEmptyOrZero(input)) {
            editText.setTypeface(null, Typeface.BOLD);
        } else {
            editText.setTypeface(null, Typeface.NORMAL);
        }
    }

    /**
     * The int argument is used as a category typeId, not a list index: 0 opens the wall, -2
     * switches to search mode, and any other value selects and scrolls to that category section.
     */
    private TaskCateAdapter.OnItemClickListener cateClickListener = new TaskCateAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View v, int position) {
            if (position == 0) {
                AnalyticsHelper.recordEventOncePerDay(activity, "sp_cpl_task_more_one");
                MobclickAgent.onEvent(activity, "sp_cpl_task_list_more");
                // The tag is set here so it can be passed as the string argument to
                // requireLoginAndRun; this branch needs a non-null view.
                v.setTag("jifenqiang");
                InputToastHelper.hideKeyboard(activity, binding.searchInput);
                TaskApiHelper.requireLoginAndRun(activity, () -> openWall(), v.getTag().toString());
            } else if (position == -2) {
                binding.searchLayout.setVisibility(View.VISIBLE);
                binding.cplLayout.setVisibility(View.GONE);
                focusSearchInput();
                selectedTypeId = position;
                cateAdapter.selectType(position);
            } else {
                clearSearch();
                // Analytics and the log line fire only when the category actually changes, not on
                // a repeated tap.
                if (selectedTypeId != position) {
                    MobclickAgent.onEvent(activity, "cpl" + position);
                    CallerLogUtils.logError("cpl位置list", "cpl" + position);
                }
                binding.searchLayout.setVisibility(View.GONE);
                binding.cplLayout.setVisibility(View.VISIBLE);
                selectedTypeId = position;
                cateAdapter.selectType(selectedTypeId);
                scrollToType(position);
            }
        }

        // Called only through requireLoginAndRun in the wall branch above.
        private void openWall() {
            JumpManager.getInstance().openWall(activity);
        }

    };
}
