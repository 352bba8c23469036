/*
 * Presents a full-width sheet, created with "bottom", that the user can leave only through its own
 * buttons. Taps on the two agreement links and the two close controls are reported to the
 * AgreeCallback as label strings. Agreeing calls onAgree with null. The DialogCallback is handed
 * only to the base class.
 */
package com.belnelin.ddtb.dialog;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.landario.common_dealer.dialog.BaseDialog;
import com.landario.common_dealer.utils.ScreenUtils;
import com.belnelin.ddtb.databinding.DialogAgreeBinding;

import callback.AgreeCallback;
import callback.DialogCallback;

public class AgreeDialog extends BaseDialog<DialogAgreeBinding> {


    /**
     * Receives every action from this sheet. Each handler checks it for null, so with a null
     * callback agree and close simply dismiss.
     */
    private final AgreeCallback listener2;

    public AgreeDialog(Activity activity, AgreeCallback listener2, DialogCallback listener) {
        super(activity, "bottom", listener);
        this.listener2 = listener2;
    }

    /**
     * Unlike agree and close, the two link handlers leave the sheet open.
     */
    private void onUserAgreementClick(View view) {
        if (listener2 != null) {
            listener2.onAction("用户协议");
        }
    }

    private void onPrivacyClick(View view) {
        if (listener2 != null) {
            listener2.onAction("隐私协议");
        }
    }

    private void onAgreeClick(View view) {
        if (listener2 != null) {
            listener2.onAgree(null);
        }
        dismiss();
    }

    /**
     * The close image and the close text report the same label, so the callback cannot tell them
     * apart.
     */
    private void onCancelClick(View view) {
        if (listener2 != null) {
            listener2.onAction("叉号");
        }
        dismiss();
    }

    private void onExitClick(View view) {
        if (listener2 != null) {
            listener2.onAction("叉号");
        }
        dismiss();
    }

    @Override
    public void createContent() {
        contentBinding = DialogAgreeBinding.inflate(getLayoutInflater());

        setContentView(contentBinding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        params.width = ScreenUtils.getScreenWidth((Activity) context);
    }

    @Override
    public void bindListeners() {
        contentBinding.tvUser.setOnClickListener(this::onUserAgreementClick);
        contentBinding.tvPrivacy.setOnClickListener(this::onPrivacyClick);
        contentBinding.tvGo.setOnClickListener(this::onAgreeClick);
        contentBinding.imgClose.setOnClickListener(this::onCancelClick);
        contentBinding.tvClose.setOnClickListener(this::onExitClick);
    }

    @Override
    public void bindData() {
        // With both flags off, neither the back key nor a touch outside closes the sheet. Only
        // agree and the close controls call dismiss.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        contentBinding.tvRead.getPaint().setFakeBoldText(true);
        contentBinding.tvUser.getPaint().setFakeBoldText(true);
        contentBinding.tvHe.getPaint().setFakeBoldText(true);
        contentBinding.tvPrivacy.getPaint().setFakeBoldText(true);
        contentBinding.tvGo.getPaint().setFakeBoldText(true);
    }

    @Override
    public void onClick(View v) {

    }
}
