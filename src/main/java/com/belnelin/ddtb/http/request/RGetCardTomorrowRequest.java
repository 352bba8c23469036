/*
 * Builds a request to aid/getIsAddVoucher that carries stepId as a string parameter, then logs the
 * action, URL and parameter list.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

/**
 * 明日领取试玩券
 */
public class RGetCardTomorrowRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public RGetCardTomorrowRequest(int stepId) {
        super(TYPE_NORMAL, 0, "aid/getIsAddVoucher", "");
        mRequestParams.add("stepId", stepId + "");
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }

}
