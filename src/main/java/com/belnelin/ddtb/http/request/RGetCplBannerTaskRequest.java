/*
 * Builds a parameterless request to task/getTodayTaskOneForJune and logs it;
 * RGetCplBannerUserRequest targets exactly the same path.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class RGetCplBannerTaskRequest extends AnRequestBase {


    public RGetCplBannerTaskRequest() {
        super(TYPE_NORMAL, 0, "task/getTodayTaskOneForJune", "");

        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }

}
