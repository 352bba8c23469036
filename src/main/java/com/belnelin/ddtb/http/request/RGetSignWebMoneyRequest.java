/*
 * Builds a parameterless request to sign/webMoney, the reward of the sign-in web page.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class RGetSignWebMoneyRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public RGetSignWebMoneyRequest() {
        super(TYPE_NORMAL, 0, "sign/webMoney", "");
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
