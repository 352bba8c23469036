/*
 * Builds a parameterless request to task/getTodayTaskOneForJune, the same path and arguments as
 * RGetCplBannerTaskRequest, and logs it.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class RGetCplBannerUserRequest extends AnRequestBase {


    public RGetCplBannerUserRequest() {
        super(TYPE_NORMAL, 0, "task/getTodayTaskOneForJune", "");

        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }

}
