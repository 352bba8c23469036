/*
 * Shows progress of a watch-videos reward task and lets the user continue or collect, reporting
 * each choice through a LifecycleAdapter set with setListener. createContent inflates the binding
 * that every other hook reads. bindListeners wires the action and close images, and bindData
 * requests a 280-wide banner and then calls refreshViews. entity.status decides both what
 * refreshViews draws and which callback onActionClick fires, so setEntity redraws after swapping
 * the entity to keep the two in step.
 */
package com.belnelin.ddtb.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import app.callback.LifecycleAdapter;

import com.landario.common_dealer.csj.BannerAdManager;
import com.landario.common_dealer.dialog.BaseDialog;
import com.landario.common_dealer.utils.DecimalUtils;
import com.landario.common_dealer.utils.ScreenUtils;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.databinding.DialogCpaListWatchVideoBinding;
import com.belnelin.ddtb.entity.IncentiveActivityActivityDetailEntity;

public class CpaWatchVideoDialog extends BaseDialog<DialogCpaListWatchVideoBinding> {

    LifecycleAdapter watchListener;

    IncentiveActivityActivityDetailEntity entity;

    public CpaWatchVideoDialog(Activity context, IncentiveActivityActivityDetailEntity entity) {
        super(context, false, true, null);
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {}

    @Override
    public void createContent() {
        contentBinding = DialogCpaListWatchVideoBinding.inflate(getLayoutInflater());
        setContentView(contentBinding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams lp) {
        // Fixed 280dp width, matching the width passed for the banner request in bindData.
        lp.width = ScreenUtils.dp2px(context, 280.0F);
    }

    @Override
    public void bindListeners() {
        contentBinding.ivAction.setOnClickListener(this::onActionClick);
        contentBinding.ivClose.setOnClickListener(this::onCloseClick);
    }

    @Override
    public void bindData() {
        if (context instanceof Activity) {
            handle = new BannerAdManager((Activity) context);
            handle.requestBanner(contentBinding.adContainer,
                    "YOUR_BANNER_CODE_ID", 280, 0);
        }
        refreshViews();
    }

    private void onActionClick(View v) {
        if (entity != null) {
            if (watchListener != null) {
                // Status 2 is the state that refreshViews draws as the earned reward with the
                // close button hidden, and it maps to onPause; every other status maps to
                // onResume. With a null entity or listener the tap does nothing.
                if (entity.status == 2) {
                    watchListener.onPause();
                } else {
                    watchListener.onResume();
                }
            }
        }
    }

    private void onCloseClick(View v) {
        // Dismisses before notifying, so the listener runs with the dialog already closed.
        dismiss();
        if (watchListener != null) {
            watchListener.onConfirm();
        }
    }

    public void setListener(LifecycleAdapter listener) {
        this.watchListener = listener;
    }

    @SuppressLint("SetTextI18n")
    private void refreshViews() {
        if (entity != null) {
            contentBinding.tvTitle.setText("看" + entity.needCount + "个视频·立赚" + DecimalUtils.formatReward(entity.reward) + "元");
            if (entity.status == 2) {
                contentBinding.tvCount.setText("+" + DecimalUtils.formatAmount(entity.reward));
                contentBinding.tvUnit.setText("元");
                contentBinding.ivAction.setImageResource(R.mipmap.btn_cpa_ad_award);
                contentBinding.ivClose.setVisibility(View.GONE);
            } else {
                // Other statuses show progress with unit 个 and keep close visible; for example,
                // watchedCount 2 and needCount 5 give 2/5.
                contentBinding.tvCount.setText(entity.watchedCount + "/" + entity.needCount);
                contentBinding.tvUnit.setText("个");
                contentBinding.ivAction.setImageResource(R.mipmap.btn_cpa_ad_jixu);
                contentBinding.ivClose.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Needs contentBinding to exist when the new entity is non-null, since refreshViews writes
     * straight into it.
     */
    public void setEntity(IncentiveActivityActivityDetailEntity entity) {
        this.entity = entity;
        refreshViews();
    }
}
