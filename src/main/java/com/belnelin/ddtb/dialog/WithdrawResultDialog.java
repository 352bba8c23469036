/*
 * Shows a fixed-width popup after a withdrawal. It displays the amount, a status line chosen by
 * resultType, a banner ad, and a confirm button that notifies the caller and then closes. The
 * constructor only stores amount and resultType. The BaseDialog hooks below inflate the layout,
 * size the window, wire the button and fill the views from those two fields.
 */
package com.belnelin.ddtb.dialog;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.landario.common_dealer.csj.BannerAdManager;
import com.landario.common_dealer.dialog.BaseDialog;
import com.landario.common_dealer.utils.ScreenUtils;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.databinding.DialogCommenOneBinding;

import callback.DialogCallback;

public class WithdrawResultDialog extends BaseDialog<DialogCommenOneBinding> {

    private float amount;
    private int resultType;
    /**
     * resultType 0 means the withdrawal is still under WeChat review, 1 means it went to WeChat
     * change, and 2 means it went to the in-app balance named by R.string.app_name. Any other
     * value leaves tvDesc as the layout defines it.
     */
    public WithdrawResultDialog(Activity context, float amount, int resultType, DialogCallback listener) {
        super(context, false, false,listener);
        this.amount = amount;
        this.resultType = resultType;
    }

    private void onConfirmClick(View view) {
        if (listener != null) {
            listener.onConfirm();
        }
        dismiss();
    }

    @Override
    public void createContent() {
        contentBinding = DialogCommenOneBinding.inflate(getLayoutInflater());
        setContentView(contentBinding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams lp) {
        // 244 dp is converted to pixels for the screen density. The banner request in bindData
        // passes the same number 244.
        lp.width = ScreenUtils.dp2px(context, 244.0F);
    }

    @Override
    public void bindListeners() {
        contentBinding.tvConfirm.setOnClickListener(this::onConfirmClick);
    }

    @Override
    public void bindData() {
        // Formatting a float with %s prints Float.toString, so 12.5f shows "12.5" and 10f shows
        // "10.0".
        contentBinding.tvAmount.setText(String.format("%s", amount));
        if (resultType == 0) {
            contentBinding.tvDesc.setText("微信审核中，提现记录可查看");
        }else if (resultType == 1) {
            contentBinding.tvDesc.setText("已入账【登录微信】零钱账户");
        }else if (resultType == 2) {
            contentBinding.tvDesc.setText("已入账" + context.getResources().getString(R.string.app_name) + "余额");
        }
        // handle is an inherited field, and the banner is requested into csjBanner every time
        // bindData runs.
        handle = new BannerAdManager((Activity) context);
        handle.requestBanner(contentBinding.csjBanner, "YOUR_CSJ_AD_CODE_ID", 244,0);
    }

    @Override
    public void onClick(View view) {

    }
}
