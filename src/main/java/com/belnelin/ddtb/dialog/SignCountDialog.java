/*
 * Shows a sign-in reward dialog with a banner ad in one of two modes. Mode 1 shows a video count
 * and a watched/total status line; any other mode shows a draw-count message. refreshView draws
 * from the three counters, and updateDrawn lets the caller change the watched count while the
 * dialog stays open. Confirm always notifies the listener, but in mode 1 it closes the dialog only
 * on the last view.
 */
package com.belnelin.ddtb.dialog;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.landario.common_dealer.csj.BannerAdManager;
import com.landario.common_dealer.dialog.BaseDialog;
import com.belnelin.ddtb.databinding.DialogSignBinding;

import callback.DialogCallback;

public class SignCountDialog extends BaseDialog<DialogSignBinding> {

    int totalCount;
    int mode;    //1、视频  2、抽奖
    int drawnCount;  //已抽奖次数

    public SignCountDialog(Activity activity, int totalCount, int mode, int drawnCount, DialogCallback listener) {
        super(activity, false, false, listener);
        this.totalCount = totalCount;
        this.mode = mode;
        this.drawnCount = drawnCount;
    }

    private void onConfirmClick(View view) {
        if (listener != null) {
            listener.onConfirm();
        }
        if (mode == 1) {
            // Closes once this confirm completes the total. With totalCount 3, drawnCount 2
            // dismisses and drawnCount 1 keeps the dialog open. A totalCount of 0 or less always
            // dismisses for a non-negative count.
            if (drawnCount >= totalCount - 1) {
                dismiss();
            }
        } else {
            dismiss();
        }
    }

    private void onCloseClick(View view) {
        dismiss();
    }


    @Override
    public void createContent() {
        contentBinding = DialogSignBinding.inflate(getLayoutInflater());

        setContentView(contentBinding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {

    }

    @Override
    public void bindListeners() {
        contentBinding.okText.setOnClickListener(this::onConfirmClick);
        contentBinding.closeImage.setOnClickListener(this::onCloseClick);
    }

    @Override
    public void bindData() {
        refreshView();
        handle = new BannerAdManager((Activity) context);
        handle.requestBanner(contentBinding.csjBanner, "YOUR_CSJ_BANNER_CODE_ID", 300, 0);
    }


    private void refreshView() {
        if (mode == 1) {
            contentBinding.videoLayout.setVisibility(View.VISIBLE);
            contentBinding.statusText.setVisibility(View.VISIBLE);
            contentBinding.h5Text.setVisibility(View.GONE);

            contentBinding.videoText.setText(totalCount + "");
            contentBinding.statusText.setText("已看" + drawnCount +"/" + totalCount + "次");
        } else {
            contentBinding.videoLayout.setVisibility(View.GONE);
            contentBinding.statusText.setVisibility(View.GONE);
            contentBinding.h5Text.setVisibility(View.VISIBLE);
            contentBinding.h5Text.setText(totalCount + "次抽奖啦～");
        }
    }

    /**
     * Only the drawn count changes here. totalCount and mode keep their constructor values, and
     * the views are redrawn at once.
     */
    public void updateDrawn(int drawnCount) {
        this.drawnCount = drawnCount;
        refreshView();
    }

    @Override
    public void onClick(View v) {

    }
}
