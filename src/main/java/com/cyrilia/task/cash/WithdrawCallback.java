/*
 * Handles the withdrawal response for Withdraw. onFinish hides the loading indicator and clears
 * cashing, and onResult branches on success, refreshing the screen in both cases.
 */
package com.cyrilia.task.cash;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cyrilia.task.http.ResultCallback;
import com.cyrilia.task.http.result.BaseResult;
import com.cyrilia.task.api.EventTracker;
import com.landario.common_dealer.utils.ToastUtil;

class WithdrawCallback extends ResultCallback {
    final Withdraw withdraw;
    WithdrawCallback(Withdraw withdraw ,Context context, Class clz) {
        super(context, clz);
        this.withdraw = withdraw;
    }

    @Override
    public void onFinish() {
        withdraw.activity.dismissLoading();
        withdraw.activity.cashing = false;
    }

    @Override
    public void onResult(BaseResult result) {
        if (result != null) {
            // On success it logs an event, broadcasts a finance-changed action and reloads the
            // screen through onRefresh, then shows the notice layout for type 3 or the popup for
            // any other type.
            if (result.isSuccess()) {
                EventTracker.onEvent(withdraw.activity.currentActivity, "um_onecash_success_dialog");
                withdraw.activity.sendBroadcast(new Intent("com.example.app.action_finance_changed"));
                withdraw.activity.onRefresh();
                if (withdraw.type == 3)
                    withdraw.activity.binding.layoutNotice.setVisibility(View.VISIBLE);
                else {
                    withdraw.activity.binding.layoutPopup.setVisibility(View.VISIBLE);
                    // The popup text depends on the account phrase in the server message: each of
                    // the two known phrases gets a fixed two-part text, and any other message is
                    // shown whole while tvPopupAccount keeps its earlier text.
                    if (result.msg.contains("微信账户中")) {
                        withdraw.activity.binding.tvPopupMsg.setText("已发放至您的");
                        withdraw.activity.binding.tvPopupAccount.setText("微信账户");
                    } else if (result.msg.contains("支付宝账户中")) {
                        withdraw.activity.binding.tvPopupMsg.setText("已发放至您的");
                        withdraw.activity.binding.tvPopupAccount.setText("支付宝账户");
                    } else {
                        withdraw.activity.binding.tvPopupMsg.setText(result.msg);
                    }
                }
            } else {
                // A failed withdrawal still refreshes, so the status and button text follow the
                // server, then the server's message is shown as a toast.
                withdraw.activity.onRefresh();
                ToastUtil.shortShow(withdraw.activity.appContext, result.msg);
            }
        }
    }
}
