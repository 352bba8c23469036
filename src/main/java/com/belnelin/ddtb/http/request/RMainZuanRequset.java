/*
 * Builds a parameterless request to task/doingDialog, the unfinished task to remind the user of.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class RMainZuanRequset extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public RMainZuanRequset() {
        super(TYPE_NORMAL, 0, "task/doingDialog", "");
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
