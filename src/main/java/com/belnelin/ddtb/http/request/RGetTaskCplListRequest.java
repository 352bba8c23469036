/*
 * Builds a request to task/cpl/list, the CPL game tasks for this device.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class RGetTaskCplListRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public RGetTaskCplListRequest(String deviceId) {
        super(TYPE_NORMAL, 0, "task/cpl/list", "");
        mRequestParams.add("deviceId", deviceId);
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
