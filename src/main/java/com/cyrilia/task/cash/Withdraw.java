/*
 * Acts as the callback given to the reward dialog. callback shows a loading indicator and sends
 * the withdrawal request with the chosen type, and WithdrawCallback answers that request. onFailed
 * only clears the activity's cashing flag, so another withdrawal can start.
 */
package com.cyrilia.task.cash;

import com.cyrilia.task.cash.request.RGetOneCashCashRequest;
import com.cyrilia.task.http.HttpClient;
import com.cyrilia.task.http.result.BaseResult;
import com.cyrilia.task.listener.ActionCallback;

class Withdraw implements ActionCallback {

    final int type;
    final OneCashActivity activity;
    Withdraw(OneCashActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void callback() {
        activity.showLoading(activity.appContext);
        HttpClient.request(new RGetOneCashCashRequest(type), new WithdrawCallback(this,activity.currentActivity,BaseResult.class));
    }

    @Override
    public void onFailed(String msg) {
        activity.cashing = false;
    }
}
