/*
 * Runs the checks before a cash withdrawal: whether the auth result lets the flow continue,
 * whether a payment agreement must be signed, and the tax on an amount. Each network step shows
 * the host activity's loading dialog, only when the host is a BaseActivity, and hides it
 * afterwards. Results go either to SignDialogManager dialogs or to the TaskStateCallback from
 * setCallback, so that callback must be set before a check runs for its outcome to be reported.
 */
package com.belnelin.ddtb.manager;

import android.app.Activity;

import app.callback.AgreementCallback;
import app.callback.TaskStateCallback;
import com.landario.common_dealer.http.BaseResult;
import com.landario.common_dealer.utils.InputToastHelper;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.base.BaseActivity;
import com.belnelin.ddtb.entity.NeedShowAgreementEntity;
import com.belnelin.ddtb.http.ApiResponseHandler;
import com.belnelin.ddtb.http.HttpUtils;
import com.belnelin.ddtb.http.request.account.RCalcTaxRequest;
import com.belnelin.ddtb.http.request.account.RIsIdAuthRequest;
import com.belnelin.ddtb.http.result.account.IsNeedIdAuthResult;
import com.belnelin.ddtb.http.result.account.TaxResult;

import callback.DialogCallback;

public class CashCheckManager {
    private final String tag = "CheckCashManager==";
    private Activity activity;

    private SignDialogManager agreementDialog;

    private TaskStateCallback callback;

    /**
     * Private, so every instance has an activity and a SignDialogManager.
     */
    private CashCheckManager() {
    }

    public CashCheckManager(Activity activity) {
        this.activity = activity;
        this.agreementDialog = new SignDialogManager(activity);
    }

    /**
     * Hosts that are not a BaseActivity get no loading indicator.
     */
    public void dismissLoading() {
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).dismissLoadingDialog();
        }
    }

    private void showLoading() {
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showLoadingDialog();
        }
    }

    /**
     * Confirming the agreement dialog reports onFailure to the callback; cancelling does nothing.
     */
    private void showAgreement(NeedShowAgreementEntity entity) {
        if (agreementDialog != null) {
            agreementDialog.showAgreementDialog(entity, "", new DialogCallback() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onConfirm() {
                    if (callback != null) {
                        callback.onFailure();
                    }
                }
            });
        }
    }

    public void setCallback(TaskStateCallback callback) {
        this.callback = callback;
    }

    public void checkAuthAndWithdraw(int receiveAccountType, String cashTaskKey) {
        if (TextHelper.isEmptyOrZero(cashTaskKey)) {
            return;
        }

        showLoading();
        // Loading is hidden in onFinish; a failed response only toasts its message.
        HttpUtils.sendRequest(new RIsIdAuthRequest(receiveAccountType), new ApiResponseHandler(activity, IsNeedIdAuthResult.class) {
            @Override
            public void onFinish() {
                super.onFinish();

                dismissLoading();
            }

            @Override
            public void onParsed(BaseResult result) {
                super.onParsed(result);

                IsNeedIdAuthResult statusResult = (IsNeedIdAuthResult) result;
                // A null result does nothing beyond hiding the loading dialog.
                if (statusResult != null) {
                    if (statusResult.isSuccess()) {
                        // With data true, key_cash waits for the bind dialog's confirm before
                        // withdrawing with the given account type.
                        if (statusResult.data) {
                            if ("key_cash".equals(cashTaskKey)) {
                                signAgreementThenWithdraw(receiveAccountType, cashTaskKey);
                            } else {
                                // Other keys skip the dialog and pass -1 instead of
                                // receiveAccountType.
                                withdraw(-1, cashTaskKey);
                            }
                        } else {
                            // With data false, key_bind_alipay opens the identity auth success
                            // page and every other key goes on to checkAgreement.
                            if ("key_bind_alipay".equals(cashTaskKey)) {
                                JumpManager.getInstance().checkAndOpenIdAuthSuccess(activity, "");
                            } else {
                                checkAgreement(receiveAccountType);
                            }
                        }
                    } else {
                        InputToastHelper.showFilteredToast(statusResult.msg);
                    }
                }
            }
        });
    }

    /**
     * Loading is hidden only inside the callback, and a null entity ends the check with no
     * callback. When signing is needed the agreement dialog appears; otherwise isPaymentOriginal
     * true reports onSuccess and false reports onFailure.
     */
    public void checkAgreement(int receiveAccountType) {
        showLoading();
        TaskDataManager.getInstance().fetchNeedShowAgreement(activity, receiveAccountType, new AgreementCallback() {
            @Override
            public void onAgreementNeeded(NeedShowAgreementEntity data) {
                dismissLoading();
                if (data != null) {
                    if (data.isNeedSign()) {
                        showAgreement(data);
                    } else {
                        if (data.isPaymentOriginal()) {
                            if (callback != null) {
                                callback.onSuccess();
                            }
                        } else {
                            if (callback != null) {
                                callback.onFailure();
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Cancelling the bind dialog ends the flow with no callback.
     */
    public void signAgreementThenWithdraw(int receiveAccountType, String cashTaskKey) {
        if (agreementDialog != null) {
            agreementDialog.showBindDialog(new DialogCallback() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onConfirm() {
                    withdraw(receiveAccountType, cashTaskKey);
                }
            });
        }
    }

    /**
     * Closes every dialog the SignDialogManager has open.
     */
    public void refreshAgreement() {
        if (agreementDialog != null) {
            agreementDialog.dismissAll();
        }
    }

    /* ---------------提现税点计算------------------*/
    public void calculateTax(float money) {
        // Amounts of zero or less never reach the server and only toast. The float is sent as its
        // String.valueOf text, so 10.5f becomes "10.5".
        if (money > 0) {
            showLoading();
            HttpUtils.sendByPlatform(new RCalcTaxRequest(String.valueOf(money)), new ApiResponseHandler(activity, TaxResult.class) {
                @Override
                public void onFinish() {
                    super.onFinish();

                    dismissLoading();
                }

                @Override
                public void onParsed(BaseResult result) {
                    super.onParsed(result);

                    TaxResult taxResult = (TaxResult) result;
                    if (taxResult != null) {
                        if (taxResult.isSuccess()) {
                            // Confirming the tax dialog reports onShow to the callback; a
                            // successful response without data shows nothing.
                            if (taxResult.getData() != null && agreementDialog != null) {
                                agreementDialog.showTaxDialog(taxResult.getData(), money, new DialogCallback() {
                                    @Override
                                    public void onCancel() {

                                    }

                                    @Override
                                    public void onConfirm() {
                                        if (callback != null) {
                                            callback.onShow();
                                        }
                                    }
                                });
                            }
                        } else {
                            InputToastHelper.showFilteredToast(taxResult.msg);
                        }
                    }
                }
            });
        } else {
            InputToastHelper.showFilteredToast("未选择提现数据");
        }
    }

    public void withdraw(int receiveAccountType, String cashTaskKey) {
        // Passes the account type and key straight to JumpManager; no checks run here.
        JumpManager.getInstance().checkAndOpenIdAuth(activity, receiveAccountType, cashTaskKey);
    }
}
