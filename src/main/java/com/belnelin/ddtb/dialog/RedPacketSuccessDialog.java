/*
 * Shows the result of a daily red-packet claim from an EveryDayHongBaoLinquEntity: the amount
 * received, the running total, the packet count and a payout-status line, with a banner ad below.
 * Its only button reports confirm and closes. That button is wired in bindData, which leaves
 * bindListeners empty.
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
import com.belnelin.ddtb.databinding.DialogEverydayHongbaoLingquSuccessBinding;
import com.belnelin.ddtb.entity.EveryDayHongBaoLinquEntity;

import callback.DialogCallback;

public class RedPacketSuccessDialog extends BaseDialog<DialogEverydayHongbaoLingquSuccessBinding> {

    /**
     * May be null. In that case the text fields keep their layout defaults, but the button and the
     * banner are still set up.
     */
    private EveryDayHongBaoLinquEntity reward;

    public RedPacketSuccessDialog(Activity activity, EveryDayHongBaoLinquEntity entity, DialogCallback listener) {
        super(activity, false, false, listener);
        reward = entity;
    }

    private void onConfirmClick(View view) {
        if (listener != null) {
            listener.onConfirm();
        }
        dismiss();
    }


    @Override
    public void createContent() {
        contentBinding = DialogEverydayHongbaoLingquSuccessBinding.inflate(getLayoutInflater());
        setContentView(contentBinding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams layoutParams) {
        // Dims the activity behind the dialog to 60%.
        layoutParams.dimAmount = 0.6f;
        layoutParams.width = ScreenUtils.dp2px(context, 270.0F);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindData() {
        if (reward != null) {
            contentBinding.tvReceiveMoney.setText(TextHelper.formatMoney(reward.receiveMoney, 2));
            contentBinding.tvRedSumMoney.setText(TextHelper.formatMoney(reward.redSumMoney, 2));
            contentBinding.tvRedCount.setText(reward.redCount + "");
            // A cashProcess of 0 shows the WeChat-review notice. Any other value shows the
            // credited message with the user's nickname.
            if (reward.cashProcess == 0) {
                contentBinding.tvTip.setText("微信审核中，可在提现记录查看");
            } else {
                contentBinding.tvTip.setText("已入账微信“" + reward.nickName + "”零钱");
            }
        }
        contentBinding.tvConfirm.setOnClickListener(v -> onConfirmClick(v));

        // The banner manager is stored in the inherited handle field, then asked to fill
        // csjBanner.
        handle = new BannerAdManager((Activity) context);
        handle.requestBanner(contentBinding.csjBanner,"YOUR_CSJ_BANNER_CODE_ID",270,0);
    }

    @Override
    public void bindListeners() {
    }

    @Override
    public void onClick(View v) {
    }
}
