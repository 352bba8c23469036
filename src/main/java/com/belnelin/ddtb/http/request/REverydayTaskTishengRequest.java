/*
 * Builds a request to redPackage/receiveUptask whose only parameter is the given type as text; the
 * type is added before the log call, so the log shows it.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class REverydayTaskTishengRequest extends AnRequestBase {

    public REverydayTaskTishengRequest(int type) {
        super(TYPE_NORMAL, 0, "redPackage/receiveUptask", "");
        mRequestParams.add("type", type + "");
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }

}
