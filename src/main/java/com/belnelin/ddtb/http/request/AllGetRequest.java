/*
 * Fetches "DNaccount/recent" without adding parameters, so the logged query string holds only what
 * mRequestParams had after the base constructor.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

/**
 *    账户详情
 */
public class AllGetRequest extends AnRequestBase {

    public AllGetRequest() {
        super(TYPE_NORMAL, 0, "DNaccount/recent", "");

        // 请求
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }

}
