/*
 * Shows install instructions tailored to the device brand, a banner ad and two buttons that both
 * report to a ClickCallback. It extends the platform Dialog directly: onCreate inflates
 * R.layout.phone_dialog, makes the dialog non-cancelable, sizes the window and calls initViews.
 * initViews finds the views, picks the picture and highlighted tip from Build.BRAND and requests
 * the banner. The ad is released in onDetachedFromWindow. The context is cast to Activity
 * throughout, so callers must pass an Activity even though the parameter is a Context.
 */
package com.belnelin.ddtb.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.callback.ClickCallback;

import com.facebook.drawee.view.SimpleDraweeView;
import com.landario.common_dealer.csj.BannerAdManager;
import com.landario.common_dealer.util.FrescoImageLoader;
import com.landario.common_dealer.utils.ScreenUtils;
import com.landario.common_dealer.utils.SpUtils;
import com.belnelin.ddtb.R;

public class BrandInstallGuideDialog extends Dialog {

    private final Context context;


    private SimpleDraweeView bannerImage;
    private TextView descText;
    private TextView okButton;
    private TextView noShowButton;
    /**
     * Receives both button taps; neither handler dismisses the dialog, so closing it is left to
     * the callback.
     */
    private ClickCallback callback;
    /**
     * imageSize and spannedText are only written and read inside initViews.
     */
    int imageSize;
    SpannableString spannedText;
    String continueInstallTip = "安装时点击【继续安装】才能完成任务，不要选择应用商店安装哦～";
    String officialInstallTip = "安装时请选择【继续安装】，不要选择官方推荐或升级安装，否则无法获得奖励～";
    private FrameLayout bannerContainer;
    private BannerAdManager adBanner;

    public BrandInstallGuideDialog(Context context, ClickCallback listener) {

        super(context, R.style.Theme_TransparentDialog);
        this.context = context;
        this.callback = listener;

    }


    private void initViews() {
        bannerImage = findViewById(R.id.img);
        descText = (TextView) findViewById(R.id.tv_des);
        okButton = findViewById(R.id.tv_ok);
        noShowButton =   findViewById(R.id.tv_no_show);
        okButton.setOnClickListener(this::onOkClick);
        noShowButton.setOnClickListener(this::onNoShowClick);
        //按手机品牌显示对应的安装提示
        switch (Build.BRAND) {
            case "OPPO":
                // Square image whose side is the screen width minus 180dp; for example, 1080px at
                // density 3 gives 1080 - 540 = 540px.
                imageSize = ScreenUtils.getScreenWidth((Activity) context) - ScreenUtils.dpToPx((Activity) context, 180);
                ScreenUtils.setViewSize((Activity) this.context, bannerImage, imageSize, imageSize);
                FrescoImageLoader.loadImage(bannerImage,
                        Uri.parse("http://static.assets.example/img/system/img_task_popup_oppo.png"));

                // Indices 5 to 11 (end exclusive) cover the bracketed 【继续安装】 in
                // continueInstallTip, so only that phrase turns red.
                spannedText = new SpannableString(continueInstallTip);
                //设置颜色
                spannedText.setSpan(new ForegroundColorSpan(this.context.getResources().getColor(R.color.commen_FC3C35)), 5, 11, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                descText.setText(spannedText);
                break;
            case "vivo":
                imageSize = ScreenUtils.getScreenWidth((Activity) context) - ScreenUtils.dpToPx((Activity) context, 180);
                ScreenUtils.setViewSize((Activity) this.context, bannerImage, imageSize, imageSize);
                FrescoImageLoader.loadImage(bannerImage,
                        Uri.parse("http://static.assets.example/img/system/img_task_popup_vivo.png"));

                spannedText = new SpannableString(continueInstallTip);
                //设置颜色
                spannedText.setSpan(new ForegroundColorSpan(this.context.getResources().getColor(R.color.commen_FC3C35)), 5, 11, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                descText.setText(spannedText);
                break;
            case "Xiaomi":
                imageSize = ScreenUtils.getScreenWidth((Activity) context) - ScreenUtils.dpToPx((Activity) context, 180);
                ScreenUtils.setViewSize((Activity) this.context, bannerImage, imageSize, imageSize);
                FrescoImageLoader.loadImage(bannerImage,
                        Uri.parse("http://static.assets.example/img/system/img_task_popup_xiaomi.png"));

                spannedText = new SpannableString(continueInstallTip);
                //设置颜色
                spannedText.setSpan(new ForegroundColorSpan(this.context.getResources().getColor(R.color.commen_FC3C35)), 5, 11, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                descText.setText(spannedText);
                break;
            case "HUAWEI":
                imageSize = ScreenUtils.getScreenWidth((Activity) context) - ScreenUtils.dpToPx((Activity) context, 180);
                ScreenUtils.setViewSize((Activity) this.context, bannerImage, imageSize, imageSize);
                FrescoImageLoader.loadImage(bannerImage,
                        Uri.parse("http://static.assets.example/img/system/img_task_popup_huawei.png"));
                spannedText = new SpannableString(continueInstallTip);
                //设置颜色
                spannedText.setSpan(new ForegroundColorSpan(this.context.getResources().getColor(R.color.commen_FC3C35)), 5, 11, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                descText.setText(spannedText);
                break;
            default:
                // Other brands get a fixed 55dp square local image instead of a screen-relative
                // remote one.
                ScreenUtils.setViewSize((Activity) this.context, bannerImage, ScreenUtils.dpToPx((Activity) this.context, 55), ScreenUtils.dpToPx((Activity) this.context, 55));
                FrescoImageLoader.loadImage(bannerImage,
                        ScreenUtils.getResourceUri(this.context, R.mipmap.task_img_popup_tips));
                // In officialInstallTip the bracket starts one character later, hence the span
                // runs from 6 to 12.
                spannedText = new SpannableString(officialInstallTip);
                //设置颜色
                spannedText.setSpan(new ForegroundColorSpan(this.context.getResources().getColor(R.color.commen_FC3C35)), 6, 12, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                descText.setText(spannedText);
                break;
        }

        bannerContainer = findViewById(R.id.csj_banner);
        adBanner = new BannerAdManager((Activity) this.context);
        // Banner width is the screen width in dp minus 60.
        adBanner.requestBanner(bannerContainer, "YOUR_BANNER_CODE_ID", ScreenUtils.getScreenWidthDp(context) - 60, 0);

    }


    private void onOkClick(View v) {
        if (callback != null) {
            callback.onClick();
        }
    }

    private void onNoShowClick(View v) {
        // Stores key_phone_dialog as true in SpUtils before notifying, so the flag is saved even
        // if the callback closes the dialog.
        SpUtils.getInstance().putBoolean("key_phone_dialog", true);
        if (callback != null) {
            callback.onClick();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.phone_dialog);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, and height that wraps the
        // content.
        window.setLayout(-1, -2);
        // Must follow setContentView, because initViews looks up its views with findViewById.
        initViews();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // adBanner stays null if initViews never ran, hence the check.
        if (adBanner != null) {
            adBanner.destroyAd();
        }
    }
}
