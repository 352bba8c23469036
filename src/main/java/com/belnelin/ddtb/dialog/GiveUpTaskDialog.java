/*
 * Asks the user whether to abandon a task. It shows a title and body with built-in fallbacks, a
 * 300-wide banner, and two buttons that notify a DialogCallback and then dismiss. title and
 * content are final and read only in bindData, so the text is fixed for the dialog's life.
 */
package com.belnelin.ddtb.dialog;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.landario.common_dealer.csj.BannerAdManager;
import com.landario.common_dealer.dialog.BaseDialog;
import com.landario.common_dealer.utils.ScreenUtils;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.databinding.DialogGiveUpTaskBinding;

import callback.DialogCallback;

public class GiveUpTaskDialog extends BaseDialog<DialogGiveUpTaskBinding> {

    private final String title;
    private final String content;

    public GiveUpTaskDialog(Activity context, String title, String content, DialogCallback listener) {
        super(context, false, false, listener);
        this.title = title;
        this.content = content;
    }

    @Override
    public void onClick(View v) {}

    @Override
    public void createContent() {
        contentBinding = DialogGiveUpTaskBinding.inflate(getLayoutInflater());
        setContentView(contentBinding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams lp) {
        lp.width = ScreenUtils.dp2px(context, 300.0F);
    }

    @Override
    public void bindListeners() {
        contentBinding.btnCancel.setOnClickListener(this::onCancelClick);
        contentBinding.btnConfirm.setOnClickListener(this::onConfirmClick);
    }

    @Override
    public void bindData() {
        // Caller text is used only when TextHelper.isNotEmptyOrZero accepts it; a null or rejected
        // title or content falls back to the built-in sentences.
        contentBinding.tvTitle.setText(TextHelper.isNotEmptyOrZero(title) ? title : " 要狠心放弃吗？");
        contentBinding.tvContent.setText(TextHelper.isNotEmptyOrZero(content) ? content : "任务份数有限，放弃后可能无法再次参与，请勿随意放弃！");
        handle = new BannerAdManager((Activity) context);
        handle.requestBanner(contentBinding.adContainer,
                "YOUR_BANNER_CODE_ID", 300, 0);
    }

    /**
     * The listener is notified before dismiss, so it runs while the dialog is still showing.
     */
    private void onCancelClick(View v) {
        if (listener != null) {
            listener.onConfirm();
        }
        dismiss();
    }

    private void onConfirmClick(View v) {
        if (listener != null) {
            listener.onCancel();
        }
        dismiss();
    }
}
