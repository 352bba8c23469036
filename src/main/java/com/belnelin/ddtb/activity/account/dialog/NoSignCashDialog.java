/*
 * Bottom-anchored, full-width dialog that asks the user to sign an agreement before cashing out.
 * Callers set the agreement and an optional button text before show, and show applies the text.
 * Tapping the agreement link opens the agreement page. The main button sends a sign request, and
 * on success control goes back to the caller through the listener.
 */
package com.belnelin.ddtb.activity.account.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.landario.common_dealer.dialog.BaseDialog;
import com.landario.common_dealer.http.BaseResult;
import com.landario.common_dealer.utils.InputToastHelper;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.databinding.DialogNoSignCashBinding;
import com.belnelin.ddtb.entity.NeedShowAgreementEntity;
import com.belnelin.ddtb.http.ApiResponseHandler;
import com.belnelin.ddtb.http.HttpUtils;
import com.belnelin.ddtb.http.request.account.ApiUserSignRequest;
import com.belnelin.ddtb.manager.JumpManager;

public class NoSignCashDialog extends BaseDialog<DialogNoSignCashBinding> {

    private String buttonText;
    private NeedShowAgreementEntity agreement;

    public NoSignCashDialog(Context context) {
        super(context, Gravity.BOTTOM, null);
    }

    private void onAgreementClick(View view) {
        // Taps do nothing until setAgreement has been called with a non-null entity.
        if (agreement != null) {
            JumpManager.getInstance().openWebPageWithTitle(context, agreement.getAgreementUrl(), true, agreement.getTitle());
        }
    }

    private void onSignClick(View view) {
        signAgreement();
    }

    private void refreshButtonText() {
        // Falls back to the default label when the text is null or empty, or when TextHelper
        // treats it as zero.
        if (TextHelper.isNotEmptyOrZero(buttonText)) {
            contentBinding.btnAgreeCash.setText(buttonText);
        } else {
            contentBinding.btnAgreeCash.setText(context.getResources().getString(R.string.str_agree_and_cash));
        }
    }

    @Override
    public void createContent() {
        contentBinding = DialogNoSignCashBinding.inflate(getLayoutInflater());
        setContentView(contentBinding.getRoot());
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams lp) {
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void bindListeners() {
        contentBinding.tvAgreement.setOnClickListener(this::onAgreementClick);

        contentBinding.btnAgreeCash.setOnClickListener(this::onSignClick);

    }

    @Override
    public void bindData() {

    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setAgreement(NeedShowAgreementEntity agreement) {
        this.agreement = agreement;
    }

    public void signAgreement() {
        // Sends the sign request with no parameters set here, and parses the reply as a
        // BaseResult.
        HttpUtils.sendByPlatform(new ApiUserSignRequest(), new ApiResponseHandler(context, BaseResult.class) {

            @Override
            public void onParsed(BaseResult result) {
                // The base handler runs first, before this dialog reacts.
                super.onParsed(result);
                if (result != null) {
                    if (result.isSuccess()) {
                        // The dialog is dismissed only on success and only when a listener is set.
                        // The listener is called before dismiss, and a null result does nothing.
                        if (NoSignCashDialog.this.listener != null) {
                            NoSignCashDialog.this.listener.onConfirm();
                            NoSignCashDialog.this.dismiss();
                        }
                    } else {
                        // A failed sign keeps the dialog open and shows the server message through
                        // the filtered toast.
                        InputToastHelper.showFilteredToast(result.msg);
                    }
                }
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // The text is applied at show time, so setButtonText must be called before show to take
        // effect.
        refreshButtonText();
    }

}
