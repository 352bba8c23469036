/*
 * Builds a request to task/cpl/account, the user's game account for a CPL task.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class RGetTaskCplAccountRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    /**
     * deviceId and phone are added as given and only adId is turned into text, so adId 12 is sent
     * as adId=12 next to the two strings.
     */
    public RGetTaskCplAccountRequest(String deviceId, String phone, int adId) {
        super(TYPE_NORMAL, 0, "task/cpl/account", "");
        mRequestParams.add("deviceId", deviceId);
        mRequestParams.add("phone", phone);
        mRequestParams.add("adId", adId + "");
        // This runs after the three adds, so the logged URL carries all three parameters.
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
