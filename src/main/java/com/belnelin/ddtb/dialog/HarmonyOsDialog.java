/*
 * Shows install guidance as a swiping carousel of four bundled images, with a rich-text hint and a
 * banner ad. applyLayoutParams computes dialogWidth, and bindData uses it for the carousel size
 * and the ad width, so the layout hook must run before bindData. Both buttons call onConfirm and
 * dismiss; the no-show button persists a flag first. The carousel is stopped in onStop.
 */
package com.belnelin.ddtb.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.landario.common_dealer.csj.BannerAdManager;
import com.landario.common_dealer.dialog.BaseDialog;
import com.landario.common_dealer.utils.ScreenUtils;
import com.landario.common_dealer.utils.SpUtils;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.databinding.DialogHarmonyOsBinding;
import com.belnelin.ddtb.util.GlideImages;
import com.belnelin.ddtb.util.RichTextUtils;

import callback.DialogCallback;

import java.util.ArrayList;
import java.util.List;

public class HarmonyOsDialog extends BaseDialog<DialogHarmonyOsBinding> {

    /**
     * Pixel width, equal to the screen width minus 60dp. It stays 0 until applyLayoutParams runs.
     */
    private int dialogWidth;
    /**
     * Reused across bindData calls. It is cleared before filling, so the images never repeat.
     */
    private List<Integer> imageResIds = new ArrayList<>();

    public HarmonyOsDialog(Context context, DialogCallback listener) {
        super(context, false, false, listener);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void createContent() {
        contentBinding = DialogHarmonyOsBinding.inflate(getLayoutInflater());
        setContentView(contentBinding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        // For example, a 1080 px screen at 3x density gives 1080 - 180 = 900 px.
        dialogWidth = ScreenUtils.getScreenWidth((Activity) context) - ScreenUtils.dpToPx(context, 60.0F);
        params.width = dialogWidth;
    }

    @Override
    public void bindListeners() {
    }

    @Override
    public void bindData() {
        loadBannerAd();

        // Keeps a 945:360 width-to-height ratio, with truncation. A 900 px width gives 900 * 360 /
        // 945 = 342 px.
        ScreenUtils.setViewSize((Activity)this.context, contentBinding.banner, dialogWidth, dialogWidth * 360 / 945);
        RichTextUtils.loadRichText(context, contentBinding.tvDes, "安装时鸿蒙系统需<span style=\"color:#5E79FF\"> 退出纯净模式 </span>后，点击<span style=\"color:#FC3C35\">【继续安装】</span>才能完成任务哦～");
        // Buttons are wired here instead of in bindListeners, which is left empty.
        contentBinding.tvOk.setOnClickListener(this::onCancelClick);
        contentBinding.tvNoShow.setOnClickListener(this::onConfirmClick);

        // 初始化图片资源
        imageResIds.clear();
        imageResIds.add(R.mipmap.img_popup_harmony_a);
        imageResIds.add(R.mipmap.img_popup_harmony_b);
        imageResIds.add(R.mipmap.img_popup_harmony_c);
        imageResIds.add(R.mipmap.img_popup_harmony_d);

        // 初始化Banner
        contentBinding.banner.setIndicator(new CircleIndicator(context));
        contentBinding.banner.setAdapter(new BannerImageAdapter<Integer>(imageResIds) {
            @Override
            public void onBindView(BannerImageHolder holder, Integer data, int position, int size) {
                // Each page loads its drawable resource id through Glide into the holder's image
                // view.
                GlideImages.loadRes((Activity) HarmonyOsDialog.this.context, data, holder.imageView);
            }
        }).start();
    }

    /**
     * 加载Banner广告
     */
    private void loadBannerAd() {
        handle = new BannerAdManager((Activity)context);
        handle.requestBanner(contentBinding.csjBanner, "YOUR_BANNER_AD_ID", dialogWidth, 0);
    }

    private void onCancelClick(View view) {
        if (listener != null) {
            // Calls onConfirm, the same callback the no-show button uses, but without persisting
            // the flag.
            listener.onConfirm();
        }
        dismiss();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops auto-play so the carousel does not keep cycling after the dialog stops.
        if (contentBinding.banner != null) {
            contentBinding.banner.stop(); // 停止轮播
        }
    }

    /**
     * 继续安装
     */
    private void onConfirmClick(View view) {
        // The flag is stored before the callback, so listeners already see it set.
        SpUtils.getInstance().putBoolean("key_phone_dialog", true);
        if (listener != null) {
            listener.onConfirm();
        }
        dismiss();
    }

}
