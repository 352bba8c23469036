/*
 * Shows the reward summary after a CPL task finishes: cash earned, an optional reward-card bonus
 * line, a voucher line and a banner ad. Its buttons either open the card-ticket page or just
 * close. The constructor stores the amounts and the two voucher lists. createContent inflates
 * contentBinding, applyLayoutParams fixes the width, and bindData fills the views from the stored
 * values.
 */
package com.belnelin.ddtb.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.landario.common_dealer.csj.BannerAdManager;
import com.landario.common_dealer.dialog.BaseDialog;
import com.landario.common_dealer.utils.ScreenUtils;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.databinding.DialogCplFinishBinding;
import com.belnelin.ddtb.entity.TicketEntity;
import com.belnelin.ddtb.manager.JumpManager;

import callback.DialogCallback;

import java.util.List;

public class CplFinishDialog extends BaseDialog<DialogCplFinishBinding> {

    private List<TicketEntity> unusedVouchers, earnedVouchers;

    /**
     * ticketSum starts at its default of 0 and is accumulated in bindData. cardAmount and
     * cashAmount come from the constructor.
     */
    private float ticketSum, cardAmount, cashAmount;

    public CplFinishDialog(Activity activity, float cardAmount, float cashAmount, List<TicketEntity> unusedVouchers, List<TicketEntity> earnedVouchers, DialogCallback listener) {
        super(activity, listener);
        this.cardAmount = cardAmount;
        this.cashAmount = cashAmount;

        this.unusedVouchers = unusedVouchers;
        this.earnedVouchers = earnedVouchers;
    }

    @Override
    public void createContent() {
        contentBinding = DialogCplFinishBinding.inflate(getLayoutInflater());
        setContentView(contentBinding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams lay) {
        // 300 dp is converted to pixels by ScreenUtils, the same figure passed to requestBanner
        // below.
        lay.width = ScreenUtils.dp(context, 300);
    }

    @Override
    public void bindListeners() {
        contentBinding.tvUseCard.setOnClickListener(this::onUseClick);

        contentBinding.tvConfirm.setOnClickListener(this::onConfirmClick);

        contentBinding.ivClose.setOnClickListener(this::onCancelClick);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void bindData() {

        // Newly earned vouchers take precedence; unused ones are summed only when none were
        // earned. For example, earned values 2 and 3 give ticketSum 5 and the text reports 2
        // cards. The float goes through %s, so it prints in Java's float form, such as 5.0.
        if (earnedVouchers != null && earnedVouchers.size() > 0) {
            contentBinding.voucherLayout.setVisibility(View.VISIBLE);

            for (int i = 0; i < earnedVouchers.size(); i++) {
                ticketSum += earnedVouchers.get(i).voucherNum;
            }
            contentBinding.tvVoucher.setText(String.format("恭喜获得%d张%s元的奖励卡", earnedVouchers.size(), ticketSum));
        } else {
            if (unusedVouchers != null && unusedVouchers.size() > 0) {
                for (int i = 0; i < unusedVouchers.size(); i++) {
                    ticketSum += unusedVouchers.get(i).voucherNum;
                }
                contentBinding.voucherLayout.setVisibility(View.VISIBLE);
                contentBinding.tvVoucher.setText(String.format("今日有%d张%s元的奖励卡未使用", unusedVouchers.size(), ticketSum));
            } else {
                contentBinding.voucherLayout.setVisibility(View.GONE);
            }
        }

        // Cash is always shown with a plus sign and two decimals, while the card bonus below uses
        // one decimal.
        contentBinding.tvMoney.setText("+" + TextHelper.formatMoney(cashAmount, 2));

        // A zero or negative cardAmount hides the whole bonus row.
        if (cardAmount > 0) {
            contentBinding.bonusLayout.setVisibility(View.VISIBLE);

            contentBinding.includeBonus.rewardText.setText(String.format("奖励卡已+%s", TextHelper.formatMoney(cardAmount, 1)));
        } else {
            contentBinding.bonusLayout.setVisibility(View.GONE);
        }

        handle = new BannerAdManager((Activity) context);
        handle.requestBanner(contentBinding.csjBanner, "YOUR_CSJ_AD_ID", 300, 0);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Only the use-card button navigates. Confirm and close both just dismiss.
     */
    private void onUseClick(View v) {
        JumpManager.getInstance().openCardTicket((Activity) context, 0);
        dismiss();
    }

    private void onConfirmClick(View v) {
        dismiss();
    }

    private void onCancelClick(View v) {
        dismiss();
    }
}
