/*
 * Builds a parameterless request to dfw/activity, and logs the inherited action and the URL with
 * its parameters.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class RGetCplListUserRequest extends AnRequestBase {


    public RGetCplListUserRequest() {
        super(TYPE_NORMAL, 0, "dfw/activity", "");

        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }

}
