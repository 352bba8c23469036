/*
 * Fixed permission prompt, 280dp wide. Its go button reports onConfirm without dismissing the
 * dialog, and the back key or an outside tap cannot cancel it.
 */
package com.landario.common_dealer.dialog;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.landario.common_dealer.databinding.DialogTaskPermissionBinding;
import com.landario.common_dealer.utils.ScreenUtils;
import callback.DialogCallback;

public class TaskPermissionDialog extends BaseDialog<DialogTaskPermissionBinding> {

    public TaskPermissionDialog(Activity activity, DialogCallback listener) {
        super(activity, listener);
    }

    @Override
    public void createContent() {
        contentBinding = DialogTaskPermissionBinding.inflate(getLayoutInflater());
        setContentView(contentBinding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams lay) {
        lay.width = ScreenUtils.dp2px(context, 280);
    }

    @Override
    public void bindListeners() {

        contentBinding.go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog stays open after confirming; closing it is up to the listener.
                if (listener != null)
                    listener.onConfirm();
            }
        });
    }

    @Override
    public void bindData() {
        // These calls take effect over BaseDialog's cancel flags because bindData runs after
        // onCreate has applied them.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onClick(View v) {

    }

}
