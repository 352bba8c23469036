/*
 * Shows the logged-in user's in-progress tasks with pull-to-refresh. onViewCreated sets up the
 * views once through onFirstVisible and then calls onRefresh. When logged in, onRefresh fetches
 * the list; when logged out, it puts the status view into its no-login state, and a click there
 * asks for login and refreshes again. The fetch result picks what is visible: the error state, the
 * empty layout, or the adapter filled with tasks. The inherited loaded flag is true only while a
 * request is in flight, and onFinish always stops the spinner.
 */
package com.belnelin.ddtb.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.landario.common_dealer.http.BaseResult;
import com.landario.common_dealer.utils.AnalyticsHelper;
import com.landario.common_dealer.utils.ScreenUtils;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.adapter.TaskDoingAdapter;
import com.belnelin.ddtb.base.BaseFragment;
import com.belnelin.ddtb.databinding.FragmentTaskIngBinding;
import com.belnelin.ddtb.http.ApiResponseHandler;
import com.belnelin.ddtb.http.HttpUtils;
import com.belnelin.ddtb.http.request.RGetTaskDoingListRequest;
import com.belnelin.ddtb.http.result.TaskDoingListResult;
import com.belnelin.ddtb.manager.JumpManager;
import com.belnelin.ddtb.manager.TaskApiHelper;
import com.belnelin.ddtb.widget.ListInitView;
import com.belnelin.ddtb.widget.SpaceItemDecoration;

public class TaskIngFragment extends BaseFragment
        implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Created in onCreateView; every other method reaches its views through it, so it must exist
     * before onFirstVisible runs.
     */
    private FragmentTaskIngBinding binding;
    /**
     * Created in onFirstVisible; onDestroy checks it for null because the fragment can be
     * destroyed before its views were set up.
     */
    private TaskDoingAdapter adapter;

    /**
     * Retry from the error state shows the loading state first, so the user sees progress while
     * onRefresh fetches again.
     */
    private void onErrorClick(View p) {
        binding.initView.setStatus(ListInitView.STATUS_LOADING);
        onRefresh();
    }

    private void onGoTaskClick(View p) {
        AnalyticsHelper.recordEventOncePerDay(activity, "sp_task_canyu_nothing");
        JumpManager.getInstance().openTaskDialog(activity);
    }

    private void onNoLoginClick(View p) {
        // The tag is set first because its string is passed as the third argument to
        // requireLoginAndRun; after a login the callback reloads the list.
        p.setTag("fragment_doing_no_login");
        TaskApiHelper.requireLoginAndRun(activity, new TaskApiHelper.LoginCallback() {
            @Override
            public void onLoggedIn() {
                onRefresh();
            }
        }, p.getTag().toString());
    }

    public void loadTaskList() {
        loaded = true;
        HttpUtils.sendByPlatform(new RGetTaskDoingListRequest(), new ApiResponseHandler(getContext(), TaskDoingListResult.class) {
            @Override
            public void onParsed(BaseResult result) {
                TaskDoingListResult r = (TaskDoingListResult) result;
                // A null or failed result shows only the error state and leaves the empty layout
                // and adapter data as they were.
                if (r == null || !r.isSuccess()) {
                    binding.initView.setStatus(ListInitView.STATUS_ERROR);
                    return;
                }

                // A null list counts as empty, so the adapter keeps its earlier rows while the
                // empty layout covers the screen.
                if (r.data == null || r.data.isEmpty()) {
                    showViews(binding.nothingLayout);
                    binding.initView.hide();
                } else {
                    hideViews(binding.nothingLayout);
                    binding.initView.hide();
                    adapter.setData(r.data);
                }

            }

            @Override
            public void onFailure() {
                // The empty layout is hidden on a network failure so it does not show together
                // with the error state.
                hideViews(binding.nothingLayout);
                binding.initView.setStatus(ListInitView.STATUS_ERROR);
            }

            @Override
            public void onFinish() {
                // Runs after both success and failure, so the spinner always stops and loaded is
                // always cleared.
                finishRefresh();
                loaded = false;
            }
        });
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        // Storing the layout in the inherited refreshLayout field is what lets finishRefresh stop
        // this spinner.
        refreshLayout = binding.refreshLayout;
        binding.refreshLayout.setColorSchemeResources(R.color.grad_soft0, R.color.grad_soft1);
        binding.refreshLayout.setOnRefreshListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        binding.list.setLayoutManager(linearLayoutManager);

        // 10dp converted to pixels for the spacing, with the start edge left out of the
        // decoration.
        SpaceItemDecoration decoration = new SpaceItemDecoration(0, ScreenUtils.dp2px(activity, 10), 0, 0);
        decoration.setIncludeStartEdge(false);
        binding.list.addItemDecoration(decoration);
        adapter = new TaskDoingAdapter(activity);
        binding.list.setAdapter(adapter);

        binding.initView.setNothingText("还没有此类任务");
        binding.initView.setErrClick(p -> onErrorClick(p));
        binding.initView.setStatus(ListInitView.STATUS_LOADING);

        binding.nothingBinding.btnGo.setOnClickListener(p -> onGoTaskClick(p));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with the activity's inflater and no parent view, so no parent layout params are
        // applied here.
        binding = FragmentTaskIngBinding.inflate(LayoutInflater.from(activity));
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            // Stops the adapter's timers so they do not keep running once the fragment is
            // destroyed.
            adapter.cancelTimers();
        }
    }

    @Override
    public void onRefresh() {
        if (TaskApiHelper.isLoggedIn()) {
            // Exactly one request is started on this branch, so the pending count is 1.
            pendingRequests = 1;
            loadTaskList();
        } else {
            binding.initView.setNoLoginClick(p -> onNoLoginClick(p));
            binding.initView.setBackgroundColor(getResources().getColor(R.color.white));
            binding.initView.setStatus(ListInitView.STATUS_NO_LOGIN);
            binding.refreshLayout.setRefreshing(false);
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order matters: onFirstVisible must create the adapter and refresh layout before
        // onRefresh starts a request whose handlers use them.
        viewCreated = true;
        onFirstVisible();
        onRefresh();
    }
}
