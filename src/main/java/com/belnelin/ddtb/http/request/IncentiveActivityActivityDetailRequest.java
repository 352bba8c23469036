/*
 * Loads the incentive activity detail from "incentiveActivity/activityDetail" with no added
 * parameters; its log tag is the class name plus the action rather than "req:".
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

/**
 *      激励活动 活动详情
 */

public class IncentiveActivityActivityDetailRequest extends AnRequestBase {

    public IncentiveActivityActivityDetailRequest() {
        super(TYPE_NORMAL, 0, "incentiveActivity/activityDetail", "");
        // 请求
        CallerLogUtils.logError("IncentiveActivityActivityDetailRequest: " + mAction, mUrl + "?" + mRequestParams.toString());
    }

}
