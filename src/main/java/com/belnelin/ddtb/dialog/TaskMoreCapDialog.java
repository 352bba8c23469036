/*
 * Shows a summary dialog after a task: reward cards that are unused today or newly earned, the
 * total reward, any VIP or card bonus, up to three next task steps, an optional recommended task
 * and a banner ad. Every input is fixed in the constructor and read once by bindData, which calls
 * the four bind helpers and then fills the step list. The isTaskDone/hasSigned pair picks the
 * button label in bindRewardButton and the target in onContinueClick, so the two methods must
 * change together. Each click handler closes the dialog.
 */
package com.belnelin.ddtb.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.landario.common_dealer.csj.BannerAdManager;
import com.landario.common_dealer.dialog.BaseDialog;
import com.landario.common_dealer.entity.BaseEntity;
import com.landario.common_dealer.util.FrescoImageLoader;
import com.landario.common_dealer.utils.DecimalUtils;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.adapter.TaskMoreCpaAdapter;
import com.belnelin.ddtb.base.BaseRcAdapter;
import com.belnelin.ddtb.databinding.DialogTaskMoreCapBinding;
import com.belnelin.ddtb.entity.CardTomorrowEntity;
import com.belnelin.ddtb.entity.TaskEntity;
import com.belnelin.ddtb.entity.TaskUploadStepEntity;
import com.belnelin.ddtb.entity.TicketEntity;
import com.belnelin.ddtb.manager.JumpManager;
import com.belnelin.ddtb.manager.TaskDataManager;

import callback.DialogCallback;

import java.util.ArrayList;
import java.util.List;

public class TaskMoreCapDialog extends BaseDialog<DialogTaskMoreCapBinding> {

    private final List<TicketEntity> tickets;
    private final CardTomorrowEntity cardTomorrow;
    /**
     * With hasSigned this picks one of three states: tasks unfinished, tasks done but not signed
     * in, or both done.
     */
    private final boolean isTaskDone;
    private final boolean hasSigned;
    private final List<TaskUploadStepEntity> taskSteps;
    /**
     * Index into taskSteps of the first step to list. The adapter also receives it.
     */
    private final int startStep;
    /**
     * Used three ways: shown in the bonus line, added into the total, and passed to the step
     * adapter.
     */
    private final float cardReward;
    private final TaskEntity task;
    private final float vipReward;
    /**
     * Base amount only. The displayed total is totalReward + cardReward + vipReward.
     */
    private final float totalReward;

    public TaskMoreCapDialog(Activity context,
                             boolean hasSigned,
                             TaskEntity task,
                             List<TicketEntity> ticketList,
                             CardTomorrowEntity cardTomorrow,
                             boolean isTaskDone,
                             List<TaskUploadStepEntity> taskSteps,
                             int startStep,
                             float cardReward,
                             float totalReward,
                             float vipReward,
                             DialogCallback callback) {
        super(context, callback);
        this.hasSigned = hasSigned;
        this.task = task;
        this.tickets = ticketList;
        this.cardTomorrow = cardTomorrow;
        this.isTaskDone = isTaskDone;
        this.taskSteps = taskSteps;
        this.startStep = startStep;
        this.cardReward = cardReward;
        this.vipReward = vipReward;
        this.totalReward = totalReward;
    }

    @Override
    public void createContent() {
        contentBinding = DialogTaskMoreCapBinding.inflate(getLayoutInflater());
        setContentView(contentBinding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams layoutParams) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void bindListeners() {
        // Every listener goes through contentBinding, so createContent must already have inflated
        // the layout.
        contentBinding.imgClose.setOnClickListener(this::onCloseClick);
        contentBinding.llCardDes.setOnClickListener(this::onWithdrawClick);
        contentBinding.tvStatus.setOnClickListener(this::onContinueClick);
        contentBinding.includeTuijianData.getRoot().setOnClickListener(this::onTaskClick);
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private void onWithdrawClick(View v) {
        JumpManager.getInstance().openCardTicket((Activity) context, 0);
        dismiss();
    }

    /**
     * The branches match the label set in bindRewardButton. Unfinished tasks open the today-task
     * page. Done but not signed opens the sign page. Otherwise the action_to_main broadcast goes
     * out to whatever receiver is registered for it.
     */
    private void onContinueClick(View v) {
        if (!isTaskDone) {
            JumpManager.getInstance().openTodayTask(context, 0);
        } else {
            if (!hasSigned) {
                JumpManager.getInstance().openCommenSign((Activity) context);
            } else {
                context.sendBroadcast(new Intent("com.belnelin.ddtb.action_to_main"));
            }
        }
        dismiss();
    }

    private void onTaskClick(View v) {
        // bindTaskView hides this card when task is null. The guard still stops a click from
        // dereferencing null, and the dialog closes in either case.
        if (task != null) {
            JumpManager.getInstance().handleJumpJson((Activity) context, ((BaseEntity) task).jumpData, "");
        }
        dismiss();
    }

    @Override
    public void bindData() {
        bindTicketInfo();
        bindRewardButton();
        bindVipInfo();
        bindTaskView();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        contentBinding.taskRv.setLayoutManager(linearLayoutManager);
        // The adapter is attached before any data is set. If the guard below fails, the list stays
        // empty and no error is raised.
        BaseRcAdapter<TaskUploadStepEntity> adapter = new TaskMoreCpaAdapter((Activity) context, startStep, cardReward);
        contentBinding.taskRv.setAdapter(adapter);
        // at most three steps, starting from startStep
        List<TaskUploadStepEntity> tasks = new ArrayList<>();
        // This skips a null or empty list and a startStep past the end. Example: with 5 steps and
        // startStep 3, indices 3 and 4 give two rows. With startStep 1, indices 1, 2 and 3 are
        // taken and the size check stops the loop.
        if (taskSteps != null && taskSteps.size() > 0 && startStep < taskSteps.size()) {
            for (int i = startStep; i < taskSteps.size() && tasks.size() < 3; i++) {
                tasks.add(taskSteps.get(i));
            }
            adapter.setData(tasks);
        }

        // handle is the inherited ad holder. The banner is requested at 300, wider than the 270
        // used by the narrower dialogs.
        handle = new BannerAdManager((Activity) context);
        handle.requestBanner(contentBinding.csjBanner, "YOUR_CSJ_AD_SLOT_ID", 300, 0);
    }

    private void bindTaskView() {
        if (task != null) {
            contentBinding.includeTuijianData.getRoot().setVisibility(View.VISIBLE);
            // Empty logo, title or subtitle fields are skipped, so the layout's default content
            // stays. The income line is always written.
            if (TextHelper.isNotEmptyOrZero(task.logo)) {
                FrescoImageLoader.loadImage(contentBinding.includeTuijianData.ivLogo, Uri.parse(task.logo));
            }
            if (TextHelper.isNotEmptyOrZero(task.title)) {
                contentBinding.includeTuijianData.tvTitle.setText(task.title);
            }
            if (TextHelper.isNotEmptyOrZero(task.subTitle)) {
                contentBinding.includeTuijianData.tvSubTitle.setText(task.subTitle);
            }
            contentBinding.includeTuijianData.tvIncome.setText(TextHelper.formatMoney(task.incomeAll, 2));
        } else {
            contentBinding.includeTuijianData.getRoot().setVisibility(View.GONE);
        }
    }

    @SuppressLint("SetTextI18n")
    private void bindRewardButton() {
        // The prize figure comes from TaskDataManager at bind time, not from this dialog's fields.
        if (!isTaskDone) {
            contentBinding.tvStatus.setText("去领取额外" + TaskDataManager.getInstance().getTodayTaskPrize() + "元 >>");
        } else if (!hasSigned) {
            contentBinding.tvStatus.setText("去签到领钱 >>");
        } else {
            contentBinding.tvStatus.setText("继续赚钱 >>");
        }
        // Example: totalReward 1.5, cardReward 0.3 and vipReward 0.2 are summed by
        // addFloatsTwoDecimals to 2.0. That sum goes through addFloatsAsStringTwoDecimals and is
        // inserted into the reward_get_price string.
        contentBinding.tvPrize.setText(
                String.format(context.getString(R.string.reward_get_price),
                        DecimalUtils.addFloatsAsStringTwoDecimals(
                                DecimalUtils.addFloatsTwoDecimals(totalReward, cardReward, vipReward)))
        );
    }

    @SuppressLint("SetTextI18n")
    private void bindTicketInfo() {
        // Today's unused tickets win over tomorrow's vouchers, so only one message shows. If
        // neither exists, viewCardLayout replaces llCardTop, and the two are never visible
        // together.
        if (tickets != null && tickets.size() > 0) {
            float sum = 0;
            for (int i = 0; i < tickets.size(); i++) {
                // Each addition goes through addFloatsTwoDecimals rather than plain +. For
                // example, two cards of 0.5 and 1.2 give a sum of 1.7 and the text "今日有2张1.7元…".
                sum = DecimalUtils.addFloatsTwoDecimals(sum, tickets.get(i).voucherNum);
            }
            contentBinding.tvCardDes.setText("今日有" + tickets.size() + "张" + DecimalUtils.addFloatsAsStringTwoDecimals(sum) + "元的奖励卡未使用");
            contentBinding.llCardTop.setVisibility(View.VISIBLE);
            contentBinding.viewCardLayout.setVisibility(View.GONE);
        } else if (cardTomorrow != null && cardTomorrow.adVouchers != null && cardTomorrow.adVouchers.size() > 0) {
            float sum = 0;
            for (int i = 0; i < cardTomorrow.adVouchers.size(); i++) {
                sum = DecimalUtils.addFloatsTwoDecimals(sum, cardTomorrow.adVouchers.get(i).voucherNum);
            }
            contentBinding.tvCardDes.setText("恭喜您获得" + cardTomorrow.adVouchers.size() + "张" + DecimalUtils.addFloatsAsStringTwoDecimals(sum) + "元的奖励卡");
            contentBinding.llCardTop.setVisibility(View.VISIBLE);
            contentBinding.viewCardLayout.setVisibility(View.GONE);
        } else {
            contentBinding.viewCardLayout.setVisibility(View.VISIBLE);
            contentBinding.llCardTop.setVisibility(View.GONE);
        }
    }

    @SuppressLint("SetTextI18n")
    private void bindVipInfo() {
        // Zero or negative amounts count as absent. Both positive shows the combined text, one
        // positive shows only that part, and none hides the card.
        if (vipReward > 0 && cardReward > 0) {
            contentBinding.includeTaskRewardCard.getRoot().setVisibility(View.VISIBLE);
            contentBinding.includeTaskRewardCard.rewardText.setText("VIP已+" + DecimalUtils.addFloatsAsStringTwoDecimals(vipReward) + ",奖励卡已+" + DecimalUtils.addFloatsAsStringTwoDecimals(cardReward));
        } else if (vipReward > 0) {
            contentBinding.includeTaskRewardCard.getRoot().setVisibility(View.VISIBLE);
            contentBinding.includeTaskRewardCard.rewardText.setText("VIP已+" + DecimalUtils.addFloatsAsStringTwoDecimals(vipReward));
        } else if (cardReward > 0) {
            contentBinding.includeTaskRewardCard.getRoot().setVisibility(View.VISIBLE);
            contentBinding.includeTaskRewardCard.rewardText.setText("奖励卡已+" + DecimalUtils.addFloatsAsStringTwoDecimals(cardReward));
        } else {
            contentBinding.includeTaskRewardCard.getRoot().setVisibility(View.GONE);
        }
    }
}
