/*
 * Builds a request to dfw/chance/receive that sends the given id under the parameter name
 * chanceId, then logs the request.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

/**
 * 领心
 */
public class RGetGetXinRequest extends AnRequestBase {

    public RGetGetXinRequest(int id) {
        super(TYPE_NORMAL, 0, "dfw/chance/receive", "");
        mRequestParams.add("chanceId", id + "");
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }

}
