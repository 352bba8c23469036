/*
 * Builds a request to task/answer/submit with the answer chosen for one question of a task step.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class RGetTaskAnswerContentRequset extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    /**
     * Each of the four ids is sent as decimal text, so an adId of 7 goes out as "7". The answer is
     * the only String and is added as given, with no conversion.
     */
    public RGetTaskAnswerContentRequset(int adId, int stepId, int questionId, int answerId, String answer) {
        super(TYPE_NORMAL, 0, "task/answer/submit", "");
        mRequestParams.add("adId", adId + "");
        mRequestParams.add("stepId", stepId + "");
        mRequestParams.add("questionId", questionId + "");
        mRequestParams.add("answerId", answerId + "");
        mRequestParams.add("answer", answer);
        // Logging comes last so that the query string in the log shows all five parameters added
        // above.
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
