/*
 * Offers the daily red packet, showing the amount to receive next to the original amount struck
 * through, plus a banner ad. Both buttons pass the choice to the DialogCallback before dismissing
 * the dialog.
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
import com.belnelin.ddtb.databinding.DialogEverydayHongbaoLingquBinding;
import com.belnelin.ddtb.entity.EveryDayHongBaoEntity;
import com.belnelin.ddtb.manager.TaskDataManager;

import callback.DialogCallback;

/**
 * 每日红包--领取红包
 */
public class EverydayHongbaoDialog extends BaseDialog<DialogEverydayHongbaoLingquBinding> {

    /**
     * Entity given to the constructor. bindData reads it without a null check, so it must be
     * non-null.
     */
    private EveryDayHongBaoEntity entity;

    public EverydayHongbaoDialog(Activity context, EveryDayHongBaoEntity entity, DialogCallback listener) {
        super(context, false, false, listener);
        this.entity = entity;
    }

    /**
     * The callback runs before dismiss, so the listener sees the choice while the dialog is still
     * showing.
     */
    private void onConfirmClick(View v) {
        if (listener != null) {
            listener.onConfirm();
        }
        dismiss();
    }

    private void onCancelClick(View v) {
        if (listener != null) {
            listener.onCancel();
        }
        dismiss();
    }

    @Override
    public void createContent() {
        contentBinding = DialogEverydayHongbaoLingquBinding.inflate(getLayoutInflater());
        setContentView(contentBinding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams lp) {
        // Dims the background at 0.6 and fixes the width at 270dp converted to pixels.
        lp.dimAmount = 0.6f;
        lp.width = ScreenUtils.dpToPx(context, 270.0F);
    }

    @Override
    public void bindListeners() {
        contentBinding.confirmButton.setOnClickListener(this::onConfirmClick);
        contentBinding.cancelButton.setOnClickListener(this::onCancelClick);
    }

    @SuppressLint ("SetTextI18n")
    @Override
    public void bindData() {
        // Both amounts go through TextHelper.formatMoney with 2. The original amount is wrapped as
        // "原…元" and then struck through by TaskDataManager.
        contentBinding.moneyText.setText(TextHelper.formatMoney(entity.currentReceiveMoney, 2));
        contentBinding.originalMoneyText.setText("原" + TextHelper.formatMoney(entity.currrentInitialMoney, 2) + "元");
        TaskDataManager.getInstance().setStrikeThroughText(contentBinding.originalMoneyText);

        //广告
        handle = new BannerAdManager((Activity) context);
        handle.requestBanner(contentBinding.csjBanner, "YOUR_CSJ_AD_CODE_ID", 270, 0);
    }

    @Override
    public void onClick(View v) {

    }

}
