/*
 * Three-button dialog with a banner that passes the user's choice to a DialogCallback. btnConfirm
 * reports onConfirm, while btnCancel and btnLater both report onCancel, so the caller cannot tell
 * those two apart. Each handler calls the listener before dismiss, and applyLayoutParams leaves
 * the window parameters untouched.
 */
package com.belnelin.ddtb.dialog;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.landario.common_dealer.csj.BannerAdManager;
import com.landario.common_dealer.dialog.BaseDialog;
import com.belnelin.ddtb.databinding.DialogSignFiveGiveUpBinding;

import callback.DialogCallback;

public class SignFiveGiveUpDialog extends BaseDialog<DialogSignFiveGiveUpBinding> {

    public SignFiveGiveUpDialog(Activity context, DialogCallback listener) {
        super(context, false, false, listener);
    }

    @Override
    public void onClick(View v) {}

    @Override
    public void createContent() {
        contentBinding = DialogSignFiveGiveUpBinding.inflate(getLayoutInflater());
        setContentView(contentBinding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams lp) {}

    @Override
    public void bindListeners() {
        contentBinding.btnConfirm.setOnClickListener(this::onConfirmClick);
        contentBinding.btnCancel.setOnClickListener(this::onCancelClick);
        contentBinding.btnLater.setOnClickListener(this::onLaterClick);
    }

    @Override
    public void bindData() {
        // Casts context to Activity without the instanceof check used in CpaWatchVideoDialog, so
        // this dialog needs an Activity.
        handle = new BannerAdManager((Activity) context);
        handle.requestBanner(contentBinding.adContainer,
                "YOUR_BANNER_CODE_ID", 300, 0);
    }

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

    /**
     * Same outcome as onCancelClick: onCancel, then dismiss.
     */
    private void onLaterClick(View v) {
        if (listener != null) {
            listener.onCancel();
        }
        dismiss();
    }
}
