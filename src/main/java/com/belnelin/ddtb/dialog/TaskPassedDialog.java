/*
 * Shows the popup for screenshot tasks that passed review. computeRewards walks the record list
 * once, summing the VIP, new-card, reward and voucher-card amounts and building a short list of
 * titles. It then sets the reward-card and reward-detail views and stores two strings. bindData
 * calls computeRewards first because the rich-text title and the reward button read those strings.
 * Close reports onCancel, the status button reports onConfirm, and the card description opens the
 * card ticket page; each of these then dismisses the dialog.
 */
package com.belnelin.ddtb.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.landario.common_dealer.csj.BannerAdManager;
import com.landario.common_dealer.dialog.BaseDialog;
import com.landario.common_dealer.utils.DecimalUtils;
import com.landario.common_dealer.utils.ScreenUtils;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.databinding.DialogTaskHomeTongguoBinding;
import com.belnelin.ddtb.entity.TaskRecordEntity;
import com.belnelin.ddtb.manager.JumpManager;
import com.belnelin.ddtb.util.RichTextUtils;

import callback.DialogCallback;

import java.math.BigDecimal;
import java.util.List;

//首页-任务过审弹窗
public class TaskPassedDialog extends BaseDialog<DialogTaskHomeTongguoBinding> {

    /**
     * Records passed to the constructor. When this is null, computeRewards does nothing and both
     * text fields stay null.
     */
    private List<TaskRecordEntity> records;

    /**
     * Sum of the VIP, new-card and reward amounts, formatted to two decimals. The voucher-card
     * amount is not included.
     */
    private String totalAmountText;

    /**
     * HTML title with the task names wrapped in escaped angle brackets and a color span, rendered
     * later by RichTextUtils.
     */
    private String rewardText;

    public TaskPassedDialog(Activity context, List<TaskRecordEntity> datas, DialogCallback callback) {
        super(context, false, false, callback);
        this.records = datas;
    }

    private void computeRewards() {
        if (records != null) {
            StringBuilder titleStr = new StringBuilder();
            BigDecimal vipMoney = new BigDecimal(0);
            BigDecimal cardMoney = new BigDecimal(0);
            BigDecimal rewardMoney = new BigDecimal(0);
            BigDecimal sendVouCheMoney = new BigDecimal(0);
            int sendVouCheNum = 0;
            // Each amount is parsed with DecimalUtils.toBigDecimal and added as a BigDecimal, so
            // no float rounding builds up across records.
            for (int i = 0; i < records.size(); i++) {
                TaskRecordEntity entity = records.get(i);
                BigDecimal vip = DecimalUtils.toBigDecimal(entity.vipReward);
                BigDecimal card = DecimalUtils.toBigDecimal(entity.newReward);
                BigDecimal money = DecimalUtils.toBigDecimal(entity.rewardMoney);
                BigDecimal sendVouCheCardMoney = DecimalUtils.toBigDecimal(entity.sendVoucherCardReward);
                vipMoney = vipMoney.add(vip);
                cardMoney = cardMoney.add(card);
                rewardMoney = rewardMoney.add(money);
                sendVouCheMoney = sendVouCheMoney.add(sendVouCheCardMoney);
                sendVouCheNum += entity.sendVoucherCardNum;
                // Example: five records A to E give "A、B、C...": C closes the list at index 2,
                // index 3 adds the ellipsis and index 4 adds nothing. Two records give "A、B",
                // because B is the last record.
                if (i < 3) {
                    // 最多列出前三个任务标题，以“、”分隔，更多时以“...”结尾
                    if (i == 2 || i == records.size() - 1) {
                        titleStr.append(records.get(i).title);
                    } else {
                        titleStr.append(records.get(i).title).append("、");
                    }
                } else {
                    if (i == 3) {
                        titleStr.append("...");
                    }
                }
            }
            rewardText = "您的截图任务<span style=\"color:#611200!important\">&lt;" + titleStr + "&gt;</span>已通过审核！";

            // Only positive totals are mentioned. VIP 0 with card 2 gives only the card part,
            // while both positive give the VIP part, a comma, then the card part.
            String rewardBtnMsg = "";
            if (vipMoney.compareTo(new BigDecimal(0)) > 0) {
                rewardBtnMsg = "VIP已+" + DecimalUtils.formatPlain(vipMoney);
            }
            if (cardMoney.compareTo(new BigDecimal(0)) > 0) {
                if (TextUtils.isEmpty(rewardBtnMsg)) {
                    rewardBtnMsg += "奖励卡已+" + DecimalUtils.formatPlain(cardMoney);
                } else {
                    rewardBtnMsg += ",奖励卡已+" + DecimalUtils.formatPlain(cardMoney);
                }
            }

            // The reward-card row and its divider appear only when at least one voucher card was
            // sent. The tip fills send_reward_card_tip with the card count and the voucher amount
            // at two decimals.
            if (sendVouCheNum == 0) {
                contentBinding.rewardCardLayout.setVisibility(View.GONE);
                contentBinding.rewardCardDivider.setVisibility(View.GONE);
            } else {
                contentBinding.rewardCardLayout.setVisibility(View.VISIBLE);
                contentBinding.rewardCardDivider.setVisibility(View.VISIBLE);
                String cardMoneyStr = DecimalUtils.formatScaled(sendVouCheMoney, 2);
                contentBinding.rewardCardTip.setText(String.format(context.getResources().getString(R.string.send_reward_card_tip), sendVouCheNum,cardMoneyStr));
            }

            // The detail line is shown only when it has text, so with no VIP or card reward it is
            // hidden.
            if (!TextUtils.isEmpty(rewardBtnMsg)) {
                contentBinding.rewardDetailText.setVisibility(View.VISIBLE);
                contentBinding.rewardDetailText.setText(rewardBtnMsg);
            } else {
                contentBinding.rewardDetailText.setVisibility(View.GONE);
            }

            BigDecimal totalAmount = vipMoney.add(cardMoney).add(rewardMoney);
            if (totalAmount == null) {
                totalAmount = new BigDecimal(0);
            }
            totalAmountText = DecimalUtils.formatScaled(totalAmount, 2);
        }
    }

    @Override
    public void createContent() {
        contentBinding = DialogTaskHomeTongguoBinding.inflate(getLayoutInflater());
        setContentView(contentBinding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams lp) {
        // Sets the width to 300dp converted to pixels.
        lp.width = ScreenUtils.dpToPx(context, 300.0F);
    }

    @Override
    public void bindListeners() {

    }

    @Override
    public void bindData() {
        computeRewards();

        // Back press and outside taps are turned off, so the user can only leave through the
        // close, status or card-description views.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        contentBinding.llCardDes.setOnClickListener(this);
        contentBinding.imgClose.setOnClickListener(this);
        contentBinding.tvStatus.setOnClickListener(this);

        //富文本赋值
        if(TextHelper.isNotEmptyOrZero(rewardText)){
            RichTextUtils.loadRichTextNavigate(context, contentBinding.richTextView, rewardText);
        }
        // The button label is reward_get_price filled with totalAmountText.
        contentBinding.rewardButton.setText(String.format(context.getResources().getString(R.string.reward_get_price), totalAmountText));

        //广告
        handle = new BannerAdManager((Activity) context);
        handle.requestBanner(contentBinding.csjBanner, "YOUR_CSJ_AD_CODE_ID", 300, 0);
    }

    @Override
    public void onClick(View v) {
        // Close and status call the callback before dismissing. The card-description path calls no
        // callback; it opens the card ticket page with 0 and then dismisses.
        int id = v.getId();
        if (id == R.id.img_close) {
            if(listener!=null){
                listener.onCancel();
            }
            dismiss();
        } else if (id == R.id.ll_card_des) {
            JumpManager.getInstance().openCardTicket(((Activity) context), 0);
            dismiss();
        } else if(id == R.id.tv_status) {
            if (listener != null) {
                listener.onConfirm();
            }
            dismiss();
        }
    }
}
