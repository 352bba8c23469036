/*
 * Builds a parameterless request to user/home/watchVideo/info, and logs the inherited action, URL
 * and parameter list once the base constructor returns.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class RGetAdVideoRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public RGetAdVideoRequest() {
        super(TYPE_NORMAL, 0, "user/home/watchVideo/info", "");

        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }

}
