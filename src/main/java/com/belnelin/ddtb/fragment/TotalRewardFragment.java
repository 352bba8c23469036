/*
 * Shows a paged list of reward entries alongside an income figure. A refresh fetches the recommend
 * summary first to take incomeAll, then loads page one of rewards in that request's onFinish, so
 * the income is ready when the entries carrying it are built. Scrolling to the bottom loads
 * further pages, and an empty or failed first page is replaced by a fixed two-entry list.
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
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.adapter.TotalRewardAdapter;
import com.belnelin.ddtb.base.BaseFragment;
import com.belnelin.ddtb.entity.InviteRecomEntity;
import com.belnelin.ddtb.entity.TotalRewardEntity;
import com.belnelin.ddtb.http.ApiResponseHandler;
import com.belnelin.ddtb.http.HttpUtils;
import com.belnelin.ddtb.http.request.RGetInviteRecomRequest;
import com.belnelin.ddtb.http.request.TotalRewardRequest;
import com.belnelin.ddtb.http.result.InviteRecomResult;
import com.belnelin.ddtb.http.result.TotalRewardResult;
import com.belnelin.ddtb.listener.RecycleBottomListener;

import java.util.ArrayList;
import java.util.List;

public class TotalRewardFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    private View rootView;
    private RecyclerView recyclerView;
    private TotalRewardAdapter adapter;
    private List<TotalRewardEntity> entities;
    /**
     * Taken from the recommend response; a failed request leaves the previous value in place.
     */
    private float income;

    public TotalRewardFragment() {
        // Backs only the empty state; page data goes to the adapter straight from each response.
        entities = new ArrayList<>();
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.lay_refresh);
        refreshLayout.setColorSchemeResources(R.color.grad_soft0, R.color.grad_soft1);
        refreshLayout.setOnRefreshListener(this);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.rv);
        final LinearLayoutManager mRecommendManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(mRecommendManager);
        adapter = new TotalRewardAdapter(activity);
        recyclerView.setAdapter(adapter);

        recyclerView.setOnScrollListener(new RecycleBottomListener(refreshLayout) {
            @Override
            public void onAtBottom() {
                // More pages load only while the adapter has not flagged the end and the inherited
                // loaded flag is clear; pageIndex is raised before loadRewards reads it.
                if (!adapter.isNoMoreData() && !loaded) {
                    pageIndex++;
                    loadRewards();
                }
            }
        });

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated against the container without attaching, since the fragment returns the root
        // itself.
        rootView = inflater.inflate(R.layout.fragment_total_reward, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onFirstVisible();
        onRefresh();
    }

    @Override
    public void onRefresh() {
        pendingRequests = 2;
        pageIndex = 1;
        loadRecommend();
    }

    private void loadRecommend() {
        HttpUtils.sendByPlatform(
                new RGetInviteRecomRequest(),
                new ApiResponseHandler(activity, InviteRecomResult.class) {
                    @Override
                    public void onParsed(BaseResult result) {
                        super.onParsed(result);
                        InviteRecomResult invite = (InviteRecomResult) result;
                        if (invite != null && invite.success) {
                            InviteRecomEntity invEntity = invite.data;
                            if (invEntity != null) {
                                income = invEntity.incomeAll;
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        finishRefresh();
                        // Runs whether the summary succeeded or failed, so rewards always load
                        // after it.
                        loadRewards();
                    }

                    @Override
                    public void onFailure() {
                        super.onFailure();
                    }
                });
    }

    private void loadRewards() {
        final int page = pageIndex;
        HttpUtils.sendByPlatform(
                new TotalRewardRequest(page, pageSize),
                new ApiResponseHandler(activity, TotalRewardResult.class) {
                    @Override
                    public void onParsed(BaseResult result) {
                        super.onParsed(result);
                        TotalRewardResult reward = (TotalRewardResult) result;
                        if (reward != null && reward.isSuccess()) {
                            // Page one with 20 rewards becomes 22 entries: an entity with last
                            // argument 8 at index 0, the rewards at 1 to 20 and one with 49 at
                            // index 21, both added entities carrying income.
                            if (page == 1) {
                                if (reward.data != null && !reward.data.isEmpty()) {
                                    reward.data.add(0, new TotalRewardEntity("", income, 0, 8));
                                    reward.data.add(new TotalRewardEntity("", income, 0, 49));
                                    adapter.setDataWithFooter(reward.data, pageSize);
                                } else {
                                    showEmpty();
                                }
                            } else {
                                // Each later page gets its own trailing 49 entity and goes through
                                // appendPage.
                                if (reward.data == null) {
                                    reward.data = new ArrayList<>();
                                }
                                reward.data.add(new TotalRewardEntity("", income, 0, 49));
                                adapter.appendPage(reward.data, pageSize);
                            }
                        } else {
                            // An unsuccessful response, like a failure below, changes the view
                            // only on page one; later pages keep the current list.
                            if (page == 1) {
                                showEmpty();
                            } else if (pageIndex == page) {
                                pageIndex--;
                            }
                        }
                    }

                    @Override
                    public void onFailure() {
                        super.onFailure();
                        if (page == 1) {
                            showEmpty();
                        } else if (pageIndex == page) {
                            pageIndex--;
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        finishRefresh();
                    }
                });
    }

    private void showEmpty() {
        // The 8 and 9 entities carry the current income; setRefreshing(false) stops the spinner
        // here as well as in onFinish.
        entities.clear();
        entities.add(0, new TotalRewardEntity("", income, 0, 8));
        entities.add(1, new TotalRewardEntity("", income, 0, 9));
        adapter.setDataWithFooter(entities, pageSize);
        refreshLayout.setRefreshing(false);
    }
}
