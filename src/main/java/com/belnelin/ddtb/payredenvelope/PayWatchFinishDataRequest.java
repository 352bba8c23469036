/*
 * Builds a normal-type request to user/userWatchVideoAndAlipayCash with no extra parameters, and
 * logs the action and the full URL with its parameters at construction.
 */
package com.belnelin.ddtb.payredenvelope;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class PayWatchFinishDataRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public PayWatchFinishDataRequest() {
        super(TYPE_NORMAL, 0, "user/userWatchVideoAndAlipayCash", "");
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }

}
