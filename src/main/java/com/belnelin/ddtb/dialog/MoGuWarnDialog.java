/*
 * Shows a fixed warning with a banner ad and one acknowledge button, which notifies the listener
 * and closes the dialog. The text comes from the layout; only the banner and the button are wired
 * in code.
 */
package com.belnelin.ddtb.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.landario.common_dealer.csj.BannerAdManager;
import com.landario.common_dealer.dialog.BaseDialog;
import com.landario.common_dealer.utils.ScreenUtils;
import com.belnelin.ddtb.databinding.DialogMoGuWarnBinding;

import callback.DialogCallback;

public class MoGuWarnDialog extends BaseDialog<DialogMoGuWarnBinding> {
    /**
     * Accepts a plain Context, but bindData casts context to Activity for the banner, so callers
     * must pass an Activity.
     */
    public MoGuWarnDialog(Context context, DialogCallback listener) {
        super(context, true, false, false, listener);
    }

    @Override
    public void createContent() {
        contentBinding = DialogMoGuWarnBinding.inflate(getLayoutInflater());
        setContentView(contentBinding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams lay) {
        // 270 dp, the same figure passed to requestBanner.
        lay.width = ScreenUtils.dp(context, 270);
    }

    @Override
    public void bindListeners() {
        contentBinding.tvKnow.setOnClickListener(this::onCloseClick);
    }

    @Override
    public void bindData() {
        handle = new BannerAdManager((Activity) context);
        handle.requestBanner(contentBinding.csjBanner, "YOUR_CSJ_AD_ID", 270, 0);
    }

    @Override
    public void onClick(View v) {

    }

    private void onCloseClick(View v) {
        // listener may be null; the dialog still closes.
        if (listener != null) {
            listener.onClose();
        }
        dismiss();
    }
}
