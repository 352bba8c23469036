/*
 * Builds a request to aid/pushList, the recommended tasks that the task pop-up screen of a dialog
 * type and step type pushes in rotation, on the second host.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class RGetPushTaskRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public RGetPushTaskRequest(int dialogType, int stepType) {
        super(TYPE_NORMAL, 0, "aid/pushList", "", 1);
        mRequestParams.add("dialogType", dialogType + "");
        mRequestParams.add("stepType", stepType + "");
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
