/*
 * Shows a paged, pull-to-refresh list of withdrawal records for one record type read from the
 * fragment arguments. onViewCreated reads the type, builds the views, then calls onRefresh, which
 * resets the page counter to 1 and fetches. Reaching the bottom of the list advances the counter
 * and fetches the next page. The inherited status field holds the current page, and isRefreshing
 * blocks overlapping loads from the start of a request until its onFinish. Each response either
 * fills the adapter or drives the shared status view, which in turn decides whether the background
 * image shows.
 */
package com.cyrilia.task.withdraw;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyrilia.task.R;
import com.cyrilia.task.fragment.TaskBaseFragment;
import com.cyrilia.task.http.HttpClient;
import com.cyrilia.task.http.ResultCallback;
import com.cyrilia.task.http.result.BaseResult;
import com.cyrilia.task.listener.ScrollAdListener;
import com.cyrilia.task.util.DisplayUtil;
import com.cyrilia.task.widget.ListInitView;
import com.cyrilia.task.withdraw.adapter.CashRecordAdapter;
import com.cyrilia.task.withdraw.request.RGetCashRecordRequest;
import com.cyrilia.task.withdraw.result.CashRecordResult;
import com.landario.common_dealer.utils.LogUtils;

public class CashRecordFragment extends TaskBaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Record types come from the arguments. TYPE_NORMAL also picks the row icon in
     * CashRecordAdapter, and loadData2 translates TYPE_FIRST_WITHDRAW into a different request.
     */
    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_ALTERNATE = 2;
    public static final int TYPE_FIRST_WITHDRAW = 3;

    private RecyclerView recyclerView;
    private CashRecordAdapter recordAdapter;
    private ListInitView initView;
    private ImageView yinImage;

    /**
     * Set in onViewCreated before initViews runs, because initViews builds the adapter with this
     * value.
     */
    protected int recordType;

    /**
     * Marks a load as running, which onReachBottom checks, then requests the page currently held
     * in status.
     */
    private void loadData2() {
        isRefreshing = true;
        LogUtils.e("打印aaaa",""+recordType);
        if (recordType == TYPE_FIRST_WITHDRAW) {
            // first-withdraw records are requested as the alternate type with the first flag set
            requestRecords(TYPE_ALTERNATE, 1);
        } else {
            requestRecords(recordType, 0);
        }
    }

    private void requestRecords(int type, int first) {
        // Captures the page at send time so onResult can tell whether the list has moved on since
        // the request went out.
        final int page = status;
        RGetCashRecordRequest cashRecordRequest = new RGetCashRecordRequest(type, page, pageSize, first);
        HttpClient.request(cashRecordRequest, new ResultCallback(getContext(), CashRecordResult.class) {
            @Override
            public void onError() {
                initView.showStatus(ListInitView.STATUS_ERROR);
            }

            @Override
            public void onFinish() {
                // Runs for both outcomes, so this is where the spinner stops and the isRefreshing
                // guard is released for the next bottom-of-list load.
                finishRefresh();
                isRefreshing = false;
                // The image shows only while the status view (loading, empty or error) is hidden,
                // so the two never appear together.
                if (initView.getVisibility() == View.VISIBLE) {
                    yinImage.setVisibility(View.GONE);
                } else {
                    yinImage.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onResult(BaseResult result) {
                CashRecordResult cashRecordResult = (CashRecordResult) result;

                if(cashRecordResult != null && cashRecordResult.isSuccess()){
                    if (page != status) {
                        // a response for a page that is no longer current
                        return;
                    }
                    // Page 1 replaces the whole list or shows the empty state. Later pages are
                    // appended with no empty check.
                    if (page == 1) {
                       // 刷新
                        if (cashRecordResult.data == null || cashRecordResult.data.size() == 0) {
                            initView.showStatus(ListInitView.STATUS_NOTHING);
                        } else {
                            initView.hide();
                            recordAdapter.setData(cashRecordResult.data, pageSize);
                        }
                    } else {
                        // 上拉加载
                        recordAdapter.addData(cashRecordResult.data, pageSize);
                    }
                } else {
                    // A null or unsuccessful result shows the error state whatever page was
                    // requested.
                    initView.showStatus(ListInitView.STATUS_ERROR);
                }
            }

        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.lay_refresh);
        swipeRefresh.setColorSchemeResources(R.color.grad_soft0, R.color.grad_soft1);
        swipeRefresh.setOnRefreshListener(this);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_data);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recordAdapter = new CashRecordAdapter(activity,recordType);
        recyclerView.setAdapter(recordAdapter);
        // Paging is driven here. status advances only when the adapter still expects more data and
        // no load is running, so repeated bottom events during one request fetch the next page
        // only once.
        recyclerView.setOnScrollListener(new ScrollAdListener(swipeRefresh) {

            @Override
            public void onReachBottom() {
                if (!recordAdapter.isLoadEnd() && !isRefreshing) {
                    status++;
                    loadData2();
                }
            }
        });

        initView = rootView.findViewById(R.id.v_init);
        initView.setNothingText("你还没有提现流水");
        // Retrying from the error state shows loading and restarts from page 1.
        initView.setErrClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initView.showStatus(ListInitView.STATUS_LOADING);
                onRefresh();
            }
        });
        initView.showStatus(ListInitView.STATUS_LOADING);

        yinImage = rootView.findViewById(R.id.iv_yin);
        // The height keeps a 375:756 proportion to the screen width. The multiplication runs
        // first, so a width of 1080 gives 1080*756/375 = 2177 after integer division.
        DisplayUtil.setViewSize(activity, yinImage, screenWidth, screenWidth * 756 / 375);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = inflater.inflate(R.layout.fragment_normal_record, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() must be non-null here. A missing key yields 0, which matches none of the
        // type constants and is passed to requestRecords unchanged.
        recordType = getArguments().getInt("com.belnelin.ddtb.key_type");
        initViews();
        // Initial load. The status view already shows loading because initViews set it.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Resetting status to 1 makes any response still in flight for a later page fail the page
        // check in onResult. For example, a page-3 response that arrives after this reset compares
        // 3 with 1 and is dropped.
        pendingRequests = 1;
        status = 1;
        loadData2();
    }
}
