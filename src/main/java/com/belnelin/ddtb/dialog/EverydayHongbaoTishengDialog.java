/*
 * Shows the result of a daily red-envelope boost with a banner ad. It lists the received and
 * boosted amounts, the struck-through original amount, and whether the money goes into today's or
 * tomorrow's envelope. alreadyKnown decides both the continue button's text and whether tapping it
 * calls onConfirm. The close image always calls onCancel. Click listeners are attached in
 * bindData, since bindListeners is left empty.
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
import com.belnelin.ddtb.databinding.DialogEverydayHongbaoTishengSuccessBinding;
import com.belnelin.ddtb.entity.EveryDayHongBaoEntity;
import com.belnelin.ddtb.entity.EveryDayTiShengEntity;
import com.belnelin.ddtb.manager.TaskDataManager;

import callback.DialogCallback;

public class EverydayHongbaoTishengDialog extends BaseDialog<DialogEverydayHongbaoTishengSuccessBinding> {


    private EveryDayTiShengEntity tiShengEntity;
    /**
     * Public and read again on each continue tap, so changing it after bindData alters the
     * callback but not the button text already shown.
     */
    public boolean alreadyKnown;
    private EveryDayHongBaoEntity hongBaoEntity;

    public EverydayHongbaoTishengDialog(Activity activity, EveryDayHongBaoEntity hongBaoEntity, boolean alreadyKnown, EveryDayTiShengEntity tiShengEntity, DialogCallback listener) {
        super(activity, false, false, listener);
        this.tiShengEntity = tiShengEntity;
        this.alreadyKnown = alreadyKnown;
        this.hongBaoEntity = hongBaoEntity;

    }

    private void onContinueClick(View view) {
        // When already known, the button only dismisses and the listener hears nothing from this
        // path.
        if (!alreadyKnown) {
            if (listener != null) {
                listener.onConfirm();
            }
        }
        dismiss();

    }

    private void onKnowClick(View view) {
        if (listener != null) {
            listener.onCancel();
        }
        dismiss();
    }


    @Override
    public void createContent() {
        contentBinding = DialogEverydayHongbaoTishengSuccessBinding.inflate(getLayoutInflater());

        setContentView(contentBinding.getRoot());

    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        // 设置背景暗度为 0.6f
        params.dimAmount = 0.6f;
        // 270 goes through ScreenUtils.dp2px here, and the same 270 is passed to the banner
        // request in bindData.
        params.width = ScreenUtils.dp2px(context, 270.0F);
    }

    @Override
    public void bindListeners() {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindData() {
        // 给原价添加删除线
        TaskDataManager.getInstance().setStrikeThroughText(contentBinding.originalPriceText);
        // A null boost entity leaves the three amount texts as the layout defines them, though the
        // strike-through is still applied.
        if (tiShengEntity != null) {
            contentBinding.receiveMoneyText.setText(TextHelper.formatMoney(tiShengEntity.receiveMoney, 2));
            contentBinding.upMoneyText.setText(TextHelper.formatMoney(tiShengEntity.upMoney, 2));
            contentBinding.originalPriceText.setText("原" + TextHelper.formatMoney(tiShengEntity.initialMoney, 2) + "元");
        }
        if (alreadyKnown) {
            contentBinding.continueText.setText("了解了～");
        } else {
            contentBinding.continueText.setText("继续观看视频 >>");
        }
        if (hongBaoEntity != null) {
            // Any non-zero status means today's envelope and only 0 means tomorrow's. A null
            // entity leaves this text unchanged.
            if (hongBaoEntity.currentStatus != 0) {
                contentBinding.todayHongbaoText.setText("已计入今日红包");
            } else {
                contentBinding.todayHongbaoText.setText("已计入明日红包");
            }
        }
        contentBinding.continueText.setOnClickListener(this::onContinueClick);
        contentBinding.closeImage.setOnClickListener(this::onKnowClick);
        handle = new BannerAdManager((Activity) context);
        handle.requestBanner(contentBinding.csjBanner, "YOUR_CSJ_BANNER_CODE_ID", 270, 0);

    }

    @Override
    public void onClick(View v) {

    }
}
