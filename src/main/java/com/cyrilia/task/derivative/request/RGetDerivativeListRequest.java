package com.cyrilia.task.derivative.request;

import com.belnelin.ddtb.http.AnRequestBase;
import com.landario.common_dealer.utils.CallerLogUtils;

/**
 * The exchange activity ("导量") with its partner-app tasks; a task's time is saved with
 * "DNaccount/saveExchangeActivityTaskRecord" and cashed with "DNaccount/doExchangeActivityCash".
 */
public class RGetDerivativeListRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public RGetDerivativeListRequest() {
        super(TYPE_NORMAL, 0, "DNaccount/getExchangeActivity", "");
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
