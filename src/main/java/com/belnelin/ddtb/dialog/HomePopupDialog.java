/*
 * Shows a fixed-width home-page activity popup built from a URL-encoded JSON string. The
 * constructor decodes the string once, and bindData parses it into a JumpDataEntity to load the
 * image and size it to the image's aspect ratio. Tapping the image passes the same decoded JSON to
 * JumpManager, notifies the listener and closes. Tapping the close icon only reports cancel and
 * closes.
 */
package com.belnelin.ddtb.dialog;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.alibaba.fastjson.JSON;
import com.landario.common_dealer.dialog.BaseDialog;
import com.landario.common_dealer.utils.CallerLogUtils;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.databinding.DialogActivityHomeBinding;
import com.belnelin.ddtb.entity.JumpDataEntity;
import com.belnelin.ddtb.manager.JumpManager;
import com.belnelin.ddtb.util.GlideImages;

import callback.DialogCallback;

/**
 * 首页弹窗
 */

public class HomePopupDialog extends BaseDialog<DialogActivityHomeBinding> {

    /**
     * Decoded JSON that both bindData and the confirm jump read, so the rendering and the jump use
     * the same text.
     */
    private String json;

    public HomePopupDialog(Activity activity, String data, DialogCallback listener) {
        super(activity, false, false, listener);
        this.json = TextHelper.urlDecode(data);
    }

    private void onConfirmClick(View view) {
        // The jump runs first, with the raw JSON rather than the parsed entity, before the
        // listener is told and before dismiss.
        JumpManager.getInstance().handleJumpJson((Activity)context, json, "");
        if(listener != null){
            listener.onConfirm();
        }
        dismiss();
    }

    private void onCancelClick(View view) {
        if(listener != null){
            listener.onCancel();
        }
        dismiss();
    }

    @Override
    public void createContent() {
        contentBinding = DialogActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(contentBinding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams layoutParams) {
        // 270dp, the same width bindData gives the image, so the image fills the dialog.
        layoutParams.width = com.landario.common_dealer.utils.ScreenUtils.dp2px(context, 270.0F);
    }

    @Override
    public void bindListeners() {
        contentBinding.imgActivity.setOnClickListener(v -> onConfirmClick(v));
        contentBinding.imgClose.setOnClickListener(v -> onCancelClick(v));
    }

    @Override
    public void bindData() {
        CallerLogUtils.logError("通用活动数据json===", json);
        try {
            JumpDataEntity entity = JSON.parseObject(json, JumpDataEntity.class);
            if (entity != null) {
                if (TextHelper.isNotEmptyOrZero(entity.imgSrc)) {
                    CallerLogUtils.logError("首页通用活动数据图片地址", entity.imgSrc + "");
                    GlideImages.loadUrlContext(context, entity.imgSrc, contentBinding.imgActivity);
                }
                // Both sizes must be non-zero because width is a divisor below. For example, a
                // 750x300 image at an 810px width gives 810*300/750 = 324px, and integer division
                // drops any fraction.
                if (entity.width != 0 && entity.height != 0) {
                    int width = com.landario.common_dealer.utils.ScreenUtils.dp2px(context, 270.0F);
                    com.landario.common_dealer.utils.ScreenUtils.setViewSize((Activity) context, contentBinding.imgActivity, width, width * entity.height / entity.width);
                }
            }
        } catch (Exception e) {
            // Malformed JSON is only logged, and the popup keeps its layout's default image and
            // size.
            e.printStackTrace();
            CallerLogUtils.logError("首页邀请弹框数据解析异常", e.toString());
        }
    }

    @Override
    public void onClick(View v) {

    }

}
