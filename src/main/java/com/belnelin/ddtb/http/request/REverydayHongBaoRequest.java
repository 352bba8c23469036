/*
 * Builds a parameterless request to redPackage/list, then logs the action name and the URL with
 * its parameters.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class REverydayHongBaoRequest extends AnRequestBase {


    public REverydayHongBaoRequest() {
        super(TYPE_NORMAL, 0, "redPackage/list", "");

        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }

}
