/*
 * A question-answering task screen. onCreate reads two int extras from the intent into retryCount
 * and entryType and asks for the phone-state and storage permissions. When they are granted,
 * onRefresh loads the task detail and then loadTaskAnswer, which fills the header and picks
 * today's step in setupSteps. For a step of status 3, loadStepAnswer fetches the question into the
 * adapter row, and answers come back through onAnswerSubmit to submitAnswer. The server's verdict
 * there either marks the row wrong, loads the next question, or reloads the task and starts the
 * reward-dialog chain of TaskSubmitCallback and its sibling callbacks. refreshButtons maps
 * floatingHelper status and task.showStatus onto the bottom button, the countdown and the progress
 * view.
 */
package com.cyrilia.task.activity;

import android.Manifest;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.hubert.guide.core.Controller;
import com.cyrilia.task.R;
import com.cyrilia.task.adapter.TaskAdapter;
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
import com.cyrilia.task.dialog.AnswerRewardDialog;
import com.cyrilia.task.dialog.GiveUpDialog;
import com.cyrilia.task.dialog.RewardDialog;
import com.cyrilia.task.entity.CardTomorrowEntity;
import com.cyrilia.task.entity.PermissionEntity;
import com.cyrilia.task.entity.SuspensionEntity;
import com.cyrilia.task.entity.TaskAnswerEntity;
import com.cyrilia.task.entity.TaskCpaFinishEntity;
import com.cyrilia.task.entity.TaskEntity;
import com.cyrilia.task.entity.TaskUploadStepEntity;
import com.cyrilia.task.entity.TicketEntity;
import com.cyrilia.task.entity.XuanfuDataInfoEntity;
import com.cyrilia.task.http.HttpClient;
import com.cyrilia.task.http.ResultCallback;
import com.cyrilia.task.http.TaskApi;
import com.cyrilia.task.http.request.RGetTaskAnswerContentRequset;
import com.cyrilia.task.http.request.RGetTaskAnswerRequset;
import com.cyrilia.task.http.request.RGetTaskAnswerStepRequset;
import com.cyrilia.task.http.request.RGetTaskCpaDetailTimeRequest;
import com.cyrilia.task.http.request.RReceiveUploadTaskRequest;
import com.cyrilia.task.http.result.BaseResult;
import com.cyrilia.task.http.result.ReceiveTaskResult;
import com.cyrilia.task.http.result.TaskAnswerRsesult;
import com.cyrilia.task.http.result.TaskAnswerStepRsesult;
import com.cyrilia.task.http.result.TaskCpaDetailTimeResult;
import com.cyrilia.task.util.DateUtils;
import com.cyrilia.task.util.DisplayUtil;
import com.cyrilia.task.util.HtmlTextUtils;
import com.cyrilia.task.util.NetworkUtils;
import com.cyrilia.task.util.StringUtils;
import com.cyrilia.task.util.UserManager;
import com.cyrilia.task.widget.GuideHelper;
import com.cyrilia.task.widget.MoreMenuPopup;
import com.cyrilia.task.widget.MyProgressView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.gyf.immersionbar.ImmersionBar;
import com.landario.common_dealer.util.ImageShowder;
import com.landario.common_dealer.utils.LogUtils;
import com.landario.common_dealer.utils.ToastUtil;
import com.landario.common_dealer.widget.TitleView;

import java.util.ArrayList;
import java.util.List;

public class DetailAnswerUrlActivity extends BaseTaskActivity implements SwipeRefreshLayout.OnRefreshListener, TaskAdapter.AnswerSubmitListener {
    /**
     * Copied from task.stepDone on every loadTaskAnswer result; while true, updateTabSelection
     * always highlights doneText, whatever the other states are.
     */
    public boolean stepDone;
    private TaskEntity task;
    private TaskAnswerEntity currentAnswer;
    private List<TaskUploadStepEntity> uploadSteps;
    /**
     * Index into uploadSteps (the same list as task.adSteps) of the first step whose thisToday is
     * 1. It stays at its previous value, initially 0, when no step qualifies. It is also handed to
     * the answer guide and read by the reward flow.
     */
    public int currentStepIndex;
    private MoreMenuPopup moreMenu;
    private LinearLayout topLayout;
    private TitleView titleView4;
    private ImageView bgImage;
    private NestedScrollView scrollView;
    private boolean titleDark;
    private int scrollThreshold;
    /**
     * Latest data returned by submitAnswer; showReward and loadRewardDialog read its steps and
     * rewards, so it must be set before showReward runs.
     */
    private TaskAnswerEntity answerEntity;
    private RecyclerView recyclerView;
    private TaskAdapter adapter;
    /**
     * Set from the current step only in setupSteps' status-3 branch; the answer, trial-time and
     * card requests all send this value.
     */
    int stepId;
    /**
     * onBackPressed reads this to choose which broadcast to send; any other value sends none.
     */
    private int entryType;// 1查看上传 2正在进行
    /**
     * Becomes true once the trial-time request returns data 1; after that checkCpaPackage does
     * nothing at all.
     */
    public boolean cpaDone;

    /**
     * Keeps a second give-up dialog from being built while one is being opened; it is cleared once
     * the dialog is shown.
     */
    private boolean giveUpPending;

    /**
     * Each menu click first restores the window alpha, dismisses the popup and clears moreMenu, so
     * the next showMoreMenu builds a fresh popup. Only then does it dispatch on the clicked view
     * id.
     */
    private View.OnClickListener menuClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            moreMenu.setBackgroundAlpha(currentActivity, 1f);
            moreMenu.dismiss();
            moreMenu = null;
            titleView4.onRotateAnim(false);
            int id = v.getId();
            if (id == R.id.tv_kefu) {
                JumpManager.getInstance().openCustomerService(currentActivity);
            } else if (id == R.id.tv_gonglue) {
                // The strategy link is the string stored under task.aimType; showMoreMenu uses the
                // same lookup to set isBuy.
                JumpManager.getInstance().openStrategy(currentActivity, UserManager.getInstance().getString(task.aimType));
            } else if (id == R.id.tv_fangqi) {
                if (!giveUpPending) {
                    giveUpPending = true;
                    GiveUpDialog giveUpDialog = new GiveUpDialog(currentActivity, new DialogClickListener() {
                        @Override
                        public void onConfirm() {
                            // Confirming sends the give-up request for the task identified by
                            // retryCount; cancelling does nothing.
                            TaskApi.forgetTaskAnswer(currentActivity, retryCount);
                        }

                        @Override
                        public void onClick() {

                        }
                    });
                    if (!currentActivity.isFinishing()) {
                        giveUpDialog.show();
                        giveUpDialog.setTitle("要狠心放弃吗？");
                        giveUpDialog.setContent("任务份数有限，放弃后可能无法再次参与，请勿随意放弃！");
                        giveUpPending = false;
                    }
                }
            }
        }
    };

    /**
     * Sends the chosen answer only while progressView is visible; otherwise it routes the tap to
     * the start action. When the step is finished (stepDone), any verdict reloads the task and
     * shows a reward: resultType 2 when right is 1, and 0 for -1 or 0. Otherwise -1 does the same
     * with resultType 0, 0 marks the current row wrong, and 1 loads the next question for the same
     * stepId with guides off. A right value outside -1..1 changes nothing.
     */
    private void submitAnswer(String text, int length, int position) {
        if (progressView.getVisibility() == View.VISIBLE) {
            refreshButtons();
            showLoading(currentActivity);
            HttpClient.execute(new RGetTaskAnswerContentRequset(retryCount, stepId, length, position, text),
                    new ResultCallback(currentActivity, TaskAnswerStepRsesult.class) {

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            dismissLoading();
                        }

                        @Override
                        public void onResult(BaseResult result) {
                            super.onResult(result);
                            TaskAnswerStepRsesult result2 = (TaskAnswerStepRsesult) result;
                            if (result2 != null && result2.isSuccess()) {
                                if (result2.data != null) {
                                    answerEntity = result2.data;
                                    if (answerEntity.stepDone) {
                                        switch (result2.data.right) {
                                            case -1:
                                                loadTaskAnswer();
                                                showReward(0);
                                                break;
                                            case 0:// 答题失败
                                                loadTaskAnswer();
                                                showReward(0);
                                                break;
                                            case 1:// 答题成功
                                                loadTaskAnswer();
                                                showReward(2);
                                                break;
                                        }
                                    } else {
                                        switch (result2.data.right) {
                                            case -1:
                                                loadTaskAnswer();
                                                showReward(0);
                                                break;
                                            case 0:// 答题失败
                                                try {
                                                    // Stores the chosen text and the error flag on the
                                                    // current row so the adapter can show it as wrong;
                                                    // any exception, such as a null list or a bad index,
                                                    // is printed and the list is left unchanged.
                                                    uploadSteps.get(currentStepIndex).taskAnswerEntity.isClickName = text;
                                                    uploadSteps.get(currentStepIndex).taskAnswerEntity.isError = true;
                                                    adapter.refreshData(uploadSteps);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                                break;
                                            case 1:// 答题成功
                                                loadStepAnswer(stepId, false);// 继续请求
                                                break;
                                        }
                                    }
                                    // Returning here skips the toast below, so a server message is
                                    // shown only for a failed call or a success without data.
                                    return;
                                }
                            }
                            if (result2 != null) {
                                ToastUtil.shortShow(currentActivity, result2.msg);
                            }
                        }
                    });
        } else {
            // The first tap while the trial has not started shows the second guide instead; once
            // that guide has been seen, the same tap clicks cashText when visible, or else runs
            // floatingHelper's action. Any exception is swallowed.
            if (!UserManager.getInstance().getBoolean(currentActivity, "account_guide_answer_two", false)) {
                showAnswerTwoGuide(true);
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


    //    请求权限
    private void requestPermissions() {
        // Both permissions are requested together. Granting them triggers the whole load through
        // onRefresh; denying them closes the screen, so it never loads without them.
        List<PermissionEntity> permissions = new ArrayList<>();
        permissions.add(new PermissionEntity("读取手机状态", Manifest.permission.READ_PHONE_STATE));
        permissions.add(new PermissionEntity("读写文件", Manifest.permission.WRITE_EXTERNAL_STORAGE));
        super.showPermissionDialog(permissions, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                onRefresh();
            }

            @Override
            public void onDenied() {
                finish();
            }
        });
    }

    /**
     * uploadSteps is the same list object as task.adSteps, so flags and rewards written later are
     * visible through task too. An empty or null list returns before any button is refreshed. A
     * status of 3 first resets the card money for that step's stepType, then stores the card
     * money, sets stepId and loads the question with guides enabled. Statuses -1 to 2 only refresh
     * the buttons and apply the today rewards; any other status leaves the screen as it is.
     */
    private void setupSteps() {
        floatingHelper.setTask(task);
        uploadSteps = task.adSteps;
        if (uploadSteps == null || uploadSteps.size() <= 0) {
            return;
        }
        if (task.adSteps != null && task.adSteps.size() > 0) {
            for (int i = 0; i < uploadSteps.size(); i++) {
                if (uploadSteps.get(i).thisToday == 1) {
                    currentStepIndex = i;
                    break;
                }
            }
            switch (task.adSteps.get(currentStepIndex).status) {
                case 3:
                    TaskManager.getInstance().resetAndCallback(currentActivity, task.adSteps.get(currentStepIndex)
                            .stepType, new CardMoneyCallback() {
                        @Override
                        public void onCardMoney(boolean ok, float cardMoney) {
                            uploadSteps.get(currentStepIndex).cardMoney = cardMoney;
                            stepId = uploadSteps.get(currentStepIndex).stepId;
                            loadStepAnswer(stepId, true);
                        }
                    });
                    break;
                case -1:
                case 0:
                case 1:
                case 2:
                    refreshButtons();
                    markStepsDone();
                    break;
            }
        }
    }

    /**
     * Fetches the task for retryCount and fills the header views from it. onFinish then runs the
     * channel check, and both onChannelOk and onChannelResult continue into setupSteps, the latter
     * after storing the timer flag on the task. If task is still null, for example because the
     * first load failed, no channel check or step setup happens.
     */
    private void loadTaskAnswer() {
        HttpClient.execute(new RGetTaskAnswerRequset(retryCount),
                new ResultCallback(currentActivity, TaskAnswerRsesult.class) {

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        onLoadingFinished();

                        if (task != null) {
                            TaskApi.checkTaskChannel(currentActivity, task, new TaskCallback() {

                                @Override
                                public void onChannelOk() {
                                    setupSteps();
                                }

                                @Override
                                public void onChannelFail() {
                                    onLoadingFinished();
                                }

                                @Override
                                public void onChannelResult(boolean isTimerRunning) {
                                    task.isOtherchannel = isTimerRunning;
                                    setupSteps();
                                }
                            });
                        }
                    }

                    @Override
                    public void onResult(BaseResult result) {
                        super.onResult(result);
                        TaskAnswerRsesult result2 = (TaskAnswerRsesult) result;
                        if (result2 != null && result2.isSuccess()) {
                            if (result2.data != null) {
                                task = result2.data;
                                floatingPackageName = task.packageId;

                                titleView4.setTitle(task.title);
                                contentText.setText(task.subTitle);
                                TaskManager.getInstance().setDinTypeface(currentActivity, rewardText);
                                // Rewards are shown with two decimals, but once the text is longer
                                // than 6 characters the fraction is dropped. For example, 1234.5
                                // becomes "1234.50" (7 characters) and then "1234", while 12.5
                                // stays "12.50".
                                String reward = StringUtils.formatDecimal(task.incomeAll, 2);
                                if (reward.length() > 6) {
                                    if (reward.contains(".")) {
                                        reward = reward.substring(0, reward.lastIndexOf("."));
                                    }
                                }
                                rewardText.setText("+" + reward);
                                // Only the first label is shown; labels must be non-null here.
                                if (task.labels.size() > 0) {
                                    TextView tagText = (TextView) findViewById(R.id.tv_tag);
                                    tagText.setText(task.labels.get(0).content);
                                }
                                ImageShowder.show((SimpleDraweeView) findViewById(R.id.iv_face),
                                        Uri.parse(task.logo));
                                TextView name = (TextView) findViewById(R.id.tv_name);
                                name.setText(task.title);
                                if (StringUtils.isNotEmpty(task.tips)) {
                                    findViewById(R.id.ll_rule).setVisibility(View.VISIBLE);
                                    HtmlTextUtils.setHtmlText(currentActivity, findViewById(R.id.tv_tips), task.tips);
                                } else {
                                    findViewById(R.id.ll_rule).setVisibility(View.GONE);
                                }

                                // remainingSeconds feeds the countdown started by refreshButtons
                                // when showStatus is 0.
                                remainingSeconds = task.remainTime;
                                stepDone = task.stepDone;

                                applyPermissionState();
                            }
                        }
                    }
                });
    }

    /**
     * progressValue is the sum of reward, vipReward and newReward, for example 1.0 + 0.2 + 0.3 =
     * 1.5. maxProgress is the index of the first step whose thisToday is 1, and it keeps its old
     * value when none matches. The completion request then starts the callback chain, which ends
     * in TaskSubmitCardCallback showing a dialog; task must be non-null because adId and aimType
     * are read from it.
     */
    private void loadRewardDialog(final TaskAnswerEntity answerEntity, final int resultType) {
        progressValue = 0.0f;
        if (null != answerEntity) {
            progressValue = answerEntity.reward + answerEntity.vipReward + answerEntity.newReward;
            for (int i = 0; i < answerEntity.steps.size(); i++) {
                if (answerEntity.steps.get(i).thisToday == 1) {
                    maxProgress = i;
                    break;
                }
            }
        }
        TaskManager.getInstance().requestTaskCpaFinish(currentActivity, new TaskSubmitCallback(this, answerEntity, resultType), task.adId, task.aimType);
    }

    //    领取任务
    private void receiveTask() {
        // The loading indicator is closed in onFinish, whatever the outcome.
        showLoading(appContext);
        HttpClient.execute(new RReceiveUploadTaskRequest(task.adId), new ResultCallback(appContext, ReceiveTaskResult.class) {
            @Override
            public void onError() {
                ToastUtil.shortShow(appContext, getString(R.string.err1));
            }

            @Override
            public void onFinish() {
                dismissLoading();
            }

            @Override
            public void onResult(BaseResult result) {
                final ReceiveTaskResult receiveTaskResult = (ReceiveTaskResult) result;
                if (receiveTaskResult != null) {
                    if (receiveTaskResult.isSuccess()) {
                        // Success sets showStatus to 0 locally, so the following refreshButtons
                        // shows the countdown and the progress view without waiting for a reload.
                        // The server's remainTime replaces remainingSeconds only when data is
                        // present.
                        task.showStatus = 0;
                        if (receiveTaskResult.data != null) {
                            remainingSeconds = receiveTaskResult.data.remainTime;
                        }
                        refreshButtons();
                        floatingHelper.performAction();
                    } else {
                        ToastUtil.shortShow(appContext, result.msg);
                    }
                } else {
                    // A null result shows the generic err0 text, a failed result shows the server
                    // message, and a network error shows err1.
                    ToastUtil.shortShow(appContext, getString(R.string.err0));
                }
            }
        });
    }

    /**
     * With more than one step the reward chain starts at once. With one step or a null list, the
     * card money for step type 1 is reset first and its callback values are ignored. answerEntity
     * must be non-null, or the steps read throws.
     */
    private void showReward(final int resultType) {
        if (answerEntity.steps != null && answerEntity.steps.size() > 1) {
            loadRewardDialog(answerEntity, resultType);
        } else {
            TaskManager.getInstance().resetAndCallback(currentActivity, 1, new CardMoneyCallback() {
                @Override
                public void onCardMoney(boolean ok, float cardMoney) {
                    loadRewardDialog(answerEntity, resultType);
                }
            });
        }
    }

    /**
     * floatingHelper status 1 overrides everything and shows the "already installed" text on
     * cashText. Otherwise the view is chosen by showStatus: -2 or -3 shows the start button, or
     * the "打开" progress button when the current step's status is -1. A value of 0 shows the
     * countdown and the progress view, and 2 shows the "打开" progress button. Any other showStatus
     * leaves the views as they were.
     */
    private void refreshButtons() {
        if (task != null) {
            floatingHelper.refreshStatus();
            if (floatingHelper.getStatus() == 1) {
                countdownText.setVisibility(View.GONE);
                floatingHelper.setProgressVisibility(View.GONE);
                cashText.setVisibility(View.VISIBLE);
                cashText.setText("已安装过，不符合试玩条件");
            } else {
                switch (task.showStatus) {
                    case -3:
                    case -2:
                        countdownText.setVisibility(View.GONE);
                        floatingHelper.setProgressVisibility(View.GONE);
                        cashText.setVisibility(View.VISIBLE);
                        if (task != null) {
                            if (task.adSteps != null && task.adSteps.size() > 0) {
                                if (task.adSteps.get(currentStepIndex).status
                                        == -1) {
                                    floatingHelper.setProgressVisibility(View.VISIBLE);
                                    cashText.setVisibility(View.GONE);
                                    progressView.setText("打开");
                                } else {
                                    cashText.setText("开始答题");
                                }
                            } else {
                                cashText.setText("开始答题");
                            }
                        } else {
                            cashText.setText("开始答题");
                        }
                        break;
                    case 0:
                        countdownText.setTextColor(getResources().getColor(R.color.commen_999999));
                        countdownText.setVisibility(View.VISIBLE);
                        countdownText.setText("剩余时间：");
                        // Removing message 10003 before posting it again keeps at most one such
                        // message pending, however often refreshButtons is called.
                        handler.removeMessages(10003);
                        handler.sendEmptyMessageDelayed(10003, 1000L);
                        floatingHelper.setProgressVisibility(View.VISIBLE);
                        cashText.setVisibility(View.GONE);
                        break;
                    case 2:
                        countdownText.setVisibility(View.GONE);
                        floatingHelper.setProgressVisibility(View.VISIBLE);
                        cashText.setVisibility(View.GONE);
                        progressView.setText("打开");
                        break;
                }
            }
            updateTabSelection();
        }
    }

    /**
     * The today reward is added to each step once: the todayTaskDone check skips steps already
     * marked, so repeated calls do not stack. When the request reports ok, only steps the returned
     * list marks as done are updated. When it does not, every step not yet marked is treated as
     * done. For example, with a reward of 1.0 and a today reward of 0.5, the first call sets 1.5
     * and a second call leaves 1.5. onCpaFailed leaves the list untouched and does not refresh the
     * adapter.
     */
    private void markStepsDone() {
        TaskManager.getInstance().requestTaskCpaFinish(currentActivity, new CpaFinishCallback() {
            @Override
            public void onCpaFinish(boolean ok, List<TaskCpaFinishEntity> list) {
                if (ok) {
                    for (int i = 0; i < uploadSteps.size(); i++) {
                        if (getTodayTaskDone(uploadSteps.get(i).stepId, list) == 1
                                && uploadSteps.get(i).todayTaskDone != 1) {
                            uploadSteps.get(i).todayTaskDone = 1;
                            // The today reward is added only when a step first becomes done.
                            uploadSteps.get(i).reward += TaskManager.getInstance().getTodayDoneReward();
                        }
                    }
                } else {
                    for (int i = 0; i < uploadSteps.size(); i++) {
                        if (uploadSteps.get(i).todayTaskDone != 1) {
                            uploadSteps.get(i).todayTaskDone = 1;
                            uploadSteps.get(i).reward += TaskManager.getInstance().getTodayDoneReward();
                        }
                    }
                }
                adapter.refreshData(uploadSteps);
            }

            @Override
            public void onCpaFailed() {

            }
        }, task.adId, task.aimType);
    }

    /**
     * Exactly one of the four stage labels ends up selected. stepDone picks doneText first. Status
     * 1 picks nameText when cashText is hidden, or tipText when it is shown. Otherwise showStatus
     * -2 or -3 picks tipText, and anything else picks descText. task must be non-null, which
     * refreshButtons ensures.
     */
    private void updateTabSelection() {
        if (stepDone) {
            doneText.setSelected(true);
            descText.setSelected(false);
            nameText.setSelected(false);
            tipText.setSelected(false);
        } else {
            if (floatingHelper.getStatus() == 1) {
                if (cashText.getVisibility() == View.GONE) {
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
            } else {
                if (task.showStatus == -2 || task.showStatus == -3) {
                    doneText.setSelected(false);
                    descText.setSelected(false);
                    nameText.setSelected(false);
                    tipText.setSelected(true);
                } else {
                    doneText.setSelected(false);
                    descText.setSelected(true);
                    nameText.setSelected(false);
                    tipText.setSelected(false);
                }
            }
        }
    }

    /**
     * A non-null moreMenu means a popup is already open, so repeated taps do nothing. isBuy
     * becomes false only when a strategy link is stored for task.aimType. The popup is placed at
     * the top right, 10dp and 68dp from the edges.
     */
    private void showMoreMenu(View parent) {
        if (null == moreMenu) {
            boolean isBuy = true;
            if (null != task) {
                String aimUrl = UserManager.getInstance().getString(task.aimType);
                if (StringUtils.isNotEmpty(aimUrl)) {
                    isBuy = false;
                }
            }
            moreMenu = new MoreMenuPopup(currentActivity, menuClickListener, isBuy);
            moreMenu.showAtLocation(parent, Gravity.TOP | Gravity.RIGHT, DisplayUtil.dp2px(currentActivity, 10), DisplayUtil.dp2px(currentActivity, 68));
            moreMenu.setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {
                    moreMenu.setBackgroundAlpha(currentActivity, 1f);
                    moreMenu.dismiss();
                    moreMenu = null;
                    titleView4.onRotateAnim(false);
                }
            });
        }
    }

    /**
     * Runs at most once per activity because isBound is set first. The whole guidedStep string,
     * not its '|' parts, is handed to the guide screen. The guide opens at most once per calendar
     * day for this task: the last opening time is stored under retryCount as a key, and
     * DateUtils.isSameDay compares it with now.
     */
    private void showGuidedStep() {
        if (null != task && !isBound) {
            isBound = true;
            String guidedStep = StringUtils.nullToEmpty(task.guidedStep);
            if (StringUtils.isNotEmpty(guidedStep)) {
                String[] steps = guidedStep.split("\\|");
                if (steps.length > 0) {
                    long time = System.currentTimeMillis();
                    long last = UserManager.getInstance().getLong(currentActivity, "" + retryCount, 0L);
                    if (!DateUtils.isSameDay(time, last)) {
                        UserManager.getInstance().putLong(currentActivity, "" + retryCount, time);
                        JumpManager.getInstance().openGuideStep(currentActivity, guidedStep);
                    }
                }
            }
        }
    }

    /**
     * If cancelDialog already exists, the arguments of this call are not used and the old dialog
     * is only re-shown. The dialog is shown only while the activity is not finishing and it is not
     * already showing. Dismissing it clears the field, so the next call builds a dialog with new
     * values.
     */
    final void showAnswerRewardDialog(boolean hasAutoTimer, TaskEntity task,
                                      List<TicketEntity> tickets, CardTomorrowEntity tomorrowCard, TaskAnswerEntity entity, int maxProgress, float cardMoney,
                                      float progressValue, int resultType) {
        if (null == cancelDialog) {
            cancelDialog = new AnswerRewardDialog(currentActivity, Gravity.CENTER, null, hasAutoTimer, task, tickets,
                    tomorrowCard, isDownloading, entity.steps, maxProgress, cardMoney, progressValue, resultType);
        }
        if (!currentActivity.isFinishing()) {
            if (!cancelDialog.isShowing()) {
                cancelDialog.show();
            }
        }
        cancelDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                cancelDialog = null;
            }
        });
    }

    /**
     * Same reuse rules as showAnswerRewardDialog, applied to confirmDialog.
     */
    final void showRewardDialog(boolean hasAutoTimer, TaskEntity entity, List<TicketEntity> tickets,
                                CardTomorrowEntity tomorrowCard, float cardMoney, float reward1, int resultType) {
        if (null == confirmDialog) {
            confirmDialog = new RewardDialog(currentActivity, Gravity.CENTER, null, hasAutoTimer, entity, tickets,
                    tomorrowCard, isDownloading, cardMoney, reward1, resultType);
        }
        if (!currentActivity.isFinishing()) {
            if (!confirmDialog.isShowing()) {
                confirmDialog.show();
            }
        }
        confirmDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                confirmDialog = null;
            }
        });
    }

    /**
     * Called by the adapter when an answer is picked. Status 1 blocks it with the "already
     * installed" toast. A task with a packageId needs that package to be installed first, while a
     * task without one submits directly.
     */
    @Override
    public void onAnswerSubmit(String answer, int length, int position) {
        if (floatingHelper.getStatus() != 1) {
            if (StringUtils.isNotEmpty(task.packageId)) {
                if (TaskManager.getInstance().isPackageInstalled(currentActivity, task.packageId)) {
                    submitAnswer(answer, length, position);
                } else {
                    ToastUtil.shortShow(currentActivity, "请先下载安装哦~");
                }
            } else {
                submitAnswer(answer, length, position);
            }
        } else {
            ToastUtil.shortShow(currentActivity, "已安装过，不符合试玩条件");
        }
    }

    /**
     * onResult clears the previous choice and error, marks the current row as viewType 12 with the
     * new question, and reapplies the today rewards, which also refreshes the adapter. It then
     * builds floatingDataInfo with a single suspension entry from the question's title, picture
     * and demo size. onFinish shows guides only when ok is true and the trial has not started. It
     * also needs the step status not to be -1 and a question to be loaded. Then it shows the first
     * answer guide once, and afterwards showGuidedStep.
     */
    public void loadStepAnswer(int stepId, boolean ok) {
        HttpClient.execute(new RGetTaskAnswerStepRequset(stepId, -1),
                new ResultCallback(currentActivity, TaskAnswerStepRsesult.class) {

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        onLoadingFinished();
                        refreshButtons();// 刷新按钮
                        // 展示引导
                        if (ok) {
                            if (floatingHelper.getStatus() != 1) {
                                if (task != null) {
                                    if (task.adSteps != null && task.adSteps.size() > 0) {
                                        if (currentAnswer != null) {
                                            if (task.showStatus == -2 || task.showStatus == -3) {
                                                if (task.adSteps.get(currentStepIndex).status != -1) {
                                                    if (!UserManager.getInstance().getBoolean(currentActivity, "account_guide_answer", false)) {
                                                        showAnswerGuide(task, currentAnswer);
                                                    } else {
                                                        showGuidedStep();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onResult(BaseResult result) {
                        super.onResult(result);
                        TaskAnswerStepRsesult result2 = (TaskAnswerStepRsesult) result;
                        if (result2 != null && result2.isSuccess()) {
                            if (result2.data != null) {
                                currentAnswer = result2.data;
                                currentAnswer.isClickName = "";
                                currentAnswer.isError = false;
                                // uploadSteps must be non-null with currentStepIndex in range;
                                // setupSteps ensures this before calling with a status-3 step.
                                uploadSteps.get(currentStepIndex).viewType = 12;
                                uploadSteps.get(currentStepIndex).taskAnswerEntity = currentAnswer;
                                markStepsDone();

                                floatingDataInfo = new
                                        XuanfuDataInfoEntity();
                                floatingDataInfo.title = task.title;
                                floatingDataInfo.imgUrl = task.logo;
                                floatingDataInfo.packageId = task.packageId;
                                suspensionList = new ArrayList<>();
                                suspensionList.add(new SuspensionEntity(currentAnswer.qTitle,
                                        currentAnswer.qPic, currentAnswer.demoWidth, currentAnswer.demoLength));
                                floatingDataInfo.list = suspensionList;
                            }
                        }
                    }

                });
    }

    @Override
    protected void onInitListener() {
        super.onInitListener();
        statusText = (TextView) findViewById(R.id.tv_tag_top);
        tipText = (TextView) findViewById(R.id.tv_task_one);
        nameText = (TextView) findViewById(R.id.tv_task_two);
        descText = (TextView) findViewById(R.id.tv_task_three);
        doneText = (TextView) findViewById(R.id.tv_task_four);
        tipText.setText("开始答题");
        nameText.setText("下载安装");
        descText.setText("寻找答案");
        rewardText = (TextView) findViewById(R.id.tv_price);
        timeText = (TextView) findViewById(R.id.tv_tag);// 标签
        contentText = (TextView) findViewById(R.id.tv_des);
        countdownText = (TextView) findViewById(R.id.tv_task_time);
        cashText = (TextView) findViewById(R.id.tv_task_upload);
        cashText.setOnClickListener(this);
        progressView = (MyProgressView) findViewById(R.id.progressView);
        TaskManager.getInstance().setDinTypeface(currentActivity, rewardText);

        topLayout = (LinearLayout) findViewById(R.id.ll_top);
        scrollView = (NestedScrollView) findViewById(R.id.scroll);
        bgImage = (ImageView) findViewById(R.id.img_bg);
        // The header image is given a 375:135 aspect ratio, so a 1080 px wide screen gets a height
        // of 1080 * 135 / 375 = 388 px (integer division).
        DisplayUtil.setViewSize(currentActivity, bgImage, screenWidthPx, screenWidthPx * 135 / 375);

        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.lay_refresh);
        refreshLayout.setColorSchemeResources(R.color.grad_soft0, R.color.grad_soft1);
        refreshLayout.setOnRefreshListener(this);

        titleView4 = (TitleView) findViewById(R.id.v_title);
        titleView4.setRightVisibility(true);
        titleView4.setListener(new TitleView.TitleViewListener() {

            @Override
            public void onClickBack() {
                onBackPressed();
            }
        });
        titleView4.setRight(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                titleView4.onRotateAnim(true);
                showMoreMenu(titleView4.getRightView());
            }
        });
        titleView4.setDrak2(0, true);
        titleView4.setTransStyle();

        cashText.setOnClickListener(this);

        recyclerView = (RecyclerView) findViewById(R.id.rv);
        adapter = new TaskAdapter(currentActivity);
        adapter.setAnswerSubmitListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        // The progress view stays hidden until refreshButtons decides the state after the first
        // load.
        floatingHelper = new TaskDownloader(this, 0, progressView, null);
        floatingHelper.setProgressVisibility(View.GONE);

        countdownText.setVisibility(View.GONE);
        cashText.setVisibility(View.GONE);

        // The title fades in over the first scrollThreshold pixels: status bar height plus 30dp.
        scrollThreshold = DisplayUtil.getStatusBarHeight(currentActivity) + DisplayUtil.dp2px(currentActivity, 30);
        int paddingTop = DisplayUtil.getStatusBarHeight(currentActivity) + DisplayUtil.dp2px(currentActivity, 45);
        topLayout.setPadding(0, paddingTop, 0, 0);
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX,
                                       int oldScrollY) {
                // Below the threshold the alpha is 255 * scrollY / scrollThreshold, so with a
                // threshold of 100 px a scroll of 40 gives 102, and the light status bar is
                // reapplied on every event. Past the threshold, titleDark makes the opaque dark
                // style apply only once, until the user scrolls back up.
                if (scrollY < scrollThreshold) {
                    int st = 255 * scrollY / scrollThreshold;
                    titleDark = false;
                    titleView4.setDrak2(st, true);
                    ImmersionBar.with(currentActivity).reset().flymeOSStatusBarFontColor(R.color.white).fullScreen(true).init();
                } else {
                    if (!titleDark) {
                        titleDark = true;
                        titleView4.setDrak2(255, false);
                        ImmersionBar.with(currentActivity).reset().statusBarDarkFont(true, 0.5f).flymeOSStatusBarFontColor(R.color.black).fullScreen(true).init();
                    }
                }
            }
        });

        initViews();
    }

    @Override
    public void onFocusChangeEdit(View view) {
    }

    /**
     * Returns the view's screen x and y in a new two-element array.
     */
    public int[] getViewLocation(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location;
    }

    /**
     * Tracks the given package name while the trial is running. isPermissionGranted is reused as a
     * flag: false while the current step has status 3, true otherwise. Toasts fire only when
     * isResumed flips, so the "play as required" hint shows once on entering the task's package
     * (or "android"), and the "time not up" hint once on leaving it. One fixed package name is
     * ignored.
     */
    public void checkCpaPackage(String packageName) {
        if (!cpaDone) {
            if (uploadSteps != null && uploadSteps.size() > 0) {
                if (uploadSteps.get(currentStepIndex).status == 3) {
                    isPermissionGranted = false;
                } else {
                    isPermissionGranted = true;
                }
            }
            if (!isPermissionGranted) {
                if (null != task) {
                    if (packageName.equals(task.packageId) || packageName.equals("android")) {
                        if (!isResumed) {
                            isResumed = true;
                            ToastUtil.shortShow(currentActivity, "请按要求试玩~");
                        }
                    } else if (packageName.equals("com.belnelin.ddtb")) {

                    } else {
                        if (isResumed) {
                            isResumed = false;
                            ToastUtil.shortShow(currentActivity, "时间还没到，再试玩一会儿吧~");
                        }
                    }
                }
            }

            if (null != task && StringUtils.isNotEmpty(packageName) && StringUtils.isNotEmpty(task.packageId)) {
                // While in the task's package, each call reports play time with refreshIntervalSec
                // and stepId. Data 1 marks the trial complete and removes handler messages 10001
                // to 10003, so their pending work stops.
                if ((!isPermissionGranted && (packageName.equals(task.packageId) || packageName.equals("android")) && !cpaDone)) {
                    HttpClient.execute(new RGetTaskCpaDetailTimeRequest(retryCount, refreshIntervalSec, stepId),
                            new ResultCallback(appContext, TaskCpaDetailTimeResult.class) {

                                @Override
                                public void onError() {
                                    ToastUtil.shortShow(appContext, "操作失败.");
                                }

                                @Override
                                public void onResult(BaseResult result) {
                                    TaskCpaDetailTimeResult result2 = (TaskCpaDetailTimeResult) result;
                                    if (result2 != null && result2.isSuccess()) {
                                        if (result2.data == 1) {
                                            cpaDone = true;
                                            isPermissionGranted = true;
                                            handler.removeMessages(10003);
                                            handler.removeMessages(10001);
                                            handler.removeMessages(10002);
                                        }
                                    }
                                }

                                @Override
                                public void onFinish() {

                                }
                            });
                }
            }
        }
    }

    /**
     * For request 16452 or 16453 with RESULT_OK, a non-zero int extra continues the start action.
     * Missing data or a zero value finishes the screen. 16452 continues only when the trial has
     * not started (showStatus -2 or -3). For 16453, cashText is clicked when visible, or else the
     * buttons are refreshed and floatingHelper's action runs. A non-OK result only matters for
     * 4047.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e("打印返回resultCode", "" + resultCode);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 16452) {
                if (null != data && data.getIntExtra("com.belnelin.ddtb.key_data", 0) != 0) {
                    if (task != null) {
                        if (task.showStatus == -2 || task.showStatus == -3) {
                            cashText.performClick();
                        }
                    }
                } else {
                    finish();
                }
            } else if (requestCode == 16453) {
                if (null != data && data.getIntExtra("com.belnelin.ddtb.key_data", 0) != 0) {
                    if (cashText.getVisibility() == View.VISIBLE) {
                        cashText.performClick();
                    } else {
                        refreshButtons();
                        floatingHelper.performAction();
                    }
                } else {
                    finish();
                }
            }
        } else {
            if (requestCode == 4047) {
                onOverlayPermissionResult();
            }
        }
    }

    /**
     * Until the task dialog has been shown, the first back press shows the forget guide once and
     * returns; when the guide finishes, onBackPressed runs again. When the dialog has been shown,
     * the guide flag is stored instead. Leaving broadcasts an action chosen by entryType, only if
     * "new_task_one" is set, then cancels any download and finishes.
     */
    @Override
    public void onBackPressed() {
        if (!hasShownTaskDialog) {
            if (!UserManager.getInstance().getBoolean(currentActivity, "account_guide_forget", false)) {
                GuideHelper.getInstance().showForgetGuide(currentActivity, new GuideListener() {
                    @Override
                    public void onGuideFinish() {
                        onBackPressed();
                    }

                    @Override
                    public void onGuideShown(Controller controller) {

                    }

                    @Override
                    public void onGuideStep(int step) {

                    }
                });
                return;
            }
        } else {
            UserManager.getInstance().putBoolean(currentActivity, "account_guide_forget", true);
        }

        if (UserManager.getInstance().getBoolean(currentActivity, "new_task_one", false)) {
            if (entryType == 1) {// 查看上传
                sendBroadcast(new Intent("com.belnelin.ddtb.action_to_upload"));
            } else if (entryType == 2) {// 正在进行
                sendBroadcast(new Intent("com.belnelin.ddtb.action_to_doing"));
            }
        }

        if (null != floatingHelper) {
            floatingHelper.cancelDownload();
        }
        finish();
    }

    /**
     * tv_task_upload only acts while the trial has not started (showStatus -2 or -3). It needs a
     * SIM that is ready or inserted, unless the "account_SIM_OUT" flag is set, and it is blocked
     * for apps installed before. Otherwise it claims the task through receiveTask.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.tv_one) {
            openUsageAccessSettings(currentActivity);
        } else if (id == R.id.tv_two) {
            openOverlaySettings(currentActivity);
        } else if (id == R.id.tv_task_upload) {
            if (null != task) {
                switch (task.showStatus) {
                    case -3:
                    case -2:
                        if (!NetworkUtils.isSimReady(currentActivity)
                                && !NetworkUtils.isSimInserted(currentActivity)
                                && !UserManager.getInstance().getBoolean(currentActivity, "account_SIM_OUT", false)) {
                            ToastUtil.shortShow(appContext, "请插入SIM卡后再开始任务");
                        } else {
                            if (floatingHelper.getStatus() != 1) {
                                receiveTask();
                            } else {
                                ToastUtil.shortShow(currentActivity, "已安装过，不符合试玩条件");
                            }
                        }
                        break;
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both extras default to 0 when absent.
        retryCount = getIntent().getIntExtra("com.belnelin.ddtb.key_data", 0);
        entryType = getIntent().getIntExtra("com.belnelin.ddtb.key_data2", 0);
        setContentView(R.layout.task_detail_dati_url_activity);
        // A non-empty "cpaInteSecond" config value replaces refreshIntervalSec; Integer.parseInt
        // throws NumberFormatException when the value is not numeric.
        if (StringUtils.isNotEmpty(TaskManager.getInstance().getConfigValue("cpaInteSecond"))) {
            refreshIntervalSec = Integer.parseInt(TaskManager.getInstance().getConfigValue("cpaInteSecond"));
        }

        // Views must be bound before requestPermissions, because a grant starts onRefresh, which
        // writes to them.
        onInitListener();
        requestPermissions();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onRefresh() {
        // pendingRequestCount is set to 1 before the load; the task detail must be loaded before
        // loadTaskAnswer runs in its callback, and onActionResult is ignored.
        pendingRequestCount = 1;
        TaskManager.getInstance().loadTaskDetail(currentActivity, retryCount, true, new ActionCallback() {
            @Override
            public void callback() {
                loadTaskAnswer();
            }

            @Override
            public void onActionResult(String result) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the buttons on return only once a task has loaded, so install or trial changes
        // made outside the app are picked up.
        if (null != task) {
            refreshButtons();
        }
        // isCashRequested is cleared before handling, so the overlay result is processed once per
        // request.
        if (isCashRequested) {
            isCashRequested = false;
            onOverlayPermissionResult();
        }
    }

    /**
     * Finishing the guide stores "account_guide_answer", so loadStepAnswer will not show it again,
     * and then continues the start action. cashText is clicked when visible; otherwise
     * floatingHelper's action runs only if the app was not installed before and showStatus is not
     * 2.
     */
    public void showAnswerGuide(TaskEntity taskEntity, TaskAnswerEntity answerEntity) {
        GuideHelper.getInstance().showAnswerGuide(currentActivity, simpleClassName, recyclerView, taskEntity,
                answerEntity, new GuideListener() {
                    @Override
                    public void onGuideFinish() {
                        UserManager.getInstance().putBoolean(currentActivity, "account_guide_answer", true);
                        if (cashText.getVisibility() == View.VISIBLE) {
                            cashText.performClick();
                        } else if (task != null && floatingHelper.getStatus() != 1
                                && task.showStatus != 2) {
                            refreshButtons();
                            floatingHelper.performAction();
                        }
                    }

                    @Override
                    public void onGuideShown(Controller controller) {

                    }

                    @Override
                    public void onGuideStep(int step) {

                    }
                }, currentStepIndex);
    }

    /**
     * Finishing the guide stores "account_guide_answer_two", so later taps in submitAnswer skip
     * it, then runs the same start action; any exception is swallowed.
     */
    public void showAnswerTwoGuide(boolean show) {
        GuideHelper.getInstance().showAnswerTwoGuide(currentActivity, progressView, show, new GuideListener() {
            @Override
            public void onGuideFinish() {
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
            public void onGuideShown(Controller controller) {

            }

            @Override
            public void onGuideStep(int step) {

            }
        });
    }
}
