/*
 * Tells the user the daily red packet is finished, showing the amount received and a banner. A tap
 * on the root view reports onConfirm, opens the daily red packet page and closes the dialog. The
 * close icon reports onCancel and closes it.
 */
package com.belnelin.ddtb.dialog;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.landario.common_dealer.csj.BannerAdManager;
import com.landario.common_dealer.dialog.BaseDialog;
import com.landario.common_dealer.utils.ScreenUtils;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.databinding.DialogHomeEverdayHongbaoFinishBinding;
import com.belnelin.ddtb.entity.EveryDayHongBaoEntity;
import com.belnelin.ddtb.manager.JumpManager;

import callback.DialogCallback;

/**
 * 每日红包--领完红包
 */
public class HongbaoFinishDialog extends BaseDialog<DialogHomeEverdayHongbaoFinishBinding> {

    /**
     * Entity given to the constructor. It must be non-null because bindData reads
     * currentReceiveMoney from it.
     */
    private EveryDayHongBaoEntity entity;

    public HongbaoFinishDialog(Activity context, EveryDayHongBaoEntity entity, DialogCallback listener) {
        super(context, false, false, listener);
        this.entity = entity;
    }

    /**
     * Runs in order: callback, then navigation to the daily red packet page, then dismiss.
     */
    private void onConfirmClick(View v) {
        if (listener != null) {
            listener.onConfirm();
        }
        JumpManager.getInstance().openEveryDayHongBao((Activity) context);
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
        contentBinding = DialogHomeEverdayHongbaoFinishBinding.inflate(getLayoutInflater());
        setContentView(contentBinding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams lp) {
        lp.dimAmount = 0.6f;
        lp.width = ScreenUtils.dpToPx(context, 270.0F);
    }

    @Override
    public void bindListeners() {

        // The root view itself acts as the confirm target.
        contentBinding.vRoot.setOnClickListener(this::onConfirmClick);
        contentBinding.imgClose.setOnClickListener(this::onCancelClick);
    }

    @Override
    public void bindData() {

        // Only the amount received is shown, formatted with TextHelper.formatMoney and 2.
        contentBinding.tvPrize.setText(TextHelper.formatMoney(entity.currentReceiveMoney, 2));

        //广告
        handle = new BannerAdManager((Activity) context);
        handle.requestBanner(contentBinding.csjBanner, "YOUR_CSJ_AD_CODE_ID", 270, 0);
    }

    @Override
    public void onClick(View v) {

    }
}
