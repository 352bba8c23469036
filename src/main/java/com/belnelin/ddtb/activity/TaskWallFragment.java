/*
 * Shows a pull-to-refresh list of wall tasks loaded from the server, with a banner ad above it,
 * and sends taps on known task ids to launch actions that first require login. onViewCreated sets
 * up the refresh layout, adapter and banner, then starts a refresh at once. The request callback
 * fills the adapter and ends the refresh spinner. The fields refreshLayout, pendingRequests,
 * loaded, activity and csjAd are inherited from BaseFragment and shared with it.
 */
package com.belnelin.ddtb.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.landario.common_dealer.csj.BannerAdManager;
import com.landario.common_dealer.http.BaseResult;
import com.landario.common_dealer.utils.ScreenUtils;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.adapter.TaskWallTwoAdapter;
import com.belnelin.ddtb.base.BaseFragment;
import com.belnelin.ddtb.databinding.FragmentTaskWallBinding;
import com.belnelin.ddtb.entity.TaskWallEntity;
import com.belnelin.ddtb.http.ApiResponseHandler;
import com.belnelin.ddtb.http.HttpUtils;
import com.belnelin.ddtb.http.request.RGetTaskWallRequest;
import com.belnelin.ddtb.http.result.TaskWallResult;
import com.belnelin.ddtb.manager.JumpManager;
import com.belnelin.ddtb.manager.TaskApiHelper;
import com.belnelin.ddtb.manager.TaskDataManager;

/**
 * 任务墙
 */
public class TaskWallFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    private FragmentTaskWallBinding binding;

    private TaskWallTwoAdapter adapter;
    /**
     * Held as a field so the adapter gets a single listener instance, which forwards every tap to
     * onItemClick.
     */
    private final TaskWallTwoAdapter.OnWallTwoItemClickListener itemClickListener = (view, entity) -> {
        onItemClick(view, entity);
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToParent is false because the fragment manager attaches the returned root view
        // itself.
        binding = FragmentTaskWallBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before onRefresh, because it creates the adapter that the request callback
        // later calls setData on; without it that callback would hit a null adapter.
        onFirstVisible();
        onRefresh();
        // The tip text is read from the config value "wallTips" each time the view is created.
        binding.tipsText.setText(TaskDataManager.getInstance().getConfigValue("wallTips"));
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        // Stores this layout in the inherited refreshLayout field, the same field the base class
        // works with.
        refreshLayout = binding.refreshLayout;
        refreshLayout.setColorSchemeResources(R.color.grad_soft0, R.color.grad_soft1);
        // 监听下拉刷新
        refreshLayout.setOnRefreshListener(this);
        adapter = new TaskWallTwoAdapter(activity, itemClickListener);
        binding.dataList.setAdapter(adapter);
        loadBannerAd();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public void onRefresh() {
        // Each refresh has exactly one outstanding request, the task wall load.
        pendingRequests = 1;
        loadTaskWall();
    }

    private void loadTaskWall() {
        // loaded stays true while the request is in flight, and onFinish clears it.
        loaded = true;
        RGetTaskWallRequest request = new RGetTaskWallRequest();
        HttpUtils.sendByPlatform(request, new ApiResponseHandler(getContext(), TaskWallResult.class) {
            @Override
            public void onFinish() {
                // Stops the spinner and clears the in-flight flag once the request finishes.
                finishRefresh();
                loaded = false;
            }

            @Override
            public void onParsed(BaseResult baseResult) {
                TaskWallResult result = (TaskWallResult) baseResult;
                if (result != null && result.isSuccess()) {
                    // A null or empty list leaves the adapter's old items in place, so a refresh
                    // that returns nothing does not clear the screen.
                    if (result.data != null && result.data.size() > 0) {
                        adapter.setData(result.data);
                    }
                }
            }

            @Override
            public void onFailure() {
            }
        });
    }

    private void onItemClick(View view, TaskWallEntity item) {
        handleTaskEntity(item);
    }

    public void handleTaskEntity(TaskWallEntity task) {
        // Only ids 1, 8, 9 and 10 do anything, and each is wrapped in requireLogin with a method
        // reference to run. Any other id, such as 5, falls to default and is ignored. task must
        // not be null, since its id is read directly.
        switch (task.id) {
            case 1:
                TaskApiHelper.requireLogin(activity, this::runTaskOne);
                break;
            case 8:
                TaskApiHelper.requireLogin(activity, this::runTaskEight);
                break;
            case 9:
                TaskApiHelper.requireLogin(activity, this::runTaskNine);
                break;
            case 10:
                TaskApiHelper.requireLogin(activity, this::runTaskTen);
                break;
            default:
                break;
        }
    }

    private void runTaskOne() {
        JumpManager.getInstance().openXWAdWithPermission(activity);
    }

    private void runTaskEight() {
        JumpManager.getInstance().openShareSdkWithPermission(activity);
    }

    private void runTaskNine() {
        JumpManager.getInstance().startMoguSdk(activity);
    }

    private void runTaskTen() {
        JumpManager.getInstance().startSdkWithPermissions(activity);
    }

    protected void loadBannerAd() {
        int screenW = ScreenUtils.getScreenWidth(activity);
        // 使用 BannerAdManager 加载广告
        csjAd = new BannerAdManager(activity);
        // The banner width is the screen width minus 24, for example 1080 gives 1056; the last
        // argument is passed as 0.
        csjAd.requestBanner(binding.bannerContainer, "YOUR_AD_SLOT_ID", screenW - 24, 0);
    }
}
