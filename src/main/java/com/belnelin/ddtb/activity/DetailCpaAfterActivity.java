/*
 * Shows one CPA task's detail page for the id passed in the intent, with a single recommended task
 * in a bottom bar. Each refresh comes from creation, a swipe or a matching CpaListEvent, and
 * starts the detail request and the recommendation request in parallel. The detail response fills
 * the header, then sends one card-price request for each step whose status is 1 or 2.
 * pendingRequests and finishedRequests, reset on every refresh, count those requests, and only the
 * last answer (or the detail response, when none are sent) triggers refreshStepStatus, which
 * merges today's completion data into the steps and hands them to the progress adapter. Scrolling
 * fades in the title bar, and the finish dialog is held in a field so onDestroy can dismiss it.
 */
package com.belnelin.ddtb.activity;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.landario.common_dealer.entity.BaseEntity;
import com.landario.common_dealer.http.BaseResult;
import com.landario.common_dealer.util.FrescoImageLoader;
import com.landario.common_dealer.utils.InputToastHelper;
import com.landario.common_dealer.utils.CallerLogUtils;
import com.landario.common_dealer.utils.ScreenUtils;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.adapter.TaskProgressAdapter;
import com.belnelin.ddtb.base.BaseActivity;
import com.belnelin.ddtb.databinding.ActivityDetailAfterBinding;
import com.belnelin.ddtb.dialog.TaskFinishDialog;
import com.belnelin.ddtb.entity.CardTomorrowEntity;
import com.belnelin.ddtb.entity.TaskCpaFinishEntity;
import com.belnelin.ddtb.entity.TaskEntity;
import com.belnelin.ddtb.entity.TaskUploadStepEntity;
import com.belnelin.ddtb.entity.TicketEntity;
import com.belnelin.ddtb.http.ApiResponseHandler;
import com.belnelin.ddtb.http.HttpUtils;
import com.belnelin.ddtb.http.request.RGetTaskCpaDetailRequest;
import com.belnelin.ddtb.http.result.TaskCpaDetailResult;
import com.belnelin.ddtb.manager.JumpManager;
import com.belnelin.ddtb.manager.TaskApiHelper;
import com.belnelin.ddtb.manager.TaskDataManager;
import com.belnelin.ddtb.util.GlideImages;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.callback.CpaFinishCallback;
import app.callback.TaskListCallback;
import app.callback.TicketCardCallback;
import app.event.CpaListEvent;

public class DetailCpaAfterActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    private ActivityDetailAfterBinding binding;
    /**
     * Read from the intent extra, so it is 0 when the extra is missing; every detail request sends
     * it as the task id.
     */
    public int cpaId;
    private TaskEntity task;
    private TaskFinishDialog dialog;
    private TaskProgressAdapter progressAdapter;
    private TaskEntity topTask;
    /**
     * Scroll offset at which the title bar becomes fully opaque; initData4 sets it to the status
     * bar height.
     */
    private int titleThreshold;
    /**
     * Keeps the opaque title style from being reapplied on every scroll event past the threshold.
     */
    private boolean titleShown;
    private int currentStepIndex;
    private String tag = "DetailCpaAfterActivity";
    private int pendingRequests = 0;    // 需要加载卡片价格的步骤总数
    private int finishedRequests = 0;   // 已完成加载的步骤数量

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cpaId = getIntent().getIntExtra("com.belnelin.ddtb.key_data", 0);
        CallerLogUtils.logError(tag, "CpaAfter广告ID=" + cpaId);
        binding = ActivityDetailAfterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must run before onRefresh, because the callbacks started by onRefresh write to the
        // adapter and views bound here.
        initData4();
        onRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != dialog) {
            dialog.dismiss();
        }
    }

    @Override
    public void onRefresh() {
        // Only the detail request's onFinish calls finishLoading, so the count here is one; the
        // recommendation load is not counted.
        loadingCount = 1;
        // Both counters go back to zero so counts left over from an earlier refresh cannot make
        // the new batch look complete early.
        pendingRequests = 0;
        finishedRequests = 0;
        loadDetail();
        loadTopTask();
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(activity)
                .reset().init();
    }

    @Override
    protected void initData4() {
        super.initData4();
        binding.vTitle.applyStatusBarPadding();
        binding.vTitle.setBarStyle(0, true);
        binding.vTitle.setTitle("");
        binding.vTitle.setBackListener(this::onBackClick);
        swipeRefreshLayout = binding.layRefresh;
        swipeRefreshLayout.setColorSchemeResources(R.color.grad_soft0, R.color.grad_soft1);
        swipeRefreshLayout.setOnRefreshListener(this);
        int screenWidth = ScreenUtils.getScreenWidth(activity);
        // Keeps a 375:135 width-to-height ratio: a 1080-pixel screen gives 1080 * 135 / 375 = 388
        // after integer division.
        ScreenUtils.setViewSize(activity, binding.imgBg, screenWidth, 135 * screenWidth / 375);
        ScreenUtils.setViewSize(activity, binding.viewMeng, screenWidth, 135 * screenWidth / 375);

        titleThreshold = statusBarHeight;
        // Pushes the header content below the status bar, with another 22dp of space.
        int paddingTop = titleThreshold + ScreenUtils.dp2px(activity, 22);
        binding.llTop.setPadding(0, paddingTop, 0, 0);
        // The cast chooses the NestedScrollView listener type for the method reference.
        binding.vScroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) this::onScrollChanged);
        progressAdapter = new TaskProgressAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(progressAdapter);
        binding.llBottom.setOnClickListener(this::onOpenTaskClick);
    }

    private void loadTopTask() {
        TaskApiHelper.loadTaskTuiList(activity, 1, false, 1, new TaskListCallback() {
            @Override
            public void callBack(List<TaskEntity> list) {
                // A null or empty list hides the bar, so onOpenTaskClick cannot be reached for a
                // stale topTask.
                if (list != null && list.size() > 0) {
                    binding.llBottom.setVisibility(View.VISIBLE);
                    topTask = list.get(0);
                    FrescoImageLoader.loadImage(binding.imgCpl, Uri.parse(topTask.logo));
                    binding.tvCplName.setText(topTask.title + topTask.issueNO + "期");
                    binding.tvCplDes.setText(topTask.subTitle);
                    binding.tvCplTag.setText("超级简单");
                    String price = TextHelper.formatMoney(topTask.incomeAll, 2);
                    // Drops the fraction from long amounts only: "1234.50" has seven characters
                    // and becomes "1234", while "12.50" stays as it is.
                    if (price.length() > 6 && price.contains(".")) {
                        price = price.substring(0, price.lastIndexOf("."));
                    }
                    TaskDataManager.getInstance().setRobotoTypeface(activity, binding.tvCplPrice);
                    binding.tvCplPrice.setText("+" + price);
                } else {
                    binding.llBottom.setVisibility(View.GONE);
                }
            }
        });
    }

    private void loadDetail() {
        HttpUtils.sendByPlatform(new RGetTaskCpaDetailRequest(cpaId),
                new ApiResponseHandler(activity, TaskCpaDetailResult.class) {
                    @Override
                    public void onFailure() {
                        InputToastHelper.showFilteredToast("操作失败.");
                    }

                    @Override
                    public void onParsed(BaseResult result) {
                        TaskCpaDetailResult result1 = (TaskCpaDetailResult) result;
                        // On a null, unsuccessful or data-less result only a toast is shown, and
                        // task keeps whatever the previous load stored.
                        if (result1 != null && result1.isSuccess() && null != result1.data) {
                            task = result1.data;
                            // 加载背景图（模糊）
                            GlideImages.loadUrlBlurred(activity, task.logo, binding.imgBg, 25);
                            String price = TextHelper.formatMoney(task.incomeAll, 2);
                            if (price.length() > 6 && price.contains(".")) {
                                price = price.substring(0, price.lastIndexOf("."));
                            }
                            binding.taskTopCpa.tvPrice.setText("+" + price);
                            // 加载圆角图片
                            CallerLogUtils.logError("图片地址", task.logo);
                            GlideImages.loadUrlRounded(activity, task.logo, binding.ivFace, 10f);
                            binding.taskTopCpa.tvTitle.setText(task.title);
                            if (task.adSteps != null && task.adSteps.size() > 0) {
                                for (int i = 0; i < task.adSteps.size(); i++) {
                                    // A later step with status 2 overwrites an earlier one, so the
                                    // last such index wins.
                                    if (task.adSteps.get(i).status == 2) {
                                        currentStepIndex = i;
                                    }
                                    // Steps with any other status get no card price and are not
                                    // counted, so pendingRequests matches exactly the callbacks
                                    // expected.
                                    if (task.adSteps.get(i).status == 1 || task.adSteps.get(i).status == 2) {
                                        pendingRequests++;   // 增加等待计数
                                        loadStepCard(i);     // 加载步骤卡片价格
                                    }
                                }
                                if (pendingRequests == 0) {
                                    refreshStepStatus();
                                }
                            } else {
                                // With no steps no card request is sent, so refreshStepStatus is
                                // never reached and the progress list keeps its old rows.
                                InputToastHelper.showFilteredToast("暂无任务");
                            }
                        } else {
                            InputToastHelper.showFilteredToast("操作失败");
                        }
                    }

                    @Override
                    public void onFinish() {
                        finishLoading();
                    }
                });
    }

    /**
     * Status 1 steps get the price through fetchCardTomorrow, keyed by stepId; other steps, which
     * are status 2 here, use fetchCardPrice keyed by stepType. Both paths count one finished
     * request.
     */
    private void loadStepCard(int i) {
        TaskUploadStepEntity step = task.adSteps.get(i);
        if (step.status == 1) {
            TaskDataManager.getInstance().fetchCardTomorrow(activity, step.stepId, false, null, new TicketCardCallback() {
                @Override
                public void onTicketsAndCard(boolean success, List<TicketEntity> tickets, boolean success_card, CardTomorrowEntity card) {
                    // Counted before the null check so that a missing card still moves the count
                    // toward pendingRequests; otherwise the list would never refresh.
                    finishedRequests++;
                    if (card != null) {
                        step.cardMoney = card.num;
                    }
                    // With three counted steps, the third callback to arrive, from either path,
                    // triggers the refresh.
                    if (finishedRequests >= pendingRequests) {
                        refreshStepStatus();
                    }
                }
            });
        } else {
            TaskDataManager.getInstance().fetchCardPrice(activity, step.stepType, (success, number) ->
                    onStepCardLoaded(step, success, number));
        }
    }

    private void onStepCardLoaded(TaskUploadStepEntity step, boolean success, float number) {
        finishedRequests++;
        // Unlike the status-1 path, the number is stored even when success is false.
        step.cardMoney = number;
        if (finishedRequests >= pendingRequests) {
            refreshStepStatus();
        }
    }

    private void refreshStepStatus() {
        TaskDataManager.getInstance().fetchTaskCpaFinish(activity, new CpaFinishCallback() {
            @Override
            public void onEmpty() {
            }

            @Override
            public void onCpaFinish(boolean cpaFinish, List<TaskCpaFinishEntity> dataList) {
                // With a list, only the steps that getTodayTaskDone reports as 1 are marked done
                // and get the daily prize added to their reward.
                if (dataList != null) {
                    for (int i = 0; i < task.adSteps.size(); i++) {
                        if (getTodayTaskDone(task.adSteps.get(i).stepId, dataList) == 1) {
                            task.adSteps.get(i).todayTaskDone = 1;
                            task.adSteps.get(i).mediaUserReward += TaskDataManager.getInstance().getTodayTaskPrize();
                        }
                    }
                } else if (task.adSteps.size() > 1) {
                    for (int i = 0; i < task.adSteps.size(); i++) {
                        task.adSteps.get(i).todayTaskDone = 1;
                        task.adSteps.get(i).mediaUserReward += TaskDataManager.getInstance().getTodayTaskPrize();
                    }
                }
                // The adapter receives the task before its steps.
                progressAdapter.setTaskEntity(task);
                progressAdapter.setData(task.adSteps);
            }
        }, task.adId, task.aimType);
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollY < titleThreshold) {
            // Fades the bar in proportion to the scroll: with a threshold of 80, scrollY 40 gives
            // alpha 255 * 40 / 80 = 127. With a threshold of 0 this branch is never taken, because
            // scroll offsets are not negative.
            int alpha = 255 * scrollY / titleThreshold;
            // Cleared here so that crossing the threshold again reapplies the opaque style.
            titleShown = false;
            binding.vTitle.setBarStyle(alpha, true);
            binding.vTitle.setTitle("");
            ImmersionBar.with(activity)
                    .reset()
                    .flymeOSStatusBarFontColor(R.color.white)
                    .fullScreen(true)
                    .navigationBarColor(R.color.white)
                    .init();
        } else {
            if (!titleShown) {
                titleShown = true;
                binding.vTitle.setBarStyle(255, false);
                // If the detail has not arrived yet, the bar turns opaque but stays without a
                // title.
                if (task != null) {
                    binding.vTitle.setTitle(task.title);
                }
                ImmersionBar.with(activity)
                        .reset()
                        .statusBarDarkFont(true, 0.5f)
                        .flymeOSStatusBarFontColor(R.color.black)
                        .fullScreen(true)
                        .navigationBarColor(R.color.white)
                        .init();
            }
        }
    }

    private void onOpenTaskClick(View v) {
        if (null != topTask) {
            JumpManager.getInstance().handleJumpJson(activity, ((BaseEntity) topTask).jumpData, "");
        }
    }

    /**
     * An existing dialog is reused, so taskName only takes effect when the dialog is first
     * created.
     */
    public void showCpaDialog(String taskName) {
        if (dialog == null) {
            dialog = new TaskFinishDialog(activity, taskName, null);
        }
        if (!activity.isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
        // The listener is set again on every call; dismissing the dialog clears the field, so the
        // next event builds a new dialog with its own name.
        dialog.setOnDismissListener((DialogInterface.OnDismissListener) this::onDialogDismissed);
    }

    private void onDialogDismissed(DialogInterface dialog) {
        this.dialog = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCpaListEvent(CpaListEvent event) {
        // Only events of this type reload the detail, which refreshes the step progress, and then
        // show the finish dialog.
        if ("cpa进度列表".equals(event.type)) {
            loadDetail();
            showCpaDialog(event.taskName);
        }
    }
}
