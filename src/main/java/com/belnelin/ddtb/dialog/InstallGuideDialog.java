/*
 * Bottom-anchored, full-width dialog that guides installing a task's app. It shows the
 * TaskEntity's logo with 10-unit rounded corners. Its single button reports confirm to the
 * listener.
 */
package com.belnelin.ddtb.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.landario.common_dealer.dialog.BaseDialog;
import com.belnelin.ddtb.databinding.DialogInstallGuideBinding;
import com.belnelin.ddtb.entity.TaskEntity;
import com.belnelin.ddtb.util.GlideImages;

import callback.DialogCallback;

public class InstallGuideDialog extends BaseDialog<DialogInstallGuideBinding> {

    TaskEntity task;

    public InstallGuideDialog(Activity activity, TaskEntity task, DialogCallback listener) {
        super(activity, Gravity.BOTTOM, false, false, Gravity.BOTTOM, listener);
        this.task = task;
    }

    /**
     * Does not dismiss. The dialog stays up unless the listener closes it, and with no listener
     * the tap does nothing.
     */
    private void onCloseClick(View view) {
        if (listener != null) {
            listener.onConfirm();
        }
    }

    @Override
    public void createContent() {
        contentBinding = DialogInstallGuideBinding.inflate(getLayoutInflater());
        setContentView(contentBinding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams layoutParams) {
        // screenWidth is inherited, so this matches the bottom gravity set in the constructor.
        layoutParams.width = screenWidth;
    }

    @Override
    public void bindListeners() {
        contentBinding.tvOpen.setOnClickListener(v -> onCloseClick(v));
    }

    @Override
    public void bindData() {
        // Reads task.logo directly, so the task passed to the constructor must be non-null.
        GlideImages.loadUrlRoundedContext(context, task.logo, contentBinding.imgLogo, 10.0F);
    }

    @Override
    public void onClick(View v) {
    }
}
