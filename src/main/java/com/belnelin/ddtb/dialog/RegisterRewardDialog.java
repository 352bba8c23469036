/*
 * Bottom sheet that shows a task's logo and title and asks the user to confirm or decline. Both
 * buttons report back through DialogCallback: confirm calls onPrimaryAction and dismisses the
 * dialog, while decline calls onSecondaryAction and leaves it open. The sheet is anchored with
 * Gravity.BOTTOM and stretched to screenWidth in applyLayoutParams.
 */
package com.belnelin.ddtb.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.landario.common_dealer.dialog.BaseDialog;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.databinding.DialogRegisterRewardBinding;
import com.belnelin.ddtb.entity.TaskEntity;
import com.belnelin.ddtb.util.GlideImages;

import callback.DialogCallback;

public class RegisterRewardDialog extends BaseDialog<DialogRegisterRewardBinding> {
    TaskEntity task;

    public RegisterRewardDialog(Activity context, TaskEntity task, DialogCallback listener) {
        // Gravity.BOTTOM is passed twice to the base constructor, which places the sheet along the
        // bottom edge.
        super(context, Gravity.BOTTOM, false, false, Gravity.BOTTOM, listener);
        this.task = task;
    }

    @Override
    public void createContent() {
        contentBinding = DialogRegisterRewardBinding.inflate(getLayoutInflater());
        setContentView(contentBinding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams lp) {
        // Full-width sheet using the inherited screenWidth.
        lp.width = screenWidth;
    }

    @Override
    public void bindListeners() {
        contentBinding.tvOpen.setOnClickListener(this::onConfirmClick);
        contentBinding.tvNothing.setOnClickListener(this::onCancelClick);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindData() {
        // With a null task, the logo and title keep their layout defaults.
        if (task != null) {
            GlideImages.loadUrlRoundedContext(context, task.logo, contentBinding.imgLogo, 10.0f);
            // The title is the R.string.dialog_register_reward_tips text followed by the task
            // title in 【】 brackets.
            contentBinding.tvTitle.setText(context.getResources().getString(R.string.dialog_register_reward_tips) + "【" + task.title + "】");
        }
    }

    @Override
    public void onClick(View v) {

    }

    private void onConfirmClick(View v) {
        if (listener != null) {
            listener.onPrimaryAction();
        }
        dismiss();
    }

    /**
     * Unlike confirm, this handler never calls dismiss.
     */
    private void onCancelClick(View v) {
        if (listener != null) {
            listener.onSecondaryAction();
        }
    }
}
