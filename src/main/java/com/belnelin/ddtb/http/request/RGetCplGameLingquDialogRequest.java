/*
 * Builds a parameterless request to dfw/reward/record, then logs its action, URL and parameter
 * list through CallerLogUtils.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class RGetCplGameLingquDialogRequest extends AnRequestBase {


    public RGetCplGameLingquDialogRequest() {
        super(TYPE_NORMAL, 0, "dfw/reward/record", "");

        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }

}
