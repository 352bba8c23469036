/*
 * Builds a sign-in reward popup whose background, action label, action target and close behaviour
 * all switch on signType (1 to 4). The prizes list switches between two lower sections: one with a
 * pulsing lottery line, the other with a spinning decoration. bindData sets the views and starts
 * the looping animations, and onActionClick routes by the same signType and hasMoreTasks values
 * before dismissing. Several routes broadcast action_to_cpl unless SpUtils holds is_cpl equal to
 * 1.
 */
package com.belnelin.ddtb.dialog;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;

import com.landario.common_dealer.csj.BannerAdManager;
import com.landario.common_dealer.dialog.BaseDialog;
import com.landario.common_dealer.utils.ScreenUtils;
import com.landario.common_dealer.utils.SpUtils;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.databinding.SignDialogBinding;
import com.belnelin.ddtb.manager.JumpManager;

import callback.DialogCallback;

import java.util.List;

public class SignDialog extends BaseDialog<SignDialogBinding> {
    private float amount;
    /**
     * Only values 1 to 4 change the layout; any other value keeps the default background and label
     * and makes the action button only dismiss.
     */
    private int signType;
    private boolean hasMoreTasks;
    /**
     * When non-null, entries 0 and 1 are read as the two values in the lottery line, so the list
     * needs at least two items.
     */
    private List<String> prizes;

    public SignDialog(Activity context, float amount, int signType, List<String> prizes, boolean hasMoreTasks  , DialogCallback listener) {
        super(context, false, false, listener);
        this.amount = amount;
        this.signType = signType;
        this.prizes = prizes;
        this.hasMoreTasks = hasMoreTasks;
    }

    @Override
    public void createContent() {
        contentBinding = SignDialogBinding.inflate(getLayoutInflater());
        setContentView(contentBinding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams lp) {
        lp.width = ScreenUtils.dp2px(context, 280.0f);
    }

    @Override
    public void bindListeners() {
        contentBinding.noText.setOnClickListener(this::onCloseClick);
        contentBinding.closeImage.setOnClickListener(this::onDismissClick);
        contentBinding.taskText.setOnClickListener(this::onActionClick);
    }

    @Override
    public void bindData() {

        // fiveDesLayout shows only for type 1.
        if (signType == 1) {
            contentBinding.fiveDesLayout.setVisibility(View.VISIBLE);
        } else {
            contentBinding.fiveDesLayout.setVisibility(View.GONE);
        }


        // A float formatted with %s prints through Float.toString, so 1.0f shows as "1.0" and 0.3f
        // as "0.3".
        contentBinding.moneyText.setText(String.format("%s", amount));
        contentBinding.money1Text.setText(String.format("%s", amount));

        // The close image is shown by default here; only type 4 hides it again below.
        contentBinding.closeImage.setVisibility(View.VISIBLE);

        if (signType == 1) {
            if (prizes != null) {
                // With prizes, type 1 sets its image on bgDataImage; without prizes, it sets it on
                // bgImage.
                contentBinding.bgDataImage.setImageResource(R.mipmap.qiandao_bg_popup_five);
            } else {
                contentBinding.bgImage.setImageResource(R.mipmap.qiandao_bg_popup_five);
            }

            if (hasMoreTasks) {
                contentBinding.taskText.setText("去赚更多钱 >>");
            } else {
                contentBinding.taskText.setText("去领取今日任务奖励 >>");
            }
        } else if (signType == 2) {
            // Type 2 changes the background only when prizes is null.
            if (prizes == null) {
                contentBinding.bgImage.setImageResource(R.mipmap.qiandao_bg_popup_new);
            }

            if (hasMoreTasks) {
                contentBinding.taskText.setText("去赚更多钱 >>");
            } else {
                contentBinding.taskText.setText("去领取今日任务奖励 >>");
            }

        } else if (signType == 3) {
            contentBinding.bgImage.setImageResource(R.mipmap.daka_bg_popup);
            contentBinding.taskText.setText("查看详情 >");
        } else if (signType == 4) {
            contentBinding.bgImage.setImageResource(R.mipmap.qiandao_bg_popup_new);
            contentBinding.taskText.setText("去领新人奖励卡 >");
            contentBinding.closeImage.setVisibility(View.GONE);

            // Type 4 has no close image, so a tap anywhere on rootRef dismisses the dialog
            // instead.
            contentBinding.rootRef.setOnClickListener(this::onDetailClick);
        }

        handle = new BannerAdManager((Activity) context);
        // The banner width of 280 matches the 280 dp dialog width set in applyLayoutParams.
        handle.requestBanner(contentBinding.csjBanner, "YOUR_CSJ_BANNER_CODE_ID", 280, 0);

        if (prizes != null) {
            contentBinding.dataLayout.setVisibility(View.VISIBLE);
            contentBinding.noDataLayout.setVisibility(View.GONE);
            contentBinding.dataText.setText(String.format("抽奖%s次额外再赚%s元 >", prizes.get(0), prizes.get(1)));

            // Pulses dataText between 100% and 104% scale around its centre, 300 ms each way,
            // reversing forever.
            ScaleAnimation animation = new ScaleAnimation(1.0f, 1.04f, 1.0f, 1.04f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(300);
            animation.setFillAfter(true);
            animation.setRepeatMode(ScaleAnimation.REVERSE);
            animation.setRepeatCount(Animation.INFINITE);
            contentBinding.dataText.startAnimation(animation);

        } else {
            contentBinding.dataLayout.setVisibility(View.GONE);
            contentBinding.noDataLayout.setVisibility(View.VISIBLE);


            contentBinding.animLayout.setVisibility(View.VISIBLE);
            // Spins animLayout a full turn every 3000 ms at constant speed, repeating forever.
            ObjectAnimator animator = ObjectAnimator.ofFloat(contentBinding.animLayout,"rotation", 0f, 359f);
            animator.setRepeatCount(ObjectAnimator.INFINITE);
            animator.setInterpolator(new LinearInterpolator());
            animator.setDuration(3000);
            animator.start();
        }
    }

    @Override
    public void onClick(View v) {
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private void onDismissClick(View v) {
        dismiss();
    }

    /**
     * Type 3 opens the bill detail. Type 4 broadcasts action_to_cpl unless is_cpl is 1. Types 1
     * and 2 broadcast the same action when hasMoreTasks is true, and otherwise call onStepChanged
     * with step 0. Every path dismisses at the end.
     */
    private void onActionClick(View v) {
        if (signType == 3) {
            JumpManager.getInstance().openBillDetail(context, true);
        } else if (signType == 4) {
            // An unset is_cpl defaults to 0, which sends the broadcast.
            if (SpUtils.getInstance().getInt("is_cpl", 0) != 1) {
                context.sendBroadcast(new Intent("com.belnelin.ddtb.action_to_cpl"));
            }
        } else {
            if (signType == 1) {
                if (hasMoreTasks) {
                    if (SpUtils.getInstance().getInt("is_cpl", 0) != 1) {
                        context.sendBroadcast(new Intent("com.belnelin.ddtb.action_to_cpl"));
                    }
                } else {
                    JumpManager.getInstance().onStepChanged((Activity) context, 0);
                }
            } else if (signType == 2) {
                if (hasMoreTasks) {
                    if (SpUtils.getInstance().getInt("is_cpl", 0) != 1) {
                        context.sendBroadcast(new Intent("com.belnelin.ddtb.action_to_cpl"));
                    }
                } else {
                    JumpManager.getInstance().onStepChanged((Activity) context, 0);
                }
            }
        }
        dismiss();
    }

    private void onDetailClick(View v) {
        dismiss();
    }
}
