/*
 * Prompts the user to watch the remaining videos for a reward. It shows the remaining count and
 * the amount as colored HTML text above a banner ad. The remaining count is the total passed to
 * the constructor minus a counter stored in SpUtils. Each button forwards to the DialogCallback,
 * as cancel or confirm, and then dismisses.
 */
package com.belnelin.ddtb.dialog;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.landario.common_dealer.csj.BannerAdManager;
import com.landario.common_dealer.dialog.BaseDialog;
import com.landario.common_dealer.utils.ScreenUtils;
import com.landario.common_dealer.utils.SpUtils;
import com.belnelin.ddtb.databinding.DialogCommenOneSignBinding;
import com.belnelin.ddtb.util.RichTextUtils;

import callback.DialogCallback;

public class SignOneVideoDialog extends BaseDialog<DialogCommenOneSignBinding> {

    private int totalVideoNum;

    /**
     * Built in bindData and handed to RichTextUtils. It holds inline color spans and a line break.
     */
    String messageHtml;

    private float rewardAmount; // 奖励金额

    public SignOneVideoDialog(Activity context, int totalVideoNum,float rewardAmount, DialogCallback listener) {
        super(context, false, false, listener);
        this.totalVideoNum = totalVideoNum;
        this.rewardAmount = rewardAmount; // 初始化奖励金额
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void createContent() {
        contentBinding = DialogCommenOneSignBinding.inflate(getLayoutInflater());
        setContentView(contentBinding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        params.width = ScreenUtils.dpToPx(context, 280.0F);
    }

    @Override
    public void bindListeners() {
        contentBinding.tvCancel.setOnClickListener(this::onCancelClick);
        contentBinding.tvConfirm.setOnClickListener(this::onConfirmClick);
    }

    @Override
    public void bindData() {
        int videoNum = SpUtils.getInstance().getInt("sp_sign_one_video_num", 0);
        // Remaining views: a total of 5 with a stored count of 2 gives 3. The stored count
        // defaults to 0, and a stored count above the total gives a negative number, which is
        // shown as is. The message then uses red-envelope wording when rewardAmount is under 1
        // (0.5 prints as "0.5") and cash wording otherwise (1.0 prints as "1.0").
        int count = totalVideoNum - videoNum;

        // 根据奖励金额显示不同内容
        if (rewardAmount < 1) {
            // 显示微信红包
            messageHtml = "完成<span style=\"color:#fc3c35\">" + count + "</span>次视频观看" +
                    "<br/>就能直接领<span style=\"color:#fc3c35\">" + rewardAmount + "元微信红包</span>，超级简单";
        } else {
            // 显示现金
            messageHtml = "完成<span style=\"color:#fc3c35\">" + count + "</span>次视频观看" +
                    "<br/>就能直接领<span style=\"color:#fc3c35\">" + rewardAmount + "元现金</span>，超级简单";
        }

        // RichTextUtils renders the span colors and the line break inside tvContent.
        RichTextUtils.loadRichText(context, contentBinding.tvContent, messageHtml);
        handle = new BannerAdManager((Activity)context);
        handle.requestBanner(contentBinding.csjBanner, "YOUR_BANNER_AD_ID", 280, 0);
    }

    private void onCancelClick(View v) {
        // The listener may be null; the dialog still closes either way.
        if (listener != null) {
            listener.onCancel();
        }
        dismiss();
    }

    private void onConfirmClick(View v) {
        if (listener != null) {
            listener.onConfirm();
        }
        dismiss();
    }

}
