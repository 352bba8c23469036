/*
 * Shows the result of a dice roll: a die face chosen from the rolled point, a spinning background
 * and the reward text. A single confirm button reports to the listener. The dialog owns a
 * MessageHandler created with the content and clears its queue when the dialog leaves the window;
 * handleMsg does nothing with any message. The width is fixed at 266dp.
 */
package com.belnelin.ddtb.dialog;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;

import app.config.MessageHandler;
import com.landario.common_dealer.dialog.BaseDialog;
import com.landario.common_dealer.utils.ScreenUtils;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.databinding.DialogCplGameRewardBinding;
import com.belnelin.ddtb.entity.CplGameYaoShaiZiEntity;

import callback.DialogCallback;

public class CplGameDiceRewardDialog extends BaseDialog<DialogCplGameRewardBinding> implements MessageHandler.MessageListener {
    private CplGameYaoShaiZiEntity entity;
    private MessageHandler handler;

    public CplGameDiceRewardDialog(Activity context, CplGameYaoShaiZiEntity entity, DialogCallback listener) {
        super(context, listener);

        this.entity = entity;
    }

    @Override
    public void createContent() {
        contentBinding = DialogCplGameRewardBinding.inflate(getLayoutInflater());
        setContentView(contentBinding.getRoot());
        // handler is built alongside the content, so it exists before onDetachedFromWindow clears
        // it.
        handler = new MessageHandler(this);
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams layoutParams) {
        layoutParams.width = ScreenUtils.dpToPx(context, 266);
    }

    @Override
    public void bindListeners() {
        contentBinding.confirmButton.setOnClickListener(this::onConfirmClick);
    }

    @Override
    public void bindData() {
        // Points 1 to 6 each select their own die image, and any other value leaves the image the
        // layout inflates with. entity is dereferenced here, so it must already be non-null at
        // this point.
        if (entity.point == 1) {
            contentBinding.diceImage.setImageResource(R.mipmap.img_fuweng_shaizi_one);
        } else if (entity.point == 2) {
            contentBinding.diceImage.setImageResource(R.mipmap.img_fuweng_shaizi_two);
        } else if (entity.point == 3) {
            contentBinding.diceImage.setImageResource(R.mipmap.img_fuweng_shaizi_three);
        } else if (entity.point == 4) {
            contentBinding.diceImage.setImageResource(R.mipmap.img_fuweng_shaizi_four);
        } else if (entity.point == 5) {
            contentBinding.diceImage.setImageResource(R.mipmap.img_fuweng_shaizi_five);
        } else if (entity.point == 6) {
            contentBinding.diceImage.setImageResource(R.mipmap.img_fuweng_shaizi_six);
        }

        // Ending at 359 rather than 360 keeps the wrap back to 0 on each repeat from drawing the
        // same angle twice. One turn takes four seconds, with no end to the repeats.
        ObjectAnimator animator = ObjectAnimator.ofFloat(contentBinding.rotateImage, "rotation", 0, 359);
        animator.setDuration(4000);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.start();

        if (entity != null) {
            // The reward is shown through %s, so it appears exactly as its string conversion.
            contentBinding.rewardText.setText(String.format("%s", entity.reward));
        }
    }

    /**
     * With no listener set the tap does nothing and the dialog stays open.
     */
    private void onConfirmClick(View v) {
        if (listener != null) {
            listener.onConfirm();

            dismiss();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Passing null asks the handler to drop every pending callback and message, whatever its
        // token, so nothing queued runs after the window is gone.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void handleMsg(Message msg) {

    }

    @Override
    public void onClick(View v) {
    }
}
