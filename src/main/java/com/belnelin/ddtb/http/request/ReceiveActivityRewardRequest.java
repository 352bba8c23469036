/*
 * Calls "incentiveActivity/receiveActivityReward" with no extra parameters.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class ReceiveActivityRewardRequest extends AnRequestBase {
    public ReceiveActivityRewardRequest() {
        super(TYPE_NORMAL, 0, "incentiveActivity/receiveActivityReward", "");

        // The log tag starts with the class name instead of the "req: " prefix the other requests
        // use.
        CallerLogUtils.logError("ReceiveActivityRewardRequest: " + mAction, mUrl + "?" + mRequestParams.toString());
    }

}
