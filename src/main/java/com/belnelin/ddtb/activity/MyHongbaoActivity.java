/*
 * Shows a paged list of invite red packets that can be claimed one at a time or all at once.
 * onCreate runs initData4 to build the title bar, list, adapter and status view, then calls
 * onRefresh to load page 1; scrolling to the bottom loads the next page. getData replaces the rows
 * for page 1 and appends them for later pages, and the dataLoaded flag keeps only one page request
 * in flight.
 */
package com.belnelin.ddtb.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.landario.common_dealer.http.BaseResult;
import com.landario.common_dealer.utils.InputToastHelper;
import com.landario.common_dealer.widget.TitleView;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.adapter.HongbaoAdapter;
import com.belnelin.ddtb.base.BaseActivity;
import com.belnelin.ddtb.entity.HongbaoEntity;
import com.belnelin.ddtb.http.ApiResponseHandler;
import com.belnelin.ddtb.http.HttpUtils;
import com.belnelin.ddtb.http.request.RGetHongbaoAllRequest;
import com.belnelin.ddtb.http.request.RGetHongbaoListRequest;
import com.belnelin.ddtb.http.request.RGetHongbaoOneRequest;
import com.belnelin.ddtb.http.result.HongbaoListResult;
import com.belnelin.ddtb.http.result.HongbaoOpenResult;
import com.belnelin.ddtb.listener.RecycleBottomListener;
import com.belnelin.ddtb.widget.ListInitView;
import com.belnelin.ddtb.widget.RecycleViewDivider;

public class MyHongbaoActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    private TitleView titleView;
    private RecyclerView recyclerView;
    private HongbaoAdapter hongbaoAdapter;
    private ListInitView initView;
    /**
     * Counts getData calls; a response from an older call than the latest is ignored.
     */
    private int loadSerial;

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onOpenAllClick(View view) {
        claimAllHongbao();
    }

    private void onHongbaoClick(HongbaoEntity entity) {
        claimOneHongbao(entity);
    }

    /**
     * Puts the status view back into its loading state before reloading page 1.
     */
    private void onErrorRetryClick(View view) {
        initView.setState(ListInitView.STATE_LOADING);
        onRefresh();
    }

    /**
     * Claims every packet with one request (argument 0). On success it reloads the whole list from
     * page 1 so all rows show their new state; a failed result shows the server's msg instead.
     */
    private void claimAllHongbao() {
        // The loading dialog shown here is dismissed in onFinish whatever the outcome.
        showLoadingDialog();
        HttpUtils.sendByPlatform(new RGetHongbaoAllRequest(0),
                new ApiResponseHandler(activity, HongbaoOpenResult.class) {
                    @Override
                    public void onError() {
                        InputToastHelper.showFilteredToast(getString(R.string.err1));
                    }

                    @Override
                    public void onFinish() {
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onParsed(BaseResult baseResult) {
                        if (baseResult != null) {
                            if (baseResult.isSuccess()) {
                                InputToastHelper.showFilteredToast("领取成功");
                                onRefresh();
                            } else {
                                InputToastHelper.showFilteredToast(baseResult.msg);
                            }
                        } else {
                            InputToastHelper.showFilteredToast(getString(R.string.err0));
                        }
                    }
                });
    }

    /**
     * Claims a single packet by hongbaoId. On success the entity is marked with status 1 and only
     * its row is redrawn, without reloading the list.
     */
    private void claimOneHongbao(HongbaoEntity entity) {
        showLoadingDialog();
        HttpUtils.sendByPlatform(new RGetHongbaoOneRequest(entity.hongbaoId),
                new ApiResponseHandler(activity, HongbaoOpenResult.class) {
                    @Override
                    public void onError() {
                        InputToastHelper.showFilteredToast(getString(R.string.err1));
                    }

                    @Override
                    public void onFinish() {
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onParsed(BaseResult baseResult) {
                        if (baseResult != null) {
                            if (baseResult.isSuccess()) {
                                InputToastHelper.showFilteredToast("领取成功");
                                entity.status = 1;
                                hongbaoAdapter.refreshItem(entity);
                            } else {
                                InputToastHelper.showFilteredToast(baseResult.msg);
                            }
                        } else {
                            InputToastHelper.showFilteredToast(getString(R.string.err0));
                        }
                    }
                });
    }

    /**
     * dataLoaded is set before sending and cleared in onFinish, so onAtBottom skips further page
     * requests while one is pending. pageSize is passed to the adapter along with the rows of each
     * page.
     */
    private void getData() {
        dataLoaded = true;
        final int page = pageIndex;
        final int serial = ++loadSerial;
        HttpUtils.sendByPlatform(new RGetHongbaoListRequest(pageIndex, pageSize),
                new ApiResponseHandler(activity, HongbaoListResult.class) {
                    @Override
                    public void onError() {
                        if (serial == loadSerial) {
                            onPageFailed(page);
                        }
                    }

                    @Override
                    public void onFinish() {
                        if (serial != loadSerial) {
                            return;
                        }
                        finishLoading();
                        dataLoaded = false;
                    }

                    @Override
                    public void onParsed(BaseResult baseResult) {
                        HongbaoListResult result = (HongbaoListResult) baseResult;
                        if (serial != loadSerial) {
                            return;
                        }
                        if (result != null && result.isSuccess()) {
                            // For page 1 the code chooses between showing the empty message and
                            // replacing the rows; later pages are appended without touching the
                            // status view.
                            if (page == 1) {
                                if (result.data == null || result.data.size() == 0) {
                                    initView.setState(ListInitView.STATE_NOTHING);
                                } else {
                                    initView.hide();
                                    hongbaoAdapter.setDataWithFooter(result.data, pageSize);
                                }
                            } else {
                                hongbaoAdapter.appendPage(result.data, pageSize);
                            }
                        } else {
                            onPageFailed(page);
                        }

                    }
                });
    }

    /**
     * A failed page 1 shows the error state; a failed later page only steps pageIndex back, so the
     * next scroll asks for that page again and the rows already shown stay.
     */
    private void onPageFailed(int page) {
        if (page > 1) {
            pageIndex = page - 1;
        } else {
            initView.setState(ListInitView.STATE_ERROR);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_normal_list);

        ImmersionBar.with(this)
                .reset()
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true, 0.5f)
                .fitsSystemWindows(true)
                .flymeOSStatusBarFontColor(R.color.black)
                .fullScreen(true)
                .init();
        initData4();
        onRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // Only one request calls finishLoading in its onFinish, so loadingCount is 1. pageIndex
        // goes back to 1 so the rows are replaced rather than appended.
        loadingCount = 1;
        pageIndex = 1;
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initData4() {
        super.initData4();
        titleView = findViewById(R.id.v_title);
        titleView.setTitle("邀请红包");
        titleView.setBackListener(this::onBackClick);
        // The title's right button claims all packets at once.
        titleView.setRightText("一键领取", this::onOpenAllClick);
        swipeRefreshLayout = findViewById(R.id.lay_refresh);
        swipeRefreshLayout.setColorSchemeResources(R.color.grad_soft0, R.color.grad_soft1);
        swipeRefreshLayout.setOnRefreshListener(this);

        recyclerView = findViewById(R.id.rv_data);
        recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, R.drawable.divider_line));
        hongbaoAdapter = new HongbaoAdapter(this, this::onHongbaoClick);
        recyclerView.setAdapter(hongbaoAdapter);
        // Loads the next page only when the adapter still has more data and no request is pending;
        // pageIndex is incremented before getData reads it.
        recyclerView.setOnScrollListener(new RecycleBottomListener() {
            @Override
            public void onAtBottom() {
                if (!hongbaoAdapter.isNoMoreData() && !dataLoaded) {
                    pageIndex++;
                    getData();
                }
            }
        });
        initView = findViewById(R.id.v_init);
        initView.setNothingText("你还没有收到红包");
        initView.setErrClick(this::onErrorRetryClick);
        // The status view stays in its loading state until the first page answers.
        initView.setState(ListInitView.STATE_LOADING);
    }
}
