/*
 * Builds a request to user/hongbao/openAll that sends the type argument as text under the name
 * dataType, then logs the action and URL.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class RGetHongbaoAllRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public RGetHongbaoAllRequest(int type) {
        super(TYPE_NORMAL, 0, "user/hongbao/openAll", "");
        mRequestParams.add("dataType", type + "");
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }

}
