/*
 * Builds a parameterless request to DNaccount/get, the user's balances.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class RGetMyAccountRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    /**
     * The empty fourth argument and the lack of added parameters mean the logged query string
     * holds only what the base constructor put into mRequestParams.
     */
    public RGetMyAccountRequest() {
        super(TYPE_NORMAL, 0, "DNaccount/get", "");
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
