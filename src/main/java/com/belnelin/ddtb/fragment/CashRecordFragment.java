/*
 * Shows paged withdrawal records of one record type taken from the arguments, with
 * pull-to-refresh, load-more at the list bottom and a state view. onViewCreated reads the type,
 * builds the views, then loads page 1. Every load goes through loadRecords, which turns the type
 * into a request type and search flag, and then requestRecords, whose handler replaces or appends
 * adapter data and sets the state view. The inherited loaded flag is true while a request is out
 * and cleared in onFinish, so scroll-triggered loads never overlap.
 */
package com.belnelin.ddtb.fragment;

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

import com.landario.common_dealer.http.BaseResult;
import com.landario.common_dealer.utils.CallerLogUtils;
import com.landario.common_dealer.utils.ScreenUtils;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.adapter.CashRecordAdapter;
import com.belnelin.ddtb.base.BaseFragment;
import com.belnelin.ddtb.http.ApiResponseHandler;
import com.belnelin.ddtb.http.HttpUtils;
import com.belnelin.ddtb.http.request.RGetCashRecordRequest;
import com.belnelin.ddtb.http.result.CashRecordResult;
import com.belnelin.ddtb.listener.RecycleBottomListener;
import com.belnelin.ddtb.widget.ListInitView;

public class CashRecordFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener{

    private RecyclerView recyclerView;
    private CashRecordAdapter adapter;
    private ListInitView emptyView;
    private ImageView imageView;

    private View rootView;

    private int refreshSerial;

    /**
     * TYPE_SPECIAL is never sent as is: loadRecords turns it into TYPE_NORMAL with search 1.
     */
    public static final int TYPE_BASIC = 1;
    public static final int TYPE_NORMAL = 2;
    public static final int TYPE_SPECIAL = 3;

    /**
     * Must be set before onFirstVisible, because the adapter is built with it.
     */
    protected int recordType;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() must be non-null here or this throws; a missing key gives 0, which
        // matches no TYPE constant and is sent unchanged with search 0.
        recordType = getArguments().getInt("com.belnelin.ddtb.key_type");
        onFirstVisible();
        onRefresh();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = inflater.inflate(R.layout.fragment_normal_record,container,false);
        return rootView;
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();

        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.lay_refresh);
        refreshLayout.setColorSchemeResources(R.color.grad_soft0, R.color.grad_soft1);
        refreshLayout.setOnRefreshListener(this);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_data);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new CashRecordAdapter(activity, recordType);
        recyclerView.setAdapter(adapter);

        // onAtBottom does nothing when the adapter has no more data or a request is still out
        // (loaded true); otherwise it fetches the next page.
        recyclerView.setOnScrollListener(new RecycleBottomListener(refreshLayout) {
            @Override
            public void onAtBottom() {
                if (adapter.isNoMoreData()) return;
                if (loaded) return;
                // pageIndex is decreased again if this page fails, so the next scroll asks for
                // the same page.
                pageIndex++;
                loadRecords();
            }
        });

        emptyView = (ListInitView) rootView.findViewById(R.id.v_init);
        emptyView.setNothingText("你还没有提现流水");
        emptyView.setErrClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                emptyView.showState(ListInitView.STATUS_LOADING);
                onRefresh();
            }
        });
        emptyView.showState(ListInitView.STATUS_LOADING);

        imageView = (ImageView) rootView.findViewById(R.id.iv_yin);
        // screenHeight (inherited) is used as the width and the height is screenHeight*756/375
        // with integer division; for example 1000 gives 1000 by 2016.
        ScreenUtils.setViewSize(activity, imageView, screenWidth, screenWidth*756/375);
    }

    @Override
    public void onRefresh() {
        // Resetting pageIndex to 1 makes the handler replace the list instead of appending to it.
        pendingRequests = 1;
        refreshSerial++;
        pageIndex = 1;
        loadRecords();
    }

    private void loadRecords(){
        // Set before the request so onLoadMore stays blocked until onFinish clears it.
        loaded = true;
        CallerLogUtils.logError("打印aaaa",recordType+"");
        // the special type queries normal records with the search flag set
        if (recordType==TYPE_SPECIAL){
            // For example TYPE_SPECIAL (3) sends type 2 with search 1, while TYPE_BASIC (1) sends
            // type 1 with search 0.
            requestRecords(TYPE_NORMAL, 1);
        }else{
            requestRecords(recordType, 0);
        }
    }

    private void requestRecords(int type, int search){
        // pageIndex is captured when the request is built and used in onParsed to decide between
        // replace and append; responses to requests sent before a later refresh are ignored.
        final int page = pageIndex;
        final int serial = refreshSerial;
        HttpUtils.sendByPlatform(new RGetCashRecordRequest(type,pageIndex,pageSize,search), new ApiResponseHandler(getContext(), CashRecordResult.class) {
            @Override
            public void onParsed(BaseResult baseResult) {
                if (serial != refreshSerial) return;
                CashRecordResult result = (CashRecordResult) baseResult;
                if (result!=null && result.isSuccess()) {
                    // Page 1 replaces the content, and an empty or null page shows the empty state
                    // instead.
                    if (page==1){
                        if (result.data==null || result.data.size()==0){
                            emptyView.showState(ListInitView.STATUS_EMPTY);
                        }else{
                            emptyView.hide();
                            adapter.setDataWithFooter(result.data, pageSize);
                        }
                    }else{
                        // Later pages are appended even when result.data is empty or null;
                        // pageSize goes along with the data.
                        adapter.appendPage(result.data, pageSize);
                    }
                }else{
                    // A null or unsuccessful result shows the error state on any page, including
                    // later ones.
                    if (page>1) pageIndex--;
                    emptyView.showState(ListInitView.STATUS_ERROR);
                }
            }

            @Override
            public void onFailure() {
                if (serial != refreshSerial) return;
                if (page>1) pageIndex--;
                emptyView.showState(ListInitView.STATUS_ERROR);
            }

            @Override
            public void onFinish() {
                if (serial != refreshSerial) return;
                // Stops the refresh spinner and reopens load-more. The iv_yin image is hidden
                // while the state view is visible and shown otherwise.
                finishRefresh();
                loaded = false;
                if (emptyView.getVisibility()==View.VISIBLE){
                    imageView.setVisibility(View.GONE);
                }else{
                    imageView.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
