/*
 * Builds a parameterless request to redPackage/receiveRedPackage, then logs the action and URL
 * fields inherited from AnRequestBase, with the parameters appended.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class REverydayLingquRequest extends AnRequestBase {

    public REverydayLingquRequest() {
        super(TYPE_NORMAL, 0, "redPackage/receiveRedPackage", "");

        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }

}
