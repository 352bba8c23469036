/*
 * Builds a request to sign/receiveMoney, which pays the money reward of the given sign-in day id.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class RGetSignMoneyRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public RGetSignMoneyRequest(int id) {
        super(TYPE_NORMAL, 0, "sign/receiveMoney", "");
        mRequestParams.add("id", id + "");
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
