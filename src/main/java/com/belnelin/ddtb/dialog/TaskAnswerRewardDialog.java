/*
 * Shows the outcome of an answering round: a success or failure line, the summed reward with its
 * VIP and reward-card breakdown, a count of reward cards, an optional task card, up to three
 * answers and a banner ad. Every input is fixed through the constructor, and bindData then fills
 * the views from those fields. The click handlers route to other screens through JumpManager or a
 * broadcast, and each one dismisses the dialog afterwards. The go button's label in
 * updateActionText and its target in onGoClick both branch on the same isTaskReward and fromSignIn
 * pair, so the two methods must change together.
 */
package com.belnelin.ddtb.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landario.common_dealer.csj.BannerAdManager;
import com.landario.common_dealer.dialog.BaseDialog;
import com.landario.common_dealer.util.FrescoImageLoader;
import com.landario.common_dealer.utils.DecimalUtils;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.adapter.TaskMoreAnswerAdapter;
import com.belnelin.ddtb.base.BaseRcAdapter;
import com.belnelin.ddtb.databinding.DialogTaskMoreCapAnswerBinding;
import com.belnelin.ddtb.entity.AnswerDialogEntity;
import com.belnelin.ddtb.entity.CardTomorrowEntity;
import com.belnelin.ddtb.entity.TaskEntity;
import com.belnelin.ddtb.entity.TicketEntity;
import com.belnelin.ddtb.manager.JumpManager;

import callback.DialogCallback;

import java.util.ArrayList;
import java.util.List;

public class TaskAnswerRewardDialog extends BaseDialog<DialogTaskMoreCapAnswerBinding> {
    TaskEntity task;
    List<TicketEntity> tickets;
    CardTomorrowEntity tomorrowCard;
    /**
     * Round outcome read by bindData: only the value 2 counts as success; any other value shows
     * the failure text and hides the reward layout.
     */
    int status;
    boolean isTaskReward;
    /**
     * baseReward, vipReward and voucherReward are summed for the headline, while vipReward and
     * voucherReward alone decide which breakdown line showVipInfo writes.
     */
    float baseReward;
    float vipReward;
    float voucherReward;
    boolean fromSignIn;
    List<AnswerDialogEntity> answers;
    /**
     * Index of the first answer to list; the same value is also handed to TaskMoreAnswerAdapter.
     */
    int answerOffset;

    public TaskAnswerRewardDialog(Activity context, boolean fromSignIn, TaskEntity task,
                                  List<TicketEntity> tickets, CardTomorrowEntity tomorrowCard, boolean isTaskReward,
                                  List<AnswerDialogEntity> answers, int answerOffset, float voucherReward,
                                  float baseReward, float vipReward, int status,
                                  DialogCallback listener) {
        super(context, false, false, listener);
        this.fromSignIn = fromSignIn;
        this.task = task;
        this.tickets = tickets;
        this.tomorrowCard = tomorrowCard;
        this.isTaskReward = isTaskReward;
        this.answers = answers;
        this.answerOffset = answerOffset;
        this.voucherReward = voucherReward;
        this.baseReward = baseReward;
        this.vipReward = vipReward;
        this.status = status;
    }

    @Override
    public void createContent() {
        contentBinding = DialogTaskMoreCapAnswerBinding.inflate(getLayoutInflater());
        setContentView(contentBinding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams lp) {
    }

    @Override
    public void bindListeners() {
        contentBinding.goButton.setOnClickListener(this::onGoClick);
        contentBinding.taskButton.setOnClickListener(this::onTaskClick);
        contentBinding.closeButton.setOnClickListener(this::onCloseClick);
        contentBinding.taskInfo.getRoot().setOnClickListener(this::onTaskCardClick);
    }

    @Override
    public void bindData() {
        showVoucherInfo();

        updateActionText();

        // The status check happens here once; showResult itself only knows success or failure.
        showResult(status == 2);

        showTaskCard();

        LinearLayoutManager manager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        contentBinding.answersRecycler.setLayoutManager(manager);
        // The adapter receives the offset and voucherReward as well as the sliced list below.
        BaseRcAdapter<AnswerDialogEntity> adapter = new TaskMoreAnswerAdapter((Activity) context, answerOffset, voucherReward);
        contentBinding.answersRecycler.setAdapter(adapter);

        // Show at most three answers, starting at the current offset
        if (answers != null && answers.size() > 0 && (answerOffset < answers.size())) {
            // Copies from answerOffset until three items are held or the list ends. For example,
            // five answers with offset 3 copy items 3 and 4, and ten answers with offset 2 copy
            // items 2, 3 and 4. When the guard fails (null list, empty list, or an offset at or
            // past the end), setData is never called.
            List<AnswerDialogEntity> tmAnswers = new ArrayList<>();
            for (int i = answerOffset; i < answers.size(); i++) {
                if (tmAnswers.size() >= 3) {
                    break;
                }
                tmAnswers.add(answers.get(i));
            }
            adapter.setData(tmAnswers);
        }

        // The banner manager goes into the inherited handle field and is requested at width 300.
        handle = new BannerAdManager((Activity) context);
        handle.requestBanner(contentBinding.csjBanner, "YOUR_CSJ_BANNER_CODE_ID", 300, 0);
    }

    @Override
    public void onClick(View v) {
    }

    private void onGoClick(View v) {
        // Three targets. With no task reward it opens today's tasks. With a task reward it opens
        // sign-in, unless the dialog came from sign-in, in which case it broadcasts
        // action_to_main.
        if (!isTaskReward) {
            JumpManager.getInstance().openTodayTask(context, 0);
        } else {
            if (!fromSignIn) {
                JumpManager.getInstance().openCommenSign((Activity) context);
            } else {
                context.sendBroadcast(new Intent("com.belnelin.ddtb.action_to_main"));
            }
        }
        dismiss();
    }

    private void onTaskClick(View v) {
        JumpManager.getInstance().openCardTicket((Activity) context, 0);
        dismiss();
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    /**
     * Dismisses even when task is null and no jump happens.
     */
    private void onTaskCardClick(View v) {
        if (task != null) {
            JumpManager.getInstance().handleJumpJson((Activity) context, task.jumpData, "");
        }
        dismiss();
    }

    @SuppressLint("SetTextI18n")
    private void showTaskCard() {
        // A null task hides the whole card and skips the field filling below.
        if (task != null) {
            contentBinding.taskInfo.getRoot().setVisibility(View.VISIBLE);
        } else {
            contentBinding.taskInfo.getRoot().setVisibility(View.GONE);
            return;
        }

        // Logo, title and subtitle are each set only when isNotEmptyOrZero passes; otherwise the
        // view keeps whatever the layout already holds.
        if (TextHelper.isNotEmptyOrZero(task.logo)) {
            FrescoImageLoader.loadImage(contentBinding.taskInfo.ivLogo, Uri.parse(task.logo));
        }

        if (TextHelper.isNotEmptyOrZero(task.title)) {
            contentBinding.taskInfo.tvTitle.setText(task.title);
        }

        if (TextHelper.isNotEmptyOrZero(task.subTitle)) {
            contentBinding.taskInfo.tvSubTitle.setText(task.subTitle);
        }

        // Income is always written, as TextHelper.formatMoney's two-digit result prefixed with
        // "+".
        contentBinding.taskInfo.tvIncome.setText((String.format("+%s", TextHelper.formatMoney(task.incomeAll, 2))));
    }

    private void updateActionText() {
        if (!isTaskReward) {
            contentBinding.goButton.setText("去领取今日任务奖励 >>");
        } else {
            if (!fromSignIn) {
                contentBinding.goButton.setText("去领取签到红包 >>");
            } else {
                contentBinding.goButton.setText("继续赚钱 >>");
            }
        }
    }

    @SuppressLint("DefaultLocale")
    private void showVoucherInfo() {
        // Today's unused tickets take priority over tomorrowCard's vouchers. For example, two
        // tickets with voucherNum 0.3 and 0.5 report a count of 2, with the amount built by
        // chaining addFloatsTwoDecimals from 0.
        if (tickets != null && tickets.size() > 0) {
            float amount = 0f;
            for (int i = 0, size = tickets.size(); i < size; i++) {
                amount = DecimalUtils.addFloatsTwoDecimals(amount, tickets.get(i).voucherNum);
            }
            contentBinding.voucherText.setText(String.format("今日有%d张%s元的奖励卡未使用", tickets.size(), DecimalUtils.addFloatsAsStringTwoDecimals(amount)));
            contentBinding.voucherLayout.setVisibility(View.VISIBLE);
            contentBinding.voucherDivider.setVisibility(View.VISIBLE);
        } else {
            if (tomorrowCard != null && tomorrowCard.adVouchers != null && tomorrowCard.adVouchers.size() > 0) {
                float amount = 0f;
                for (int i = 0, size = tomorrowCard.adVouchers.size(); i < size; i++) {
                    amount = DecimalUtils.addFloatsTwoDecimals(amount, tomorrowCard.adVouchers.get(i).voucherNum);
                }
                contentBinding.voucherText.setText(String.format("恭喜您获得%d张%s元的奖励卡", tomorrowCard.adVouchers.size(), DecimalUtils.addFloatsAsStringTwoDecimals(amount)));
                contentBinding.voucherLayout.setVisibility(View.VISIBLE);
                contentBinding.voucherDivider.setVisibility(View.VISIBLE);
            } else {
                // No tickets and no tomorrow vouchers hide both the voucher layout and its
                // divider.
                contentBinding.voucherLayout.setVisibility(View.GONE);
                contentBinding.voucherDivider.setVisibility(View.GONE);
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private void showVipInfo() {
        // Picks one of four outcomes from the two rewards being above zero: both, VIP only, card
        // only, or neither, which hides vipInfo. Zero or negative values count as absent.
        if (vipReward > 0 && voucherReward > 0) {
            contentBinding.vipInfo.getRoot().setVisibility(View.VISIBLE);
            contentBinding.vipInfo.rewardText.setText("VIP已+" + DecimalUtils.addFloatsAsStringTwoDecimals(vipReward) + ",奖励卡已+" + DecimalUtils.addFloatsAsStringTwoDecimals(voucherReward));
        } else {
            if (vipReward > 0) {
                contentBinding.vipInfo.getRoot().setVisibility(View.VISIBLE);
                contentBinding.vipInfo.rewardText.setText("VIP已+" + DecimalUtils.addFloatsAsStringTwoDecimals(vipReward));
            } else {
                if (voucherReward > 0) {
                    contentBinding.vipInfo.getRoot().setVisibility(View.VISIBLE);
                    contentBinding.vipInfo.rewardText.setText("奖励卡已+" + DecimalUtils.addFloatsAsStringTwoDecimals(voucherReward));
                } else {
                    contentBinding.vipInfo.getRoot().setVisibility(View.GONE);
                }
            }
        }
    }

    private void showResult(boolean success) {
        if (success) {
            // The headline fills R.string.reward_get_price with the three rewards added through
            // DecimalUtils.addFloatsAsStringTwoDecimals.
            contentBinding.resultText.setText(String.format(context.getResources().getString(R.string.reward_get_price), DecimalUtils.addFloatsAsStringTwoDecimals(baseReward, vipReward, voucherReward)));
            contentBinding.rewardLayout.setVisibility(View.VISIBLE);
            showVipInfo();
        } else {
            // showVipInfo is not called on failure, so vipInfo keeps its layout visibility.
            contentBinding.resultText.setText("答题失败");
            contentBinding.rewardLayout.setVisibility(View.GONE);
            contentBinding.taskInfo.getRoot().setVisibility(View.GONE);
        }
    }
}
