/*
 * Builds a request to task/giveUp, which gives up a task the user is doing; reasonId is -1 when no
 * reason was chosen.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class RGetTaskDoingForgetRequset extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public RGetTaskDoingForgetRequset(int reasonId, int adId) {
        super(TYPE_NORMAL, 0, "task/giveUp", "");
        mRequestParams.add("reasonId", reasonId + "");
        mRequestParams.add("adId", adId + "");
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
