/*
 * Shows the outcome of an answered task: a status header, a voucher line, an optional bonus line,
 * a recommended-task card and a banner ad, then sends the user onward when a button is tapped. The
 * constructor only stores its arguments. bindData reads them to fill the layout that createContent
 * inflates. bindListeners wires the four tappable views to private handlers, and each handler ends
 * with dismiss(). taskMode and continueEarning are read by both bindButtonText and onPrimaryClick,
 * so the main button's label and its destination come from the same two flags.
 */
package com.belnelin.ddtb.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;

import com.landario.common_dealer.csj.BannerAdManager;
import com.landario.common_dealer.dialog.BaseDialog;
import com.landario.common_dealer.util.FrescoImageLoader;
import com.landario.common_dealer.utils.DecimalUtils;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.databinding.DialogTaskOneAnswerStatusBinding;
import com.belnelin.ddtb.entity.CardTomorrowEntity;
import com.belnelin.ddtb.entity.TaskEntity;
import com.belnelin.ddtb.entity.TicketEntity;
import com.belnelin.ddtb.manager.JumpManager;

import callback.DialogCallback;

import java.util.List;

public class TaskAnswerStatusDialog extends BaseDialog<DialogTaskOneAnswerStatusBinding> {

    /**
     * Today's unused reward cards. When this list is non-empty, bindVoucherInfo uses it instead of
     * tomorrowCard.
     */
    List<TicketEntity> tickets;
    boolean taskMode;
    boolean continueEarning;
    TaskEntity task;
    /**
     * Only the value 2 selects the success layout in bindData. Every other value, including 0 and
     * negatives, shows the failure text.
     */
    int status;
    float cardAmount, totalReward, vipAmount;
    CardTomorrowEntity tomorrowCard;

    public TaskAnswerStatusDialog(Activity activity, boolean continueEarning, TaskEntity task, List<TicketEntity> tickets, CardTomorrowEntity tomorrowCard, boolean taskMode, float cardAmount, float totalReward, float vipAmount, int status, DialogCallback listener) {
        super(activity, false, false, listener);
        this.continueEarning = continueEarning;

        this.task = task;
        this.tickets = tickets;
        this.tomorrowCard = tomorrowCard;
        this.taskMode = taskMode;
        this.cardAmount = cardAmount;
        this.totalReward = totalReward;
        this.vipAmount = vipAmount;
        this.status = status;
    }

    @Override
    public void createContent() {
        // Stored in contentBinding, which every later bind method and click handler dereferences,
        // so this inflation has to happen before them.
        contentBinding = DialogTaskOneAnswerStatusBinding.inflate(getLayoutInflater());
        setContentView(contentBinding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams lay) {
    }

    @Override
    public void bindListeners() {

        contentBinding.tvAction.setOnClickListener(this::onPrimaryClick);

        contentBinding.tvUseCard.setOnClickListener(this::onRewardClick);

        contentBinding.ivClose.setOnClickListener(this::onCloseClick);

        // The whole included task card is the tap target. bindTaskInfo hides the card when task is
        // null, and onTaskCardClick guards against null anyway.
        contentBinding.includeTask.getRoot().setOnClickListener(this::onTaskCardClick);
    }

    @Override
    public void bindData() {

        // Voucher info is bound whatever the status is, so the card line can also appear on the
        // failure screen.
        bindVoucherInfo();

        if (status == 2) {
            //答对 答错的
            contentBinding.tvStatus.setText(String.format(context.getResources().getString(R.string.reward_get_price), DecimalUtils.formatSum(totalReward, vipAmount, cardAmount)));
            contentBinding.tvDesc.setText("乘胜追击，继续赚更多");

           // Only the success branch decides bonus-row visibility from the amounts. The failure
           // branch hides the row explicitly, so both branches set it.
           bindBonusInfo();
            contentBinding.successLayout.setVisibility(View.VISIBLE);
        } else {
            contentBinding.tvStatus.setText("答题失败");
            contentBinding.tvDesc.setText("再接再厉，答案就在应用中");

            contentBinding.includeBonus.getRoot().setVisibility(View.GONE);
            contentBinding.successLayout.setVisibility(View.GONE);

        }

        bindTaskInfo();

        bindButtonText();

        // The banner manager is kept in the base-class field handle and fills csjBanner.
        handle = new BannerAdManager((Activity) context);
        handle.requestBanner(contentBinding.csjBanner, "YOUR_CSJ_AD_ID", 300, 0);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * The branch order mirrors bindButtonText. Outside task mode it opens today's tasks. In task
     * mode without continueEarning it opens the sign-in page. Otherwise it broadcasts an intent
     * for the main screen. The dialog is dismissed after any of the three.
     */
    private void onPrimaryClick(View v) {
        if (!taskMode) {
            //不是任务模式，跳转到今日任务
            JumpManager.getInstance().openTodayTask(context, 0);
        } else {
            if (!continueEarning) {
                JumpManager.getInstance().openCommenSign((Activity) context);
            } else {
                context.sendBroadcast(new Intent("com.belnelin.ddtb.action_to_main"));
            }
        }
        dismiss();
    }

    private void onRewardClick(View v) {
        JumpManager.getInstance().openCardTicket((Activity) context, 0);
        dismiss();
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private void onTaskCardClick(View v) {
        if (task != null) {
            // JumpManager receives the task's jumpData with an empty third argument and picks the
            // destination from that data.
            JumpManager.getInstance().handleJumpJson((Activity) context, task.jumpData, "");
        }
        dismiss();
    }

    @SuppressLint("SetTextI18n")
    private void bindTaskInfo() {
        if (task != null) {
            contentBinding.includeTask.getRoot().setVisibility(View.VISIBLE);
            if (TextHelper.isNotEmpty(task.logo)) {
                FrescoImageLoader.loadImage(contentBinding.includeTask.ivLogo, Uri.parse(task.logo));
            }
            if (TextHelper.isNotEmpty(task.title)) {
                contentBinding.includeTask.tvTitle.setText(task.title);
            }
            if (TextHelper.isNotEmpty(task.subTitle)) {
                contentBinding.includeTask.tvSubTitle.setText(task.subTitle);
            }
            // Logo, title and subtitle keep their layout defaults when empty, but income is always
            // written, with a plus sign and two decimals.
            contentBinding.includeTask.tvIncome.setText("+" + TextHelper.formatMoney(task.incomeAll, 2));
        } else {
            contentBinding.includeTask.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * Keep these labels in the same branch order as onPrimaryClick, because each text names where
     * the tap leads.
     */
    private void bindButtonText() {
        if (!taskMode) {
            contentBinding.tvAction.setText("去领取今日任务奖励 >>");
        } else if(!continueEarning) {
            contentBinding.tvAction.setText("去领取签到红包 >>");
        }else{
            contentBinding.tvAction.setText("继续赚钱 >>");
        }
    }

    @SuppressLint("DefaultLocale")
    private void bindVoucherInfo() {
        // Cards are totalled with DecimalUtils.add rather than plain float addition. For
        // voucherNum values 1.5 and 2 the loop gives m = 3.5, and the text reports 2 cards worth
        // the formatted 3.5.
        if (tickets != null && tickets.size() > 0) {
            float m = 0;
            for (int i = 0; i < tickets.size(); i++) {
                m = DecimalUtils.add(m, tickets.get(i).voucherNum);
            }
            contentBinding.tvVoucher.setText(String.format("今日有%d张%s元的奖励卡未使用", tickets.size(), DecimalUtils.format(m)));
            contentBinding.voucherLayout.setVisibility(View.VISIBLE);
            contentBinding.voucherLine.setVisibility(View.VISIBLE);
        } else {
            // Reached only when there are no unused tickets. tomorrowCard and its adVouchers may
            // each be null, and the three checks guard that. If neither source has cards, both the
            // row and its divider line are hidden.
            if (tomorrowCard != null && tomorrowCard.adVouchers != null && tomorrowCard.adVouchers.size() > 0) {
                float m = 0;
                for (int i = 0; i < tomorrowCard.adVouchers.size(); i++) {
                    m = DecimalUtils.add(m, tomorrowCard.adVouchers.get(i).voucherNum);
                }
                contentBinding.tvVoucher.setText(String.format("恭喜您获得%d张%s元的奖励卡", tomorrowCard.adVouchers.size(), DecimalUtils.format(m)));
                contentBinding.voucherLayout.setVisibility(View.VISIBLE);
                contentBinding.voucherLine.setVisibility(View.VISIBLE);
            } else {
                contentBinding.voucherLayout.setVisibility(View.GONE);
                contentBinding.voucherLine.setVisibility(View.GONE);
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private void bindBonusInfo() {
        // Picks one of four outcomes. With vipAmount 0.5 and cardAmount 0, the second branch shows
        // only the VIP part. A zero or negative value in both hides the row.
        if (vipAmount > 0 && cardAmount > 0) {
            contentBinding.includeBonus.getRoot().setVisibility(View.VISIBLE);
            contentBinding.includeBonus.rewardText.setText("VIP已+" + DecimalUtils.format(vipAmount) + ",奖励卡已+" + DecimalUtils.format(cardAmount));
        } else if (vipAmount > 0) {
            contentBinding.includeBonus.getRoot().setVisibility(View.VISIBLE);
            contentBinding.includeBonus.rewardText.setText("VIP已+" + DecimalUtils.format(vipAmount));
        } else if (cardAmount > 0) {
            contentBinding.includeBonus.getRoot().setVisibility(View.VISIBLE);
            contentBinding.includeBonus.rewardText.setText("奖励卡已+" + DecimalUtils.format(cardAmount));
        } else {
            contentBinding.includeBonus.getRoot().setVisibility(View.GONE);
        }
    }
}
