/*
 * Shows one message in a dialog 280 dp wide that closes when its root frame is tapped. The
 * DialogCallback is handed to BaseDialog but is never invoked from this class.
 */
package com.belnelin.ddtb.dialog;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.landario.common_dealer.dialog.BaseDialog;
import com.landario.common_dealer.utils.ScreenUtils;
import com.belnelin.ddtb.databinding.DialogTaskRepeatBinding;

import callback.DialogCallback;

public class RepeatTaskDialog extends BaseDialog<DialogTaskRepeatBinding> {
    /**
     * This is copied unchanged into tvMsg by bindData, and a TextView shows a null here as empty
     * text.
     */
    String message;
    public RepeatTaskDialog(Activity context, String msg,DialogCallback listener) {
        super(context, false, false,listener);
        this.message = msg;
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    @Override
    public void createContent() {
        contentBinding = DialogTaskRepeatBinding.inflate(getLayoutInflater());
        setContentView(contentBinding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams lp) {
        lp.width = ScreenUtils.dp2px(context, 280);
    }

    @Override
    public void bindListeners() {
        // The root frame is the close target, so a tap on it dismisses without calling listener.
        contentBinding.rootFrame.setOnClickListener(this::onCloseClick);
    }

    @Override
    public void bindData() {
        contentBinding.tvMsg.setText(message);
    }

    @Override
    public void onClick(View view) {

    }
}
