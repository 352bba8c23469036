/*
 * Builds a parameterless request to redPackage/getScrollList, and logs the action together with
 * the URL and parameters.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class RGEveryGunRequest extends AnRequestBase {


    public RGEveryGunRequest() {
        super(TYPE_NORMAL, 0, "redPackage/getScrollList", "");

        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }

}
