/*
 * Builds a parameterless request to dfw/chance, and logs the inherited action and the URL with its
 * parameters.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class RGetCplGameGetDialogRequest extends AnRequestBase {


    public RGetCplGameGetDialogRequest() {
        super(TYPE_NORMAL, 0, "dfw/chance", "");

        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }

}
