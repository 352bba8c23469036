/*
 * Drives a daily-task screen that loads today's tasks, shows them in a list, and lets the user
 * claim an extra reward once every task is done and a set number of reward videos or lottery draws
 * has been completed. A refresh runs as a fixed chain: onRefresh calls loadTaskStatus, its
 * onFinish calls loadSwitchConfig, and that always ends in loadTodayTasks, whose onFinish updates
 * the counters and the bottom reward button. The steps depend on this order, because the list
 * header reads allTasksDone from the status call and the counters read videoMode and videoCount
 * from the switch config. Video and lottery progress is kept in SpUtils keys, which the ad
 * callback writes and updateVideoProgress and onReceiveClick read. Starting a download task first
 * requires usage-stats access; onPermissionReturned resumes the flow once the user comes back from
 * the settings screen.
 */
package com.belnelin.ddtb.fragment;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.landario.common_dealer.dialog.TaskPermissionDialog;
import com.landario.common_dealer.http.BaseResult;
import com.landario.common_dealer.manager.PermissionsManager;
import com.landario.common_dealer.utils.DecimalUtils;
import com.landario.common_dealer.utils.TextHelper;
import com.landario.common_dealer.utils.ScreenUtils;
import com.landario.common_dealer.utils.InputToastHelper;
import com.landario.common_dealer.utils.AnalyticsHelper;
import com.landario.common_dealer.utils.DateUtils;
import com.landario.common_dealer.utils.CallerLogUtils;
import com.landario.common_dealer.utils.SpUtils;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.activity.TodayTaskActivity;
import com.belnelin.ddtb.adapter.ToadayTaskAdapter;
import com.belnelin.ddtb.base.BaseFragment;
import com.belnelin.ddtb.databinding.FragmentTodayTaskBinding;
import com.belnelin.ddtb.dialog.AbandonTaskReasonDialog;
import com.belnelin.ddtb.dialog.TodayTaskFinishDialog;
import com.belnelin.ddtb.entity.TaskEntity;
import com.belnelin.ddtb.entity.TodayTaskConfigEntity;
import com.belnelin.ddtb.http.ApiResponseHandler;
import com.belnelin.ddtb.http.HttpUtils;
import com.belnelin.ddtb.http.request.RGetToadayReceiveStatusRequest;
import com.belnelin.ddtb.http.request.RGetToadayTaskFankuiRequest;
import com.belnelin.ddtb.http.request.RGetToadayTaskRequest;
import com.belnelin.ddtb.http.request.RGetToadayTaskStatusRequest;
import com.belnelin.ddtb.http.result.TaskUploadListResult;
import com.belnelin.ddtb.http.result.TodayStatusResult;
import com.belnelin.ddtb.manager.CpaDownTaskManager;
import com.belnelin.ddtb.manager.CpaTimeManager;
import com.belnelin.ddtb.manager.JumpManager;
import com.belnelin.ddtb.manager.RewardVideoManager;
import com.belnelin.ddtb.manager.TaskDataManager;
import com.belnelin.ddtb.statistics.entity.AdUploadEntity;
import com.belnelin.ddtb.util.TodayTaskPopupWindow;
import com.belnelin.ddtb.widget.ListInitView;
import com.belnelin.ddtb.widget.MyProgressView;

import listener.Callback;
import callback.DialogCallback;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import app.callback.ConfigListCallback;
import callback.DownloadCallback;
import app.callback.ResultCallback;
import app.callback.TaskProgressCallback;
import app.callback.SelectionListener;

public class ToDayTaskFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, TaskProgressCallback {

    private final String logTag = "ToDayTaskFragment==";
    private FragmentTodayTaskBinding binding;

    /**
     * Holds the list from the latest successful non-empty task response; an empty or failed
     * response does not replace it.
     */
    public List<TaskEntity> taskList;
    /**
     * Set from the status response's getReward and set to true after a successful claim; it
     * decides whether the bottom button reads as already claimed and whether back navigation
     * finishes at once.
     */
    public boolean rewardReceived;
    /**
     * Sum of incomeAll over tasks with status 0, rebuilt from zero on each list load; for example,
     * two pending tasks of 1.5 and 2 give 3.5.
     */
    public BigDecimal pendingAmount = new BigDecimal(0);
    /**
     * Reward amount parsed from the todayTask_reward_<type> config value when the list load
     * finishes.
     */
    public BigDecimal rewardSum = new BigDecimal(0);

    /**
     * Progress view of the row whose download was last requested; the download callbacks write
     * button text into it.
     */
    private MyProgressView progressView;
    /**
     * Task passed in by the adapter's progress callback and used when the download actually
     * starts, which may happen later, after the permission round-trip.
     */
    private TaskEntity pendingTask;

    /**
     * Full list as shown to the adapter: a header entry at index 0, then every task, plus one
     * trailing TaskEntity(17) entry for non-trial types with more than three tasks.
     */
    private final List<TaskEntity> allTasks = new ArrayList<>();
    /**
     * Collapsed list for non-trial types with more than three tasks: the header, the first three
     * tasks and a TaskEntity(17) entry.
     */
    private final List<TaskEntity> shortTasks = new ArrayList<>();

    private ToadayTaskAdapter adapter;
    /**
     * Scroll distance in pixels (80dp) over which the title bar fades from transparent to opaque.
     */
    private int scrollThreshold;
    /**
     * Set in onPause only when hasFullList is true, so onResume reloads once after the user
     * returns.
     */
    private boolean refreshOnResume;

    /**
     * Read from the today_data argument; it only switches the tab row's visibility and the
     * background image.
     */
    private boolean isUsualStyle;
    /**
     * True only when the toDayDailyTask_switch config equals "1"; it chooses video watching
     * instead of lottery draws as the second condition for the extra reward.
     */
    private boolean videoMode;
    /**
     * Number of lottery draws needed; updateTaskCounter overwrites it from todayTask_lotteryTime
     * when that value parses.
     */
    private int lotteryCount = 5;
    /**
     * Number of reward videos needed; loadSwitchConfig overwrites it from
     * toDayDailyTask_videoTimes.
     */
    private int videoCount = 3;
    /**
     * Chooses between the click-based and open-based video counters for type 1 tasks; onRefresh
     * and updateTaskCounter reset it to false.
     */
    private boolean videoClicked;
    /**
     * Set after a successful extra-reward claim and never cleared here; it only changes the
     * empty-list message.
     */
    private boolean allRewardClaimed;
    private String rewardText;
    /**
     * Count of tasks with status 1 in the last load; it is passed into the header entry, so it
     * must be counted before the header is built.
     */
    private int finishedCount;
    /**
     * For type 1 it is the sum of all incomeAll values; for other types it is the incomeAll of the
     * first finished task, or 0 if none is finished. It is passed to the reward dialog.
     */
    private float totalIncome;
    /**
     * Type of the first task in the last loaded list; it is 0 until the first list arrives.
     */
    private int taskType;
    /**
     * Set once any non-trial list has loaded and never cleared; it turns on the reload when the
     * fragment resumes.
     */
    private boolean hasFullList;

    private TaskPermissionDialog permissionDialog;
    /**
     * Set when the ad reports a reward and consumed when the ad closes, so a close without a
     * reward counts nothing.
     */
    private boolean adPending;
    /**
     * Verification flag from the ad reward; for type 1 with videoClicked, it decides whether the
     * click counter is incremented.
     */
    private boolean adRewardFlag;
    /**
     * Result of the status request's done flag; false on any failure or empty response, which
     * blocks the claim in onReceiveClick.
     */
    private boolean allTasksDone;

    private AbandonTaskReasonDialog abandonReasonDialog;
    private TodayTaskFinishDialog rewardDialog;
    private TodayTaskPopupWindow popupMenu;
    private CpaDownTaskManager downloadManager;
    private CpaTimeManager taskActionHelper;
    /**
     * Set only when the re-fetch after a type 1 claim returns a non-empty list; the onFinish of
     * that re-fetch then picks the new-tasks dialog over the status check.
     */
    private boolean videoCallbackDone = false;
    /**
     * Parsed from rewardText just before a reward dialog can be built; it keeps its previous value
     * if the text is empty or not a number.
     */
    private float rewardAmount = 0;

    /**
     * Fetches today's task list, fills allTasks and shortTasks, computes finishedCount,
     * totalIncome and pendingAmount, and switches between the list and the empty or error view.
     */
    private void loadTodayTasks() {
        HttpUtils.sendByPlatform(new RGetToadayTaskRequest(), new ApiResponseHandler(activity, TaskUploadListResult.class) {
            private boolean requestFailed;

            @Override
            public void onParsed(BaseResult result) {
                // Totals are reset before parsing so a reload never adds to the previous load's
                // sums.
                totalIncome = 0;
                pendingAmount = new BigDecimal(0);
                BigDecimal amount;
                TaskUploadListResult jRet = (TaskUploadListResult) result;
                // Any null, failed or empty response falls through to the empty state; taskList
                // and the two lists then keep their old contents.
                if (jRet != null && jRet.isSuccess() && jRet.data != null && !jRet.data.isEmpty()) {
                    finishedCount = 0;
                    taskList = jRet.data;
                    // The whole list is treated as one type, taken from its first element.
                    taskType = taskList.get(0).type;
                    // Type 1 always shows the full list with no collapsed view, so shortTasks is
                    // left untouched here.
                    if (taskType == 1) {//试玩
                        allTasks.clear();
                        for (int i = 0; i < taskList.size(); i++) {
                            totalIncome += taskList.get(i).incomeAll;
                            if (taskList.get(i).status == 0) {
                                amount = DecimalUtils.floatToDecimal(taskList.get(i).incomeAll);
                                pendingAmount = pendingAmount.add(amount);
                            }
                            if (taskList.get(i).status == 1) {
                                finishedCount++;
                            }
                        }
                        // The header goes in after the loop so that it receives this load's
                        // finishedCount; allTasksDone already comes from the status request
                        // earlier in the chain.
                        addTaskHeaderItem(allTasks);
                        allTasks.addAll(taskList);
                        adapter.setData(allTasks);
                        binding.llNothing.setVisibility(View.VISIBLE);
                        binding.llBottom.setVisibility(View.VISIBLE);
                    } else {
                        // Any non-trial list marks the fragment for reload when it resumes, even
                        // if it has three tasks or fewer.
                        hasFullList = true;
                        //游戏分为全部和前3
                        adapter.setExpanded(false);
                        // With more than three tasks, two lists are built. Example with 5 tasks:
                        // shortTasks becomes header, tasks 0 to 2 and the 17 entry (5 items), and
                        // allTasks becomes header, 5 tasks and the 17 entry (7 items).
                        if (taskList.size() > 3) {
                            shortTasks.clear();
                            boolean isChanged = false;
                            for (int i = 0; i < taskList.size(); i++) {
                                if (i < 3) {
                                    shortTasks.add(taskList.get(i));
                                }
                                if (taskList.get(i).status == 1) {
                                    finishedCount++;
                                    // isChanged keeps only the first finished task's income in
                                    // totalIncome instead of adding all of them up.
                                    if (!isChanged) {
                                        isChanged = true;
                                        totalIncome = taskList.get(i).incomeAll;
                                    }
                                }
                                if (taskList.get(i).status == 0) {
                                    amount = DecimalUtils.floatToDecimal(taskList.get(i).incomeAll);
                                    pendingAmount = pendingAmount.add(amount);
                                }
                            }
                            addTaskHeaderItem(shortTasks);
                            // The entry with 17 is added after the header, so it is the last item,
                            // and the same kind of entry is added to allTasks so both lists end
                            // the same way.
                            shortTasks.add(new TaskEntity(17));
                            adapter.setData(shortTasks);
                            // allTasks is rebuilt here but not shown until the adapter asks for
                            // the expanded list.
                            allTasks.clear();
                            addTaskHeaderItem(allTasks);
                            allTasks.addAll(taskList);
                            allTasks.add(new TaskEntity(17));
                            binding.llNothing.setVisibility(View.VISIBLE);
                            binding.llBottom.setVisibility(View.VISIBLE);
                        } else {
                            allTasks.clear();
                            boolean isChanged = false;
                            for (int i = 0; i < taskList.size(); i++) {
                                if (taskList.get(i).status == 1) {
                                    finishedCount++;
                                    if (!isChanged) {
                                        isChanged = true;
                                        totalIncome = taskList.get(i).incomeAll;
                                    }
                                }
                                if (taskList.get(i).status == 0) {
                                    amount = DecimalUtils.floatToDecimal(taskList.get(i).incomeAll);
                                    pendingAmount = pendingAmount.add(amount);
                                }
                            }
                            addTaskHeaderItem(allTasks);
                            allTasks.addAll(taskList);
                            adapter.setData(allTasks);
                            binding.llNothing.setVisibility(View.VISIBLE);
                            binding.llBottom.setVisibility(View.VISIBLE);
                        }
                    }
                    binding.vInit.setVisibility(View.GONE);
                    binding.rvData.setVisibility(View.VISIBLE);
                } else {
                    // Empty-result state: the bottom bar and list hide and the init view shows its
                    // nothing state.
                    binding.llNothing.setVisibility(View.GONE);
                    binding.llBottom.setVisibility(View.GONE);
                    binding.vInit.setVisibility(View.VISIBLE);
                    binding.rvData.setVisibility(View.GONE);
                    binding.vInit.setState(ListInitView.STATE_NOTHING);
                    // After a successful claim, the empty list shows a come-back-tomorrow message
                    // instead of the generic no-tasks text.
                    if (allRewardClaimed) {
                        binding.vInit.setNothingText("已完成，明天再来领奖哦～");
                    } else {
                        binding.vInit.setNothingText("暂无任务～");
                    }
                }
            }

            @Override
            public void onFailure() {
                // A network failure shows the error state, whose retry click calls onRetryClick;
                // the list view's visibility is not changed here.
                super.onFailure();
                requestFailed = true;
                binding.llNothing.setVisibility(View.GONE);
                binding.llBottom.setVisibility(View.GONE);
                binding.vInit.setVisibility(View.VISIBLE);
                binding.vInit.setState(ListInitView.STATE_ERROR);
            }

            @Override
            public void onFinish() {
                // finishRefresh pairs with pendingRequests = 2 set in onRefresh; loadTaskStatus
                // makes the other call.
                finishRefresh();
                updateTaskCounter();
                // Since taskList is only replaced on success, this check sees the list from the
                // latest successful load, not only this response.
                if (taskList != null && !taskList.isEmpty()) {
                    // The config key is built from the type, for example taskType 3 reads
                    // todayTask_reward_3.
                    TaskDataManager.getInstance().fetchAccountConfig(activity, "todayTask_reward_" + taskType, new listener.Callback() {
                        @SuppressLint("SetTextI18n")
                        @Override
                        public void onValue(String value) {
                            rewardText = value;
                            rewardSum = DecimalUtils.parseDecimal(value);
                            // rewardReceived comes from the status request that ran earlier in the
                            // chain, so the button shows the claimed state without a second call.
                            if (rewardReceived) {
                                binding.tvBottomPrice.setText("已领取");
                                binding.llBottom.setEnabled(false);
                            } else {
                                binding.llBottom.setEnabled(true);
                                binding.tvBottomPrice.setText("再领取额外奖励" + rewardText + "元");
                            }
                        }

                        @Override
                        public void callback() {

                        }
                    });
                } else if (!requestFailed) {
                    binding.llNothing.setVisibility(View.GONE);
                    binding.llBottom.setVisibility(View.GONE);
                    binding.vInit.setVisibility(View.VISIBLE);
                    binding.rvData.setVisibility(View.GONE);
                    binding.vInit.setState(ListInitView.STATE_NOTHING);
                    binding.vInit.setNothingText(allRewardClaimed ? "已完成，明天再来领奖哦～" : "暂无任务～");
                }
            }
        });
    }

    /**
     * Asks the server whether today's tasks are all done and whether the extra reward was taken,
     * then moves on to the switch config.
     */
    private void loadTaskStatus() {
        HttpUtils.sendByPlatform(new RGetToadayTaskStatusRequest(), new ApiResponseHandler(activity, TodayStatusResult.class) {
            @Override
            public void onParsed(BaseResult result) {
                super.onParsed(result);
                TodayStatusResult jRet = (TodayStatusResult) result;
                if (jRet != null && jRet.isSuccess() && jRet.data != null) {
                    if (jRet.data.done) {
                        //如果已完成，这条数据会返回，getReward为true，则已领取，为false，可领取
                        AnalyticsHelper.recordEventOncePerDay(activity, "um_today_task_page_finish_task");
                        // taskType still holds the value from the previous list load; on the first
                        // refresh it is 0, so no per-type event is recorded.
                        switch (taskType) {
                            case 1://试玩
                                AnalyticsHelper.recordEventOncePerDay(activity, "um_today_task_page_finish_shiwan");
                                break;
                            case 2://游戏
                                AnalyticsHelper.recordEventOncePerDay(activity, "um_today_task_page_finish_gametwo");
                                break;
                            case 3://充值
                                AnalyticsHelper.recordEventOncePerDay(activity, "um_today_task_page_finish_chongzhi");
                                break;
                            case 4://游戏
                                AnalyticsHelper.recordEventOncePerDay(activity, "um_today_task_page_finish_gameone");
                                break;
                        }
                        allTasksDone = true;
                    } else {
                        allTasksDone = false;
                    }
                    // getReward is read whether or not done is true.
                    rewardReceived = jRet.data.getReward;
                } else {
                    allTasksDone = false;
                    rewardReceived = false;
                }
            }

            @Override
            public void onFailure() {
                super.onFailure();
                allTasksDone = false;
                rewardReceived = false;
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // loadSwitchConfig runs after the status is stored, so the later list load builds
                // the header with the current allTasksDone.
                finishRefresh();
                loadSwitchConfig();
            }
        });
    }

    /**
     * 先调用获得最终奖励的请求，如果返回成功失败或者不满足，判断具体接口
     */
    private void receiveExtraReward() {
        // Only reached from onReceiveClick after the done check and the video or lottery check
        // have passed.
        HttpUtils.sendByPlatform(new RGetToadayReceiveStatusRequest(), new ApiResponseHandler(activity, BaseResult.class) {
            @Override
            public void onParsed(BaseResult result) {
                super.onParsed(result);
                // A null result does nothing, and a failed result shows the server's msg as a
                // toast.
                if (result != null) {
                    if (result.isSuccess()) {
                        allRewardClaimed = true;
                        AnalyticsHelper.recordEventOncePerDay(activity, "um_today_task_page_finish_reward");
                        switch (taskType) {
                            case 1://试玩
                                AnalyticsHelper.recordEventOncePerDay(activity, "um_today_task_page_shiwan_reward");
                                break;
                            case 2://游戏
                                AnalyticsHelper.recordEventOncePerDay(activity, "um_today_task_page_gametwo_reward");
                                break;
                            case 3://充值
                                AnalyticsHelper.recordEventOncePerDay(activity, "um_today_task_page_chongzhi_reward");
                                break;
                            case 4://游戏
                                AnalyticsHelper.recordEventOncePerDay(activity, "um_today_task_page_gameone_reward");
                                break;
                        }
                        // The button is disabled before any dialog appears, so a second tap cannot
                        // send another claim.
                        rewardReceived = true;
                        binding.tvBottomPrice.setText("已领取");
                        binding.llBottom.setEnabled(false);
                        // rewardAmount is updated only for a non-empty, numeric rewardText; a
                        // parse failure is logged and the old amount is kept.
                        try {
                            if (TextHelper.isNotEmptyOrZero(rewardText)) {
                                rewardAmount = Float.parseFloat(rewardText);
                            }
                        } catch (NumberFormatException e) {
                            CallerLogUtils.logError(logTag, e.getMessage());
                        }
                        // Cleared before the type 1 re-fetch so the result of an earlier claim
                        // cannot decide which dialog appears.
                        videoCallbackDone = false;
                        if (taskType == 1) {
                            // For type 1, both video counters go back to 0 so a new batch of tasks
                            // has to be earned from scratch.
                            SpUtils.getInstance().putInt("sp_key_today_task_video_open_click", 0);
                            SpUtils.getInstance().putInt("sp_key_today_task_video_open_num", 0);
                            // The task list is fetched again to see whether a new batch is already
                            // available; this handler sets no list state and only decides which
                            // dialog to show.
                            HttpUtils.sendByPlatform(new RGetToadayTaskRequest(), new ApiResponseHandler(activity, TaskUploadListResult.class) {
                                @Override
                                public void onParsed(BaseResult result) {
                                    TaskUploadListResult jRet = (TaskUploadListResult) result;
                                    if (jRet != null && jRet.isSuccess() && jRet.data != null && !jRet.data.isEmpty()) {
                                        videoCallbackDone = true;
                                    }
                                }

                                @Override
                                public void onFinish() {
                                    // A non-empty re-fetch shows dialog kind 1, whose confirm
                                    // refreshes the page; otherwise the sign status decides
                                    // between kinds 3 and 2.
                                    if (videoCallbackDone) {
                                        // The dialog is only built when none exists; the dismiss
                                        // listener clears the field so the next dialog is built
                                        // with current amounts.
                                        if (rewardDialog == null) {
                                            rewardDialog = new TodayTaskFinishDialog(activity, rewardAmount, totalIncome, 1, new DialogCallback() {
                                                @Override
                                                public void onConfirm() {
                                                    InputToastHelper.showFilteredToast("哇哦～开启了新的今日任务，又可以领钱啦！");
                                                    onRefresh();
                                                }

                                                @Override
                                                public void onCancel() {
                                                }
                                            });
                                            rewardDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                                @Override
                                                public void onDismiss(DialogInterface dialog) {
                                                    rewardDialog = null;
                                                }
                                            });
                                        }
                                        // Showing a dialog on a finishing activity is skipped to
                                        // avoid a window error.
                                        if (!activity.isFinishing()) {
                                            if (!rewardDialog.isShowing()) {
                                                rewardDialog.show();
                                            }
                                        }
                                    } else {
                                        checkReceiveStatus();
                                    }
                                }
                            });
                        } else {
                            checkReceiveStatus();
                        }
                    } else {
                        // Any unsuccessful claim is reported only through the server message.
                        InputToastHelper.showFilteredToast(result.msg);
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            // fetchTodaySignStatus reports a boolean that maps to dialog kind 3 when true and kind
            // 2 when false.
            private void checkReceiveStatus() {
                TaskDataManager.getInstance().fetchTodaySignStatus(activity, value -> {
                    handleReceiveStatus(value);
                });
            }

            private void handleReceiveStatus(boolean value) {
                if (value) {//新的
                    showRewardDialog(3);
                } else {//已领完
                    showRewardDialog(2);
                }
            }
        });
    }

    /**
     * Inserts the header entry at index 0 of the given list and records a once-per-day show event
     * for the type. It must run after finishedCount is counted and after allTasksDone is set.
     */
    private void addTaskHeaderItem(List<TaskEntity> sList) {
        switch (taskType) {
            case 1://试玩
                AnalyticsHelper.recordEventOncePerDay(activity, "um_today_task_page_shiwan_show");
                sList.add(0, new TaskEntity(18, "打开试玩", "任务奖励自动发放", finishedCount, allTasksDone, 1));
                break;
            case 2://游戏
                AnalyticsHelper.recordEventOncePerDay(activity, "um_today_task_page_game_two_show");
                sList.add(0, new TaskEntity(18, "下列选一个游戏完成第2步任务", "", finishedCount, allTasksDone, 2));
                break;
            case 3://充值
                AnalyticsHelper.recordEventOncePerDay(activity, "um_today_task_page_chongzhi_one_show");
                sList.add(0, new TaskEntity(18, "下列选一个游戏完成第1步充值", "", finishedCount, allTasksDone, 3));
                break;
            case 4://游戏
                AnalyticsHelper.recordEventOncePerDay(activity, "um_today_task_page_game_one_show");
                sList.add(0, new TaskEntity(18, "下列选一个完成第1步任务奖励", "", finishedCount, allTasksDone, 4));
                break;
            // Unknown types, including 0, get the trial-style header without analytics.
            default:
                sList.add(0, new TaskEntity(18, "打开试玩", "", finishedCount, allTasksDone, 1));
                break;
        }
    }

    /**
     * Reads the video switch and the required video count, then always starts the list load, even
     * when the config comes back empty.
     */
    private void loadSwitchConfig() {
        TaskDataManager.getInstance().fetchConfigList(activity, new String[]{"toDayDailyTask_switch", "toDayDailyTask_videoTimes"}, new ConfigListCallback() {
            @Override
            public void onResult(List<String> values) {
                if (values != null && !values.isEmpty()) {
                    // Only the exact string "1" turns on video mode; any other or empty value
                    // leaves it false.
                    videoMode = TextHelper.isNotEmptyOrZero(values.get(0)) && values.get(0).equals("1");
                    if (values.size() > 1) {
                        if (TextHelper.isNotEmptyOrZero(values.get(1))) {
                            // videoCount changes only when the second value is present and
                            // non-empty; otherwise the previous count, 3 at start, stays.
                            videoCount = Integer.parseInt(values.get(1));
                        }
                    }
                }
                // Called from inside the callback so the list load runs after videoMode and
                // videoCount are known.
                loadTodayTasks();
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    /**
     * Creates the reward video manager once and records progress only after the ad closes
     * following a reward.
     */
    private void initAd() {
        if (adManager == null) {
            adManager = new RewardVideoManager(activity, "今日任务",
                    "YOUR_AD_SLOT_ID_1", "YOUR_AD_SLOT_ID_2", "YOUR_AD_SLOT_ID_3", new RewardVideoManager.RewardCallback() {
                @Override
                protected void onRewarded(AdUploadEntity advertUploadEntity, boolean verify) {
                    // Only flags the reward here; the counter is written when the ad closes.
                    adPending = true;
                    adRewardFlag = verify;
                }

                @Override
                protected void onClosed() {
                    super.onClosed();
                    // Resetting adPending first means one reward counts once, even if onClosed
                    // fires again.
                    if (adPending) {
                        adPending = false;
                        recordVideoOpen(adRewardFlag);
                    }
                }
            });
        }
        // Runs on every call, including when the manager already existed.
        adManager.setBusinessTypes(13, 55);
    }

    /**
     * All three claim-area buttons start a reward video; the daily tab changes the page and the
     * bottom bar tries to claim.
     */
    private void bindClickListeners() {
        binding.tvChoujiang.setOnClickListener(v -> onFirstButtonClick(v));
        binding.imgChoujiang.setOnClickListener(v -> onSecondButtonClick(v));
        binding.llJiang.setOnClickListener(v -> onThirdButtonClick(v));
        binding.tvDaily.setOnClickListener(v -> onLotteryTabClick(v));
        binding.llBottom.setOnClickListener(v -> onReceiveClick(v));
    }

    /**
     * Sets up the timing helper, whose true result triggers a refresh, and the downloader, whose
     * callbacks write state text into the current progressView.
     */
    private void initDownloader() {
        taskActionHelper = new CpaTimeManager(activity, value -> onDownloaderResult(value));

        downloadManager = new CpaDownTaskManager(activity, new DownloadCallback() {
            @Override
            public void onCancel() {
            }

            // Each callback checks progressView because a download callback can arrive before any
            // row has been chosen.
            @Override
            public void onHide() {
                DownloadCallback.super.onHide();
                if (progressView != null) {
                    progressView.setBtn("立即安装");
                }
            }

            @Override
            public void onDismiss() {
                if (progressView != null) {
                    progressView.setBtn("打开");
                }
            }

            // The progress value is shown as given, for example 42 becomes the downloading label
            // followed by 42%.
            @SuppressLint("SetTextI18n")
            @Override
            public void onProgress(int progress) {
                if (progressView != null) {
                    progressView.setBtn("下载中" + progress + "%");
                }
            }

            @Override
            public void onConfirm() {
                InputToastHelper.showStyledToast("请按要求试玩~");
            }
        });
    }

    /**
     * This and the next two handlers do the same thing; playAdVideo does nothing unless video mode
     * is on.
     */
    private void onFirstButtonClick(View view) {
        playAdVideo();
    }

    private void onSecondButtonClick(View view) {
        playAdVideo();
    }

    private void onThirdButtonClick(View view) {
        playAdVideo();
    }

    /**
     * Assumes the hosting activity is a TodayTaskActivity and switches it to page 1.
     */
    private void onLotteryTabClick(View view) {
        ((TodayTaskActivity) activity).setCurrentPage(1);
    }

    /**
     * Claims the extra reward only when all tasks are done and the video or lottery requirement is
     * met; otherwise it shows a toast naming the missing step.
     */
    private void onReceiveClick(View view) {
        if (allTasksDone) {//全部任务已经完成
            if (videoMode) {
                // For type 1 with videoClicked, clicked videos are counted; for example videoCount
                // 3 with 2 clicks stops here.
                if (videoClicked && taskType == 1) {
                    if (SpUtils.getInstance().getInt("sp_key_today_task_video_open_click", 0) < videoCount) {
                        InputToastHelper.showFilteredToast("请完成观看视频并点击后再来领取额外奖励哦～");
                        return;
                    }
                } else {
                    // Type 1 counts opened videos, which are reset after each claim, while other
                    // types use the daily video counter.
                    if (taskType == 1) {
                        if (SpUtils.getInstance().getInt("sp_key_today_task_video_open_num", 0) < videoCount) {
                            InputToastHelper.showFilteredToast("请完成观看视频后再来领取额外奖励哦～");
                            return;
                        }
                    } else {
                        if (SpUtils.getInstance().getInt("sp_today_task_video_num", 0) < videoCount) {
                            InputToastHelper.showFilteredToast("请完成观看视频后再来领取额外奖励哦～");
                            return;
                        }
                    }
                }
            } else {
                // In lottery mode the daily draw count, reset by date in onViewCreated, must reach
                // lotteryCount, 5 by default.
                if (SpUtils.getInstance().getInt("sp_today_task_num", 0) < lotteryCount) {
                    InputToastHelper.showFilteredToast("请完成抽奖后再来领取额外奖励哦～");
                    return;
                }
            }
            // The claim request itself is guarded further by the server's answer.
            receiveExtraReward();//领取额外奖励
        } else {
            InputToastHelper.showFilteredToast("你还未完成今日指定的任务哦～");
        }
    }

    /**
     * A true result from the timing helper reloads the page.
     */
    private void onDownloaderResult(boolean value) {
        if (value) onRefresh();
    }

    /**
     * Closes at once if the task was abandoned today; otherwise it hands back to the activity's
     * back handling only while tasks exist and the reward is unclaimed.
     */
    private void onBackClick(View view) {
        // isSameDay compares the stored abandon time with now; the default of 0 is only used when
        // nothing was stored.
        if (DateUtils.isSameDay(SpUtils.getInstance().getLong("sp_key_today_task_abandon_time", 0L), System.currentTimeMillis())) {
            activity.finish();
        } else {
            if (taskList != null && !taskList.isEmpty() && !rewardReceived) {
                activity.onBackPressed();
            } else {
                activity.finish();
            }
        }
    }

    /**
     * Highlights the right title icon, then loads the menu config before showing the popup.
     */
    private void onRightClick(View view) {
        binding.vTitle.rotateRightIcon(true);
        loadMenuConfig(binding.vTitle.getRightView());
    }

    /**
     * Shows loading before refreshing so the error view does not stay visible during the retry.
     */
    private void onRetryClick(View view) {
        binding.vInit.setState(ListInitView.STATE_LOADING);
        onRefresh();
    }

    /**
     * Fades the title bar in as the page scrolls and switches to the grey icon once it is fully
     * shown.
     */
    private void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollY < scrollThreshold) {
            // Linear fade: with scrollThreshold 240 px, scrollY 120 gives alpha 127.
            int alpha = scrollY * 255 / scrollThreshold;
            visible = false;
            binding.vTitle.setBarStyleWithIcon(alpha, true, R.mipmap.ic_task_xiala_white);
        } else {
            // The visible flag makes the opaque update run once per crossing rather than on every
            // scroll event.
            if (!visible) {
                visible = true;
                binding.vTitle.setBarStyleWithIcon(255, true, R.mipmap.ic_task_xiala_hui);
            }
        }
    }

    /**
     * Matches the chosen menu text against the two resource strings; any other text leaves the
     * popup open.
     */
    private void onMenuItemClick(String service, String abandon, BaseQuickAdapter adapter, View view, int position) {
        String selectedText = (String) adapter.getItem(position);
        if (service.equals(selectedText)) {
            JumpManager.getInstance().openCustomerService(activity);
            popupMenu.dismiss();
        } else if (abandon.equals(selectedText)) {
            showAbandonDialog();
            popupMenu.dismiss();
        }
    }

    /**
     * Restores full window alpha and clears the title highlight when the popup closes.
     */
    private void restoreWindowAlpha() {
        popupMenu.setWindowAlpha(activity, 1f);
        binding.vTitle.rotateRightIcon(false);
    }

    /**
     * Clearing the field lets the next showRewardDialog build a fresh dialog with current amounts.
     */
    private void onRewardDialogDismiss(DialogInterface dialog) {
        rewardDialog = null;
    }

    /**
     * Called once from onViewCreated; sets up the title bar, card sizes, refresh layout, list and
     * init view before the first refresh.
     */
    @Override
    protected void onFirstVisible() {
        binding.vTitle.applyStatusBarPadding();
        binding.vTitle.setBarStyleWithIcon(0, true, R.mipmap.ic_task_xiala_white);
        binding.vTitle.setTitle("");
        binding.vTitle.setBackListener(view -> onBackClick(view));
        binding.vTitle.setImgRightClickListener(v -> onRightClick(v));

        int contentWidth = ScreenUtils.getScreenWidth(activity);
        // Screen width minus 156dp gives the card width, and the height keeps a 220:130 ratio; for
        // example 1080 px at density 3 gives 612 by 361.
        scrollThreshold = ScreenUtils.dp2px(activity, 80);
        int viewWidth = contentWidth - ScreenUtils.dp2px(activity, 156);
        int viewHeight = viewWidth * 130 / 220;
        ScreenUtils.setViewSize(activity, binding.vCard, viewWidth, viewHeight);

        // The right-hand count text gets the Roboto number font, like the other counters.
        TaskDataManager.getInstance().setRobotoTypeface(activity, binding.tvNumRight);

        // refreshLayout is shared with the base class; this fragment is its refresh listener.
        refreshLayout = binding.layRefresh;
        refreshLayout.setColorSchemeResources(R.color.grad_soft0, R.color.grad_soft1);
        refreshLayout.setOnRefreshListener(this);

        // The list cannot scroll by itself, so the outer NestedScrollView scrolls the whole page,
        // including the list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity) {
            @Override
            public boolean canScrollVertically() {
                //禁止竖向滚动
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Auto-measure off, fixed size and nested scrolling off together let the list lay out
        // inside the scroll view without scrolling on its own.
        layoutManager.setAutoMeasureEnabled(false);
        binding.rvData.setLayoutManager(layoutManager);
        binding.rvData.setHasFixedSize(true);
        binding.rvData.setNestedScrollingEnabled(false);

        adapter = new ToadayTaskAdapter(activity);
        // The fragment receives the adapter's download-progress and expand/collapse callbacks.
        adapter.setListener(this);
        binding.rvData.setAdapter(adapter);

        binding.vInit.setNothingText("暂无任务～");
        binding.vInit.setErrClick(v -> onRetryClick(v));
        binding.vInit.setState(ListInitView.STATE_LOADING);

        // The cast selects NestedScrollView's listener type so the lambda resolves to
        // onScrollChanged.
        binding.vScroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY));

        // Both styles give the header frame the same 375:174 height ratio, for example 1080 px
        // wide gives 501 px high; they differ only in the tab row and background.
        if (!isUsualStyle) {
            ScreenUtils.setViewSize(activity, binding.frameLayout, contentWidth, contentWidth * 174 / 375);
            binding.llTab.setVisibility(View.GONE);
            binding.llBg.setBackgroundResource(R.mipmap.bg_today_today);
        } else {
            ScreenUtils.setViewSize(activity, binding.frameLayout, contentWidth, contentWidth * 174 / 375);
            binding.llTab.setVisibility(View.VISIBLE);
            binding.llBg.setBackgroundResource(R.mipmap.bg_today_usual);
        }
    }

    /**
     * Refreshes lotteryCount from config, rewrites the claim-area text for video or lottery mode,
     * then redraws the progress counter.
     */
    @SuppressLint("SetTextI18n")
    public void updateTaskCounter() {
        try {
            // If the config value is missing or not a number, the previous lotteryCount stays, 5
            // at start.
            if (TextHelper.isNotEmptyOrZero(TaskDataManager.getInstance().getConfigValue("todayTask_lotteryTime"))) {
                lotteryCount = Integer.parseInt(TaskDataManager.getInstance().getConfigValue("todayTask_lotteryTime"));
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            CallerLogUtils.logError(logTag, e.getMessage());
        }
        // Entering video mode also clears videoClicked, so type 1 counts opened videos until
        // something sets it again.
        if (videoMode) {
            binding.tvJiangDesTips.setVisibility(View.VISIBLE);
            binding.tvChoujiang.setText("去观看");
            binding.tvNumLeft.setText("完成" + videoCount + "次观看");
            binding.imgChoujiang.setImageResource(R.mipmap.img_today_video);
            binding.tvVideo.setVisibility(View.VISIBLE);
            binding.tvJiangDes.setText("去看视频");
            videoClicked = false;
            binding.tvJiangDesTips.setText("（看完视频才有效哦）");
            binding.tvVideo.setText("观看完整视频，即可领取奖励～");
            binding.tvTwoTop.setText("2.点击去观看");
            binding.tvTwoBottom.setText("完成观看");
        } else {
            binding.tvTwoTop.setText("2.点击去抽奖");
            binding.tvTwoBottom.setText("完成抽奖");
            binding.tvJiangDes.setText("去抽奖");
            binding.tvJiangDesTips.setVisibility(View.INVISIBLE);
            binding.tvChoujiang.setText("去抽奖");
            binding.tvNumLeft.setText("完成" + lotteryCount + "次抽奖");
            binding.imgChoujiang.setImageResource(R.mipmap.img_today_choujiang);
            binding.tvVideo.setVisibility(View.GONE);
        }
        // Progress is redrawn after the texts so the counter matches the mode chosen above.
        updateVideoProgress();
    }

    /**
     * Adapter callback that switches between the full and the first-three lists without a new
     * request.
     */
    @Override
    public void onVisibilityChanged(boolean expanded) {
        if (expanded) {
            adapter.setData(allTasks);
        } else {
            adapter.setData(shortTasks);
        }
    }

    @Override
    public void onRefresh() {
        // Clears videoClicked so that each refresh starts with the opened-video counter for type
        // 1.
        videoClicked = false;
        // Two requests, the status call and the list call, each call finishRefresh in their
        // onFinish.
        pendingRequests = 2;// 设置 pendingRequests 的值为2，等待两个请求完成后再处理结果
        loadTaskStatus(); // 调用函数 loadTaskStatus 加载任务状态
    }

    /**
     * Stores the tapped task and its progress view before the permission check, because the
     * download may start later in onPermissionReturned.
     */
    @Override
    public void onTaskProgress(TaskEntity task, MyProgressView progressView, int position) {
        this.pendingTask = task;
        this.progressView = progressView;

        checkInstallPermission();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The binding is inflated with the activity's inflater and not attached to a container;
        // the root is returned as the fragment view.
        binding = FragmentTodayTaskBinding.inflate(LayoutInflater.from(activity));
        if (getArguments() != null) {
            // Without arguments, isUsualStyle stays false and the non-usual style is used.
            isUsualStyle = getArguments().getBoolean("today_data");
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 从 SpUtils 中获取存储的日期和当前时间
        String date = SpUtils.getInstance().getString("sp_today_task_time");
        String reciprocalDate = DateUtils.formatDateYmd(System.currentTimeMillis());

        // 如果之前有保存过日期
        if (TextHelper.isNotEmptyOrZero(date)) {
            // 如果保存的日期与当前日期不同
            if (!date.equals(reciprocalDate)) {
                // 更新日期并重置累计值
                SpUtils.getInstance().putString("sp_today_task_time", reciprocalDate);
                SpUtils.getInstance().putInt("sp_today_task_num", 0);
            }
        } else {// 如果之前没有保存过日期
            // 保存日期并初始化累计值
            SpUtils.getInstance().putString("sp_today_task_time", reciprocalDate);
            SpUtils.getInstance().putInt("sp_today_task_num", 0);
        }

        // Views are set up and listeners bound before the first refresh, because the request
        // callbacks write to the adapter and bindings.
        onFirstVisible();

        bindClickListeners();

        initDownloader();

        initAd();

        // viewCreated is set before the first refresh starts.
        viewCreated = true;
        onRefresh();

    }

    /**
     * Shows progress toward the video or lottery goal, either as now/required or as the finished
     * marker.
     */
    @SuppressLint("SetTextI18n")
    public void updateVideoProgress() {
        if (videoMode) {
            int videoNow;
            // 根据 taskType 和 videoClicked 的值，来选择哪个 SpKey 存储视频的打开数量
            if (taskType == 1 && videoClicked) {
                // 当 taskType 为 1 并且 videoClicked 为真时，获取视频点击打开数量
                videoNow = SpUtils.getInstance().getInt("sp_key_today_task_video_open_click", 0);
                CallerLogUtils.logError(logTag, "" + videoNow);
            } else if (taskType == 1) {
                // 当 taskType 为 1 但 videoClicked 为假时，获取视频打开数量
                videoNow = SpUtils.getInstance().getInt("sp_key_today_task_video_open_num", 0);
                CallerLogUtils.logError(logTag, "" + videoNow);
            } else {
                // 对于其他的 taskType，获取视频观看数量
                videoNow = SpUtils.getInstance().getInt("sp_today_task_video_num", 0);
                CallerLogUtils.logError(logTag, "" + videoNow);
            }
            // 如果观看数量超过或等于设定的数量，则设置视频已完成
            if (videoNow >= videoCount) {
                CallerLogUtils.logError(logTag, "" + videoCount);
                AnalyticsHelper.recordEventOncePerDay(activity, "um_today_task_page_finish_video");
                binding.llJiangFinish.setVisibility(View.VISIBLE);
                binding.tvNumRight.setVisibility(View.GONE);
            } else {// 否则，设置视频未完成，并显示已观看的视频数量
                binding.llJiangFinish.setVisibility(View.GONE);
                binding.tvNumRight.setVisibility(View.VISIBLE);
                binding.tvNumRight.setText(videoNow + "/" + videoCount);
            }
        } else {
            // Lottery mode reads the daily draw count, zeroed on a new day in onViewCreated.
            int chouNow = SpUtils.getInstance().getInt("sp_today_task_num", 0);
            // 如果抽奖数量超过或等于设定的数量，则设置抽奖已完成
            if (chouNow >= lotteryCount) {
                AnalyticsHelper.recordEventOncePerDay(activity, "um_today_task_page_finish_choujiang");
                binding.llJiangFinish.setVisibility(View.VISIBLE);
                binding.tvNumRight.setVisibility(View.GONE);
            } else {
                // 否则，设置抽奖未完成，并显示已抽奖的数量
                binding.llJiangFinish.setVisibility(View.GONE);
                binding.tvNumRight.setVisibility(View.VISIBLE);
                binding.tvNumRight.setText(chouNow + "/" + lotteryCount);
            }
        }
    }

    /**
     * Sends the refresh broadcast before teardown, then pauses any running download and closes the
     * permission dialog.
     */
    @Override
    public void onDestroy() {
        activity.sendBroadcast(new Intent("com.belnelin.ddtb.action_shuaxin_today_task_data"));
        super.onDestroy();
        if (downloadManager != null) downloadManager.pauseDownload();
        if (permissionDialog != null) permissionDialog.dismiss();
    }

    /**
     * Reloads once after a pause, but only when a non-trial list was shown.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (refreshOnResume) {
            refreshOnResume = false;
            onRefresh();
        }
    }

    /**
     * Only marks the reload; the request itself runs in onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (hasFullList) {
            refreshOnResume = true;
        }
    }

    /**
     * Sends feedback for the current taskType with a loading dialog that is closed in onFinish
     * whatever the outcome; only a successful result shows the confirmation toast.
     */
    public void submitFeedback() {
        showLoading();
        HttpUtils.sendByPlatform(new RGetToadayTaskFankuiRequest(taskType), new ApiResponseHandler(activity, BaseResult.class) {
            @Override
            public void onFinish() {
                super.onFinish();
                dismissDialog();
            }

            @Override
            public void onParsed(BaseResult result) {
                super.onParsed(result);
                if (result != null && result.success) {
                    InputToastHelper.showFilteredToast("已反馈！更改需较长时间，请尽量先尝试完成当前的哦～");
                }
            }
        });
    }

    /**
     * Submits timing for the last tapped task using its stepId; it does nothing if no task was
     * tapped.
     */
    public void retryDownloadTask() {
        if (taskActionHelper != null && pendingTask != null) {
            taskActionHelper.submitTime(pendingTask, pendingTask.stepId, false);
        }
    }

    /**
     * Builds the reason dialog once and shows it again on later calls; position 0 counts as no
     * reason chosen.
     */
    private void showAbandonDialog() {
        if (abandonReasonDialog == null) {
            abandonReasonDialog = new AbandonTaskReasonDialog(activity, new SelectionListener() {
                @Override
                public void onSelected(int position) {
                    if (position == 0) {
                        InputToastHelper.showToastRes(R.string.please_select_reason);
                    } else {
                        // On success, the abandon time is stored, which makes onBackClick finish
                        // at once for the rest of the day, and the activity closes.
                        TaskDataManager.getInstance().commitAbandonReason(activity, position, new ResultCallback<BaseResult>() {
                            @Override
                            public void onData(BaseResult data) {
                                InputToastHelper.showToastRes(R.string.commit_success);
                                SpUtils.getInstance().putLong("sp_key_today_task_abandon_time", System.currentTimeMillis());
                                activity.finish();
                            }
                        });
                        // The dialog is dismissed as soon as the request is sent, without waiting
                        // for the result.
                        abandonReasonDialog.dismiss();
                    }
                }
            });
        }
        abandonReasonDialog.show();
    }

    /**
     * Shows the finish dialog of the given kind; if an instance still exists, it is shown as
     * built, so the new kind and amounts apply only to a newly built dialog.
     */
    private void showRewardDialog(int dialogType) {
        if (rewardDialog == null) {
            rewardDialog = new TodayTaskFinishDialog(activity, rewardAmount, totalIncome, dialogType, new DialogCallback() {
                @Override
                public void onConfirm() {
                    onRefresh();
                }

                @Override
                public void onCancel() {
                }
            });
            rewardDialog.setOnDismissListener(dialogInterface -> onRewardDialogDismiss(dialogInterface));
        }
        // Skipped while the activity finishes or when the dialog is already on screen.
        if (!activity.isFinishing() && !rewardDialog.isShowing()) {
            rewardDialog.show();
        }
    }

    /**
     * Called after a rewarded ad closes; it adds one to the counter that matches the current type
     * and click mode.
     */
    private void recordVideoOpen(boolean flag) {
        // 如果 taskType 为 1 并且用户已经点击过视频
        if (taskType == 1 && videoClicked) {
            // In click mode, only a verified reward is counted.
            if (flag) {
                // 更新用户看过的视频数量
                int alOpened = SpUtils.getInstance().getInt("sp_key_today_task_video_open_click", 0) + 1;
                SpUtils.getInstance().putInt("sp_key_today_task_video_open_click", alOpened);
            }
        } else if (taskType == 1) {
            // 对于 taskType 为 1 但用户未点击视频的情况，更新用户看过的视频数量
            int alOpened = SpUtils.getInstance().getInt("sp_key_today_task_video_open_num", 0) + 1;
            SpUtils.getInstance().putInt("sp_key_today_task_video_open_num", alOpened);
        } else {
            // Other types zero the type 1 open counter and count per day: on a new date the
            // counter restarts at 1, otherwise it goes up by one.
            SpUtils.getInstance().putInt("sp_key_today_task_video_open_num", 0);
            String today = SpUtils.getInstance().getString("sp_today_task_video_time");
            String todays = DateUtils.formatDateYmd(System.currentTimeMillis());
            if (!todays.equals(today)) {
                SpUtils.getInstance().putString("sp_today_task_video_time", todays);
                SpUtils.getInstance().putInt("sp_today_task_video_num", 1);
            } else {
                int nums = SpUtils.getInstance().getInt("sp_today_task_video_num", 0);
                nums++;
                SpUtils.getInstance().putInt("sp_today_task_video_num", nums);
            }
        }
    }

    private void showPopupMenu(View view, List<String> itemsMy) {
        String service = activity.getResources().getString(R.string.contact_service);
        String abandon = activity.getResources().getString(R.string.abort_today_mission);
        // The popup is built once with the first item list; later calls reuse it with those items.
        if (popupMenu == null) {
            popupMenu = new TodayTaskPopupWindow(activity, itemsMy, (adapter, view1, position) -> onMenuItemClick(service, abandon, adapter, view1, position));
        }
        popupMenu.setWindowAlpha(activity, 0.5f);
        popupMenu.showAtLocation(view, Gravity.END | Gravity.TOP, ScreenUtils.dp2px(activity, 10), ScreenUtils.dp2px(activity, 75));
        // The dismiss listener restores alpha and the title highlight, undoing the dimming applied
        // above.
        popupMenu.setOnDismissListener(() -> restoreWindowAlpha());
    }

    /**
     * Builds the menu items from config: customer service always, abandon only when giveUpOn is
     * true.
     */
    private void loadMenuConfig(View anchorView) {
        TaskDataManager.getInstance().fetchTodayTaskConfig(activity, new ResultCallback<TodayTaskConfigEntity>() {
            @Override
            public void onData(TodayTaskConfigEntity data) {
                List<String> items = new ArrayList<>();
                items.add(activity.getResources().getString(R.string.contact_service));
                if (data != null && data.giveUpOn)
                    items.add(activity.getResources().getString(R.string.abort_today_mission));

                showPopupMenu(anchorView, items);
            }
        });
    }

    /**
     * Starts the download for the stored task and restarts the timing helper with taskCompleted
     * cleared; it does nothing without a stored task.
     */
    private void startDownloadTask() {
        if (pendingTask != null) {
            downloadManager.resumeDownload(pendingTask, progressView);

            if (taskActionHelper != null) {
                taskActionHelper.startTiming();
                taskActionHelper.taskCompleted = false;
            }
        }
    }

    /**
     * The ad only plays in video mode, so in lottery mode the claim-area buttons do nothing.
     */
    private void playAdVideo() {
        if (videoMode && adManager != null) {
            adManager.showRewardVideo();
        }
    }

    /**
     * Set only when the user confirms the permission dialog, so onPermissionReturned acts only
     * after a real trip to settings.
     */
    private boolean permissionRequested = false;

    /**
     * Without usage-stats access it shows a dialog that opens the settings screen; with access it
     * starts the download right away.
     */
    public void checkInstallPermission() {
        if (!PermissionsManager.getInstance().isUsageStatsGranted(activity)) {
            permissionDialog = new TaskPermissionDialog(activity, new DialogCallback() {
                @Override
                public void onConfirm() {
                    permissionRequested = true;
                    PermissionsManager.getInstance().openUsageAccessSettings(activity);
                }

                @Override
                public void onCancel() {

                }
            });
            permissionDialog.show();
        } else {
            startDownloadTask();
        }
    }

    /**
     * Meant to run when the user comes back from settings; it starts the download and closes the
     * dialog only if access was actually granted, and the flag is cleared either way.
     */
    public void onPermissionReturned() {
        if (permissionRequested) {
            permissionRequested = false;
            if (PermissionsManager.getInstance().isUsageStatsGranted(activity)) {
                startDownloadTask();
                if (permissionDialog != null) {
                    permissionDialog.dismiss();
                }
            }
        }
    }
}
