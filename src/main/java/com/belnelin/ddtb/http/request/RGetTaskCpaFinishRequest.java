/*
 * Builds a request to task/cpa/finishList, the tasks to offer after one is finished, for a reward
 * card type.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class RGetTaskCpaFinishRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public RGetTaskCpaFinishRequest(int cardType, int adId) {
        super(TYPE_NORMAL, 0, "task/cpa/finishList", "");
        mRequestParams.add("cardType", cardType + "");
        mRequestParams.add("adId", adId + "");
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
