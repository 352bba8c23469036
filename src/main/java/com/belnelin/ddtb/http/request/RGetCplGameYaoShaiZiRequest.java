/*
 * Builds a parameterless request to dfw/activity/join, and logs the action plus the URL joined to
 * its parameters.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class RGetCplGameYaoShaiZiRequest extends AnRequestBase {


    public RGetCplGameYaoShaiZiRequest() {
        super(TYPE_NORMAL, 0, "dfw/activity/join", "");

        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }

}
