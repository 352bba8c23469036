/*
 * Shows the user's red packets in a paged list with pull-to-refresh and load-more on scroll, and
 * lets the user claim one packet or all of them. onCreate binds the views in onInitListener and
 * then calls onRefresh. onRefresh resets to page 1 and calls loadHongbaoList; reaching the bottom
 * of the list increments pageIndex and loads the next page. Each list request carries a generation
 * number, so callbacks from a request that a newer one has replaced do nothing. Claiming one
 * packet updates that row in place, while claiming all reloads the whole list from page 1.
 */
package com.cyrilia.task.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyrilia.task.R;
import com.cyrilia.task.adapter.HongbaoAdapter;
import com.cyrilia.task.entity.HongbaoEntity;
import com.cyrilia.task.http.HttpClient;
import com.cyrilia.task.http.ResultCallback;
import com.cyrilia.task.http.request.RGetHongbaoAllRequest;
import com.cyrilia.task.http.request.RGetHongbaoListRequest;
import com.cyrilia.task.http.request.RGetHongbaoOneRequest;
import com.cyrilia.task.http.result.BaseResult;
import com.cyrilia.task.http.result.HongbaoListResult;
import com.cyrilia.task.http.result.HongbaoOpenResult;
import com.cyrilia.task.listener.ScrollAdListener;
import com.cyrilia.task.widget.DividerDecoration;
import com.cyrilia.task.widget.ListInitView;
import com.landario.common_dealer.utils.ToastUtil;
import com.landario.common_dealer.widget.TitleView;

/**
 * 我的红包页面
 */
public class MyHongbaoActivity extends BaseTaskActivity implements SwipeRefreshLayout.OnRefreshListener {
    private TitleView titleView5;

    private RecyclerView recyclerView;

    private HongbaoAdapter hongbaoAdapter;
    private ListInitView listInitView;
    /**
     * Incremented once per list request. Each callback compares the value it captured against this
     * field, so only the most recent request's callbacks act.
     */
    private int loadGeneration;

    private void loadHongbaoList() {
        isLoading = true;
        // pageIndex can change before the response arrives, through a scroll increment or a
        // refresh reset. The callbacks therefore work with the page that was actually requested.
        final int requestPage = pageIndex;
        // Example: page 3 is in flight with generation 4 when a refresh starts generation 5. The
        // page-3 callbacks then return early and cannot append to the new page-1 data or roll back
        // pageIndex.
        final int generation = ++loadGeneration;
        HttpClient.send(new RGetHongbaoListRequest(pageIndex, pageSize), new ResultCallback(appContext, HongbaoListResult.class) {

            @Override
            public void onError() {
                if (generation != loadGeneration) {
                    return;
                }
                onPageFailed(requestPage);
            }

            @Override
            public void onFinish() {
                // A stale onFinish is skipped so it cannot clear isLoading while the newer request
                // is still running.
                if (generation != loadGeneration) {
                    return;
                }
                onLoadingFinished();
                isLoading = false;
            }

            @Override
            public void onResponse(BaseResult result) {
                if (generation != loadGeneration) {
                    return;
                }
                HongbaoListResult result1 = (HongbaoListResult) result;
                if (result1 != null && result1.isSuccess()) {
                    // Page 1 replaces the adapter contents, or shows the empty state when no rows
                    // come back. Later pages are appended.
                    if (requestPage == 1) {
                        if (result1.data != null && result1.data.size() != 0) {
                            listInitView.hide();
                            hongbaoAdapter.setData(result1.data, pageSize);
                        } else {
                            listInitView.setState(ListInitView.STATE_EMPTY);
                        }
                    } else {
                        hongbaoAdapter.addData(result1.data, pageSize);
                    }
                } else {
                    onPageFailed(requestPage);
                }
            }
        });
    }

    /**
     * When a later page fails, pageIndex is rolled back so the next bottom reach asks for the same
     * page again. Example: page 3 fails, pageIndex becomes 2, and the next scroll raises it to 3
     * again. When page 1 fails, the error state is shown, and its retry click reloads the list.
     */
    private void onPageFailed(int requestPage) {
        if (requestPage > 1) {
            pageIndex = requestPage - 1;
        } else {
            listInitView.setState(ListInitView.STATE_ERROR);
        }
    }

    /**
     * On success the whole list is reloaded through onRefresh, because every row may have changed.
     */
    private void openAllHongbao() {
        showLoading(appContext);
        HttpClient.send(new RGetHongbaoAllRequest(0), new ResultCallback(appContext, HongbaoOpenResult.class) {

            @Override
            public void onError() {
                ToastUtil.shortShow(appContext, getString(R.string.err1));
            }

            @Override
            public void onFinish() {
                dismissLoading();
            }

            @Override
            public void onResponse(BaseResult result) {
                HongbaoOpenResult result1 = (HongbaoOpenResult) result;
                // A null result shows the generic err0 text. A result that is not a success shows
                // the server's msg.
                if (result != null) {
                    if (result.isSuccess()) {
                        ToastUtil.shortShow(appContext, "领取成功");
                        onRefresh();
                    } else {
                        ToastUtil.shortShow(appContext, result.msg);
                    }
                } else {
                    ToastUtil.shortShow(appContext, getString(R.string.err0));
                }
            }
        });
    }

    /**
     * On success the entity is marked with status 1 and only that row is redrawn through the
     * adapter, with no list reload.
     */
    private void openHongbao(final HongbaoEntity entity) {
        showLoading(appContext);
        HttpClient.send(new RGetHongbaoOneRequest(entity.hongbaoId), new ResultCallback(appContext, HongbaoOpenResult.class) {

            @Override
            public void onError() {
                ToastUtil.shortShow(appContext, getString(R.string.err1));
            }

            @Override
            public void onFinish() {
                dismissLoading();
            }

            @Override
            public void onResponse(BaseResult result) {
                HongbaoOpenResult result1 = (HongbaoOpenResult) result;
                if (result != null) {
                    if (result.isSuccess()) {
                        ToastUtil.shortShow(appContext, "领取成功");
                        entity.status = 1;
                        hongbaoAdapter.updateItem(entity);
                    } else {
                        ToastUtil.shortShow(appContext, result.msg);
                    }
                } else {
                    ToastUtil.shortShow(appContext, getString(R.string.err0));
                }
            }
        });
    }


    /* ******************************** 基类覆写方法 ******************************** */

    @Override
    protected void onInitListener() {
        super.onInitListener();

        titleView5 = findViewById(R.id.v_title);
        titleView5.setTitle("我的红包");
        titleView5.setListener(new TitleView.TitleViewListener() {
            @Override
            public void onClickBack() {
                onBackPressed();
            }
        });
        titleView5.setRight("一键领取", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openAllHongbao();
            }
        });

        refreshLayout = findViewById(R.id.lay_refresh);
        refreshLayout.setColorSchemeResources(R.color.grad_soft0, R.color.grad_soft1);
        refreshLayout.setOnRefreshListener(this);

        recyclerView = findViewById(R.id.rv_data);
        recyclerView.addItemDecoration(new DividerDecoration(this, 0, R.drawable.divider_line));

        hongbaoAdapter = new HongbaoAdapter(this, new HongbaoAdapter.OnHongbaoClickListener() {

            @Override
            public void onOpenClick(HongbaoEntity data) {
                openHongbao(data);
            }
        });
        recyclerView.setAdapter(hongbaoAdapter);

        // Returns early when the adapter reports no more data or a load is already running. This
        // keeps a page from being skipped or requested twice.
        recyclerView.setOnScrollListener(new ScrollAdListener() {
            @Override
            public void onReachBottom() {
                if (hongbaoAdapter.isNoMoreData() || isLoading) {
                    return;
                } else {
                    pageIndex++;
                    loadHongbaoList();
                }
            }
        });

        listInitView = findViewById(R.id.v_init);
        listInitView.setNothingText("你还没有收到红包");
        listInitView.setNothingClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // Retrying from the error state shows the loading state again and restarts at page 1.
        listInitView.setErrClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listInitView.setState(ListInitView.STATE_LOADING);
                onRefresh();
            }
        });
        // The list starts in the loading state until the first page response hides it or switches
        // it to empty or error.
        listInitView.setState(ListInitView.STATE_LOADING);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int viewID = view.getId();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_normal_list);
        // The views must be bound first, because the load callbacks use listInitView and
        // hongbaoAdapter.
        onInitListener();
        onRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onRefresh() {
        // The inherited pending-request count is set to 1 for the single list request before
        // paging restarts at page 1.
        pendingRequestCount = 1;
        pageIndex = 1;
        loadHongbaoList();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

}
