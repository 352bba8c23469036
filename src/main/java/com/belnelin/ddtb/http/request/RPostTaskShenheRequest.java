/*
 * Builds a request to task/submitReview that sends a step's screenshots and texts for review as
 * one JSON text.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class RPostTaskShenheRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public RPostTaskShenheRequest(String data) {
        super(TYPE_NORMAL, 0, "task/submitReview", "");
        mRequestParams.add("data", data);
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
