/*
 * Shows one multi-step task and drives its current step. The screen fetches the task detail, picks
 * the step marked for today, and loads either upload items or an answer question into a list that
 * shows only that step. Startup runs onCreate, the permission dialog, onRefresh, checkTask,
 * loadTaskDetail, checkTaskChannel, refreshSteps and then checkTaskAndStart. Later events such as
 * an answer submit, a foreground app change or a return from another screen reload through the
 * same path. refreshTaskState and updateButtonSelection redraw the bottom bar and the step labels
 * from taskEntity2.showStatus, taskType, the downloader status and the current step, so they run
 * after each data change. A finished step goes through a callback chain that loads cards and shows
 * one of four reward dialogs.
 */
package com.cyrilia.task.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.hubert.guide.core.Controller;
import com.cyrilia.task.R;
import com.cyrilia.task.adapter.HorizontalStepAdapter;
import com.cyrilia.task.adapter.StepDetailAdapter;
import com.cyrilia.task.api.JumpManager;
import com.cyrilia.task.api.PermissionHelper;
import com.cyrilia.task.api.TaskDownloader;
import com.cyrilia.task.api.TaskManager;
import com.cyrilia.task.callback.ActionCallback;
import com.cyrilia.task.callback.CardMoneyCallback;
import com.cyrilia.task.callback.CpaFinishCallback;
import com.cyrilia.task.callback.DialogClickListener;
import com.cyrilia.task.callback.GuideListener;
import com.cyrilia.task.callback.TaskCallback;
import com.cyrilia.task.callback.TaskListCallback;
import com.cyrilia.task.callback.TicketCallback;
import com.cyrilia.task.dialog.AnswerRewardDialog;
import com.cyrilia.task.dialog.GiveUpDialog;
import com.cyrilia.task.dialog.RewardDialog;
import com.cyrilia.task.dialog.SimpleRewardDialog;
import com.cyrilia.task.dialog.StepRewardDialog;
import com.cyrilia.task.entity.CardTomorrowEntity;
import com.cyrilia.task.entity.PermissionEntity;
import com.cyrilia.task.entity.SuspensionEntity;
import com.cyrilia.task.entity.TaskAnswerEntity;
import com.cyrilia.task.entity.TaskCpaFinishEntity;
import com.cyrilia.task.entity.TaskEntity;
import com.cyrilia.task.entity.TaskUploadItemEntity;
import com.cyrilia.task.entity.TaskUploadStepEntity;
import com.cyrilia.task.entity.TicketEntity;
import com.cyrilia.task.entity.XuanfuDataInfoEntity;
import com.cyrilia.task.http.HttpClient;
import com.cyrilia.task.http.ResultCallback;
import com.cyrilia.task.http.TaskApi;
import com.cyrilia.task.http.request.RGetTaskAnswerContentRequset;
import com.cyrilia.task.http.request.RGetTaskAnswerStepRequset;
import com.cyrilia.task.http.request.RGetTaskCpaDetailTimeRequest;
import com.cyrilia.task.http.request.RGetTaskTypeMoreRequset;
import com.cyrilia.task.http.request.RGetTaskUploadItemRequest;
import com.cyrilia.task.http.request.RReceiveUploadTaskRequest;
import com.cyrilia.task.http.result.BaseResult;
import com.cyrilia.task.http.result.ReceiveTaskResult;
import com.cyrilia.task.http.result.TaskAnswerStepRsesult;
import com.cyrilia.task.http.result.TaskCpaDetailTimeResult;
import com.cyrilia.task.http.result.TaskTypeMoreRsesult;
import com.cyrilia.task.http.result.TaskUploadItemResult;
import com.cyrilia.task.listener.GameStateListener;
import com.cyrilia.task.util.DateUtils;
import com.cyrilia.task.util.DisplayUtil;
import com.cyrilia.task.util.HtmlTextUtils;
import com.cyrilia.task.util.NetworkUtils;
import com.cyrilia.task.util.StringUtils;
import com.cyrilia.task.util.UserManager;
import com.cyrilia.task.widget.CustomRecyclerView;
import com.cyrilia.task.widget.GuideHelper;
import com.cyrilia.task.widget.MoreMenuPopup;
import com.facebook.drawee.view.SimpleDraweeView;
import com.landario.common_dealer.util.ImageShowder;
import com.landario.common_dealer.utils.LogUtils;
import com.landario.common_dealer.utils.ToastUtil;
import com.landario.common_dealer.widget.TitleView;

import java.util.ArrayList;
import java.util.List;

public class DetailTaskTypeMoreActivity extends BaseTaskActivity implements SwipeRefreshLayout.OnRefreshListener, StepDetailAdapter.OnAnswerListener {
    private LinearLayout bottomLayout, ruleTopLayout, topLayout;
    private TextView titleText2, tagText, descText2, prizeText, centerTagText, tipsText;
    private SimpleDraweeView topImage;
    private ImageView bgImage;
    private CustomRecyclerView horizontalRecycler;
    public HorizontalStepAdapter taskAdapter;
    private StepDetailAdapter stepAdapter;
    private NestedScrollView scrollView;
    private LinearLayout emptyLayout;
    private TextView emptyText;
    private SimpleDraweeView emptyImage;
    public CustomRecyclerView dataRecycler;
    private View bottomView;
    public TaskEntity taskEntity2;
    /**
     * uploadSteps and allSteps are set together in refreshSteps to the same adSteps list, so a
     * change made through one, such as a reward increase, shows in the other.
     */
    public List<TaskUploadStepEntity> uploadSteps;
    public List<TaskUploadStepEntity> allSteps;
    /**
     * Copied from the current step's stepAdType. Types 1 and 5 load upload items in
     * checkTaskAndStart, and any other value takes the answer path.
     */
    public int taskType;
    /**
     * Index into adSteps of the step whose thisToday is 1. It keeps its earlier value (0 at first)
     * when no step is marked, and many methods read lists at this index, so it must stay below the
     * step count.
     */
    public int currentStepIndex;
    public int currentStepId;
    private TaskAnswerEntity answerEntity;
    /**
     * Holds the latest submit response so the reward callbacks started from submitAnswer can still
     * read it after resetAndCallback returns.
     */
    private TaskAnswerEntity pendingAnswer;
    /**
     * answerFinished keeps the loading indicator up after a submit that starts a reward flow.
     * cpaDone stops foreground checks once the trial is reported complete. refreshAfterCpa makes
     * the next onResume run the reward flow. cpaPending lets onResume ask for the task time again.
     */
    private boolean giveUpRunning, stepDone, answerFinished, cpaPending, refreshAfterCpa, taskDisabled, cpaDone;
    /**
     * Read from the second intent extra; onBackPressed sends one of two broadcasts when it is 1 or
     * 2.
     */
    private int launchAction;
    private MoreMenuPopup moreMenu;

    /**
     * Each menu item first closes the popup and clears moreMenu so that showMoreMenu can build a
     * new one next time. The give-up item opens a confirm dialog whose confirm sends
     * TaskApi.forgetTaskAnswer with retryCount.
     */
    private View.OnClickListener menuClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            moreMenu.setBackgroundAlpha(currentActivity, 1f);
            moreMenu.dismiss();
            moreMenu = null;
            titleView.onRotateAnim(false);
            int id = v.getId();
            if (id == R.id.tv_kefu) {//客服
                JumpManager.getInstance().toCustomerService(currentActivity);
            } else if (id == R.id.tv_gonglue) {//看攻略
                JumpManager.getInstance().toStrategy(currentActivity, UserManager.getInstance().getStrategy(taskEntity2.aimType));
            } else if (id == R.id.tv_fangqi && !giveUpRunning) {//放弃
                giveUpRunning = true;
                GiveUpDialog dialog = new GiveUpDialog(currentActivity, new DialogClickListener() {
                    @Override
                    public void onConfirm() {
                        TaskApi.forgetTaskAnswer(currentActivity, retryCount);
                    }

                    @Override
                    public void onClick() {

                    }
                });
                // The dialog is only shown while the activity is not finishing, and its texts are
                // set after show().
                if (!currentActivity.isFinishing()) {
                    dialog.show();
                    dialog.setTitleText("要狠心放弃吗？");
                    dialog.setContentText("任务份数有限，放弃后可能无法再次参与，请勿随意放弃！");
                }
                giveUpRunning = false;
            }
        }
    };

    /**
     * Receives game events from the step adapter. A result reloads the task detail and runs the
     * reportFalseResult chain: onDefault and onChannel set isTimerRunning, and onProceed loads
     * cards for the current step and passes them to onCardResult.
     */
    private GameStateListener gameStateListener = new GameStateListener() {
        @Override
        public void onStart() {
            showLoading(appContext);
        }

        @Override
        public void onFailed(String error) {
            ToastUtil.shortShow(appContext, error);
            dismissLoading();
        }

        @Override
        public void onResult(String postData, String fullParams) {
            LogUtils.e("刷新数据", "dddddd");
            loadTaskDetail();
            TaskManager.getInstance().reportFalseResult(currentActivity, new TaskCallback() {
                @Override
                public void onDefault() {
                    isTimerRunning = false;
                }

                @Override
                public void onProceed() {
                    // allSteps must already be set by refreshSteps, since this reads the current
                    // step's stepId.
                    TaskManager.getInstance().onLoadCardsNoop(currentActivity, allSteps.get(currentStepIndex).stepId, new TicketCallback() {
                        @Override
                        public void onTickets(boolean a, List<TicketEntity> bool, boolean s, CardTomorrowEntity cardTomorrow) {
                            dismissLoading();
                            onCardResult(isTimerRunning, bool, cardTomorrow);
                        }
                    });
                }

                @Override
                public void onChannel(boolean isOtherchannel) {
                    isTimerRunning = isOtherchannel;
                }
            });
        }

        @Override
        public void onEnd() {
            dismissLoading();
        }
    };

    @SuppressLint("WrongViewCast")
    @Override
    protected void onInitListener() {
        super.onInitListener();
        bottomView = findViewById(R.id.view_bottom);
        emptyLayout = findViewById(R.id.ll_nothing);
        emptyImage = findViewById(R.id.img_nothing);
        ImageShowder.show(emptyImage, DisplayUtil.getResUri(currentActivity, R.mipmap.img_hunhe_taxt_success));
        emptyText = findViewById(R.id.tv_nothing);
        refreshLayout = findViewById(R.id.lay_refresh);
        scrollView = findViewById(R.id.scroll);
        bottomLayout = findViewById(R.id.ll_bottom);
        statusText = findViewById(R.id.tv_tag_top);
        tipText = findViewById(R.id.tv_task_one);
        nameText = findViewById(R.id.tv_task_two);
        descText = findViewById(R.id.tv_task_three);
        doneText = findViewById(R.id.tv_task_four);
        titleText2 = findViewById(R.id.tv_title);
        prizeText = findViewById(R.id.tv_prize);
        TaskManager.getInstance().applyPrizeStyle(currentActivity, prizeText);
        tagText = findViewById(R.id.tv_tag);
        descText2 = findViewById(R.id.tv_des);
        centerTagText = findViewById(R.id.tv_tag_center);
        ruleTopLayout = findViewById(R.id.ll_rule_top);
        tipsText = findViewById(R.id.tv_tips);
        topLayout = findViewById(R.id.ll_top);
        topImage = findViewById(R.id.img_top);
        bgImage = findViewById(R.id.img_bg);
        horizontalRecycler = findViewById(R.id.rv_heng);
        countdownText = findViewById(R.id.tv_task_time);
        cashText = findViewById(R.id.tv_task_upload);
        cashText.setOnClickListener(this);
        progressView = findViewById(R.id.progressView);
        refreshLayout.setColorSchemeResources(R.color.grad_soft0, R.color.grad_soft1);
        refreshLayout.setOnRefreshListener(this);

        titleView = findViewById(R.id.v_title);
        titleView.setRightVisibility(true);
        titleView.setListener(new TitleView.TitleViewListener() {
            @Override
            public void onClickBack() {
                onBackPressed();
            }
        });
        titleView.setRight(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        titleView.onRotateAnim(true);
                        showMoreMenu(titleView.getRightView());
                    }
                });
        titleView.setDrak2(0, true);
        titleView.setTransStyle();
        taskAdapter = new HorizontalStepAdapter(currentActivity);
        horizontalRecycler.setAdapter(taskAdapter);
        stepAdapter = new StepDetailAdapter(currentActivity);
        stepAdapter.setListeners(this, gameStateListener);
        dataRecycler = findViewById(R.id.rv_data);
        dataRecycler.setAdapter(stepAdapter);
        floatingHelper = new TaskDownloader(this, 0, progressView, null);
        floatingHelper.setProgressVisibility(View.GONE);
        // The countdown, the bottom button and the progress view start hidden; refreshTaskState
        // shows them once the task status is known.
        countdownText.setVisibility(View.GONE);
        cashText.setVisibility(View.GONE);
        // maxCount is the scroll distance over which the title bar fades in: the status bar height
        // plus 30dp.
        maxCount = DisplayUtil.getStatusBarHeight(currentActivity) + DisplayUtil.dp2px(currentActivity, 30);

        // A top padding of the status bar height plus 45dp keeps the header content below the
        // transparent title bar.
        int totalHeight = DisplayUtil.getStatusBarHeight(currentActivity) + DisplayUtil.dp2px(currentActivity, 45);
        topLayout.setPadding(0, totalHeight, 0, 0);

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                String hd = "=" + scrollY;
                if (scrollY < maxCount) {
                    // The alpha grows linearly using integer math. For example, with maxCount 150
                    // and scrollY 75, alpha is 255*75/150 = 127.
                    int alpha = 255 * scrollY / maxCount;
                    // Clearing isLocked lets the opaque style be applied again the next time the
                    // scroll passes maxCount.
                    isLocked = false;
                    String sc = "=" + alpha;
                    titleView.setDrak2(alpha, true);
                    titleView.setTitle("");
                    com.gyf.immersionbar.ImmersionBar.with(currentActivity)
                            .reset()
                            .flymeOSStatusBarFontColor(R.color.white)
                            .fullScreen(true)
                            .init();
                } else {
                    // isLocked makes the opaque title and the dark status bar text apply once per
                    // crossing, not on every scroll event past maxCount.
                    if (!isLocked) {
                        String sc = "=" + 0;
                        isLocked = true;
                        if (taskEntity2 != null) {
                            titleView.setTitle(taskEntity2.title);
                        }
                        titleView.setDrak2(255, false);
                        com.gyf.immersionbar.ImmersionBar.with(currentActivity)
                                .reset()
                                .statusBarDarkFont(true, 0.5f)
                                .flymeOSStatusBarFontColor(R.color.black)
                                .fullScreen(true)
                                .init();
                    }
                }
            }
        });

        initViews();
    }

    /**
     * Claims the task on the server for adId. On success it switches the local status to in
     * progress (0) without a reload, takes the remaining time from the response, redraws, and lets
     * the downloader perform its action. onFinish hides the loading indicator.
     */
    private void receiveTask() {
        showLoading(appContext);
        HttpClient.send(new RReceiveUploadTaskRequest(taskEntity2.adId), new ResultCallback(appContext, ReceiveTaskResult.class) {
            @Override
            public void onFinish() {
                dismissLoading();
            }

            @Override
            public void onFailure() {
                ToastUtil.shortShow(appContext, getString(R.string.err1));
            }

            @Override
            public void onResponse(BaseResult result) {
                ReceiveTaskResult r = (ReceiveTaskResult) result;
                if (r != null) {
                    if (r.isSuccess()) {
                        taskEntity2.showStatus = 0;
                        if(r.data!=null) {
                            // remainingSeconds keeps its old value when the response carries no
                            // data.
                            remainingSeconds = r.data.remainTime;
                        }
                        refreshTaskState();
                        floatingHelper.performAction();
                    } else {
                        ToastUtil.shortShow(appContext, r.msg);
                    }
                } else {
                    ToastUtil.shortShow(appContext, getString(R.string.err0));
                }
            }
        });
    }

    /**
     * Redraws the countdown, the bottom button, the downloader progress and the empty-or-list
     * toggle from the downloader status, showStatus and taskType. The log lines read adSteps at
     * currentStepIndex, so adSteps must be non-null and the index in range before this runs.
     */
    private void refreshTaskState() {
        LogUtils.e("打印状态2", "" + taskEntity2.adSteps.get(currentStepIndex).status);
        LogUtils.e("打印状态", "" + taskEntity2.showStatus);
        LogUtils.e("打印状态1", "" + taskType);
        floatingHelper.refreshStatus();
        // Downloader status 1 overrides every showStatus: the step list is hidden and only the
        // not-eligible notice and button text are shown.
        if (floatingHelper.getStatus() == 1) {
            countdownText.setVisibility(View.GONE);
            floatingHelper.setProgressVisibility(View.GONE);
            cashText.setVisibility(View.VISIBLE);
            cashText.setText("已安装过，不符合试玩条件");
            emptyLayout.setVisibility(View.VISIBLE);
            emptyText.setText("不符合试玩条件，换个任务试试～");
            dataRecycler.setVisibility(View.GONE);
        } else {
            switch (taskEntity2.showStatus) {
                case 0://进行中
                    emptyLayout.setVisibility(View.GONE);
                    dataRecycler.setVisibility(View.VISIBLE);
                    countdownText.setTextColor(getResources().getColor(R.color.commen_999999));
                    countdownText.setVisibility(View.VISIBLE);
                    countdownText.setText("剩余时间：");
                    // Removing any pending 10003 message before posting a new one keeps at most
                    // one queued, however often this method runs.
                    handler.removeMessages(10003);
                    handler.sendEmptyMessageDelayed(10003, 1000L);
                    if (taskType == 1) {
                        floatingHelper.setProgressVisibility(View.VISIBLE);
                        cashText.setVisibility(View.VISIBLE);
                        bottomView.setVisibility(View.VISIBLE);
                        // The submit label includes the items view's image text once the adapter
                        // has an items view.
                        if (stepAdapter.itemsView != null) {
                            cashText.setText("提交" + stepAdapter.itemsView.getImgStr());
                        } else {
                            cashText.setText("提交");
                        }
                    } else {
                        bottomView.setVisibility(View.GONE);
                        floatingHelper.setProgressVisibility(View.VISIBLE);
                        cashText.setVisibility(View.GONE);
                    }
                    break;
                // Status 1 hides the list and the bottom actions and offers only the open button
                // next to the under-review notice.
                case 1:
                    countdownText.setText("");
                    countdownText.setVisibility(View.GONE);
                    cashText.setVisibility(View.GONE);
                    floatingHelper.setProgressVisibility(View.VISIBLE);
                    bottomView.setVisibility(View.GONE);
                    progressView.setText("打开");
                    emptyLayout.setVisibility(View.VISIBLE);
                    emptyText.setText("任务审核中，请明天再来哦～");
                    dataRecycler.setVisibility(View.GONE);
                    break;
                case 2://已完成
                    if (taskType == 1) {
                        countdownText.setVisibility(View.GONE);
                        floatingHelper.setProgressVisibility(View.GONE);
                        cashText.setVisibility(View.VISIBLE);
                        bottomView.setVisibility(View.GONE);
                        cashText.setText("奖励已发放");
                    } else {
                        countdownText.setVisibility(View.GONE);
                        floatingHelper.setProgressVisibility(View.VISIBLE);
                        bottomView.setVisibility(View.GONE);
                        cashText.setVisibility(View.GONE);
                        progressView.setText("打开");
                        // A type 5 task whose current step status is not 1 keeps the step list
                        // visible and leaves the switch here, skipping the done-today view below.
                        if (taskType == 5) {
                            if (uploadSteps.get(currentStepIndex).status != 1) {
                                emptyLayout.setVisibility(View.GONE);
                                dataRecycler.setVisibility(View.VISIBLE);
                                break;
                            }
                        }
                    }
                    // Reached by type 1, by types other than 5, and by type 5 when the current
                    // step status is 1.
                    emptyLayout.setVisibility(View.VISIBLE);
                    emptyText.setText("今天已完成，请明天再来哦～");
                    dataRecycler.setVisibility(View.GONE);
                    break;
                case -1://未通过
                    // If adSteps is null or the index is out of range, the catch shows the fixed
                    // not-approved text instead of the step tips.
                    try {
                        handler.removeMessages(10003);
                        countdownText.setVisibility(View.VISIBLE);
                        cashText.setVisibility(View.VISIBLE);
                        countdownText.setText(taskEntity2.adSteps.get(currentStepIndex).tips);
                    } catch (Exception e) {
                        e.printStackTrace();
                        countdownText.setText("审核不通过");
                    }
                    countdownText.setTextColor(getResources().getColor(R.color.reda));
                    if (taskType == 1) {
                        cashText.setText("审核未通过，请点击重新开始");
                        floatingHelper.setProgressVisibility(View.GONE);
                        bottomView.setVisibility(View.GONE);
                    } else if (taskType == 5) {
                        progressView.setText("开始任务");
                        floatingHelper.setProgressVisibility(View.VISIBLE);
                        bottomView.setVisibility(View.VISIBLE);
                    } else {
                        floatingHelper.setProgressVisibility(View.VISIBLE);
                        bottomView.setVisibility(View.VISIBLE);
                        progressView.setText("开始答题");
                    }
                    emptyLayout.setVisibility(View.GONE);
                    dataRecycler.setVisibility(View.VISIBLE);
                    break;
                case -2://未开始
                case -3:
                    emptyLayout.setVisibility(View.GONE);
                    dataRecycler.setVisibility(View.VISIBLE);
                    countdownText.setVisibility(View.GONE);
                    bottomView.setVisibility(View.GONE);
                    floatingHelper.setProgressVisibility(View.GONE);
                    cashText.setVisibility(View.VISIBLE);
                    if (taskType == 1 || taskType == 5) {
                        cashText.setText("开始任务");
                    } else {//答题
                        // For answer tasks, a current step with status -1 shows the failed-today
                        // empty view and leaves the switch. Otherwise, or when there are no steps,
                        // the button reads start answering.
                        if (taskEntity2 != null) {
                            if (taskEntity2.adSteps != null && taskEntity2.adSteps.size() > 0) {
                                if (taskEntity2.adSteps.get(currentStepIndex).status == -1) {
                                    floatingHelper.setProgressVisibility(View.VISIBLE);
                                    cashText.setVisibility(View.GONE);
                                    progressView.setText("打开");
                                    emptyLayout.setVisibility(View.VISIBLE);
                                    emptyText.setText("今天已失败，请明天再来哦～");
                                    dataRecycler.setVisibility(View.GONE);
                                    break;
                                }
                                cashText.setText("开始答题");
                            } else {
                                cashText.setText("开始答题");
                            }
                        } else {
                            cashText.setText("开始答题");
                        }
                        break;
                    }
                    break;
            }
        }
    }


    /**
     * Sets the three step labels for types 1, 5 and 6; any other type leaves the labels as they
     * were.
     */
    private void setStepLabels() {
        switch (taskType) {
            case 1:
                tipText.setText("开始任务");
                nameText.setText("提交截图");
                descText.setText("等待审核");
                break;
            case 5:
                tipText.setText("开始任务");
                nameText.setText("下载安装");
                descText.setText("按要求试玩");
                break;
            case 6:
                tipText.setText("开始答题");
                nameText.setText("下载安装");
                descText.setText("寻找答案");
                break;
        }
    }


    @Override
    public void onAnswerClick(String trim, int adStepId, int taskid) {
        //trim 答案
        if (floatingHelper.getStatus() != 1) {
            if (StringUtils.isNotEmpty(taskEntity2.packageId)) {
                if (TaskManager.getInstance().isPackageInstalled(currentActivity, taskEntity2.packageId)) {
                    submitAnswer(trim, adStepId, taskid);
                } else {
                    ToastUtil.shortShow(currentActivity, "请先下载安装哦~");
                }
            } else {
                submitAnswer(trim, adStepId, taskid);
            }
        } else {
            ToastUtil.shortShow(currentActivity, "已安装过，不符合试玩条件");
        }
    }



    // 查询今日完成情况后，按任务类型加载或刷新当前步骤
    private void checkTaskAndStart(final TaskUploadStepEntity entity, final boolean isStart) {
        // Fetches today's CPA completion, marks the steps and adds the today prize. onComplete
        // then either starts the step by loading its content for taskType, or, with isStart false,
        // only sets the view type and redraws. entity is read only when isStart is true, so
        // callers pass null otherwise.
        final TaskManager manager = TaskManager.getInstance();
        manager.requestTaskCpaFinish(currentActivity, new CpaFinishCallback() {
            @Override
            public void onCpaResult(boolean hasError, List<TaskCpaFinishEntity> cpaData) {
                // When hasError is true, only steps that getTodayTaskDone reports as 1 are marked
                // and given the prize; when it is false, every step is. The prize is added with
                // +=, so running this again on the same list adds it again.
                if (hasError) {
                    for (int i = 0; i < uploadSteps.size(); i++) {
                        if (getTodayTaskDone(uploadSteps.get(i).stepId, cpaData) == 1) {
                            uploadSteps.get(i).todayTaskDone = 1;
                            uploadSteps.get(i).reward += manager.getTodayTaskPrize();
                        }
                    }
                } else {
                    for (int i = 0; i < uploadSteps.size(); i++) {
                        uploadSteps.get(i).todayTaskDone = 1;
                        uploadSteps.get(i).reward += manager.getTodayTaskPrize();
                    }
                }
                taskAdapter.setData(uploadSteps);
            }

            @Override
            public void onComplete() {
                if (isStart) {
                    switch (taskType) {
                        case 1:
                            refreshTaskState();
                            updateButtonSelection();
                            loadUploadItemsWithViews(entity);
                            break;
                        case 5:
                            refreshTaskState();
                            updateButtonSelection();
                            loadUploadItems(entity);
                            break;
                        default:
                            // Types other than 1 and 5 load an answer question, with the guide
                            // allowed.
                            loadAnswerStep(entity, true);
                            break;
                    }
                } else {
                    switch (taskType) {
                        case 1:
                            // Each type gets its own adapter view type: 1 gets 27, 5 gets 28 and 6
                            // gets 26; other types keep the current one.
                            uploadSteps.get(currentStepIndex).viewType = 27;
                            break;
                        case 5:
                            uploadSteps.get(currentStepIndex).viewType = 28;
                            break;
                        case 6:
                            uploadSteps.get(currentStepIndex).viewType = 26;
                            break;
                    }
                    stepAdapter.setData(filterCurrentStep(uploadSteps));
                    refreshTaskState();
                    updateButtonSelection();
                }
            }
        }, taskEntity2.adId, taskEntity2.aimType);
    }



    /**
     * Highlights exactly one of the four step labels. A finished step selects the done label. If
     * the package is not installed, the name label is selected while in progress (showStatus 0)
     * and the tip label otherwise. If it is installed with downloader status 2, type 1 selects the
     * desc label when the step status is -2 or 4 and the name label otherwise, and other types
     * select the desc label. Installed with any other status selects the tip label. Nothing
     * changes while taskEntity2 is null.
     */
    private void updateButtonSelection() {
        if (taskEntity2 != null) {
            if (stepDone) {
                doneText.setSelected(true);
                descText.setSelected(false);
                nameText.setSelected(false);
                tipText.setSelected(false);
            } else {
                boolean installed = TaskManager.getInstance().isPackageInstalled(currentActivity, taskEntity2.packageId);
                if (installed) {
                    if (floatingHelper.getStatus() == 2) {
                        if (taskType == 1) {
                            if (taskEntity2.adSteps != null && taskEntity2.adSteps.size() > 0) {
                                if (taskEntity2.adSteps.get(currentStepIndex).status == -2 || taskEntity2.adSteps.get(currentStepIndex).status == 4) {
                                    doneText.setSelected(false);
                                    descText.setSelected(true);
                                    nameText.setSelected(false);
                                    tipText.setSelected(false);
                                } else {
                                    doneText.setSelected(false);
                                    descText.setSelected(false);
                                    nameText.setSelected(true);
                                    tipText.setSelected(false);
                                }
                            } else {
                                doneText.setSelected(false);
                                descText.setSelected(false);
                                nameText.setSelected(true);
                                tipText.setSelected(false);
                            }
                        } else {
                            doneText.setSelected(false);
                            descText.setSelected(true);
                            nameText.setSelected(false);
                            tipText.setSelected(false);
                        }
                    } else {
                        doneText.setSelected(false);
                        descText.setSelected(false);
                        nameText.setSelected(false);
                        tipText.setSelected(true);
                    }
                } else {
                    if (taskEntity2.showStatus == 0) {
                        doneText.setSelected(false);
                        descText.setSelected(false);
                        nameText.setSelected(true);
                        tipText.setSelected(false);
                    } else {
                        doneText.setSelected(false);
                        descText.setSelected(false);
                        nameText.setSelected(false);
                        tipText.setSelected(true);
                    }
                }
            }
        }
    }


    /**
     * Builds the floating-window data from the task and the current step. A step holding an answer
     * gives one entry taken from answerEntity, which loadAnswerStep stores in both places.
     * Otherwise each upload item gives one entry, and the list stays empty when the step has
     * neither.
     */
    private void prepareSuspensionInfo() {
        floatingDataInfo = new XuanfuDataInfoEntity();
        floatingDataInfo.title = taskEntity2.title;
        floatingDataInfo.imgUrl = taskEntity2.logo;
        floatingDataInfo.packageId = taskEntity2.packageId;
        suspensionList = new ArrayList<>();
        if (uploadSteps.get(currentStepIndex).taskAnswerEntity != null) {
            suspensionList.add(new SuspensionEntity(
                    answerEntity.qTitle,
                    answerEntity.qPic,
                    answerEntity.demoWidth,
                    answerEntity.demoLength
            ));
        } else if (uploadSteps.get(currentStepIndex).taskUploadItemEntities != null && uploadSteps.get(currentStepIndex).taskUploadItemEntities.size() > 0) {

            for (TaskUploadItemEntity tt : uploadSteps.get(currentStepIndex).taskUploadItemEntities) {
                suspensionList.add(new SuspensionEntity(
                        tt.tips,
                        tt.demo,
                        tt.demoWidth,
                        tt.demoLength
                ));
            }
        }
        floatingDataInfo.list = suspensionList;
    }

    /**
     * Opens the popup only when none is open. noStrategy is passed as true when there is no task
     * or no strategy for its aimType. Dismissal resets the background alpha, clears the field and
     * rotates the title arrow back.
     */
    private void showMoreMenu(View view) {
        if (moreMenu == null) {
            boolean noStrategy = taskEntity2 == null || !StringUtils.isNotEmpty(UserManager.getInstance().getStrategy(taskEntity2.aimType));
            moreMenu = new MoreMenuPopup(currentActivity, menuClickListener, noStrategy);
            moreMenu.showAtLocation(view, Gravity.TOP | Gravity.RIGHT, DisplayUtil.dp2px(currentActivity, 10), DisplayUtil.dp2px(currentActivity, 68));
            moreMenu.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    moreMenu.setBackgroundAlpha(currentActivity, 1f);
                    moreMenu.dismiss();
                    moreMenu = null;
                    titleView.onRotateAnim(false);
                }
            });
        }
    }


    /**
     * Opens the guide page at most once per activity (through isBound) and once per day per task
     * id. It does so only for a task that is eligible and not yet started (status -2 or -3). The
     * day is tracked by the time stored under the key built from retryCount.
     */
    private void openGuidedStep() {
        if (taskEntity2 == null) {
            return;
        }
        if (floatingHelper.getStatus() != 1 && (taskEntity2.showStatus == -2 || taskEntity2.showStatus == -3)) {
            if (!isBound) {
                isBound = true;
                String guidedStep = taskEntity2.guidedStep;
                guidedStep = StringUtils.nullToEmpty(guidedStep);
                if (StringUtils.isNotEmpty(guidedStep)) {
                    // A value made only of '|' characters splits to an empty array, so the length
                    // check skips it.
                    String[] dds = guidedStep.split("\\|");
                    if (dds.length > 0) {
                        long nowTime = System.currentTimeMillis();
                        if (!DateUtils.isSameDay(nowTime, UserManager.getInstance().getLong(currentActivity, "" + retryCount, 0L))) {
                            UserManager.getInstance().putLong(currentActivity, "" + retryCount, nowTime);
                            JumpManager.getInstance().toGuide(currentActivity, guidedStep);
                        }
                    }
                }
            }
        }
    }

    /**
     * Like the other three show methods, this builds the dialog only when its field is null, so a
     * call while a dialog exists reuses it and ignores the new arguments. The dismiss listener
     * clears the field, so the next call builds a fresh dialog; answerEntity must be non-null when
     * building.
     */
    final void showAnswerDialog(boolean isOtherchannel, final TaskEntity taskEntity, final List<TicketEntity> tickets, final CardTomorrowEntity cardTomorrow, final TaskAnswerEntity answerEntity, int maxProgress, float cardMoney, float stepPrize, int fromWhere) {
        if (cancelDialog == null) {
            cancelDialog = new AnswerRewardDialog(currentActivity, Gravity.CENTER, null, isOtherchannel, taskEntity, tickets, cardTomorrow, isDownloading, answerEntity.steps, maxProgress, cardMoney, stepPrize, fromWhere);
        }
        if (!currentActivity.isFinishing() && !cancelDialog.isShowing()) {
            cancelDialog.show();
        }
        cancelDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                cancelDialog = null;
            }
        });
    }

    /**
     * Used by showRewardFlow for upload tasks with more than one step; maxProgress receives
     * currentStepIndex there.
     */
    private void showStepRewardDialog(boolean isOtherchannel, final TaskEntity taskEntity, final List<TicketEntity> tickets, final CardTomorrowEntity cardTomorrow, List<TaskUploadStepEntity> allSteps, int maxProgress, float cardMoney, float stepPrize) {
        if (sharedDialog == null) {
            sharedDialog = new StepRewardDialog(currentActivity, Gravity.CENTER, null, isOtherchannel, taskEntity, tickets, cardTomorrow, isDownloading, allSteps, maxProgress, cardMoney, stepPrize);
        }
        if (!currentActivity.isFinishing() && !sharedDialog.isShowing()) {
            sharedDialog.show();
        }
        sharedDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                sharedDialog = null;
            }
        });
    }

    /**
     * Used by TicketRewardCallback when the answer has one step or is null; stepPrize there is
     * reward plus vipReward.
     */
    final void showRewardDialog(boolean isOtherchannel, final TaskEntity taskEntity, final List<TicketEntity> tickets, final CardTomorrowEntity cardTomorrow, float cardMoney, float stepPrize, int fromWhere) {
        if (confirmDialog == null) {
            confirmDialog = new RewardDialog(currentActivity, Gravity.CENTER, null, isOtherchannel, taskEntity, tickets, cardTomorrow, isDownloading, cardMoney, stepPrize, fromWhere);
        }
        if (!currentActivity.isFinishing() && !confirmDialog.isShowing()) {
            confirmDialog.show();
        }
        confirmDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                confirmDialog = null;
            }
        });
    }

    /**
     * Used by showRewardFlow when the task has a single step or no adSteps.
     */
    private void showSimpleRewardDialog(boolean isOtherchannel, final TaskEntity taskEntity, final List<TicketEntity> tickets, final CardTomorrowEntity cardTomorrow, int currentStepIndex, float cardMoney, float stepPrize) {
        if (tipDialog == null) {
            tipDialog = new SimpleRewardDialog(currentActivity, Gravity.CENTER, null, isOtherchannel, taskEntity, tickets, cardTomorrow, isDownloading, currentStepIndex, cardMoney, stepPrize);
        }
        if (!currentActivity.isFinishing() && !tipDialog.isShowing()) {
            tipDialog.show();
        }
        tipDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                tipDialog = null;
            }
        });
    }

    /**
     * Sends the chosen answer only when the progress view is visible. Otherwise it first shows the
     * progress guide once, then triggers the bottom button or the downloader so the task gets
     * started. The response's stepDone and right values decide between starting a reward flow,
     * marking a wrong choice and reloading the answer step.
     */
    private void submitAnswer(String clickName, int albumBID, int picType) {
        if (progressView.getVisibility() == View.VISIBLE) {
            refreshTaskState();
            showLoading(currentActivity);
            // answerFinished stays false unless a reward flow starts, in which case onFinish
            // leaves the loading indicator up; TicketRewardCallback dismisses it when the dialog
            // is ready.
            answerFinished = false;
            HttpClient.send(new RGetTaskAnswerContentRequset(retryCount, currentStepId, albumBID, picType, clickName), new ResultCallback(currentActivity, TaskAnswerStepRsesult.class) {
                @Override
                public void onFinish() {
                    super.onFinish();
                    if (!answerFinished) {
                        dismissLoading();
                    }
                }

                @Override
                public void onResponse(BaseResult result) {
                    super.onResponse(result);
                    TaskAnswerStepRsesult answerResult = (TaskAnswerStepRsesult) result;
                    if (answerResult != null && answerResult.isSuccess() && answerResult.data != null) {
                        pendingAnswer = answerResult.data;
                        if (pendingAnswer.stepDone) {
                            answerFinished = true;
                            // right maps to the dialog's fromWhere: -1 and 0 pass 0, and 1 passes
                            // 2. Answers with more than one step start at once, while single-step
                            // answers first run resetAndCallback with 1 as its type argument.
                            switch (answerResult.data.right) {
                                case -1:
                                    loadTaskDetail();
                                    if (pendingAnswer.steps != null && pendingAnswer.steps.size() > 1) {
                                        startAnswerFlow(pendingAnswer, 0);
                                    } else {
                                        TaskManager.getInstance().resetAndCallback(currentActivity, 1, new CardMoneyCallback() {
                                            @Override
                                            public void onCardMoney(boolean is, float dd) {
                                                startAnswerFlow(pendingAnswer, 0);
                                            }
                                        });
                                    }
                                    break;
                                case 0:
                                    loadTaskDetail();
                                    if (pendingAnswer.steps != null && pendingAnswer.steps.size() > 1) {
                                        startAnswerFlow(pendingAnswer, 0);
                                    } else {
                                        TaskManager.getInstance().resetAndCallback(currentActivity, 1, new CardMoneyCallback() {
                                            @Override
                                            public void onCardMoney(boolean is, float dd) {
                                                startAnswerFlow(pendingAnswer, 0);
                                            }
                                        });
                                    }
                                    break;
                                case 1:
                                    loadTaskDetail();
                                    if (pendingAnswer.steps != null && pendingAnswer.steps.size() > 1) {
                                        startAnswerFlow(pendingAnswer, 2);
                                    } else {
                                        TaskManager.getInstance().resetAndCallback(currentActivity, 1, new CardMoneyCallback() {
                                            @Override
                                            public void onCardMoney(boolean is, float dd) {
                                                startAnswerFlow(pendingAnswer, 2);
                                            }
                                        });
                                    }
                                    break;
                            }
                        } else {
                            // When the step is not done, only right -1 starts a reward flow; the
                            // other cases let onFinish hide the loading indicator.
                            answerFinished = false;
                            switch (answerResult.data.right) {
                                case -1:
                                    answerFinished = true;
                                    loadTaskDetail();
                                    if (pendingAnswer.steps != null && pendingAnswer.steps.size() > 1) {
                                        startAnswerFlow(pendingAnswer, 0);
                                    } else {
                                        TaskManager.getInstance().resetAndCallback(currentActivity, 1, new CardMoneyCallback() {
                                            @Override
                                            public void onCardMoney(boolean is, float dd) {
                                                startAnswerFlow(pendingAnswer, 0);
                                            }
                                        });
                                    }
                                    break;
                                case 0://答错，标记所选答案
                                    // The try covers a current step with no taskAnswerEntity; the
                                    // redraw shows the chosen answer marked as wrong.
                                    try {
                                        uploadSteps.get(currentStepIndex).taskAnswerEntity.isClickName = clickName;
                                        uploadSteps.get(currentStepIndex).taskAnswerEntity.isError = true;
                                        stepAdapter.setData(filterCurrentStep(uploadSteps));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                case 1:
                                    // A right answer on a step that is not finished reloads the
                                    // step's question, without the guide.
                                    loadAnswerStep(uploadSteps.get(currentStepIndex), false);
                                    break;
                            }
                        }
                    } else {
                        if (answerResult!=null){
                            ToastUtil.shortShow(currentActivity,answerResult.msg);
                        }
                    }
                }
            });
        } else {
            // The progress guide keeps showing until its done callback stores this flag; after
            // that, the button or downloader action runs directly.
            if (!UserManager.getInstance().getBoolean(currentActivity, "account_guide_answer_two", false)) {
                showGuideDialog(true);
            } else {
                try {
                    if (cashText.getVisibility() == View.VISIBLE) {
                        cashText.performClick();
                    } else {
                        floatingHelper.performAction();
                    }
                } catch (Exception e) {

                }
            }
        }
    }


    /**
     * Sets maxProgress to the first step marked thisToday, leaving it unchanged if none is marked.
     * It then requests today's CPA data with an AnswerRewardCallback that carries the answer and
     * fromWhere into the reward dialog chain.
     */
    private void startAnswerFlow(TaskAnswerEntity entity, int fromWhere) {
        if (entity != null && entity.steps != null) {
            for (int i = 0; i < entity.steps.size(); i++) {
                if (entity.steps.get(i).thisToday == 1) {
                    maxProgress = i;
                    LogUtils.e("打印当前步骤任务", "===" + maxProgress);
                    break;
                }
            }
        }
        TaskManager manager = TaskManager.getInstance();
        manager.requestTaskCpaFinish(currentActivity, new AnswerRewardCallback(this, entity, fromWhere), taskEntity2.adId, taskEntity2.aimType);
    }

    /**
     * Returns a new list holding only the element at currentStepIndex, or an empty list when the
     * index is past the end, so the step adapter only ever shows the current step.
     */
    private List<TaskUploadStepEntity> filterCurrentStep(List<TaskUploadStepEntity> allSteps) {
        List<TaskUploadStepEntity> newDatas = new ArrayList<>();
        for (int i = 0; i < allSteps.size(); i++) {
            if (currentStepIndex == i) {
                newDatas.add(allSteps.get(i));
                break;
            }
        }
        return newDatas;
    }


    /**
     * Upload-task form of the AnswerRewardCallback chain. It loads CPL tasks and picks one at
     * random for taskEntity, or clears it in callback(). It then reports through reportFalseResult
     * to set isTimerRunning, loads cards for the current step, and shows the step or simple reward
     * dialog with that step's reward.
     */
    private void showRewardFlow() {
        TaskManager.getInstance().loadCplTasks(currentActivity, new TaskListCallback() {
            @Override
            public void onTasks(List<TaskEntity> data) {
                taskEntity = data.get(StringUtils.randomInt(data.size()));
            }

            @Override
            public void callback() {
                taskEntity = null;
            }

            @Override
            public void onLoaded() {
                TaskManager.getInstance().reportFalseResult(currentActivity, new TaskCallback() {
                    @Override
                    public void onDefault() {
                        isTimerRunning = false;
                    }

                    @Override
                    public void onProceed() {
                        TaskManager.getInstance().onLoadCardsNoop(currentActivity, allSteps.get(currentStepIndex).stepId, new TicketCallback() {
                            @Override
                            public void onTickets(boolean a, List<TicketEntity> b, boolean s, CardTomorrowEntity cardTomorrow) {
                                dismissLoading();
                                // cardMoney stays 0 when no tomorrow card comes back.
                                float cardMoney = 0;
                                if (cardTomorrow != null) {
                                    cardMoney = cardTomorrow.num;
                                }
                                // More than one step picks the step dialog, with currentStepIndex
                                // as its progress; otherwise the simple dialog is used.
                                if (taskEntity2.adSteps != null && allSteps.size() > 1) {
                                    showStepRewardDialog(isTimerRunning, taskEntity, b, cardTomorrow, allSteps, currentStepIndex, cardMoney, allSteps.get(currentStepIndex).reward);
                                } else {
                                    showSimpleRewardDialog(isTimerRunning, taskEntity, b, cardTomorrow, currentStepIndex, cardMoney, allSteps.get(currentStepIndex).reward);
                                }
                            }
                        });

                    }

                    @Override
                    public void onChannel(boolean isOtherchannel) {
                        isTimerRunning = isOtherchannel;
                    }
                });
            }
        });
    }


    @Override
    public void onRefresh() {
        TaskManager.getInstance().checkTask(currentActivity, retryCount, true, new ActionCallback() {
            @Override
            public void callback() {
                loadTaskDetail();
            }

            @Override
            public void onActionError(String msg) {

            }
        });
    }

    /**
     * Replaces taskEntity2 with the server copy, fills the header, then asks checkTaskChannel
     * whether to rebuild the steps. onDefault and onChannel call refreshSteps, the latter after
     * storing the channel flag, while onProceed only ends loading. A failed or empty response
     * leaves the old data in place.
     */
    private void loadTaskDetail() {

        HttpClient.send(new RGetTaskTypeMoreRequset(retryCount), new ResultCallback(currentActivity, TaskTypeMoreRsesult.class) {
            @Override
            public void onResponse(BaseResult result) {
                super.onResponse(result);
                TaskTypeMoreRsesult result2 = (TaskTypeMoreRsesult) result;
                if (result2 != null && result2.isSuccess()) {
                    if (result2.data != null) {
                        taskEntity2 = result2.data;
                        floatingPackageName = taskEntity2.packageId;
                        if (StringUtils.isNotEmpty(taskEntity2.tips)) {
                            HtmlTextUtils.setHtmlText(currentActivity, tipsText, taskEntity2.tips);
                            ruleTopLayout.setVisibility(View.VISIBLE);
                        } else {
                            ruleTopLayout.setVisibility(View.GONE);
                        }
                        descText2.setText(taskEntity2.subTitle);
                        String price = StringUtils.formatDecimal(taskEntity2.incomeAll, 2);
                        // Long amounts drop their decimals: 1234.56 (7 characters) shows as 1234,
                        // while 12.50 stays as it is.
                        if (price.length() > 6 && price.contains(".")) {
                            price = price.substring(0, price.lastIndexOf("."));
                        }
                        prizeText.setText(price);
                        // labels must be non-null here; only the first label is shown.
                        if (taskEntity2.labels.size() > 0) {
                            tagText.setText(taskEntity2.labels.get(0).content);
                        }
                        ImageShowder.show(topImage, Uri.parse(taskEntity2.logo));
                        titleText2.setText(taskEntity2.title);
                        remainingSeconds = taskEntity2.remainTime;
                        // stepDone read here decides the done label in updateButtonSelection.
                        stepDone = taskEntity2.stepDone;
                        TaskApi.checkTaskChannel(currentActivity, taskEntity2, new TaskCallback() {
                            @Override
                            public void onDefault() {
                                refreshSteps();
                            }

                            @Override
                            public void onProceed() {
                                onLoadingFinished();
                            }

                            @Override
                            public void onChannel(boolean isOtherchannel) {
                                taskEntity2.isOtherchannel = isOtherchannel;
                                refreshSteps();
                            }
                        });
                        applyPermissionState();
                    }
                }
            }
        });
    }

    /**
     * Fetches the upload items for a type 5 step, stores them on the current step with view type
     * 28 and redraws. An empty list leaves the step unchanged.
     */
    private void loadUploadItems(final TaskUploadStepEntity entity) {

        HttpClient.send(new RGetTaskUploadItemRequest(entity.stepId, entity.stepAdType), new ResultCallback(appContext, TaskUploadItemResult.class) {

            @Override
            public void onFinish() {
                super.onFinish();
                // The guide page is considered only when the downloader status is not 1, steps
                // exist and the task is not started (status -2 or -3).
                if (floatingHelper.getStatus() != 1 && taskEntity2 != null && taskEntity2.adSteps != null && taskEntity2.adSteps.size() > 0 && (taskEntity2.showStatus == -2 || taskEntity2.showStatus == -3)) {
                    openGuidedStep();
                }
            }

            @Override
            public void onResponse(BaseResult result) {
                super.onResponse(result);
                TaskUploadItemResult result2 = (TaskUploadItemResult) result;
                if (result != null && result.isSuccess()) {
                    if (result2.data != null && result2.data.size() > 0) {
                        uploadSteps.get(currentStepIndex).taskUploadItemEntities = result2.data;
                        uploadSteps.get(currentStepIndex).viewType = 28;
                        stepAdapter.setData(filterCurrentStep(uploadSteps));
                        prepareSuspensionInfo();
                    }
                }
            }
        });
    }


    /**
     * Type 1 form of loadUploadItems: the same request, but it sets view type 27, sets isMmine
     * when the downloader status is 1, and copies the task's packageId onto the step.
     */
    private void loadUploadItemsWithViews(final TaskUploadStepEntity entity) {

        HttpClient.send(new RGetTaskUploadItemRequest(entity.stepId, entity.stepAdType), new ResultCallback(appContext, TaskUploadItemResult.class) {
            @Override
            public void onFinish() {
                super.onFinish();
                if (floatingHelper.getStatus() != 1 && taskEntity2 != null && taskEntity2.adSteps != null && taskEntity2.adSteps.size() > 0 && (taskEntity2.showStatus == -2 || taskEntity2.showStatus == -3)) {
                    openGuidedStep();
                }
            }

            @Override
            public void onResponse(BaseResult result) {

                TaskUploadItemResult result2 = (TaskUploadItemResult) result;
                if (result != null && result.isSuccess()) {
                    if (result2.data != null && result2.data.size() > 0) {
                        uploadSteps.get(currentStepIndex).viewType = 27;
                        uploadSteps.get(currentStepIndex).taskUploadItemEntities = result2.data;
                        if (floatingHelper.getStatus() == 1) {
                            uploadSteps.get(currentStepIndex).isMmine = true;
                        }
                        uploadSteps.get(currentStepIndex).packageId = taskEntity2.packageId;
                        stepAdapter.setData(filterCurrentStep(uploadSteps));
                        prepareSuspensionInfo();
                    }
                }
            }
        });
    }

    /**
     * Points uploadSteps and allSteps at adSteps, selects today's step, sets the medal tag from
     * stepType, and starts the step. Status -2 or 3 first runs resetAndCallback to get the card
     * money and currentStepId, then loads the content; any other status only redraws. Nothing
     * happens when adSteps is null or empty.
     */
    private void refreshSteps() {
        floatingHelper.setTask(taskEntity2);
        if (taskEntity2.adSteps != null && taskEntity2.adSteps.size() > 0) {
            uploadSteps = taskEntity2.adSteps;
            allSteps = taskEntity2.adSteps;
            for (int i = 0; i < uploadSteps.size(); i++) {
                if (uploadSteps.get(i).thisToday == 1) {
                    currentStepIndex = i;
                    taskType = uploadSteps.get(i).stepAdType;
                    setStepLabels();
                    break;
                }
            }
            // stepType 0, 1 and 2 get the gold, silver and bronze labels; other values keep the
            // last text.
            switch (uploadSteps.get(currentStepIndex).stepType) {
                case 0:
                    centerTagText.setText("金牌");
                    break;
                case 1:
                    centerTagText.setText("银牌");
                    break;
                case 2:
                    centerTagText.setText("铜牌");
                    break;
            }
            if (uploadSteps.get(currentStepIndex).status == -2 || uploadSteps.get(currentStepIndex).status == 3) {
                TaskManager.getInstance().resetAndCallback(currentActivity, uploadSteps.get(currentStepIndex).stepType, new CardMoneyCallback() {
                    @Override
                    public void onCardMoney(boolean isOtherchannel, float cardMoney) {
                        uploadSteps.get(currentStepIndex).cardMoney = cardMoney;
                        // currentStepId is only set on this path, yet submitAnswer and the trial
                        // time request send it, so it keeps an older value when the step is not
                        // started here.
                        currentStepId = uploadSteps.get(currentStepIndex).stepId;
                        startStep(uploadSteps.get(currentStepIndex));
                    }
                });
            } else {
                checkTaskAndStart(null, false);
            }
        }

    }


    private void startStep(TaskUploadStepEntity entity) {
        checkTaskAndStart(entity, true);
    }

    /**
     * Fetches the question for an answer step and stores it in answerEntity and on the current
     * step with view type 26, clearing any earlier wrong mark. onFinish always ends loading and
     * redraws. With isGuide, it shows the answer guide once for types 6 and 7 and the guide page
     * otherwise, but only for an eligible, not-started task whose step status is not -1.
     */
    public void loadAnswerStep(final TaskUploadStepEntity entity, final boolean isGuide) {

        HttpClient.send(new RGetTaskAnswerStepRequset(entity.stepId, entity.stepAdType), new ResultCallback(currentActivity, TaskAnswerStepRsesult.class) {
            @Override
            public void onFinish() {
                super.onFinish();
                onLoadingFinished();
                refreshTaskState();
                updateButtonSelection();
                if (isGuide && floatingHelper.getStatus() != 1 && taskEntity2 != null && taskEntity2.adSteps != null && taskEntity2.adSteps.size() > 0 && answerEntity != null && (taskEntity2.showStatus == -2 || taskEntity2.showStatus == -3)) {
                    if ((taskEntity2.adSteps.get(currentStepIndex).status != -1)) {
                        if (!UserManager.getInstance().getBoolean(currentActivity, "account_guide_answer", false)) {
                            if (uploadSteps.get(currentStepIndex).stepAdType == 6 || uploadSteps.get(currentStepIndex).stepAdType == 7) {
                                showAnswerGuide(taskEntity2, answerEntity);
                            } else {
                                openGuidedStep();
                            }
                        } else {
                            openGuidedStep();
                        }
                    }
                }

            }

            @Override
            public void onResponse(BaseResult result) {
                super.onResponse(result);
                TaskAnswerStepRsesult result2 = (TaskAnswerStepRsesult) result;
                if (result != null && result.isSuccess()) {
                    if (result2.data != null) {
                        answerEntity = result2.data;
                        answerEntity.isClickName = "";
                        answerEntity.isError = false;
                        uploadSteps.get(currentStepIndex).viewType = 26;
                        uploadSteps.get(currentStepIndex).taskAnswerEntity = answerEntity;
                        stepAdapter.setData(filterCurrentStep(uploadSteps));
                        prepareSuspensionInfo();
                    }
                }
            }
        });
    }


    /**
     * Points the progress guide at progressView. When it ends, the stored flag keeps submitAnswer
     * from showing it again, and the same start action runs; exceptions from that action are
     * swallowed.
     */
    public void showGuideDialog(boolean isOne) {
        GuideHelper.getInstance().showProgressGuide(currentActivity, progressView, isOne, new GuideListener() {
            @Override
            public void onGuideDone() {
                UserManager.getInstance().putBoolean(currentActivity, "account_guide_answer_two", true);
                try {
                    if (cashText.getVisibility() == View.VISIBLE) {
                        cashText.performClick();
                    } else {
                        floatingHelper.performAction();
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onGuideShowed(Controller controller) {

            }

            @Override
            public void onGuidePage(int i) {

            }
        });
    }


    /**
     * Runs the answer guide over the step list. When done, it stores its flag and starts the task
     * through the bottom button, or through the downloader when the task is eligible and not
     * finished (showStatus not 2).
     */
    public void showAnswerGuide(final TaskEntity entity, TaskAnswerEntity d) {

        GuideHelper.getInstance().showAnswerGuide(currentActivity, this.getClass().getName(), dataRecycler, d, new GuideListener() {
            @Override
            public void onGuideDone() {
                UserManager.getInstance().putBoolean(currentActivity, "account_guide_answer", true);
                if (cashText.getVisibility() == View.VISIBLE) {
                    cashText.performClick();
                } else {
                    if (taskEntity2 != null && floatingHelper.getStatus() != 1 && taskEntity2.showStatus != 2) {
                        refreshTaskState();
                        floatingHelper.performAction();
                    }
                }
            }

            @Override
            public void onGuideShowed(Controller controller) {

            }

            @Override
            public void onGuidePage(int i) {

            }
        }, currentStepIndex);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        retryCount = getIntent().getIntExtra("com.example.taskapp.key_data", 0);
        if (retryCount == 0) {
            finish();
            return;
        }
        launchAction = getIntent().getIntExtra("com.example.taskapp.key_data2", 0);
        setContentView(R.layout.activity_detailtaskmore);
        if (StringUtils.isNotEmpty(TaskManager.getInstance().getConfigValue("cpaInteSecond"))) {
            refreshIntervalSec = Integer.valueOf(TaskManager.getInstance().getConfigValue("cpaInteSecond"));
        }
        onInitListener();
        requestPermissions();
    }

    /**
     * Both phone state and storage are requested; a denial closes the screen, and a grant shows
     * loading and runs onRefresh.
     */
    private void requestPermissions() {
        List<PermissionEntity> necessaryPermissions = new ArrayList<>();
        necessaryPermissions.add(new PermissionEntity("读取手机状态", Manifest.permission.READ_PHONE_STATE));
        necessaryPermissions.add(new PermissionEntity("读写文件", Manifest.permission.WRITE_EXTERNAL_STORAGE));
        super.showPermissionDialog(necessaryPermissions, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                showLoading(currentActivity);
                onRefresh();
            }

            @Override
            public void onDenied() {
                finish();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e("打印返回resultCode", "" + resultCode);
        LogUtils.e("打印返回requestCode", "" + requestCode);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 66) {
                stepAdapter.itemsView.onImageResult(data);
                refreshTaskState();
            } else if (requestCode == 16453) {
                if (data == null || data.getIntExtra("com.example.taskapp.key_data", 0) == 0) {
                    finish();
                } else {
                    if (cashText.getVisibility() == View.VISIBLE) {
                        cashText.performClick();
                    } else {
                        refreshTaskState();
                        floatingHelper.performAction();
                    }
                }
            }
        } else if (requestCode == 4047) {
            onOverlayPermissionResult();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The catch covers a null adSteps or an out-of-range index and clears the flag, so later
        // resumes skip the request until the next pause.
        try {
            if (isRequestingTaskTime && taskEntity2 != null && taskEntity2.adSteps.get(currentStepIndex).status == 3 && cpaPending && taskEntity2.adSteps.get(currentStepIndex).stepAdType == 5) {
                requestTaskTime(taskEntity2.adId, taskEntity2.adSteps.get(currentStepIndex).stepId);
            }
        } catch (Exception e) {
            e.printStackTrace();
            isRequestingTaskTime = false;
        }
        if (taskEntity2 != null) {
            refreshTaskState();
            updateButtonSelection();
        }
        if (isCashRequested) {
            isCashRequested = false;
            onOverlayPermissionResult();
        }
        if (refreshAfterCpa && allSteps != null && allSteps.size() > 0 && allSteps.get(currentStepIndex).stepAdType == 5) {
            showLoading(currentActivity);
            refreshAfterCpa = false;
            TaskManager.getInstance().requestTaskCpaFinish(currentActivity, new CpaFinishCallback() {
                @Override
                public void onCpaResult(boolean hasError, List<TaskCpaFinishEntity> cpaData) {
                    // Same marking rule as in checkTaskAndStart, applied to allSteps before
                    // showRewardFlow reads the current step's reward.
                    if (hasError) {
                        for (int i = 0; i < allSteps.size(); i++) {
                            if (getTodayTaskDone(allSteps.get(i).stepId, cpaData) == 1) {
                                allSteps.get(i).todayTaskDone = 1;
                                allSteps.get(i).reward += TaskManager.getInstance().getTodayTaskPrize();
                            }
                        }
                    } else {
                        for (int i = 0; i < allSteps.size(); i++) {
                            allSteps.get(i).todayTaskDone = 1;
                            allSteps.get(i).reward += TaskManager.getInstance().getTodayTaskPrize();
                        }
                    }
                    showRewardFlow();
                }

                @Override
                public void onComplete() {

                }
            }, taskEntity2.adId, taskEntity2.aimType);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.tv_one) {
            openUsageAccessSettings(currentActivity);
        } else if (id == R.id.tv_two) {
            openOverlaySettings(currentActivity);
        } else if (id == R.id.tv_task_upload) {
            if (taskEntity2 != null) {
                switch (taskEntity2.showStatus) {
                    case -3:
                    case -2://未开始
                        // The SIM toast needs all three conditions: SIM not ready, no SIM card and
                        // the account_SIM_OUT flag unset, so that flag alone lets the task start
                        // without a SIM.
                        if (!NetworkUtils.isSimReady(currentActivity) && !NetworkUtils.hasSimCard(currentActivity) && !UserManager.getInstance().getBoolean(currentActivity, "account_SIM_OUT", false)) {
                            ToastUtil.shortShow(appContext, "请插入SIM卡后再开始任务");
                        } else {
                            if (floatingHelper.getStatus() == 1) {
                                ToastUtil.shortShow(currentActivity, "已安装过，不符合试玩条件");
                            } else {
                                receiveTask();
                            }
                        }
                        break;
                    case 0://进行中
                        if (taskType == 1) {
                            boolean installed = TaskManager.getInstance().isPackageInstalled(currentActivity, taskEntity2.packageId);
                            if (installed) {
                                // Without an items view nothing is submitted.
                                if (stepAdapter != null && stepAdapter.itemsView != null) {
                                    stepAdapter.itemsView.submit();
                                }
                            } else {
                                ToastUtil.shortShow(currentActivity, "请先下载安装哦~");
                            }
                        }
                        break;
                    case -1://未通过
                        if (taskType == 1) {
                            if (floatingHelper.getStatus() == 1) {
                                ToastUtil.shortShow(currentActivity, "已安装过，不符合试玩条件");
                            } else {
                                receiveTask();
                            }
                        }
                        break;
                }

            }
        }
    }

    @Override
    public void onBackPressed() {
        if (!hasShownTaskDialog) {
            if (!UserManager.getInstance().getBoolean(currentActivity, "account_guide_forget", false)) {
                GuideHelper.getInstance().showForgetGuide(currentActivity, new GuideListener() {
                    @Override
                    public void onGuideDone() {
                        UserManager.getInstance().putBoolean(currentActivity, "account_guide_forget", true);
                        onBackPressed();
                    }

                    @Override
                    public void onGuideShowed(Controller controller) {

                    }

                    @Override
                    public void onGuidePage(int i) {

                    }
                });
                return;
            }
        } else {
            UserManager.getInstance().putBoolean(currentActivity, "account_guide_forget", true);
        }
        // The broadcast depends on launchAction and is sent only once the new_task_one flag is
        // set; other launchAction values send none.
        if (UserManager.getInstance().getBoolean(currentActivity, "new_task_one", false)) {
            if (launchAction == 1) {
                Intent intent = new Intent("com.example.taskapp.action_to_upload");
                sendBroadcast(intent);
            } else if (launchAction == 2) {
                Intent intent = new Intent("com.example.taskapp.action_to_doing");
                sendBroadcast(intent);
            }
        }
        if (floatingHelper != null) {
            floatingHelper.release();
        }
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        isRequestingTaskTime = true;
    }


    // 前台应用切换时检查试玩进度
    public void onForegroundChanged(String packageName) {
        // Does nothing once cpaDone is set. Type 1 sets taskDisabled, while types 5 and 6 clear it
        // and set isPermissionGranted to false only when the step status is 3, which turns on the
        // hints and the time check below. Other types keep the earlier values.
        if (!cpaDone) {
            if (taskEntity2 != null) {
                if (taskEntity2.adSteps != null && taskEntity2.adSteps.size() > 0) {
                    if (taskType == 1) {//上传截图
                        taskDisabled = true;
                    } else if (taskType == 5 || taskType == 6) {
                        taskDisabled = false;
                        if (taskEntity2.adSteps.get(currentStepIndex).status == 3) {
                            isPermissionGranted = false;
                        } else {
                            isPermissionGranted = true;
                        }
                    }
                }
                if (!taskDisabled && !isPermissionGranted) {
                    // isResumed alternates, so each hint shows once per switch. Bringing the
                    // task's package or android to the front shows the play hint, and leaving
                    // afterwards for any package other than the one named here shows the not-yet
                    // hint.
                    if (packageName.equals(taskEntity2.packageId) || packageName.equals("android")) {
                        if (!isResumed) {
                            isResumed = true;
                            ToastUtil.shortShow(currentActivity, "请按要求试玩~");
                        }
                    } else if (!packageName.equals("com.example.taskapp") && isResumed) {
                        isResumed = false;
                        ToastUtil.shortShow(currentActivity, "时间还没到，再试玩一会儿吧~");
                    }
                }
            }
            if (!taskDisabled && floatingHelper != null && floatingHelper.getStatus() != 1 && taskType != 1) {

                if (taskEntity2 != null && StringUtils.isNotEmpty(packageName) && StringUtils.isNotEmpty(taskEntity2.packageId) && !cpaDone) {
                    if ((packageName.equals(taskEntity2.packageId) || packageName.equals("android")) && !isPermissionGranted) {
                        // Asks whether the trial time is met, sending refreshIntervalSec and
                        // currentStepId. Data 1 sets cpaDone and refreshAfterCpa and reloads; any
                        // other value marks the trial pending for onResume. Code 90001 also sets
                        // cpaDone, but without a reload.
                        HttpClient.send(new RGetTaskCpaDetailTimeRequest(retryCount, refreshIntervalSec, currentStepId), new ResultCallback(appContext, TaskCpaDetailTimeResult.class) {
                            @Override
                            public void onResponse(BaseResult result) {
                                TaskCpaDetailTimeResult r = (TaskCpaDetailTimeResult) result;
                                if (r != null && r.isSuccess()) {
                                    if (r.data == 1) {
                                        cpaDone = true;
                                        refreshAfterCpa = true;
                                        if (taskType == 5) {
                                            ToastUtil.shortShow(currentActivity, "完成啦！奖励已发放～");
                                        }
                                        onRefresh();
                                    } else {//未完成
                                        cpaPending = true;
                                    }
                                } else if (r != null) {
                                    if (r.code == 90001) {
                                        cpaDone = true;

                                    } else {
                                        ToastUtil.shortShow(currentActivity, r.msg);
                                    }
                                }
                            }

                            @Override
                            public void onFailure() {
                                ToastUtil.shortShow(appContext, "操作失败.");
                            }

                            @Override
                            public void onFinish() {

                            }
                        });
                    }
                }
            } else {
                // Taken when taskDisabled is set, when the downloader is null or in status 1, or
                // when the type is 1; all three handler message kinds are removed.
                LogUtils.e("关闭了handler", "关闭了handler");
                handler.removeMessages(10001);
                handler.removeMessages(10002);
                handler.removeMessages(10003);
            }
        }
    }

    @Override
    public void onFocusChangeEdit(View hasFocus) {

    }


    public void setStatusBlocked() {
        // Forces the not-started status locally and redraws; nothing happens before the first
        // detail load.
        if (taskEntity2 != null) {
            taskEntity2.showStatus = -2;
            refreshTaskState();
        }
    }

}
