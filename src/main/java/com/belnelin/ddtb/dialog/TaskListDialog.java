/*
 * Prompts the user toward the task list: showing the dialog and pressing its OK button are each
 * recorded through AnalyticsHelper.recordEventOncePerDay under separate event names. Pressing OK
 * calls JumpManager.onStepChanged with step 0 and dismisses the dialog. The close icon only
 * dismisses it. bindData also requests a banner ad at width 300.
 */
package com.belnelin.ddtb.dialog;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.landario.common_dealer.csj.BannerAdManager;
import com.landario.common_dealer.dialog.BaseDialog;
import com.landario.common_dealer.utils.AnalyticsHelper;
import com.belnelin.ddtb.databinding.DialogTaskUploadBinding;
import com.belnelin.ddtb.manager.JumpManager;

import callback.DialogCallback;

public class TaskListDialog extends BaseDialog<DialogTaskUploadBinding> {
    public TaskListDialog(Activity context, DialogCallback listener) {
        super(context, false, false, listener);
    }

    @Override
    public void createContent() {
        contentBinding = DialogTaskUploadBinding.inflate(getLayoutInflater());
        setContentView(contentBinding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams lp) {

    }

    @Override
    public void bindListeners() {
        contentBinding.tvOk.setOnClickListener(this::onTaskListClick);
        contentBinding.imgClose.setOnClickListener(this::onCloseClick);
    }

    @Override
    public void bindData() {
        AnalyticsHelper.recordEventOncePerDay(context, "um_task_list_dialog_show");

        handle = new BannerAdManager((Activity) context);
        handle.requestBanner(contentBinding.csjBanner, "YOUR_CSJ_BANNER_CODE_ID", 300, 0);
    }

    @Override
    public void onClick(View v) {

    }

    private void onTaskListClick(View v) {
        AnalyticsHelper.recordEventOncePerDay(context, "um_task_list_dialog_click");
        // Step 0 is passed as-is to JumpManager; the dialog dismisses right after this call.
        JumpManager.getInstance().onStepChanged(context, 0);
        dismiss();
    }

    private void onCloseClick(View v) {
        dismiss();
    }
}
