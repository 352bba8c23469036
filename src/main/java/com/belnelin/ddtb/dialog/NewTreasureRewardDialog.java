/*
 * Reward popup with an endlessly rotating glow, a banner ad and an amount the caller fills in
 * afterwards through showReward. Tapping anywhere on the root layout confirms, and tapping the
 * close icon cancels. Both forward to the listener before closing.
 */
package com.belnelin.ddtb.dialog;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.landario.common_dealer.csj.BannerAdManager;
import com.landario.common_dealer.dialog.BaseDialog;
import com.landario.common_dealer.utils.ScreenUtils;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.databinding.DialogNewTreasurRewardBinding;

import callback.DialogCallback;

public class NewTreasureRewardDialog extends BaseDialog<DialogNewTreasurRewardBinding> {

    private ObjectAnimator rotationAnimator;

    public NewTreasureRewardDialog(Activity context, DialogCallback listener) {
        super(context, true, false, false, listener);
    }

    @Override
    public void createContent() {
        contentBinding = DialogNewTreasurRewardBinding.inflate(getLayoutInflater());
        setContentView(contentBinding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams layoutParams) {
        // The window is 270dp wide, matching the 270 passed as the banner width.
        layoutParams.width = ScreenUtils.dpToPx(context, 270);
    }

    @Override
    public void bindListeners() {
        contentBinding.llRoot.setOnClickListener(this::onConfirmClick);
        contentBinding.imgClose.setOnClickListener(this::onCancelClick);
    }

    @Override
    public void bindData() {
        // Ending at 359 rather than 360 keeps the repeat from drawing the same angle twice when it
        // wraps back to 0. One full turn takes four seconds, and no end is set for the repeats.
        if (rotationAnimator != null) {
            rotationAnimator.cancel();
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(contentBinding.viewGuang, "rotation", 0, 359);
        animator.setDuration(4000);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.start();
        rotationAnimator = animator;

        handle = new BannerAdManager((Activity) context);
        handle.requestBanner(contentBinding.csjBanner, "YOUR_CSJ_BANNER_CODE_ID", 270, 0);
    }

    /**
     * Must be called after createContent has built contentBinding. The amount is formatted to two
     * decimals and then suffixed with the unit.
     */
    @SuppressLint("SetTextI18n")
    public void showReward(float reward) {
        contentBinding.tvPrize.setText(TextHelper.formatMoney(reward, 2) + "元");
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (rotationAnimator != null && !rotationAnimator.isStarted()) {
            rotationAnimator.start();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (rotationAnimator != null) {
            rotationAnimator.cancel();
        }
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Both handlers dismiss only when a listener exists; without one the dialog stays open on
     * either tap.
     */
    private void onConfirmClick(View v) {
        if (listener != null) {
            listener.onConfirm();
            dismiss();
        }
    }

    private void onCancelClick(View v) {
        if (listener != null) {
            listener.onCancel();
            dismiss();
        }
    }
}
