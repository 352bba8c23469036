/*
 * Builds a request to cplDailyRank/adExist through the five-argument base constructor, sending
 * taskId under the parameter name id, then logs it.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class RGetCplExtraRewardBangConfigRequest extends AnRequestBase {

    public RGetCplExtraRewardBangConfigRequest(int taskId) {
        super(TYPE_NORMAL, 0, "cplDailyRank/adExist", "", 1);

        mRequestParams.add("id", taskId + "");
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }

}
