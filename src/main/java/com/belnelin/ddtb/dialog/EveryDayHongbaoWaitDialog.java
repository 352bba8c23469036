/*
 * Fixed-width dialog that shows the amount currently being claimed and loads a banner ad below it.
 * It reports the user's choice: confirm and cancel each notify the listener and then always close
 * the dialog. The click handlers are attached in bindData rather than bindListeners, so they exist
 * only once data binding has run.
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
import com.belnelin.ddtb.databinding.DialogEverydayHongbaoLingquWaitBinding;
import com.belnelin.ddtb.entity.EveryDayHongBaoEntity;

import callback.DialogCallback;

public class EveryDayHongbaoWaitDialog extends BaseDialog<DialogEverydayHongbaoLingquWaitBinding> {
    private EveryDayHongBaoEntity entity;

    public EveryDayHongbaoWaitDialog(Activity context, EveryDayHongBaoEntity entity, DialogCallback listener) {
        super(context, false, false, listener);

        this.entity = entity;
    }

    @Override
    public void createContent() {
        contentBinding = DialogEverydayHongbaoLingquWaitBinding.inflate(getLayoutInflater());
        setContentView(contentBinding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams layoutParams) {
        // Sets a dim amount of 0.6 behind the window and fixes the width at 270dp, the same figure
        // passed as the banner width in bindData.
        layoutParams.dimAmount = 0.6f;
        layoutParams.width = ScreenUtils.dpToPx(context, 270);
    }

    @Override
    public void bindListeners() {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindData() {
        // entity is read without a null check, so the constructor must receive a non-null entity.
        contentBinding.tvMoney.setText(TextHelper.formatMoney(entity.currentReceiveMoney, 2));
        contentBinding.btnConfirm.setOnClickListener(this::onConfirmClick);
        contentBinding.btnCancel.setOnClickListener(this::onCancelClick);

        // handle is the inherited banner manager field and is replaced each time bindData runs.
        handle = new BannerAdManager((Activity) context);
        handle.requestBanner(contentBinding.csjBanner, "YOUR_CSJ_BANNER_CODE_ID", 270, 0);
    }

    /**
     * Dismissal here does not depend on a listener being set, so the dialog closes even when
     * nobody is notified.
     */
    private void onConfirmClick(View v) {
        if (listener != null) listener.onConfirm();

        dismiss();
    }

    private void onCancelClick(View v) {
        if (listener != null) listener.onCancel();

        dismiss();
    }

    @Override
    public void onClick(View v) {
    }
}
