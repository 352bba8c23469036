/*
 * Pages the home page's featured tasks from "aid/featuredTask", using the five-argument base
 * constructor whose trailing 1 also appears on the aid and daily-rank calls.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

/**
 * 首页 精选
 */
public class HomeSelectRequest extends AnRequestBase {

    public HomeSelectRequest(int pageIndex, int pageSize) {
        super(TYPE_NORMAL, 0, "aid/featuredTask", "", 1);
        mRequestParams.add("pageIndex", pageIndex + "");
        mRequestParams.add("pageSize", pageSize + "");
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
