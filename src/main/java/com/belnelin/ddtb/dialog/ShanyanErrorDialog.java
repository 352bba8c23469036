/*
 * Shows an error dialog, 270dp wide, with a title, an optional detail message, a close button and
 * a banner ad. It builds on LayoutDialog: createContentView stores the binding in value and
 * returns its root, and bindData then fills the text, sets the close listener and requests the
 * banner.
 */
package com.belnelin.ddtb.dialog;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.landario.common_dealer.csj.BannerAdManager;
import com.landario.common_dealer.databinding.DialogShanyanErrorBinding;
import com.landario.common_dealer.dialog.LayoutDialog;
import com.landario.common_dealer.utils.ScreenUtils;
import com.landario.common_dealer.utils.TextHelper;

import callback.ResultCallback;

public class ShanyanErrorDialog extends LayoutDialog<DialogShanyanErrorBinding> {

    private String title;
    private String message;

    public ShanyanErrorDialog(Activity context, String title, String message, ResultCallback callback) {
        super(context, false, false, callback);
        this.title = title;
        this.message = message;
    }

    @Override
    public View createContentView() {
        value = DialogShanyanErrorBinding.inflate(getLayoutInflater());
        return value.getRoot();
    }

    @Override
    public void bindData() {
        // The title is decoded from URL/HTML to plain text before display, while the message is
        // shown as given. An empty title leaves the layout's default tips text.
        if (TextHelper.isNotEmptyOrZero(this.title)) {
            value.tips.setText(TextHelper.urlDecodeHtmlToPlainText(this.title));
        }
        if (TextHelper.isNotEmptyOrZero(this.message)) {
            // errorMsg is hidden when there is no message, so no blank row remains.
            value.errorMsg.setVisibility(View.VISIBLE);
            value.errorMsg.setText(message);
        } else {
            value.errorMsg.setVisibility(View.GONE);
        }
        value.close.setOnClickListener(this::onDismissClick);
        handle = new BannerAdManager((Activity) context);
        handle.requestBanner(value.banner, "YOUR_CSJ_AD_SLOT_ID", 270, 0);
    }

    @Override
    public void configureWindow(WindowManager.LayoutParams layoutParams) {
        layoutParams.width = ScreenUtils.dp2px(context, 270.0F);
    }

    private void onDismissClick(View v) {
        dismiss();
    }
}
