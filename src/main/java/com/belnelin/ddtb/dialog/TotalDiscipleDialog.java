/*
 * Offers a two-way choice with a banner ad, where type sets both the button labels and the index
 * each button reports. The no button always selects 0, and the yes button selects the other of 1
 * and 2. The close image dismisses without telling the IndexCallback anything.
 */
package com.belnelin.ddtb.dialog;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.landario.common_dealer.csj.BannerAdManager;
import com.landario.common_dealer.dialog.BaseDialog;
import com.landario.common_dealer.utils.ScreenUtils;
import com.belnelin.ddtb.databinding.DialogTotalDiscipleBinding;

import callback.DialogCallback;
import app.callback.IndexCallback;

public class TotalDiscipleDialog extends BaseDialog<DialogTotalDiscipleBinding> {


    /**
     * A value of 1 picks the first label pair; any other value picks the second.
     */
    private final int type;
    private final IndexCallback callback;

    public TotalDiscipleDialog(Activity activity, int type, IndexCallback callback, DialogCallback listener) {
        super(activity, listener);
        this.type = type;
        this.callback = callback;
    }

    private void onDismissClick(View view) {
        dismiss();
    }

    private void onZeroClick(View view) {
        if (callback != null) {
            callback.onSelect(0);
        }
        dismiss();
    }

    private void onSwitchClick(View view) {
        if (callback != null) {
            // Example: type 1 reports 2. Type 2, or any value other than 1, reports 1.
            callback.onSelect(type == 1 ? 2 : 1);
        }
        dismiss();
    }

    @Override
    public void createContent() {
        contentBinding = DialogTotalDiscipleBinding.inflate(getLayoutInflater());

        setContentView(contentBinding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        params.width = ScreenUtils.dp2px(context, 280.0F);
    }

    @Override
    public void bindListeners() {
        contentBinding.imgClose.setOnClickListener(this::onDismissClick);
        contentBinding.tvNo.setOnClickListener(this::onZeroClick);
        contentBinding.tvYes.setOnClickListener(this::onSwitchClick);
    }

    @Override
    public void bindData() {
        if (type == 1) {
            contentBinding.tvNo.setText("取消确认");
            contentBinding.tvYes.setText("2次确认");
        } else {
            contentBinding.tvNo.setText("取消2次");
            contentBinding.tvYes.setText("取消1次");
        }

        // The context is cast to Activity here, so this dialog needs an Activity context. The 280
        // passed to the banner is the same number used for the dialog width.
        handle = new BannerAdManager((Activity) context);
        handle.requestBanner(contentBinding.csjBanner, "YOUR_CSJ_BANNER_CODE_ID", 280, 0);

    }

    @Override
    public void onClick(View v) {

    }
}
