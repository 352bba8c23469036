/*
 * Builds a request to aid/canRecommendByStepType through the five-argument base constructor,
 * sending stepType as text, and logs the request once that parameter has been added.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

/**
 * 推荐任务是否存在+step步骤
 */
public class RGetCanRecommendByStepTypeRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public RGetCanRecommendByStepTypeRequest(int stepType) {
        super(TYPE_NORMAL, 0, "aid/canRecommendByStepType", "", 1);
        mRequestParams.add("stepType", stepType + "");
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }

}
