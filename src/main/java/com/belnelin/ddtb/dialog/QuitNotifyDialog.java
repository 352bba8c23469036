/*
 * Shows a prompt when the user leaves a task: a headline with a random count of remaining tasks
 * highlighted in color, the task name, and a second value derived from that count. The confirm and
 * wait buttons both dismiss the dialog first and then pass the choice to the DialogCallback as
 * onConfirm or onCancel.
 */
package com.belnelin.ddtb.dialog;

import android.content.Context;
import android.text.SpannableString;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.landario.common_dealer.dialog.BaseDialog;
import com.landario.common_dealer.utils.ScreenUtils;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.databinding.DialogQuitNotifyBinding;
import com.belnelin.ddtb.util.TextSpanUtils;

import callback.DialogCallback;

/**
 * 退出任务提示
 */
public class QuitNotifyDialog extends BaseDialog<DialogQuitNotifyBinding> {

    /**
     * Task name given to the constructor and shown unchanged in tvTodayGetValue.
     */
    private String taskName;

    public QuitNotifyDialog(Context context, String title, int terminalState, DialogCallback listener) {
        super(context, terminalState, listener);
        taskName = title;
    }

    @Override
    public void createContent() {
        contentBinding = DialogQuitNotifyBinding.inflate(getLayoutInflater());
        setContentView(contentBinding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams lp) {
        Window window = getWindow();
        if (window != null) {
            // Fixes the width at 280dp converted to pixels, and applies the attributes only when
            // the dialog has a window.
            lp.width = ScreenUtils.dpToPx(context, 280.0F);
            window.setAttributes(lp);
        }
    }

    @Override
    public void bindListeners() {
        contentBinding.tvGetMore.setOnClickListener(this::onConfirmClick);
        contentBinding.tvWait.setOnClickListener(this::onCancelClick);
    }

    @Override
    public void bindData() {
        showRemainingTask();
    }

    @Override
    public void onClick(View v) {

    }

    private void onConfirmClick(View v) {
        dismiss();
        if (listener != null) {
            listener.onConfirm();
        }
    }

    private void onCancelClick(View v) {
        dismiss();
        if (listener != null) {
            listener.onCancel();
        }
    }

    private void showRemainingTask() {
        // 随机生成 60~89 的剩余任务数
        int num = (int) (60 + (Math.random() * 30));

        // The count is formatted into the still_left_task string, and the same digits are passed
        // to colorText as the span to color with color_F5693A.
        SpannableString spannableString = TextSpanUtils.INSTANCE.colorText(
                String.format(context.getResources().getString(R.string.still_left_task), "" + num), "" + num, context.getResources().getColor(R.color.color_F5693A));

        contentBinding.tvTitle.setText(spannableString);
        contentBinding.tvTodayGetValue.setText(taskName);
        // Derived value is num * 0.6 / 2, truncated to int. For num 75 this is 22.5, shown as 22,
        // so the shown range runs from 18 to 26.
        contentBinding.tvPreGetValue.setText("" + (int) (num * 0.6 / 2));
    }
}
