/*
 * Fetches the customer service URL from "config/getServiceUrl", passing 1 as the second base
 * argument, as the login calls do.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

/**
 * 客服地址
 */
public class KeFuRequest extends AnRequestBase {
    public KeFuRequest() {
        super(TYPE_NORMAL, 1, "config/getServiceUrl", "");
        // 请求
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
