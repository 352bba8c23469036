/*
 * Builds a request to task/dialog, the task shown in the task pop-up screen.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class RGetTaskDialogRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public RGetTaskDialogRequest(int adId) {
        super(TYPE_NORMAL, 0, "task/dialog", "");
        mRequestParams.add("adId", adId + "");
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
