/*
 * Builds a request to task/cpl/receiveReward, which pays one reached reward step of a CPL task.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class RGetTaskCplRewardRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public RGetTaskCplRewardRequest(int adId, int stepId, String deviceId, String phone) {
        super(TYPE_NORMAL, 0, "task/cpl/receiveReward", "");
        mRequestParams.add("adId", adId + "");
        mRequestParams.add("stepId", stepId + "");
        mRequestParams.add("deviceId", deviceId);
        mRequestParams.add("phone", phone);
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
