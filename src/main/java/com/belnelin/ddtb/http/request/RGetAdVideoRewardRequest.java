/*
 * Builds a parameterless request to user/home/watchVideo/reward, the reward path beside
 * watchVideo/info, and logs its action, URL and parameters.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class RGetAdVideoRewardRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public RGetAdVideoRewardRequest() {
        super(TYPE_NORMAL, 0, "user/home/watchVideo/reward", "");

        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }

}
