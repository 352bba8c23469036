/*
 * Tells the user how to finish an app install, choosing an illustration and wording by the brand
 * in Build.BRAND. Four brand groups get an illustration loaded through Fresco and sized from
 * scaleSize, plus the main tip with one colored segment. Any other brand hides the illustration
 * and shows the alternative tip. Continuing persists a flag in SpUtils and calls onConfirm;
 * cancelling calls onCancel; both then dismiss. A banner ad is requested under the tip in every
 * case.
 */
package com.belnelin.ddtb.dialog;

import android.app.Activity;
import android.net.Uri;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.landario.common_dealer.csj.BannerAdManager;
import com.landario.common_dealer.dialog.BaseDialog;
import com.landario.common_dealer.util.FrescoImageLoader;
import com.landario.common_dealer.utils.ScreenUtils;
import com.landario.common_dealer.utils.SpUtils;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.databinding.PhoneDialogBinding;

import callback.DialogCallback;

/**
 * 安装提示
 *
 */
public class InstallTipDialog extends BaseDialog<PhoneDialogBinding> {

    /**
     * The same callback passed to BaseDialog, kept here so the click handlers can call it
     * directly.
     */
    private DialogCallback listener5;
    private FrameLayout container;

    /**
     * Tip for the listed brands. Its colored segment is the span set in bindData.
     */
    String installTipMain = "安装时点击【继续安装】才能完成任务，不要选择应用商店安装哦～";
    /**
     * Tip for every other brand, colored with its own span offsets.
     */
    String installTipOther = "安装时请选择【继续安装】，不要选择官方推荐或升级安装，否则无法获得奖励～";
    SpannableString tipText;
    /**
     * Illustration width in pixels from ScreenUtils.scaleSize; most branches reuse it as the
     * height.
     */
    int iconSize;

    public InstallTipDialog(Activity context, DialogCallback listener5) {
        super(context, listener5);
        this.listener5 = listener5;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void createContent() {
        contentBinding = PhoneDialogBinding.inflate(getLayoutInflater());
        setContentView(contentBinding.getRoot());
    }

    /**
     * Leaves params exactly as BaseDialog passed them, unlike the other dialogs, which set a
     * width.
     */
    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {

    }

    @Override
    public void bindListeners() {
        contentBinding.tvCancel.setOnClickListener(this::onCancelClick);
        contentBinding.tvContinue.setOnClickListener(this::onContinueClick);
    }

    @Override
    public void bindData() {
        // The brand is lower-cased before matching, so case does not matter; an unlisted brand
        // falls to default.
        switch (Build.BRAND.toLowerCase()) {
            case "huawei":
            case "honor":
                iconSize = ScreenUtils.scaleSize((Activity) context, 200);
                ScreenUtils.setViewSize((Activity) context, contentBinding.ivTip, iconSize, iconSize);
                FrescoImageLoader.loadImage(contentBinding.ivTip, Uri.parse("http://static.cdn-host.example/img/system/img_task_popup_huawei.png"));
                tipText = new SpannableString(installTipMain);
                // Colors the main tip from index 5 up to, but not including, 11. These offsets are
                // tied to that exact string, so editing the text means recounting them in all four
                // branches.
                tipText.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.commen_FC3C35)), 5, 11, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                contentBinding.tvTip.setText(tipText);
                break;
            case "xiaomi":
            case "redmi":
                iconSize = ScreenUtils.scaleSize((Activity) context, 200);
                // This illustration is not square. Its height is iconSize * 380 / 588, truncated:
                // an iconSize of 300 gives 193.
                ScreenUtils.setViewSize((Activity) context, contentBinding.ivTip, iconSize, iconSize * 380 / 588);
                FrescoImageLoader.loadImage(contentBinding.ivTip, Uri.parse("http://static.cdn-host.example/img/system/img_task_popup_xiaomi2.png"));
                tipText = new SpannableString(installTipMain);
                tipText.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.commen_FC3C35)), 5, 11, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                contentBinding.tvTip.setText(tipText);
                break;
            case "oppo":
                iconSize = ScreenUtils.scaleSize((Activity) context, 200);
                ScreenUtils.setViewSize((Activity) context, contentBinding.ivTip, iconSize, iconSize);
                FrescoImageLoader.loadImage(contentBinding.ivTip, Uri.parse("http://static.cdn-host.example/img/system/img_task_popup_oppo.png"));
                tipText = new SpannableString(installTipMain);
                tipText.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.commen_FC3C35)), 5, 11, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                contentBinding.tvTip.setText(tipText);
                break;
            case "vivo":
                iconSize = ScreenUtils.scaleSize((Activity) context, 200);
                ScreenUtils.setViewSize((Activity) context, contentBinding.ivTip, iconSize, iconSize);
                FrescoImageLoader.loadImage(contentBinding.ivTip, Uri.parse("http://static.cdn-host.example/img/system/img_task_popup_vivo.png"));
                tipText = new SpannableString(installTipMain);
                tipText.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.commen_FC3C35)), 5, 11, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                contentBinding.tvTip.setText(tipText);
                break;
            default:
                // Other brands get no illustration, so only the text explains the install step.
                contentBinding.ivTip.setVisibility(View.GONE);
                tipText = new SpannableString(installTipOther);
                // The alternative tip is colored over [6, 12), again tied to its exact text.
                tipText.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.commen_FC3C35)), 6, 12, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                contentBinding.tvTip.setText(tipText);
                break;
        }

        handle = new BannerAdManager((Activity)context);
        // Requested after the switch, so the ad loads for every brand.
        handle.requestBanner(contentBinding.csjBanner, "YOUR_BANNER_AD_ID", 300, 0);
    }

    /**
     * 放弃安装
     */
    private void onCancelClick(View view) {
        if (listener5 != null) {
            listener5.onCancel();
        }
        dismiss();
    }

    /**
     * 继续安装
     */
    private void onContinueClick(View view) {
        // The flag is persisted before the callback, so it is already stored when onConfirm runs.
        SpUtils.getInstance().putBoolean("key_phone_dialog", true);
        if (listener5 != null) {
            listener5.onConfirm();
        }
        dismiss();
    }


}
