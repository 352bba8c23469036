/*
 * Builds a parameterless request to user/home/top, the notices shown at the top of the withdrawal
 * screen.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class RGetMainTopRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public RGetMainTopRequest() {
        super(TYPE_NORMAL, 0, "user/home/top", "");
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
