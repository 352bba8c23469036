/*
 * Builds a parameterless request to DNaccount/todayAndAll, today's and all-time earnings.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class RGetMyTodayRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public RGetMyTodayRequest() {
        super(TYPE_NORMAL, 0, "DNaccount/todayAndAll", "");
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
