/*
 * Builds a parameterless request to task/record/num, the counts of the user's task records.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class RGetTaskRecordNumRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public RGetTaskRecordNumRequest() {
        super(TYPE_NORMAL, 0, "task/record/num", "");
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
