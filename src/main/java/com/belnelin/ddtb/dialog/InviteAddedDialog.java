/*
 * Shows a 270dp-wide tappable image with a close icon. applyLayoutParams fixes the width and
 * stores it in imageWidth, which bindData reuses to size and load the picture. Tapping the image
 * calls the listener's onConfirm and then closes; the close icon only dismisses.
 */
package com.belnelin.ddtb.dialog;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;

import com.landario.common_dealer.util.FrescoImageLoader;
import com.landario.common_dealer.dialog.BaseDialog;
import com.landario.common_dealer.utils.ScreenUtils;
import com.belnelin.ddtb.databinding.DialogInviteAddedBinding;

import callback.DialogCallback;

public class InviteAddedDialog extends BaseDialog<DialogInviteAddedBinding> {

    private DialogInviteAddedBinding binding;
    /**
     * Pixel width set in applyLayoutParams; stays 0 if bindData runs first, which would size the
     * photo to 0x0.
     */
    private int imageWidth;

    public InviteAddedDialog(Activity context, DialogCallback listener) {
        super(context, listener);
    }

    @Override
    public void createContent() {
        binding = DialogInviteAddedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        // The same value sizes both the window and the image, so they stay equal in width.
        imageWidth = ScreenUtils.dpToPx(context, 270);
        params.width = imageWidth;
    }

    @Override
    public void bindListeners() {
        binding.photo.setOnClickListener(this::onConfirmClick);
        binding.closeIcon.setOnClickListener(this::onCloseClick);
    }

    /**
     * The listener is optional; the dialog is dismissed whether or not one is set.
     */
    private void onConfirmClick(View view) {
        if (listener != null) {
            listener.onConfirm();
        }

        dismiss();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    @Override
    public void bindData() {
        Activity activity = (Activity) context;
        // Height keeps a 270:360 ratio with multiplication before integer division, e.g. width
        // 810px gives 810*360/270 = 1080px.
        ScreenUtils.setViewSize(activity, binding.photo, imageWidth, imageWidth * 360 / 270);
        FrescoImageLoader.loadImage(binding.photo, Uri.parse("http://static.assets.example/img/system/bg_yaoqing_01.png"));
    }

    @Override
    public void onClick(View view) {

    }
}
