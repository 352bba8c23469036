/*
 * Builds a request to adUser/flash/giveUpReason through the five-argument base constructor,
 * passing sourceType as text, then logs the request with its parameters.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

/**
 * 获取领取短期任务放弃理由列表
 */
public class RGetAbandonTaskReason extends AnRequestBase {

    public RGetAbandonTaskReason(int sourceType) {
        super(TYPE_NORMAL, 0, "adUser/flash/giveUpReason", "", 1);
        mRequestParams.add("sourceType", sourceType + "");
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }

}
