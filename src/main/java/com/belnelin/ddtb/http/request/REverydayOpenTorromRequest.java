/*
 * Creates a parameterless request for redPackage/openRedPackage, and writes its action and its URL
 * plus parameters to the error log.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class REverydayOpenTorromRequest extends AnRequestBase {

    public REverydayOpenTorromRequest() {
        super(TYPE_NORMAL, 0, "redPackage/openRedPackage", "");

        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }

}
