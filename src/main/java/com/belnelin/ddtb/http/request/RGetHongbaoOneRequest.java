/*
 * Builds a request to user/hongbao/openOne for a single id, sent as text under hongbaoId, where
 * openAll instead takes a dataType.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class RGetHongbaoOneRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public RGetHongbaoOneRequest(int hongbaoId) {
        super(TYPE_NORMAL, 0, "user/hongbao/openOne", "");
        mRequestParams.add("hongbaoId", hongbaoId + "");
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }

}
