/*
 * Lets the user pick a reason for abandoning a task in progress and sends it to the server. The
 * reason list is passed in and shown through TaskDoingForgetAdapter. The request is built from the
 * adapter's selected reason id and the entity's adId. Only a successful response calls onConfirm
 * and closes the dialog; a failure message is toasted and the dialog stays open for another try.
 * Cancel calls onCancel and closes.
 */
package com.belnelin.ddtb.dialog;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.landario.common_dealer.csj.BannerAdManager;
import com.landario.common_dealer.dialog.BaseDialog;
import com.landario.common_dealer.http.BaseResult;
import com.landario.common_dealer.utils.ScreenUtils;
import com.luck.picture.lib.utils.ToastUtils;
import com.belnelin.ddtb.adapter.TaskDoingForgetAdapter;
import com.belnelin.ddtb.databinding.DialogTaskDoingForgetBinding;
import com.belnelin.ddtb.entity.DoningDialogEntity;
import com.belnelin.ddtb.http.ApiResponseHandler;
import com.belnelin.ddtb.http.HttpUtils;
import com.belnelin.ddtb.http.request.RGetTaskDoingForgetRequset;
import com.belnelin.ddtb.http.result.TaskDoingForgetEntity;
import com.belnelin.ddtb.http.result.TaskDoingForgetResult;

import callback.DialogCallback;

import java.util.List;

/**
 * 放弃试玩
 *
 */
public class TaskForgetDialog extends BaseDialog<DialogTaskDoingForgetBinding> {

    /**
     * Created in bindData, so onSubmitClick relies on bindData having run before any tap.
     */
    private TaskDoingForgetAdapter adapter;
    private DoningDialogEntity doingEntity;

    /**
     * Handed to the adapter unchanged; this dialog does not filter it.
     */
    List<TaskDoingForgetEntity> forgetList;

    public TaskForgetDialog(Activity context, DoningDialogEntity entity, List<TaskDoingForgetEntity> forgetList, DialogCallback listener) {
        super(context, false, false, listener);
        this.doingEntity = entity;
        this.forgetList = forgetList;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void createContent() {
        contentBinding = DialogTaskDoingForgetBinding.inflate(getLayoutInflater());
        setContentView(contentBinding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        params.width = ScreenUtils.dpToPx(context, 280.0F);
    }

    @Override
    public void bindListeners() {
        contentBinding.tvSubmit.setOnClickListener(this::onSubmitClick);
        contentBinding.tvCancel.setOnClickListener(this::onCancelClick);
    }

    @Override
    public void bindData() {
        adapter = new TaskDoingForgetAdapter((Activity) context);
        contentBinding.rvReason.setAdapter(adapter);
        bindForgetList();
        handle = new BannerAdManager((Activity)context);
        handle.requestBanner(contentBinding.csjBanner, "YOUR_BANNER_AD_ID", 300, 0);
    }

    private void bindForgetList() {
        adapter.setData(forgetList);
    }

    private void onSubmitClick(View v) {
        // A selected id of 0 means no reason has been chosen. In that case nothing is sent and a
        // prompt toast appears instead.
        if (adapter.getSelectedReasonId() != 0) {
            // doingEntity must be non-null here, because its adId is read to build the request.
            HttpUtils.sendByPlatform(new RGetTaskDoingForgetRequset(adapter.getSelectedReasonId(), doingEntity.adId), new ApiResponseHandler(context, TaskDoingForgetResult.class) {
                @Override
                public void onParsed(BaseResult result) {
                    // Lets the base handler do its own processing before the result is inspected.
                    super.onParsed(result);
                    TaskDoingForgetResult res = (TaskDoingForgetResult) result;
                    // A null result leaves the dialog open and shows no message.
                    if (res != null) {
                        if (res.success) {
                            if (TaskForgetDialog.this.listener != null) {
                                TaskForgetDialog.this.listener.onConfirm();
                            }
                            TaskForgetDialog.this.dismiss();
                        } else {
                            // Shows the server's msg and keeps the dialog open so the user can
                            // pick again and resubmit.
                            ToastUtils.showToast(TaskForgetDialog.this.context, res.msg);
                        }
                    }
                }
            });
        } else {
            ToastUtils.showToast(context, "请选择放弃理由");
        }
    }

    private void onCancelClick(View v) {
        if (listener != null) {
            listener.onCancel();
        }
        dismiss();
    }

}
