/*
 * Loads the user's unfinished tasks page by page into a list, with pull-to-refresh and paging at
 * the list's bottom. onRefresh resets to page 1 and calls getData. The bottom-scroll listener
 * raises pageIndex and calls getData again. The response handler either replaces the adapter's
 * data (page 1) or appends to it, and the adapter's last-page flag stops further paging. A
 * separate scroll handler fades the title bar in over the first statusBarHeight pixels of scroll
 * and shows a back-to-top button once the list holds enough items.
 */
package com.belnelin.ddtb.activity;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.landario.common_dealer.http.BaseResult;
import com.landario.common_dealer.utils.InputToastHelper;
import com.landario.common_dealer.utils.ScreenUtils;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.adapter.TaskNotDoneAdapter;
import com.belnelin.ddtb.base.BaseActivity;
import com.belnelin.ddtb.databinding.ActivityTaskNotDoneBinding;
import com.belnelin.ddtb.http.ApiResponseHandler;
import com.belnelin.ddtb.http.HttpUtils;
import com.belnelin.ddtb.http.request.RGetTaskNotDoneListRequest;
import com.belnelin.ddtb.http.result.TaskNotDoneListResult;
import com.belnelin.ddtb.listener.RecycleBottomListener;

//未完成的任务列表
public class TaskNotDoneActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    private TaskNotDoneAdapter adapter;

    private ActivityTaskNotDoneBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTaskNotDoneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // initData4 must run before onRefresh, because getData's callback uses the adapter and
        // binding that initData4 sets up.
        initData4();
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // One request is in flight, and its onFinish calls finishLoading. Setting pageIndex to 1
        // sends the response down the replace branch rather than the append branch.
        loadingCount = 1;
        pageIndex = 1;
        getData();
    }

    @Override
    protected void initData4() {
        super.initData4();
        ImmersionBar.with(this).reset().navigationBarColor(R.color.white).statusBarDarkFont(false, 0.5f).init();
        binding.vTitle.applyStatusBarPadding();
        binding.vTitle.setBarStyle(0, true);
        binding.vTitle.setBackListener(this::onBackClick);

        swipeRefreshLayout = binding.layRefresh;
        swipeRefreshLayout.setColorSchemeResources(R.color.grad_soft0, R.color.grad_soft1);
        swipeRefreshLayout.setOnRefreshListener(this);
        adapter = new TaskNotDoneAdapter(activity);

        binding.rvData.setAdapter(adapter);

        int w = ScreenUtils.getScreenWidth(activity);
        // The header image keeps a 375:130 ratio to screen width; for example, a width of 1080
        // gives a height of 1080 * 130 / 375 = 374 after integer division.
        int h = w * 130 / 375;
        ScreenUtils.setViewSize(activity, binding.imgBg, w, h);

        // The cast selects NestedScrollView's own listener type for the lambda, so the callback
        // receives the NestedScrollView and its scroll offsets.
        binding.vScroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> onContentScrolled(view, scrollX, scrollY, oldScrollX, oldScrollY));
        binding.rvData.addOnScrollListener(new RecycleBottomListener(swipeRefreshLayout) {

            @Override
            public void onAtBottom() {
                // A new page is requested only while the adapter has not seen the last page and
                // dataLoaded is false, so reaching the bottom again does nothing once the list is
                // exhausted.
                if (!adapter.isNoMoreData() && !dataLoaded) {
                    pageIndex++;
                    getData();
                }
            }
        });

        binding.imgTop.setOnClickListener(this::scrollToTop);

    }

    private void getData() {

        RGetTaskNotDoneListRequest request = new RGetTaskNotDoneListRequest(pageIndex, pageSize);
        HttpUtils.sendByPlatform(request, new ApiResponseHandler(activity, TaskNotDoneListResult.class) {

            @Override
            public void onFinish() {
                super.onFinish();
                // This runs on success and on failure alike, so the refresh indicator is cleared
                // either way.
                finishLoading();
            }

            @Override
            public void onFailure() {
                // A failed later page is asked for again on the next scroll to the bottom.
                if (pageIndex > 1) pageIndex--;
            }

            @Override
            public void onParsed(BaseResult parsed) {
                super.onParsed(parsed);
                if (null != parsed) {
                    TaskNotDoneListResult result = (TaskNotDoneListResult) parsed;
                    if (result.isSuccess()) {

                        // Page 1 replaces the list. An empty or missing first page clears the list
                        // and marks it as the last page.
                        if (pageIndex == 1) {
                            if (result.data != null && result.data.list != null && result.data.list.size() > 0) {
                                adapter.setDataRefList(result.data.list, result.data.isLastPage);
                            } else {
                                adapter.setDataRefList(new ArrayList<>(), true);
                            }
                        } else if (result.data != null) {
                            // Later pages are appended, and isLastPage is passed along so that
                            // isNoMoreData can stop the bottom listener from asking for more.
                            adapter.appendPageReplacingFooter(result.data.list, result.data.isLastPage);
                        }
                        // The back-to-top button appears only once at least 10 items are loaded,
                        // counted across all pages.
                        binding.imgTop.setVisibility(adapter.getDatas().size() >= 10 ? View.VISIBLE : View.GONE);
                    } else {
                        // When the server reports failure, its message is shown as a toast, the
                        // list is left unchanged and a later page is asked for again.
                        InputToastHelper.showFilteredToast(result.msg);
                        if (pageIndex > 1) pageIndex--;
                    }
                }
            }
        });
    }

    /**
     * Remembers that the opaque title style is already applied, so scrolling further past the
     * threshold does not reapply it on every scroll event.
     */
    private boolean isTitleOpaque;

    private void onContentScrolled(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollY < statusBarHeight) {
            // The title alpha grows linearly with scroll; for example, with statusBarHeight 60 and
            // scrollY 30, alpha is 30 * 255 / 60 = 127.
            int alpha = scrollY * 255 / statusBarHeight;
            isTitleOpaque = false;
            binding.vTitle.setBarStyle(alpha, true);
            ImmersionBar.with(activity).reset().navigationBarColor(R.color.white).flymeOSStatusBarFontColor(R.color.white).fullScreen(true).init();
        } else if (!isTitleOpaque) {
            isTitleOpaque = true;
            binding.vTitle.setBarStyle(255, false);
            ImmersionBar.with(activity).reset().navigationBarColor(R.color.white).statusBarDarkFont(true, 0.5f).flymeOSStatusBarFontColor(R.color.black).fullScreen(true).init();
        }
    }

    private void scrollToTop(View v) {
        binding.vScroll.scrollTo(0, 0);
    }

    private void onBackClick(View v) {
        onBackPressed();
    }
}
