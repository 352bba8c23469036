/*
 * Shows a task's daily-rank extra-reward page: task header, account number and game ID, the total
 * reward, and a list of reward steps for one chosen day. onCreate reads the task from the intent,
 * sets currentDate to today and calls onRefresh, which sends two requests keyed by task.adId and
 * currentDate and loads the rule text. The three tabs (today, yesterday, a date picked from a
 * wheel dialog) each change currentTab, currentDate and isToday, then reload. Tapping a step
 * claims its reward; a successful claim reloads the page.
 */
package com.belnelin.ddtb.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.landario.common_dealer.http.BaseResult;
import com.landario.common_dealer.utils.DateUtils;
import com.landario.common_dealer.utils.DecimalUtils;
import com.landario.common_dealer.utils.InputToastHelper;
import com.landario.common_dealer.utils.CallerLogUtils;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.adapter.CplExtraRewardAdapter;
import com.belnelin.ddtb.base.BaseActivity;
import com.belnelin.ddtb.databinding.ActivityCplExtraRewardBinding;
import com.belnelin.ddtb.dialog.OptionWheelDialog;
import com.belnelin.ddtb.entity.CplBangDailyRankStepsEntity;
import com.belnelin.ddtb.entity.CplBangSelectDataEntity;
import com.belnelin.ddtb.entity.TaskEntity;
import com.belnelin.ddtb.http.ApiResponseHandler;
import com.belnelin.ddtb.http.HttpUtils;
import com.belnelin.ddtb.http.request.RCplDailyRankAccountRequest;
import com.belnelin.ddtb.http.request.RCplDailyRankGetRewardRequest;
import com.belnelin.ddtb.http.request.RCplDailyRankRecordsInfoRequest;
import com.belnelin.ddtb.http.result.CplDailyRankAccountResult;
import com.belnelin.ddtb.http.result.CplDailyRankRecordsInfoResult;
import com.belnelin.ddtb.manager.TaskDataManager;
import com.belnelin.ddtb.util.CplDateUtils;
import com.belnelin.ddtb.util.GlideImages;

import app.callback.ConfigListCallback;
import callback.OnItemClickListener;

import java.util.List;

public class CplExtraRewardActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * View binding for the layout; set in onCreate before any other method touches views.
     */
    private ActivityCplExtraRewardBinding binding;
    private CplExtraRewardAdapter adapter;

    private TaskEntity task;
    /**
     * Selected tab: 1 is today, 2 is yesterday, 3 is a date picked in the dialog; updateTabState
     * highlights whichever matches.
     */
    private int currentTab = 1;
    /**
     * Day sent with every request and reward claim; each tab handler or dialog pick replaces it
     * before calling onRefresh.
     */
    private String currentDate;
    /**
     * Controls whether llAllNum and sanjiaoView are shown; true for tab 1, false for tab 2, and
     * for tab 3 true only when the picked day equals today's yyyyMMdd.
     */
    private boolean isToday = true;
    /**
     * Kept while showing so repeated taps reuse one dialog; set back to null on dismiss.
     */
    private OptionWheelDialog dateDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCplExtraRewardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // May be null if the extra is missing; every method that uses task checks for that.
        task = (TaskEntity) getIntent().getSerializableExtra("com.belnelin.ddtb.key_data");
        currentDate = CplDateUtils.getTodayDateString();
        initData4();
        bindClickListeners();
        showLoadingDialog();
        // The first load goes through the same path as pull-to-refresh.
        onRefresh();
    }

    @Override
    protected void initData4() {
        super.initData4();
        binding.titleView.setBackListener(v -> onBackClick(v));
        binding.titleView.setTitle("日榜额外奖励");
        swipeRefreshLayout = binding.swipeRefresh;
        swipeRefreshLayout.setColorSchemeResources(R.color.grad_soft0, R.color.grad_soft1);
        swipeRefreshLayout.setOnRefreshListener(this);
        // The cast selects the AppBarLayout listener overload for the lambda.
        binding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> onAppBarOffsetChanged(appBarLayout, verticalOffset));
        // Step taps are routed to onStepItemClick, which claims the tapped step's reward.
        adapter = new CplExtraRewardAdapter(activity, (o, position) -> onStepItemClick(o, position));
        binding.rewardList.setAdapter(adapter);
        updateTabState();
        // With no task the header views keep their layout defaults.
        if (task != null) {
            showTaskInfo();
        }
    }

    @Override
    public void onRefresh() {
        // Two finishLoading calls are expected per refresh: one from each request handler's
        // onFinish.
        loadingCount = 2;
        if (task != null) {
            // The two requests run in parallel; the records request closes the loading dialog when
            // it finishes, whether or not the account request has finished.
            loadAccountInfo(task);
            loadRankRecords(task);
        } else {
            dismissLoadingDialog();
            finishLoading();
            finishLoading();
        }
        // The rule text is loaded even without a task.
        loadRule();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rechecked on each resume so the button reflects an install done while this screen was in
        // the background; with no packageId the button keeps its layout visibility.
        if (task != null && TextHelper.isNotEmptyOrZero(task.packageId)) {
            binding.openButton.setVisibility(View.VISIBLE);
            if (TaskDataManager.getInstance().isPackageInstalled(activity, task.packageId)) {
                binding.openButton.setSelected(true);
                binding.openButton.setText("打开游戏");
            } else {
                binding.openButton.setSelected(false);
                binding.openButton.setText("请先下载注册");
            }
        }
    }

    // ------------------------------------------------------------------ data loading

    private void loadRule() {
        TaskDataManager.getInstance().fetchConfigList(activity, new String[]{"daily_rank_rule"}, new ConfigListCallback() {
            @Override
            public void onResult(List<String> configList) {
                SpannableString spannableString;
                if (configList != null && !configList.isEmpty()) {
                    // Characters 0 to 2 of the text are given the rule icon span, so the
                    // two-character prefix plus two spaces comes before the first config value.
                    spannableString = TextHelper.createImageClickSpan(activity, "规则"+"  "+configList.get(0), 0, 2, R.mipmap.ic_cpl_today_guize, 0, 0);
                } else {
                    // Falls back to the built-in rule string when the config list is null or
                    // empty.
                    spannableString = TextHelper.createImageClickSpan(activity, getString(R.string.cpl_bang_rule), 0, 2, R.mipmap.ic_cpl_today_guize, 0, 0);
                }
                binding.ruleTipsText.setText(spannableString);
            }
        });
    }

    private void loadAccountInfo(TaskEntity task) {
        CallerLogUtils.logError("打印日期游戏ID===", currentDate);
        HttpUtils.sendByPlatform(new RCplDailyRankAccountRequest(task.adId, currentDate),
                new ApiResponseHandler(activity, CplDailyRankAccountResult.class) {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onFailure() {
                        super.onFailure();
                        binding.allNumText.setText("暂无");
                        binding.gameIdText.setText("游戏ID：暂无");
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        finishLoading();
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onParsed(BaseResult baseResult) {
                        super.onParsed(baseResult);
                        CplDailyRankAccountResult result = (CplDailyRankAccountResult) baseResult;
                        if (result != null) {
                            if (result.success) {
                                if (result.data != null) {
                                    // The daily rank value goes through
                                    // DecimalUtils.addFloatsAsString with 2 before display.
                                    binding.allNumText.setText(DecimalUtils.addFloatsAsString(2, result.data.dailyRankData));
                                    // An empty or zero accountId is shown the same as no account.
                                    if (TextHelper.isNotEmptyOrZero(result.data.accountId)) {
                                        binding.gameIdText.setText("游戏ID：" + result.data.accountId);
                                    } else {
                                        binding.gameIdText.setText("游戏ID：暂无");
                                    }
                                }
                            } else {
                                binding.allNumText.setText("暂无");
                                binding.gameIdText.setText("游戏ID：暂无");
                                InputToastHelper.showFilteredToast(result.msg);
                            }
                        }
                    }
                });
    }

    private void loadRankRecords(TaskEntity task) {
        CallerLogUtils.logError("打印日期日榜列表===", currentDate);
        HttpUtils.sendByPlatform(new RCplDailyRankRecordsInfoRequest(task.adId, currentDate),
                new ApiResponseHandler(activity, CplDailyRankRecordsInfoResult.class) {
                    @Override
                    public void onFailure() {
                        super.onFailure();
                        binding.allRewardText.setText("暂无");
                    }

                    @Override
                    public void onFinish() {
                        // Only this handler closes the loading dialog, so it stays up until the
                        // rank records arrive.
                        super.onFinish();
                        finishLoading();
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onParsed(BaseResult baseResult) {
                        super.onParsed(baseResult);
                        CplDailyRankRecordsInfoResult result = (CplDailyRankRecordsInfoResult) baseResult;
                        if (result != null) {
                            if (result.success) {
                                if (result.data != null) {
                                    binding.allRewardText.setText(DecimalUtils.addFloatsAsString(2, result.data.dailyTotalReward));
                                    List<CplBangDailyRankStepsEntity> list = result.data.dailyRankSteps;
                                    // An empty or null step list clears the adapter so steps from
                                    // the previously shown day don't remain.
                                    if (list != null && !list.isEmpty()) {
                                        adapter.setData(result.data.dailyRankSteps);
                                    } else {
                                        adapter.clearAll();
                                    }
                                }
                            } else {
                                binding.allRewardText.setText("暂无");
                                InputToastHelper.showFilteredToast(result.msg);
                            }
                        }
                    }
                });
    }

    private void receiveReward(CplBangDailyRankStepsEntity stepsEntity) {
        CallerLogUtils.logError("打印日期领奖===", currentDate);
        // The install check below needs task.packageId, so without a task nothing is sent.
        if (task == null) return;
        boolean installed = TaskDataManager.getInstance().isPackageInstalled(activity, task.packageId);
        if (installed) {
            showLoadingDialog();
            // The claim uses the step's own adId and stepId with the currently shown day.
            HttpUtils.sendByPlatform(new RCplDailyRankGetRewardRequest(stepsEntity.adId, stepsEntity.stepId, currentDate),
                    new ApiResponseHandler(activity, BaseResult.class) {
                        @Override
                        public void onFailure() {
                            super.onFailure();
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            dismissLoadingDialog();
                        }

                        @Override
                        public void onParsed(BaseResult baseResult) {
                            super.onParsed(baseResult);
                            BaseResult result = baseResult;
                            if (result != null) {
                                if (result.success) {
                                    // On success both requests are resent to show updated step
                                    // states; the server message is shown either way.
                                    onRefresh();
                                }
                                InputToastHelper.showFilteredToast(result.msg);
                            }
                        }
                    });
        } else {
            // Claims need the app installed; the same message as the open button is shown
            // otherwise.
            InputToastHelper.showFilteredToast("请先下载安装~");
        }
    }

    // ------------------------------------------------------------------ click listeners

    private void bindClickListeners() {
        binding.layoutTabOne.setOnClickListener(v -> onTodayTabClick(v));
        binding.layoutTabTwo.setOnClickListener(v -> onSecondTabClick(v));
        binding.layoutTabThree.setOnClickListener(v -> onDateSelectClick(v));
        binding.openButton.setOnClickListener(v -> onDownloadClick(v));
    }

    private void onTodayTabClick(View v) {
        // Tapping the tab that is already selected does nothing, so no duplicate load.
        if (currentTab != 1) {
            // Old figures are cleared so they don't show for the new day while its data loads.
            binding.allNumText.setText("");
            binding.allRewardText.setText("");
            isToday = true;
            currentTab = 1;
            updateTabState();
            // Scrolls back to the top so the new day's list starts at its first item.
            binding.scrollView.scrollTo(0, 0);
            currentDate = CplDateUtils.getTodayDateString();
            showLoadingDialog();
            onRefresh();
        }
    }

    private void onSecondTabClick(View v) {
        // Same steps as the today tab, with yesterday's date and isToday false.
        if (currentTab != 2) {
            binding.allNumText.setText("");
            binding.allRewardText.setText("");
            isToday = false;
            currentTab = 2;
            updateTabState();
            binding.scrollView.scrollTo(0, 0);
            currentDate = CplDateUtils.getYesterdayDateString();
            showLoadingDialog();
            onRefresh();
        }
    }

    private void onDateSelectClick(View v) {
        if (task != null) {
            // Offers days from the task's createTime up to now, or up to expireTime if that came
            // earlier, so an expired task only lists days within its run.
            List<CplBangSelectDataEntity> entityList = CplDateUtils.getDateRange(task.createTime,
                    Math.min(System.currentTimeMillis(), task.expireTime));
            // An empty range is reported as the activity having ended.
            if (!entityList.isEmpty()) {
                showDateDialog(entityList);
            } else {
                InputToastHelper.showFilteredToast("活动已结束");
            }
        }
    }

    private void onDownloadClick(View v) {
        if (task != null && TextHelper.isNotEmptyOrZero(task.packageId)) {
            if (TaskDataManager.getInstance().isPackageInstalled(activity, task.packageId)) {
                TaskDataManager.getInstance().launchApp(activity, task.packageId);
            } else {
                InputToastHelper.showFilteredToast("请先下载注册");
            }
        }
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Vertical offset is 0 when the app bar is fully expanded and negative while collapsing,
        // so pull-to-refresh only works at the top.
        binding.swipeRefresh.setEnabled(verticalOffset >= 0);
    }

    private void onStepItemClick(Object o, int position) {
        if (o instanceof CplBangDailyRankStepsEntity) {
            receiveReward((CplBangDailyRankStepsEntity) o);
        }
    }

    private void onDateDialogDismiss(DialogInterface dialog) {
        // Dropping the reference lets the next date tap build a fresh dialog with a freshly
        // computed date list.
        dateDialog = null;
    }

    // ------------------------------------------------------------------ helpers

    @SuppressLint("SetTextI18n")
    private void showTaskInfo() {
        if (task != null) {
            if (TextHelper.isNotEmptyOrZero(task.logo)) {
                GlideImages.loadUrl(activity, task.logo, binding.imgTaskLogo);
            }
            if (TextHelper.isNotEmptyOrZero(task.title)) {
                binding.taskTitleText.setText(task.title);
            }
            // The expiry time is set even when logo or title are missing.
            binding.taskEndTimeText.setText("到期:" + DateUtils.formatMonthDayHour(task.expireTime));
        }
    }

    private void showDateDialog(List<CplBangSelectDataEntity> entityList) {
        // The list is only used when the dialog is created; while one exists, a new entityList is
        // ignored.
        if (dateDialog == null) {
            dateDialog = new OptionWheelDialog(activity, entityList, new OnItemClickListener() {
                @Override
                public void onItemClick(Object o) {
                    if (o instanceof CplBangSelectDataEntity) {
                        CplBangSelectDataEntity entity = (CplBangSelectDataEntity) o;
                        // Picking the date already shown on tab 3 is ignored; the same date picked
                        // from tab 1 or 2 still reloads.
                        if (entity.monthDayStr.equals(binding.tabThreeText.getText().toString().trim()) && currentTab == 3) {
                            return;
                        }
                        binding.allNumText.setText("");
                        binding.allRewardText.setText("");
                        binding.tabThreeText.setText(entity.monthDayStr);
                        // The dialog date replaces currentDate; isToday is set by comparing that
                        // date with today's yyyyMMdd string.
                        currentDate = entity.yearMonthDayStr;
                        isToday = DateUtils.formatWithPattern(System.currentTimeMillis(), "yyyyMMdd")
                                .equals(entity.yearMonthDayStr);
                        currentTab = 3;
                        updateTabState();
                        binding.scrollView.scrollTo(0, 0);
                        showLoadingDialog();
                        onRefresh();
                    }
                }
            });
        }
        // Won't show on a finishing activity or show the same dialog twice.
        if (!activity.isFinishing() && !dateDialog.isShowing()) {
            dateDialog.show();
        }
        // Set after every show call, so the dismiss handler is attached even when the dialog was
        // reused.
        dateDialog.setOnDismissListener(dialog -> onDateDialogDismiss(dialog));
    }

    public void updateTabState() {
        // Exactly one tab's text is selected and bold, and only its underline view is visible.
        binding.tabOneText.setSelected(currentTab == 1);
        binding.tabTwoText.setSelected(currentTab == 2);
        binding.tabThreeText.setSelected(currentTab == 3);
        TextHelper.setBoldTypeface(binding.tabOneText, currentTab == 1);
        TextHelper.setBoldTypeface(binding.tabTwoText, currentTab == 2);
        TextHelper.setBoldTypeface(binding.tabThreeText, currentTab == 3);
        binding.tabOneView.setVisibility(currentTab == 1 ? View.VISIBLE : View.GONE);
        binding.tabTwoView.setVisibility(currentTab == 2 ? View.VISIBLE : View.GONE);
        binding.tabThreeView.setVisibility(currentTab == 3 ? View.VISIBLE : View.GONE);
        // Reads isToday, so callers must set it before calling.
        binding.llAllNum.setVisibility(isToday ? View.VISIBLE : View.GONE);
        binding.sanjiaoView.setVisibility(isToday ? View.VISIBLE : View.GONE);
    }
}
