/*
 * Builds a request to task/answer/step, the questions of a task step; stepAdType is -1 when the
 * step has none.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class RGetTaskAnswerStepRequset extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public RGetTaskAnswerStepRequset(int stepId, int stepAdType) {
        super(TYPE_NORMAL, 0, "task/answer/step", "");
        mRequestParams.add("stepId", stepId + "");
        mRequestParams.add("stepAdType", stepAdType + "");
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
