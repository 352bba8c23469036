/*
 * Two-button confirm dialog built on BaseDialog. The title and message given at construction are
 * written into the bound layout in bindData. The cancel and confirm views each dismiss the dialog
 * before calling the matching DialogCallback method. It keeps the default cancel flags and narrows
 * the width to 280dp.
 */
package com.landario.common_dealer.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.landario.common_dealer.databinding.DialogCommonBinding;
import com.landario.common_dealer.utils.ScreenUtils;
import callback.DialogCallback;

public class CommonDialog extends BaseDialog<DialogCommonBinding> {
    String title = "";
    String message = "";
    String[] buttons;
    public CommonDialog(Activity activity, DialogCallback listener, String title, String message, String... buttons) {
        super(activity, listener);
        this.buttons = buttons;
        this.title = title;
        this.message = message;
    }

    @Override
    public void createContent() {
        contentBinding = DialogCommonBinding.inflate(getLayoutInflater());
        setContentView(contentBinding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams lay) {
        // Replaces BaseDialog's 300dp default width.
        lay.width = ScreenUtils.dp2px(context, 280);
    }

    @Override
    public void bindListeners() {
        contentBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs; listener must be non-null here
                // because nothing checks it.
                dismiss();
                listener.onCancel();
            }
        });
        contentBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.onConfirm();
            }
        });
    }

    @Override
    public void bindData() {
        // A null or empty title or message leaves the text defined in the layout.
        if (!TextUtils.isEmpty(title)) {
            contentBinding.tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(message)) {
            contentBinding.tvContent.setText(message);
        }

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Takes effect only if called before the dialog is first shown, because bindData copies these
     * fields once, in onCreate.
     */
    public void setMessage(String message) {
        this.message = message;
    }
    public void setTitle(String title) {
        this.title = title;
    }
}
