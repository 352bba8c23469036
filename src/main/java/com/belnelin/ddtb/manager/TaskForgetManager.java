/*
 * Asks the user to confirm giving up a task. On confirm, it sends a give-up request for that task
 * and closes the activity when the server reports success. Only one dialog is kept at a time, and
 * it is dropped on dismissal so that a later call builds a fresh one.
 */
package com.belnelin.ddtb.manager;

import android.app.Activity;
import android.content.DialogInterface;

import com.landario.common_dealer.http.BaseResult;
import com.landario.common_dealer.utils.InputToastHelper;
import com.belnelin.ddtb.dialog.GiveUpTaskDialog;
import com.belnelin.ddtb.http.ApiResponseHandler;
import com.belnelin.ddtb.http.HttpUtils;
import com.belnelin.ddtb.http.request.RGetTaskDoingForgetRequset;
import com.belnelin.ddtb.http.result.TaskAnswerStepRsesult;

import callback.DialogCallback;

public class TaskForgetManager {
    /**
     * A non-positive id makes finishTask do nothing.
     */
    private int taskId;
    private final Activity activity;

    public TaskForgetManager(Activity activity, int taskId) {
        this.activity = activity;
        this.taskId = taskId;
    }

    /**
     * Shows the dialog with empty texts.
     */
    public void showDialog() {
        showDialogWithText("", "");
    }

    GiveUpTaskDialog dialog;

    /**
     * The texts only take effect when a new dialog is created; while one exists, it is reused as
     * it was built.
     */
    public void showDialogWithText(String centerText, String bottomText) {
        if (dialog == null) {
            dialog = new GiveUpTaskDialog(activity, centerText, bottomText, new DialogCallback() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onConfirm() {
                    finishTask();
                }
            });
        }
        // Skipped while the activity is finishing or the dialog is already up, so repeated calls
        // do not stack dialogs.
        if (!activity.isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
        // Clearing the field on dismiss lets the next call build a dialog with its new texts.
        dialog.setOnDismissListener(dt -> onDialogDismissed(dt));
    }

    private void onDialogDismissed(DialogInterface dt) {
        dialog = null;
    }


    /**
     * Can be called directly as well as from the dialog's confirm; it sends nothing when taskId is
     * not positive or the activity is finishing.
     */
    public void finishTask() {
        if (taskId > 0 && !activity.isFinishing()) {
            RGetTaskDoingForgetRequset request = new RGetTaskDoingForgetRequset(-1, taskId);
            HttpUtils.sendByPlatform(
                    request,
                    new ApiResponseHandler(activity, TaskAnswerStepRsesult.class) {
                        @Override
                        public void onFinish() {
                            super.onFinish();
                        }

                        @Override
                        public void onParsed(BaseResult data) {
                            super.onParsed(data);

                            TaskAnswerStepRsesult r = (TaskAnswerStepRsesult) data;
                            if (r != null) {
                                // Only a successful result closes the activity, but the server
                                // message is toasted in both cases.
                                if (r.success) {
                                    activity.finish();
                                }
                                InputToastHelper.showFilteredToast(r.msg);
                            }
                        }
                    }
            );
        }
    }
}
