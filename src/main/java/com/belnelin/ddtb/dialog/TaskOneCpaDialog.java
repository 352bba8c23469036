/*
 * Shows a reward summary after a CPA task: reward-card info, a status button, total earnings, a
 * VIP and voucher bonus line, a recommended-task row and a banner. The constructor only stores the
 * flags, lists and amounts, and bindData renders them through four helpers. onActionClick routes
 * on the same isTaskCompleted and isCheckedIn pair that showRewardText uses for the button label,
 * so those two methods must change together.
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
import com.landario.common_dealer.entity.BaseEntity;
import com.landario.common_dealer.util.FrescoImageLoader;
import com.landario.common_dealer.utils.DecimalUtils;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.databinding.DialogTaskOneCpaBinding;
import com.belnelin.ddtb.entity.CardTomorrowEntity;
import com.belnelin.ddtb.entity.TaskEntity;
import com.belnelin.ddtb.entity.TicketEntity;
import com.belnelin.ddtb.manager.JumpManager;
import com.belnelin.ddtb.manager.TaskDataManager;

import callback.DialogCallback;

import java.util.List;

public class TaskOneCpaDialog extends BaseDialog<DialogTaskOneCpaBinding> {

    /**
     * isTaskCompleted decides between sending the user to today's tasks and the later steps. Once
     * the task is completed, isCheckedIn then chooses between sign-in and returning home.
     */
    boolean isCheckedIn;
    TaskEntity task;
    List<TicketEntity> tickets;
    CardTomorrowEntity tomorrowCard;
    boolean isTaskCompleted;
    int rewardCount;
    /**
     * incomeAmount, voucherAmount and vipAmount are summed for the total. voucherAmount and
     * vipAmount also decide the bonus line in showVipInfo.
     */
    float voucherAmount;
    float incomeAmount;
    float vipAmount;
    public TaskOneCpaDialog(Activity context, boolean isCheckedIn, TaskEntity task, List<TicketEntity> tickets, CardTomorrowEntity tomorrowCard, boolean isTaskCompleted, int rewardCount,
                            float voucherAmount, float incomeAmount, float vipAmount, DialogCallback listener) {
        super(context, false, false,listener);
        this.isCheckedIn = isCheckedIn;
        this.task = task;
        this.tickets = tickets;
        this.tomorrowCard = tomorrowCard;
        this.isTaskCompleted = isTaskCompleted;
        this.rewardCount = rewardCount;
        this.voucherAmount = voucherAmount;
        this.incomeAmount = incomeAmount;
        this.vipAmount = vipAmount;
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onActionClick(View view) {
        // The cases are: not completed opens today's tasks; completed but not checked in opens
        // sign-in; completed and checked in broadcasts com.belnelin.ddtb.action_to_main. Every path
        // dismisses afterwards.
        if (!isTaskCompleted) {
            //前往今日必做
            JumpManager.getInstance().openTodayTask(context, 0);
        } else {
            if (!isCheckedIn) {
                //去签到
                JumpManager.getInstance().openCommenSign(context);
            } else {
                //回首页
                context.sendBroadcast(new Intent("com.belnelin.ddtb.action_to_main"));
            }
        }
        dismiss();
    }

    private void onVoucherClick(View view) {
        // Unlike the other actions, opening the card-ticket page leaves this dialog open.
        JumpManager.getInstance().openCardTicket((Activity) context, 0);
    }

    private void onTaskClick(View view) {
        // The task's jumpData decides the destination, and the dialog closes even when task is
        // null.
        if (task != null) {
            JumpManager.getInstance().handleJumpJson((Activity) context, ((BaseEntity) task).jumpData, "");
        }
        dismiss();
    }

    @Override
    public void createContent() {
        contentBinding = DialogTaskOneCpaBinding.inflate(getLayoutInflater());
        setContentView(contentBinding.getRoot());
    }

    /**
     * lp is left as received, so the window keeps whatever size BaseDialog and the layout give it.
     */
    @Override
    public void applyLayoutParams(WindowManager.LayoutParams lp) {

    }

    @Override
    public void bindListeners() {
        contentBinding.imgClose.setOnClickListener(this::onCloseClick);
        contentBinding.tvStatus.setOnClickListener(this::onActionClick);
        contentBinding.llCardDes.setOnClickListener(this::onVoucherClick);
        //更多推荐任务
        contentBinding.llBottomData.getRoot().setOnClickListener(this::onTaskClick);
    }

    @Override
    public void bindData() {
        contentBinding.tvStatus.setOnClickListener(this);
        //奖励卡
        showTicketInfo();
        //状态
        showRewardText();
        //vip
        showVipInfo();
        //推荐任务
        bindTaskInfo();

        handle = new BannerAdManager((Activity) context);
        handle.requestBanner(contentBinding.csjBanner, "YOUR_CSJ_AD_CODE_ID", 300,0);
    }

    private void bindTaskInfo() {
        // When there is no task the whole row is hidden. Otherwise logo, title and subtitle are
        // each set only when non-empty, leaving the layout default in place otherwise.
        if (task != null) {
            contentBinding.llBottomData.getRoot().setVisibility(View.VISIBLE);
            if (TextHelper.isNotEmptyOrZero(task.logo)) FrescoImageLoader.loadImage(contentBinding.llBottomData.ivLogo, Uri.parse(task.logo));
            if (TextHelper.isNotEmptyOrZero(task.title)) contentBinding.llBottomData.tvTitle.setText(task.title);
            if (TextHelper.isNotEmptyOrZero(task.subTitle)) contentBinding.llBottomData.tvSubTitle.setText(task.subTitle);
            // The price is always shown: incomeAll is formatted by formatMoney to 2 places, with a
            // "+" in front.
            contentBinding.llBottomData.tvIncome.setText(String.format("+%s", TextHelper.formatMoney(task.incomeAll, 2)));
        } else {
            contentBinding.llBottomData.getRoot().setVisibility(View.GONE);
        }
    }

    @SuppressLint("SetTextI18n")
    private void showRewardText() {
        if (!isTaskCompleted) {
            contentBinding.tvStatus.setText("去领取额外" + TaskDataManager.getInstance().getTodayTaskPrize() + "元 >>");
        } else {
            if (!isCheckedIn) {
                contentBinding.tvStatus.setText("去签到领钱 >>");
            } else {
                contentBinding.tvStatus.setText("继续赚钱 >>");
            }
        }
        // The total adds income, voucher and vip to two decimals; for example 1.2, 0.3 and 0.5 sum
        // to 2. That sum fills the reward_get_price format, while tvTaskPrice shows income alone
        // through toPlainString, which never uses exponent notation.
        contentBinding.tvTaskAllPrice.setText(String.format(context.getString(R.string.reward_get_price), DecimalUtils.addFloatsAsStringTwoDecimals(incomeAmount, voucherAmount, vipAmount)));
        contentBinding.tvTaskPrice.setText("+" + DecimalUtils.toBigDecimal(incomeAmount).toPlainString());
    }

    @SuppressLint("DefaultLocale")
    private void showTicketInfo() {
        // Today's unused tickets take priority, then the tomorrow card's adVouchers. If neither
        // exists, llCardTop is hidden and viewCardLayout is shown in its place.
        if (tickets != null && tickets.size() > 0) {
            float lastTicketsAmount = 0;
            for (int j = 0; j < tickets.size(); j++) {
                // Each addition rounds to two decimals. For example, tickets of 0.3 and 0.5 give a
                // count of 2 and a total of 0.8.
                lastTicketsAmount = DecimalUtils.addFloatsTwoDecimals(lastTicketsAmount, tickets.get(j).voucherNum);
            }
            contentBinding.tvCardDes.setText(String.format("今日有%d张%s元的奖励卡未使用", tickets.size(), DecimalUtils.formatTwoDecimals(lastTicketsAmount)));
            contentBinding.llCardTop.setVisibility(View.VISIBLE);
            contentBinding.viewCardLayout.setVisibility(View.GONE);
        } else {
            if (tomorrowCard != null && tomorrowCard.adVouchers != null && tomorrowCard.adVouchers.size() > 0) {
                float lastTicketsAmount = 0;
                for (int j = 0; j < tomorrowCard.adVouchers.size(); j++) {
                    lastTicketsAmount = DecimalUtils.addFloatsTwoDecimals(lastTicketsAmount, tomorrowCard.adVouchers.get(j).voucherNum);
                }
                contentBinding.tvCardDes.setText(String.format("恭喜您获得%d张%s元的奖励卡", tomorrowCard.adVouchers.size(), DecimalUtils.formatTwoDecimals(lastTicketsAmount)));
                contentBinding.llCardTop.setVisibility(View.VISIBLE);
                contentBinding.viewCardLayout.setVisibility(View.GONE);
            } else {
                contentBinding.llCardTop.setVisibility(View.GONE);
                contentBinding.viewCardLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    private void showVipInfo() {
        // Both amounts positive gives the combined text, one positive amount gives that part
        // alone, and neither hides the card. A zero or negative amount counts as absent.
        if (vipAmount > 0 && voucherAmount > 0) {
            contentBinding.includeTaskRewardCard.getRoot().setVisibility(View.VISIBLE);
            contentBinding.includeTaskRewardCard.rewardText.setText("VIP已+" + DecimalUtils.formatTwoDecimals(vipAmount) + ",奖励卡已+" + DecimalUtils.formatTwoDecimals(voucherAmount));
        } else if (vipAmount > 0) {
            contentBinding.includeTaskRewardCard.getRoot().setVisibility(View.VISIBLE);
            contentBinding.includeTaskRewardCard.rewardText.setText("VIP已+" + DecimalUtils.formatTwoDecimals(vipAmount));
        } else if (voucherAmount > 0) {
            contentBinding.includeTaskRewardCard.getRoot().setVisibility(View.VISIBLE);
            contentBinding.includeTaskRewardCard.rewardText.setText("奖励卡已+" + DecimalUtils.formatTwoDecimals(voucherAmount));
        } else {
            contentBinding.includeTaskRewardCard.getRoot().setVisibility(View.GONE);
        }
    }


    @Override
    public void onClick(View view) {

    }
}
