/*
 * End-of-day summary showing the bonus, task and combined amounts, with one action button whose
 * label and behaviour depend on finishType (1 to 4). Type 1 asks the listener to restart the day's
 * tasks, 2 just closes, and 3 and 4 broadcast a go-to-main action and finish the host Activity.
 * The action button pulses with a scale animation that is started in bindData, cancelled in onStop
 * and rebuilt in onStart when it was cancelled.
 */
package com.belnelin.ddtb.dialog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import com.landario.common_dealer.dialog.BaseDialog;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.databinding.DialogTodayTaskFinishBinding;

import callback.DialogCallback;

public class TodayTaskFinishDialog extends BaseDialog<DialogTodayTaskFinishBinding> {

    /**
     * Values other than 1 to 4 leave tvOk's layout label unchanged, and tapping it only dismisses.
     */
    int finishType;
    float taskGain;
    float bonusGain;

    private ObjectAnimator scaleXAnimator;
    private ObjectAnimator scaleYAnimator;
    private AnimatorSet animatorSet;

    private DialogTodayTaskFinishBinding binding;

    public TodayTaskFinishDialog(Activity context, float taskGain, float bonusGain, int finishType, DialogCallback listener) {
        super(context, false, false, listener);
        this.taskGain = taskGain;
        this.finishType = finishType;
        this.bonusGain = bonusGain;
    }

    @Override
    public void createContent() {
        binding = DialogTodayTaskFinishBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    private void onDismissClick(View view) {
        dismiss();
    }

    private void onActionClick(View view) {
        // Every branch falls through to dismiss below, so the dialog also closes after the confirm
        // callback or after finishing the Activity.
        if (finishType == 1) {
            //再开启今日任务
            if (listener != null) {
                listener.onConfirm();
            }
        } else if (finishType == 2) {
            //无操作，仅关闭弹框
        } else if (finishType == 3) {
            //去首页
            context.sendBroadcast(new Intent("com.belnelin.ddtb.action_to_main"));
            ((Activity) context).finish();
        } else if (finishType == 4) {
            //去首页
            context.sendBroadcast(new Intent("com.belnelin.ddtb.action_to_main"));
            ((Activity) context).finish();
        }
        // Dismissed after a finish() call too, so the dialog is closed along with its host.
        dismiss();
    }

    @Override
    public void bindData() {
        // Both click listeners are attached here rather than in the empty bindListeners.
        binding.imgClose.setOnClickListener(this::onDismissClick);
        // Note the pairing: bonusGain goes into tvTaskPrize and taskGain into tvRewardPrize.
        binding.tvTaskPrize.setText(TextHelper.formatMoney(bonusGain, 2));
        binding.tvRewardPrize.setText(TextHelper.formatMoney(taskGain, 2));
        // Summed as floats before formatting, e.g. taskGain 1.5 and bonusGain 0.3 show as the
        // total 1.8 at 2 decimals.
        binding.tvZongPrize.setText(TextHelper.formatMoney(taskGain + bonusGain, 2));

        binding.tvOk.setOnClickListener(this::onActionClick);
        // Types 3 and 4 share the same label and the same action.
        if (finishType == 1) {
            binding.tvOk.setText("再次开启今日任务 >>");
        } else if (finishType == 2) {
            binding.tvOk.setText("去签到领钱 >>");
        } else if (finishType == 3) {
            binding.tvOk.setText("继续赚钱  >> ");
        } else if (finishType == 4) {
            binding.tvOk.setText("继续赚钱  >> ");
        }

        // Sets animatorSet, which stops onStart from starting a second animation on top of this
        // one.
        startScaleAnimation(binding.tvOk); // Start the animation
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
    }

    @Override
    public void bindListeners() {

    }

    private void startScaleAnimation(final View view) {
        // Create the scaleX animator, pulsing between 1.05x and 1.0x
        scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", 1.05f, 1.0f);
        scaleXAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        scaleXAnimator.setRepeatCount(ObjectAnimator.INFINITE); // Repeat infinitely

        // Create the scaleY animator, pulsing between 1.05x and 1.0x
        scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", 1.05f, 1.0f);
        scaleYAnimator.setRepeatCount(ObjectAnimator.INFINITE); // Repeat infinitely
        scaleYAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        // Create an AnimatorSet to play both animations at the same time
        animatorSet = new AnimatorSet();
        // Both axes share one set, so a single cancel or duration covers the uniform 1.05 to 1.0
        // pulse.
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator);

        // Set the duration for the animation (1 second = 1000 milliseconds)
        animatorSet.setDuration(1000);

        // Start the animation set
        animatorSet.start();
    }

    // Cancel animations when the dialog stops
    private void cancelAnimations() {
        // Nulling each field is what signals onStart that the pulse must be rebuilt.
        if (animatorSet != null) {
            animatorSet.cancel();
            animatorSet = null;
        }
        if (scaleXAnimator != null) {
            scaleXAnimator.cancel();
            scaleXAnimator = null;
        }
        if (scaleYAnimator != null) {
            scaleYAnimator.cancel();
            scaleYAnimator = null;
        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // After onStop has cancelled and nulled animatorSet, a restart rebuilds the pulse; the
        // binding check skips it when the content is not inflated.
        if (binding != null && animatorSet == null) {
            startScaleAnimation(binding.tvOk);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the infinite animators so they don't keep running against tvOk while the dialog is
        // not visible.
        cancelAnimations();
    }
}
