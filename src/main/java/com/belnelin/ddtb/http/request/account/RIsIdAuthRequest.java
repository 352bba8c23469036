/*
 * Builds a DNaccount/needIDCardVerify request that carries the caller's operation type.
 */
package com.belnelin.ddtb.http.request.account;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class RIsIdAuthRequest extends AnRequestBase {
    private static final long serialVersionUID = 1L;

    public RIsIdAuthRequest(int opeType) {
        super(TYPE_NORMAL, 0, "DNaccount/needIDCardVerify", "");
        // Unlike its sibling requests, this passes the int to put as it is, not as a string, and
        // it always sends it.
        mRequestParams.put("opeType", opeType);
        CallerLogUtils.logError("req: " + mAction, mUrl + "?"
                + mRequestParams.toString());
    }
}
