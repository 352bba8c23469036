/*
 * Shows the current user's reward record list, with pull-to-refresh, paging on scroll and the
 * three medal counts. onCreate binds the layout and wires the views in onInitListener. It then
 * calls onRefresh, which goes back to page 1 and starts both the list request and the medal-count
 * request. Each list request carries a serial number, so only the newest response changes the page
 * index, the list or the loading flag. attachTimeLabels marks the first record of each date so the
 * adapter can draw a date header, and it keeps its date state across pages until page 1 loads
 * again.
 */
package com.cyrilia.task.taskrecord;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyrilia.task.R;
import com.cyrilia.task.activity.BaseTaskActivity;
import com.cyrilia.task.api.JumpManager;
import com.cyrilia.task.binding.TaskRecordBinding;
import com.cyrilia.task.entity.TaskRecordEntity;
import com.cyrilia.task.http.HttpClient;
import com.cyrilia.task.http.ResultCallback;
import com.cyrilia.task.http.result.BaseResult;
import com.cyrilia.task.listener.ScrollAdListener;
import com.cyrilia.task.util.StringUtils;
import com.cyrilia.task.util.DateUtils;
import com.cyrilia.task.util.UserManager;
import com.cyrilia.task.taskrecord.adapter.TaskRecordAdapter;
import com.cyrilia.task.taskrecord.request.RGetTaskRecordNumRequest;
import com.cyrilia.task.taskrecord.request.RGetTaskRecordRequest;
import com.cyrilia.task.taskrecord.result.TaskRecordResult;
import com.cyrilia.task.widget.ListInitView;
import com.landario.common_dealer.entity.UserBean;
import com.landario.common_dealer.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

//我的任务记录
public class MyTaskRecordActivity extends BaseTaskActivity implements SwipeRefreshLayout.OnRefreshListener{

    private TaskRecordBinding binding;
    private TaskRecordAdapter adapter;
    /**
     * Reassigned by attachTimeLabels, so it holds only the most recently labelled page, not the
     * whole list.
     */
    private List<TaskRecordEntity> records = new ArrayList<>();

    @Override
    protected void onInitListener() {
        super.onInitListener();
        //返回
        binding.backButton.setOnClickListener(this::onBackClick);
        binding.titleText.setText("领奖记录");
        //刷新布局
        refreshLayout = binding.swipeRefresh;
        refreshLayout.setColorSchemeResources(R.color.grad_soft0,R.color.grad_soft1);
        refreshLayout.setOnRefreshListener(this);
        //上拉加载
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new TaskRecordAdapter(this);
        binding.recyclerView.setAdapter(adapter);
        // The next page is requested only when the adapter reports more pages and no request is
        // running, so fast scrolling cannot start two loads at once.
        binding.recyclerView.setOnScrollListener(new ScrollAdListener() {
            @Override
            public void onReachBottom() {
                if (!adapter.isLastPage() && !isLoading) {
                    // The page index is raised before the request; the callbacks lower it again if
                    // that page fails or comes back empty, so the next scroll retries the same
                    // page.
                    pageIndex++;
                    loadRecords();
                }
            }
        });
        binding.listInit.setNothingText("暂无任务记录～");
        binding.listInit.setNothingClick(this::onEmptyClick);
        binding.listInit.setErrClick(this::onErrorClick);
        // The loading state shows first, but loadRecords hides this view as soon as the request
        // starts.
        binding.listInit.showState(ListInitView.STATE_LOADING);
        binding.serviceButton.setOnClickListener(this::onServiceClick);
        binding.supportButton.setOnClickListener(this::onSupportClick);
        binding.consultButton.setOnClickListener(this::onConsultClick);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TaskRecordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The binding must exist before onInitListener runs, because it reads every view from it.
        onInitListener();
        //开始加载
        onRefresh();
    }
    //点击-返回
    private void onBackClick(View v){
        onBackPressed();
    }

    /**
     * Date of the last labelled record. It carries over between pages so a date group that
     * continues onto the next page gets no second header.
     */
    private String currentDate;
    /**
     * Set once the first date group has its header; it is reset only when page 1 is loaded.
     */
    private boolean timeLabelShown;
    /**
     * Raised on every list request. A callback compares its own captured value with this one and
     * ignores itself if a newer request has started.
     */
    private int requestSerial;
    //任务记录列表
    private void loadRecords(){
        isLoading = true;
        // Page size is fixed at 50 and is passed to the adapter with each result, as well as to
        // the request.
        pageSize = 50;
        binding.listInit.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
        final int serial = ++requestSerial;
        // The page number is captured now because pageIndex can change before the response
        // arrives.
        final int requestPage = pageIndex;
        //http-request
        HttpClient.request(new RGetTaskRecordRequest(pageIndex,pageSize),
                new ResultCallback(appContext,TaskRecordResult.class){
            @Override
            public void onFailure() {
                if (serial != requestSerial) {
                    return;
                }
                // Only a failed first page replaces the list with the error view; a failed later
                // page just rolls back the index and keeps the rows already shown.
                if (requestPage == 1) {
                    binding.listInit.showState(ListInitView.STATE_ERROR);
                } else {
                    pageIndex--;
                }
            }

            @Override
            public void onComplete() {
                // Called for every response, including stale ones. The loading flag is cleared
                // only by the newest request, so an older reply cannot unlock paging while a newer
                // load is still running.
                onLoadingFinished();
                if (serial == requestSerial) {
                    isLoading = false;
                }
            }

            @Override
            public void onResult(BaseResult result) {
                TaskRecordResult rs = (TaskRecordResult) result;
                if (serial != requestSerial) {
                    return;
                }
                // A successful response with at least one record fills the list. An empty or
                // failed page 1 shows the empty state, and an empty later page is treated as
                // having no more data.
                if (null != rs && rs.isSuccess() && rs.data != null && rs.data.list.size() > 0) {
                    //time label
                    if (requestPage==1) {
                        binding.listInit.hide();
                        // The date state is cleared before labelling page 1. Otherwise the first
                        // date of a fresh list could match the old last date and lose its header.
                        currentDate = "";
                        timeLabelShown = false;
                        List<TaskRecordEntity> items = attachTimeLabels(rs.data.list);
                        adapter.setItems(items,pageSize);
                    } else {
                        int itemCount = rs.data.list.size();
                        List<TaskRecordEntity> items = attachTimeLabels(rs.data.list);
                        adapter.appendItems(items,pageSize);
                    }
                } else if (requestPage == 1) {
                    binding.listInit.showState(ListInitView.STATE_NOTHING);
                    binding.listInit.setNothingText("暂无任务记录～");
                } else {
                    pageIndex--;
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // The user id line is filled only when a user is stored; otherwise the text is left
        // unchanged.
        UserBean userBean = UserManager.getInstance().getUser(currentActivity);
        if(userBean != null){
            binding.dateIdText.setText(String.format("打卡日历ID: %d",userBean.userId));
        }
        pendingRequestCount = 1;
        // Resetting to page 1 makes the result replace the list instead of appending to it.
        pageIndex = 1;
        loadRecords();
        loadRecordCounts();
    }

    //attach time label
    private List<TaskRecordEntity> attachTimeLabels(List<TaskRecordEntity> arrays){
        // Labels are set on the entities in place, and the same list is returned. Example: dates
        // A, A, B on page 1 label items 1 and 3; if page 2 then has B, C, only C gets a label.
        records = arrays;
        for (TaskRecordEntity item : arrays) {
            // The first record seen after a reset starts the current date, so it always falls into
            // the matching branch below.
            if(!StringUtils.isNotEmpty(currentDate)){
                currentDate = DateUtils.formatDate(item.createTime);
            }
            if(currentDate.equals(DateUtils.formatDate(item.createTime))){
                // This flag matters only for the first date group. Every later group gets its
                // label from the else branch when its date changes.
                if(!timeLabelShown){
                    timeLabelShown = true;
                    item.timeStr = currentDate;
                }
            }else{
                currentDate = DateUtils.formatDate(item.createTime);
                item.timeStr = currentDate;
            }
        }

        return records;
    }

    //查询-奖牌数量
    private void loadRecordCounts(){
        // Runs alongside the list request; its result only fills the gold, silver and bronze
        // counts and does not touch the loading state.
        HttpClient.request(new RGetTaskRecordNumRequest(),
                new ResultCallback(currentActivity,TaskRecordResult.class){
            @SuppressLint("DefaultLocale")
            @Override
            public void onResult(BaseResult result) {
                super.onResult(result);
                TaskRecordResult rs = (TaskRecordResult) result;
                if(null != rs){
                    if(rs.success){
                        if (null != rs.data) {
                            binding.jinText.setText(String.format("%d",rs.data.jin));
                            binding.yinText.setText(String.format("%d",rs.data.yin));
                            binding.tongText.setText(String.format("%d",rs.data.tong));
                        }
                    }else{
                        // If the server reports failure, its message is shown as a toast and the
                        // counts stay unchanged.
                        ToastUtil.showCenterToastShort(currentActivity,rs.msg);
                    }
                }
            }
        });
    }

    //暂无数据点击
    private void onEmptyClick(View v){
        // The stored flag is read with a default of 0, so an unset flag counts as false and the
        // broadcast is sent.
        boolean isCpl = UserManager.getInstance().getInt(currentActivity,"is _cpl",0)==1;
        if(!isCpl){
            Intent toCpl = new Intent("com.example.ddtb.action_to_cpl");
            sendBroadcast(toCpl);
        }
        // The page closes on an empty-state tap whether or not the broadcast was sent.
        finish();
    }
    //网络异常点击-重新加载
    private void onErrorClick(View v){
        // Shows the loading state again before the reload, since the error view stays until
        // loadRecords hides it.
        binding.listInit.showState(ListInitView.STATE_LOADING);
        onRefresh();
    }
    /**
     * All three service buttons open the same service screen.
     */
    private void onServiceClick(View v){
        JumpManager.getInstance().openService(currentActivity);
    }
    private void onSupportClick(View v){
        JumpManager.getInstance().openService(currentActivity);
    }
    private void onConsultClick(View v){
        JumpManager.getInstance().openService(currentActivity);
    }
}
