/*
 * Shows a prompt with a banner ad and a description that is filled in at show time rather than in
 * bindData. setTipText must be called before show for its text to appear. Otherwise, or when
 * TextHelper.isNotEmptyOrZero rejects the text, the str_cpl_oaid_tips resource is shown. The close
 * image reports onCancel, the open text reports onConfirm, and both dismiss.
 */
package com.belnelin.ddtb.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.landario.common_dealer.csj.BannerAdManager;
import com.landario.common_dealer.dialog.BaseDialog;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.databinding.DialogOpenOaidTagBinding;

import callback.DialogCallback;

public class OaidTagDialog extends BaseDialog<DialogOpenOaidTagBinding> {

    String tipText;

    public OaidTagDialog(Context context, DialogCallback listener) {
        super(context,  false, false, listener);
    }

    private void onConfirmClick(View view) {
        if (listener != null) {
            listener.onCancel();
        }
        dismiss();

    }

    private void onCancelClick(View view) {
        if (listener != null) {
            listener.onConfirm();
        }
        dismiss();

    }


    @Override
    public void createContent() {
        contentBinding = DialogOpenOaidTagBinding.inflate(getLayoutInflater());

        setContentView(contentBinding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {

    }

    @Override
    public void bindListeners() {
        contentBinding.imgClose.setOnClickListener(this::onConfirmClick);
        contentBinding.tvOpen.setOnClickListener(this::onCancelClick);

    }

    @Override
    public void bindData() {

    }

    public void setTipText(String tipText) {
        this.tipText = tipText;
    }

    @Override
    public void show() {
        super.show();
        // A banner needs an Activity, so a plain Context skips it. The handle is created once and
        // reused if show runs again.
        if (this.context instanceof Activity) {
            if (handle == null) {
                handle = new BannerAdManager((Activity) this.context);
            }
            handle.requestBanner(contentBinding.csjBanner, "YOUR_CSJ_BANNER_CODE_ID", 280, 0);
        }
        // Because tipText is read here, each show picks up the latest value set.
        if (TextHelper.isNotEmptyOrZero(tipText)) {
            contentBinding.tvDes.setText(tipText);
        } else {
            contentBinding.tvDes.setText(context.getResources().getString(R.string.str_cpl_oaid_tips));
        }

    }

    @Override
    public void onClick(View v) {

    }
}
