/*
 * Builds a request to user/phone/riskControl/getCode, the SMS code for binding a phone under risk
 * control.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class RSendCodeGdRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public RSendCodeGdRequest(String phone) {
        super(TYPE_NORMAL, 0, "user/phone/riskControl/getCode", "");
        mRequestParams.add("phone", phone);
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
