/*
 * Builds a request to aid/pushList, the recommended tasks pushed in rotation, on the second host.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.LogUtils2;
import com.belnelin.ddtb.http.AnRequestBase;

public class RGetPushTaskRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public RGetPushTaskRequest(int timeOut, int errorRetry) {
        super(TYPE_NORMAL, 0, "aid/pushList", "", 1);
        mRequestParams.add("timeOut", timeOut + "");
        mRequestParams.add("errorRetry", errorRetry + "");
        LogUtils2.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
