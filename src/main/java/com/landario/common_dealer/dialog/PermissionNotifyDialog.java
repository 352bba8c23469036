/*
 * Banner pinned to the top of the screen that shows a title and a description, falling back to
 * string resources when either is empty. It cannot be cancelled and has no buttons or listeners,
 * so closing it is left to the code that showed it.
 */
package com.landario.common_dealer.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.landario.common_dealer.R;
import com.landario.common_dealer.databinding.DialogPermissionNotifyTipBinding;
import com.landario.common_dealer.utils.ScreenUtils;
import callback.DialogCallback;

public class PermissionNotifyDialog extends BaseDialog<DialogPermissionNotifyTipBinding> {

    private String title;
    private String message;
    public PermissionNotifyDialog(Activity activity, String title, String message, DialogCallback listener) {
        // Passes false for both cancelOnTouchOutside and cancelable, so neither the back key nor
        // an outside tap closes it.
        super(activity, false, false, listener);
        this.title = title;
        this.message = message;
    }

    @Override
    public void createContent() {
        contentBinding = DialogPermissionNotifyTipBinding.inflate(getLayoutInflater());
        setContentView(contentBinding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams lay) {
        // Width is the screen width minus 20dp, and TOP gravity replaces BaseDialog's center; for
        // a 1080px screen where 20dp is 60px, the width comes to 1020px.
        int margin = ScreenUtils.dp2px(context, 20);
        Window window = getWindow();
        lay.gravity = Gravity.TOP;
        lay.width = ScreenUtils.getScreenWidth((Activity) context) - margin;
        // Turns off dimming and clears the background so the screen underneath stays fully visible
        // around the banner.
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // BaseDialog applies lay again right after this hook returns.
        window.setAttributes(lay);
    }

    @Override
    public void bindData() {
        if (TextUtils.isEmpty(title)) {
            contentBinding.tvTitle.setText(context.getResources().getString(R.string.title_permission_notify));
        } else {
            contentBinding.tvTitle.setText(title);
        }

        if (TextUtils.isEmpty(message)) {
            contentBinding.tvDesc.setText(context.getResources().getString(R.string.common_permission_notify));
        } else {
            contentBinding.tvDesc.setText(message);
        }
    }

    @Override
    public void bindListeners() {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Writes to the view directly, so it works only after onCreate has created contentBinding.
     */
    public void setTitle(String title) {
        this.title = title;
        contentBinding.tvTitle.setText(title);
    }
}
