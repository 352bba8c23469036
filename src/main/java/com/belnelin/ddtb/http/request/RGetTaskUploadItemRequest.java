/*
 * Builds a request to task/upload/items, the screenshots and texts a task step asks for;
 * stepAdType is -1 when the step has none.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class RGetTaskUploadItemRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public RGetTaskUploadItemRequest(int stepId, int stepAdType) {
        super(TYPE_NORMAL, 0, "task/upload/items", "");
        mRequestParams.add("stepId", stepId + "");
        mRequestParams.add("stepAdType", stepAdType + "");
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
