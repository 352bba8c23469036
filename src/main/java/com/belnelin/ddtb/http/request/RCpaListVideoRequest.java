/*
 * Whatever its name says, it checks "incentiveActivity/canInActivity", whether the user may join
 * the incentive activity, and it sends no added parameters.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

/**
 *   是否可参与激励活动
 */
public class RCpaListVideoRequest extends AnRequestBase {
    public RCpaListVideoRequest() {
        super(TYPE_NORMAL, 0, "incentiveActivity/canInActivity", "");
        // 请求
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
