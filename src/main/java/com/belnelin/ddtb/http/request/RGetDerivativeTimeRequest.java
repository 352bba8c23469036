/*
 * Builds a request to DNaccount/saveExchangeActivityTaskRecord that sends adId under the name
 * taskId, along with logo and title.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

/**
 * 衍生活动-想玩任务记录
 */
public class RGetDerivativeTimeRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public RGetDerivativeTimeRequest(int adId, String logo, String title) {
        super(TYPE_NORMAL, 0, "DNaccount/saveExchangeActivityTaskRecord", "");
        mRequestParams.add("taskId", adId + "");
        // Concatenating with an empty string turns a null logo or title into the text "null", so
        // the parameter is never a null value.
        mRequestParams.add("logo", logo + "");
        mRequestParams.add("title", title + "");
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }

}
