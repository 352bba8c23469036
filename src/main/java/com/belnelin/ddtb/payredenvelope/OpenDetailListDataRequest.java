/*
 * Gets the user's receive detail list with a normal request that has no parameters, then logs its
 * action, URL and query.
 */
package com.belnelin.ddtb.payredenvelope;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

/**
 * 领取记录
 */
public class OpenDetailListDataRequest extends AnRequestBase {
    public OpenDetailListDataRequest() {
        super(AnRequestBase.TYPE_NORMAL, 0, "user/receiveDetailList", "");

        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
