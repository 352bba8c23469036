/*
 * Shows the signed-in user's paged list of reward records, grouped under date headers, together
 * with three counts and a bottom banner ad. onCreate builds the views, then onRefresh fetches page
 * 1 and the counts; scrolling to the bottom fetches further pages through the same getData path.
 * The dataLoaded flag is set while a page request is in flight and cleared in the latest request's
 * onFinish, so only one page loads at a time. lastDateStr and firstTimeStrSet carry the date
 * grouping from one page to the next, and only a page-1 result resets them. The three type
 * buttons first ask the server whether a task may be recommended for that step type, and open the
 * task dialog only if it may.
 */
package com.belnelin.ddtb.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.landario.common_dealer.entity.UserEntity;
import com.landario.common_dealer.http.BaseResult;
import com.landario.common_dealer.manager.DeviceStateManager;
import com.landario.common_dealer.utils.DateUtils;
import com.landario.common_dealer.utils.InputToastHelper;
import com.landario.common_dealer.utils.ScreenUtils;
import com.landario.common_dealer.utils.SpUtils;
import com.landario.common_dealer.utils.TextHelper;
import com.landario.common_dealer.csj.BannerAdManager;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.adapter.TaskRecordAdapter;
import com.belnelin.ddtb.base.BaseActivity;
import com.belnelin.ddtb.databinding.ActivityMyTaskBinding;
import com.belnelin.ddtb.entity.CanRecommendByStepTypeEntity;
import com.belnelin.ddtb.entity.TaskRecordEntity;
import com.belnelin.ddtb.http.ApiResponseHandler;
import com.belnelin.ddtb.http.HttpUtils;
import com.belnelin.ddtb.http.request.RGetCanRecommendByStepTypeRequest;
import com.belnelin.ddtb.http.request.RGetTaskRecordNumRequest;
import com.belnelin.ddtb.http.request.RGetTaskRecordRequest;
import com.belnelin.ddtb.http.result.CanRecommendByStepTypeResult;
import com.belnelin.ddtb.http.result.TaskRecordResult;
import com.belnelin.ddtb.listener.RecycleBottomListener;
import com.belnelin.ddtb.manager.JumpManager;
import com.belnelin.ddtb.widget.ListInitView;

import java.util.ArrayList;
import java.util.List;

public class MyTaskRecordActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    private ActivityMyTaskBinding binding;
    private TaskRecordAdapter taskRecordAdapter;

    /**
     * Reassigned by addTimeStrings to the page it was last given, so it holds only the most recent
     * page, not the whole list.
     */
    private List<TaskRecordEntity> taskRecords = new ArrayList<>();
    /**
     * Date (formatted by DateUtils.formatDateYmd) of the last record processed; the next page
     * compares against it, so a page that continues the same day gets no repeated header.
     */
    private String lastDateStr;
    /**
     * Set once the first group has had its header assigned; it is only read while records still
     * match lastDateStr.
     */
    private boolean firstTimeStrSet;
    private int requestSerial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyTaskBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ImmersionBar.with(this).reset()
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true, 0.5f)
                .fitsSystemWindows(true)
                .flymeOSStatusBarFontColor(R.color.black)
                .fullScreen(true)
                .init();
        // Views and listeners must exist before onRefresh, because the refresh writes into binding
        // views and getData uses taskRecordAdapter.
        initData4();
        loadBannerAd();
        onRefresh();

    }

    @Override
    protected void initData4() {
        super.initData4();

        if (DeviceStateManager.isPadDevice(activity)) {
            binding.silverButton.setVisibility(View.GONE);
            binding.copperButton.setVisibility(View.GONE);
        } else {
            binding.silverButton.setVisibility(View.GONE);
            binding.copperButton.setVisibility(View.GONE);
        }

        binding.backLayout.setOnClickListener(this::onBackClick);
        binding.titleView.setText("领奖记录");

        swipeRefreshLayout = binding.refreshLayout;
        swipeRefreshLayout.setColorSchemeResources(R.color.grad_soft0,R.color.grad_soft1);
        swipeRefreshLayout.setOnRefreshListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.dataRecyclerView.setLayoutManager(linearLayoutManager);
        taskRecordAdapter = new TaskRecordAdapter(this);
        binding.dataRecyclerView.setAdapter(taskRecordAdapter);
        // The two guards keep a new page from being requested after the adapter reports no more
        // data, or while an earlier request has not yet reached onFinish.
        binding.dataRecyclerView.setOnScrollListener(new RecycleBottomListener() {

            @Override
            public void onAtBottom() {
                if (!taskRecordAdapter.isNoMoreData() && !dataLoaded) {
                    // pageIndex advances before the request, so page 2 is fetched when page 1 is
                    // showing; onRefresh puts it back to 1.
                    pageIndex++;
                    getData();
                }
            }
        });
        binding.initView.setNothingText("暂无任务记录～");
        binding.initView.setNothingClick(this::onCplClick);
        binding.initView.setErrClick(this::onRetryClick);
        binding.initView.setState(ListInitView.STATE_LOADING);
        binding.goldButton.setOnClickListener(this::onType0Click);
        binding.silverButton.setOnClickListener(this::onType1Click);
        binding.copperButton.setOnClickListener(this::onType2Click);
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onCplClick(View v) {
        // Any stored value other than 1, including the default 0 when nothing is stored, sends the
        // broadcast; the screen closes either way.
        int cpl = SpUtils.getInstance().getInt("is _cpl", 0);
        if (cpl != 1) {
            // 广播分发消息，不同的广播类，通过filter来区分接收
            Intent intent = new Intent("com.belnelin.ddtb.action_to_cpl");
            sendBroadcast(intent);
        }
        finish();
    }

    private void onRetryClick(View v) {
        // Puts the list back into its loading state before it reloads from page 1.
        binding.initView.setState(ListInitView.STATE_LOADING);
        onRefresh();
    }

    private void onType0Click(View v) {
        checkCanRecommend(0);
    }

    private void onType1Click(View v) {
        checkCanRecommend(1);
    }

    private void onType2Click(View v) {
        checkCanRecommend(2);
    }

    private void checkCanRecommend(int stepType) {
        // The dialog is dismissed in onFinish, which is where every outcome of the request ends.
        showLoadingDialog();
        HttpUtils.sendByPlatform(new RGetCanRecommendByStepTypeRequest(stepType), new ApiResponseHandler(activity, CanRecommendByStepTypeResult.class) {
            @Override
            public void onFinish() {
                MyTaskRecordActivity.this.dismissLoadingDialog();
            }

            @Override
            public void onParsed(BaseResult result) {
                super.onParsed(result);
                CanRecommendByStepTypeResult res = (CanRecommendByStepTypeResult) result;
                // A null result shows nothing. A failed result, or one with no data, toasts
                // res.msg; a refusal toasts the server's data.message.
                if (res != null) {
                    if (res.success) {
                        CanRecommendByStepTypeEntity data = res.data;
                        if (data != null) {
                            if (data.canRecommend) {
                                JumpManager.getInstance().openTaskDialogWithStep(MyTaskRecordActivity.this.activity, 0, stepType);
                            } else {
                                InputToastHelper.showFilteredToast(data.message);
                            }
                        } else {
                            InputToastHelper.showFilteredToast(res.msg);
                        }
                    } else {
                        InputToastHelper.showFilteredToast(res.msg);
                    }
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        UserEntity userEntity = SpUtils.getInstance().getUserInfo();
        if (userEntity != null) {
            // Subtitle and watermark both take the same app_name_id_format string, filled with the
            // stored userId; if no user is stored, both keep their current text.
            binding.subTitleView.setText(String.format(getResources().getString(R.string.app_name_id_format), userEntity.userId));
            binding.waterMarkView.setParams(getResources().getString(R.string.app_name_id_format, userEntity.userId));
        }
        // Resetting to page 1 makes getData's success branch replace the adapter contents rather
        // than append to them.
        pageIndex = 1;
        getData();

        loadTaskRecordNum();
    }

    private void getData() {
        // Cleared only in the latest request's onFinish, so the scroll listener cannot start a
        // second page while this one is pending.
        dataLoaded = true;
        pageSize = 10;
        // The init view is hidden up front and reappears only if the response ends in an error or
        // empty state.
        binding.initView.setVisibility(View.GONE);
        binding.dataRecyclerView.setVisibility(View.VISIBLE);
        final int serial = ++requestSerial;
        final int requestPage = pageIndex;
        HttpUtils.sendByPlatform(new RGetTaskRecordRequest(pageIndex, pageSize), new ApiResponseHandler(activity, TaskRecordResult.class) {

            @Override
            public void onFailure() {
                if (requestPage == 1) {
                    binding.initView.setState(ListInitView.STATE_ERROR);
                } else if (pageIndex == requestPage) {
                    pageIndex--;
                }
            }

            @Override
            public void onParsed(BaseResult result) {
                final TaskRecordResult res = (TaskRecordResult) result;
                if (res != null && res.isSuccess()) {
                    if (res.data != null && res.data.list.size() > 0) {
                        // Page 1 clears the date-grouping state before grouping, so a refresh
                        // starts a new first header instead of continuing from the old list.
                        if (requestPage == 1) {
                            binding.initView.showContent();
                            lastDateStr = "";
                            firstTimeStrSet = false;
                            // The adapter receives pageSize (10) along with the rows.
                            taskRecordAdapter.setDataWithFooter(addTimeStrings(res.data.list), pageSize);
                        } else {
                            res.data.list.size();
                            taskRecordAdapter.appendPage(addTimeStrings(res.data.list), pageSize);
                        }
                    } else if (requestPage > 1) {
                        // A later page with no rows ends the list instead of showing the empty state.
                        taskRecordAdapter.appendPage(new ArrayList<>(), pageSize);
                    } else {
                        // An empty first page, like a missing or unsuccessful one, ends in the
                        // same empty state with the same text.
                        binding.initView.setState(ListInitView.STATE_EMPTY);
                        binding.initView.setNothingText("暂无任务记录～");
                    }
                } else if (requestPage == 1) {
                    binding.initView.setState(ListInitView.STATE_EMPTY);
                    binding.initView.setNothingText("暂无任务记录～");
                } else if (pageIndex == requestPage) {
                    // An unsuccessful later page keeps the rows shown and is asked for again.
                    pageIndex--;
                }
            }

            @Override
            public void onFinish() {
                // Runs after success or failure, ending the loading indicator; only the latest
                // request allows the next page request.
                finishLoading();
                if (serial == requestSerial) {
                    dataLoaded = false;
                }
            }
        });
    }

    // 仅在每个日期分组的第一条记录上显示日期
    private List<TaskRecordEntity> addTimeStrings(List<TaskRecordEntity> data) {
        taskRecords = data;
        for (TaskRecordEntity entity : data) {
            // lastDateStr is first taken from the first record when TextHelper reports it as
            // empty, which after a page-1 reset means the first record always starts a group.
            if (!TextHelper.isNotEmptyOrZero(lastDateStr)) {
                lastDateStr = DateUtils.formatDateYmd(entity.createTime);
            }
            // Example with records dated A, A, B: the first A gets timeStr A and sets the flag,
            // the second A gets nothing, and B takes the else branch, gets timeStr B and becomes
            // lastDateStr.
            if (lastDateStr.equals(DateUtils.formatDateYmd(entity.createTime))) {
                if (!firstTimeStrSet) {
                    firstTimeStrSet = true;
                    entity.timeStr = lastDateStr;
                }
            } else {
                // Each later date change becomes both the header of this record and the new
                // comparison date.
                entity.timeStr = lastDateStr = DateUtils.formatDateYmd(entity.createTime);
            }
        }
        return taskRecords;
    }

    /**
     * String.format is called without a Locale, which is what this lint suppression covers.
     */
    @SuppressLint("DefaultLocale")
    private void loadTaskRecordNum() {
        // The counts response is parsed with the same TaskRecordResult type as the list, and only
        // its jin, yin and tong fields are read here.
        HttpUtils.sendByPlatform(new RGetTaskRecordNumRequest(), new ApiResponseHandler(activity, TaskRecordResult.class) {
            @Override
            public void onParsed(BaseResult result) {
                super.onParsed(result);
                TaskRecordResult res = (TaskRecordResult) result;
                if (res != null) {
                    if (res.success) {
                        if (res.data != null) {
                            // Each count is written as a plain integer; if data is null, the three
                            // text views keep their current text.
                            binding.goldTextView.setText(String.format("%d", res.data.jin));
                            binding.yinTextView.setText(String.format("%d", res.data.yin));
                            binding.tongTextView.setText(String.format("%d", res.data.tong));
                        }
                    } else {
                        InputToastHelper.showFilteredToast(res.msg);
                    }
                }
            }
        });
    }

    private void loadBannerAd() {
        int w = ScreenUtils.getScreenWidth(activity);
        int h = 0;
        adHelper = new BannerAdManager(activity);
        // The banner is placed in the bottom layout at the screen width minus 20, with h passed
        // through as 0.
        adHelper.requestBanner(binding.bannerBottomLayout, "BANNER_AD_SLOT_ID", w - 20, h);
    }

}
