/*
 * Displays the amount given to the constructor as "+X元" and turns a tap on moreText into a confirm
 * callback.
 */
package com.belnelin.ddtb.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.landario.common_dealer.dialog.BaseDialog;
import com.belnelin.ddtb.databinding.DialogTuiaBinding;

import callback.DialogCallback;

/**
 * Shows the Tuia reward amount.
 */
public class TuiaRewardDialog extends BaseDialog<DialogTuiaBinding> {

    private float rewardAmount;

    public TuiaRewardDialog(Context context, float rewardAmount, DialogCallback callback) {
        super(context, false, false, callback);
        this.rewardAmount = rewardAmount;
    }

    @Override
    public void createContent() {
        contentBinding = DialogTuiaBinding.inflate(getLayoutInflater());
        setContentView(contentBinding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams layoutParams) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void bindListeners() {
        contentBinding.moreText.setOnClickListener(this::onConfirmClick);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindData() {
        // The float is concatenated directly, so Float.toString formats it. For example, 1.5f
        // shows "+1.5元" and 2f shows "+2.0元", with no rounding to two decimals.
        contentBinding.moneyText.setText("+" + this.rewardAmount + "元");
    }

    /**
     * Confirm and dismiss both run only when a listener is set. With no listener, the tap leaves
     * the dialog open.
     */
    private void onConfirmClick(View v) {
        if (listener != null) {
            listener.onConfirm();
            dismiss();
        }
    }
}
