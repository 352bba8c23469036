/*
 * Builds a request to redPackage/unLockRedPackage with no extra parameters, and logs its inherited
 * action, URL and parameter list.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class REverydayOpenLockRequest extends AnRequestBase {

    public REverydayOpenLockRequest() {
        super(TYPE_NORMAL, 0, "redPackage/unLockRedPackage", "");

        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }

}
