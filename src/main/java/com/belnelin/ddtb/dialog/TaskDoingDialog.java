/*
 * Confirms that a task is under way, showing its logo, title and two reward totals, and reports
 * the user's choice through a DialogCallback. bindData fills the logo and title when present,
 * requests a 300-wide banner, then calls refreshRewardTexts. refreshRewardTexts combines
 * taskEntity's rewards with the VIP multiplier, the reward-card amount from the constructor and
 * today's task prize from TaskDataManager, all in BigDecimal. Both buttons dismiss first and then
 * notify the listener.
 */
package com.belnelin.ddtb.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.landario.common_dealer.csj.BannerAdManager;
import com.landario.common_dealer.dialog.BaseDialog;
import com.landario.common_dealer.utils.DecimalUtils;
import com.landario.common_dealer.utils.ScreenUtils;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.databinding.DialogTaskDoingBinding;
import com.belnelin.ddtb.entity.DoningDialogEntity;
import com.belnelin.ddtb.entity.JumpDataEntity;
import com.belnelin.ddtb.manager.TaskDataManager;
import com.belnelin.ddtb.util.GlideImages;

import callback.DialogCallback;

import java.math.BigDecimal;

public class TaskDoingDialog extends BaseDialog<DialogTaskDoingBinding> {

    private DoningDialogEntity taskEntity;

    /**
     * Extra reward-card amount added to both totals; a value of zero or less is left out of the
     * bonus tip.
     */
    private float rewardCardAmount;

    public TaskDoingDialog(Activity context, DoningDialogEntity entity, float rewardCardAmount, DialogCallback listener) {
        super(context, false, false, listener);
        this.taskEntity = entity;
        this.rewardCardAmount = rewardCardAmount;
    }

    @Override
    public void onClick(View v) {}

    @Override
    public void createContent() {
        contentBinding = DialogTaskDoingBinding.inflate(getLayoutInflater());
        setContentView(contentBinding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams lp) {
        lp.width = ScreenUtils.dp2px(context, 300.0F);
    }

    @Override
    public void bindListeners() {
        contentBinding.btnConfirm.setOnClickListener(this::onConfirmClick);
        contentBinding.btnCancel.setOnClickListener(this::onCancelClick);
    }

    @Override
    public void bindData() {
        if (taskEntity != null) {
            if (TextHelper.isNotEmptyOrZero(taskEntity.logo)) {
                GlideImages.loadUrlRoundedContext(context, taskEntity.logo, contentBinding.ivLogo, 10.0F);
            }
            if (TextHelper.isNotEmptyOrZero(taskEntity.title)) {
                contentBinding.tvTitle.setText(taskEntity.title);
            }
        }
        handle = new BannerAdManager((Activity) context);
        handle.requestBanner(contentBinding.adContainer,
                "YOUR_BANNER_CODE_ID", 300, 0);
        refreshRewardTexts();
    }

    private void onConfirmClick(View v) {
        dismiss();
        if (listener != null) {
            listener.onConfirm();
        }
    }

    private void onCancelClick(View v) {
        dismiss();
        if (listener != null) {
            listener.onCancel();
        }
    }

    private void refreshRewardTexts() {
        if (taskEntity == null) {
            return;
        }
        // stepNum is read from this parse without a null check, so jumpData must hold JSON for a
        // JumpDataEntity.
        JumpDataEntity jumpDataEntity = new Gson().fromJson(taskEntity.jumpData, JumpDataEntity.class);

        // VIP bonus on the first step is firstStepReward times vipAdd, e.g. 1.00 × 0.1 = 0.1.
        BigDecimal vipFirst = DecimalUtils.toBigDecimal(taskEntity.firstStepReward)
                .multiply(DecimalUtils.toBigDecimal(Float.valueOf(taskEntity.vipAdd)));
        BigDecimal rewardCardAmount = DecimalUtils.toBigDecimal(this.rewardCardAmount);
        String tipText = "";
        if (vipFirst.compareTo(BigDecimal.valueOf(0)) > 0) {
            tipText = "VIP已+" + DecimalUtils.toPlainText(vipFirst);
        }
        if (rewardCardAmount.compareTo(BigDecimal.valueOf(0)) > 0) {
            // The comma separator is added only when the VIP part came first, giving for example
            // VIP已+0.1,奖励卡已+0.5, or 奖励卡已+0.5 on its own.
            if (TextUtils.isEmpty(tipText)) {
                tipText = tipText + "奖励卡已+" + DecimalUtils.toPlainText(rewardCardAmount);
            } else {
                tipText = tipText + ",奖励卡已+" + DecimalUtils.toPlainText(rewardCardAmount);
            }
        }
        if (!TextUtils.isEmpty(tipText)) {
            contentBinding.tvBonusTip.setVisibility(View.VISIBLE);
            contentBinding.tvBonusTip.setText(tipText);
        } else {
            contentBinding.tvBonusTip.setVisibility(View.GONE);
        }

        // First-step income, e.g. 1.00 + 0.1 + 0.5 = 1.6, shown with scale 2 as +1.60元.
        BigDecimal allInCome = DecimalUtils.toBigDecimal(taskEntity.firstStepReward).add(vipFirst).add(rewardCardAmount);
        BigDecimal allStandardReward = DecimalUtils.toBigDecimal(taskEntity.incomeAll);

        BigDecimal vipStandardReward = allStandardReward.multiply(DecimalUtils.toBigDecimal(Float.valueOf(taskEntity.vipAdd)));
        // Each step after the first earns today's task prize, so stepNum 3 with prize 0.3 adds 0.3
        // × 2 = 0.6, and stepNum 1 adds nothing.
        BigDecimal oneStepReward = DecimalUtils.toBigDecimal(TaskDataManager.getInstance().getTodayTaskPrize()).multiply(BigDecimal.valueOf(jumpDataEntity.stepNum - 1));

        // Continuing the example with incomeAll 5: 5 + 5 × 0.1 + 0.6 + 0.5 = 6.6, shown as +6.60元.
        BigDecimal standardRewardWithVip = allStandardReward.add(vipStandardReward).add(oneStepReward).add(rewardCardAmount);

        contentBinding.tvFirstReward.setText(String.format("+%s元", DecimalUtils.toScaledText(allInCome, 2)));
        contentBinding.tvTotalReward.setText(String.format("+%s元", DecimalUtils.toScaledText(standardRewardWithVip, 2)));
    }
}
