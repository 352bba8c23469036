/*
 * Builds a request to DNaccount/doExchangeActivityCash from three ints, added as taskId, cashId
 * and dataType; the type argument is sent under the name dataType.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class RGetDerivativeCashRequest extends AnRequestBase {

    public RGetDerivativeCashRequest(int taskId, int cashId, int type) {
        super(TYPE_NORMAL, 0, "DNaccount/doExchangeActivityCash", "");
        mRequestParams.add("taskId", taskId + "");
        mRequestParams.add("cashId", cashId + "");
        mRequestParams.add("dataType", type + "");
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }

}
