/*
 * Shows a 300 dp wide dialog for opening a red envelope, with the sender's avatar and nickname
 * taken from the given entity and a banner ad at the bottom. bindData sets up a MessageHandler
 * that sends message 6001 after three seconds, and handleMsg answers it by showing the close
 * button. Tapping the open image records a once-per-day analytics event if the new-user flag is
 * set, clears that flag, calls the callback's onConfirm and then dismisses the dialog.
 */
package com.belnelin.ddtb.payredenvelope;

import android.app.Activity;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;

import app.config.MessageHandler;
import callback.DialogCallback;
import com.landario.common_dealer.csj.BannerAdManager;
import com.landario.common_dealer.dialog.BaseDialog;
import com.landario.common_dealer.util.FrescoImageLoader;
import com.landario.common_dealer.utils.AnalyticsHelper;
import com.landario.common_dealer.utils.ScreenUtils;
import com.landario.common_dealer.utils.SpUtils;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.databinding.DialogPayOpenBinding;

public class PayOpenDialog extends BaseDialog<DialogPayOpenBinding> implements MessageHandler.MessageListener {
    private MessageHandler handler;
    private PayRedEnvelopeEntity entity;
    private DialogPayOpenBinding binding;

    public PayOpenDialog(Activity context, PayRedEnvelopeEntity entity, DialogCallback listener) {
        super(context, false, false, listener);
        this.entity = entity;
    }

    @Override
    public void handleMsg(Message msg) {
        // show the close button after the delay
        if (msg.what == 6001) {
            binding.imgClose.setVisibility(View.VISIBLE);
        }
    }

    private void loadAd() {
        handle = new BannerAdManager((Activity) context);
        handle.requestBanner(binding.flBannerBottom, "102531957", 300, 0);
    }

    private void onConfirmClick(View view) {
        if (listener != null) {
            // The flag defaults to false, so the event fires only after the flag has been set to
            // true elsewhere. Clearing it right away means later confirms do not record the event
            // again.
            if (SpUtils.getInstance().getBoolean("sp_new_user_alipay_open", false)) {
                AnalyticsHelper.recordEventOncePerDay((Activity) context, "um_alipay_redenvelope_open");
                SpUtils.getInstance().putBoolean("sp_new_user_alipay_open", false);
            }
            // onConfirm runs before dismiss, and neither runs without a listener, so with a null
            // listener the dialog stays open.
            listener.onConfirm();
            dismiss();
        }
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    @Override
    public void createContent() {
        binding = DialogPayOpenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        params.width = ScreenUtils.dp2px(context, 300.0F);
        loadAd();

    }

    @Override
    public void bindListeners() {
        binding.imgOpen.setOnClickListener(this::onConfirmClick);
        binding.imgClose.setOnClickListener(this::onCloseClick);
    }

    @Override
    public void bindData() {
        handler = new MessageHandler(this);
        handler.removeMessages(6001);
        // The message is sent 3000 ms after bindData. handleMsg only reacts to code 6001, so the
        // delay and the code must stay in step with each other.
        handler.sendEmptyMessageDelayed(6001, 3000L);
        // A null entity leaves the avatar and name as the layout defines them. Each field is also
        // applied only when TextHelper.isNotEmptyOrZero accepts it.
        if (entity != null) {
            if (TextHelper.isNotEmptyOrZero(entity.faceUrl)) {
                FrescoImageLoader.loadImage(binding.imgUserLogo, Uri.parse(entity.faceUrl));
            }
            if (TextHelper.isNotEmptyOrZero(entity.nickName)) {
                binding.tvName.setText(entity.nickName+"的赏金红包");
            }

        }


    }


    @Override
    public void onClick(View view) {

    }
}
