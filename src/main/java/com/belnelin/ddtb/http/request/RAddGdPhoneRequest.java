/*
 * Binds a phone under the risk-control flow at "user/phone/riskControl/bind", sending the phone
 * together with its verification code; both appear in the logged URL.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

/**
 * 风控--绑定手机
 */
public class RAddGdPhoneRequest extends AnRequestBase {
    private static final long serialVersionUID = 1L;

    public RAddGdPhoneRequest(String phone, String code) {
        super(TYPE_NORMAL, 0, "user/phone/riskControl/bind", "");
        mRequestParams.add("phone", phone);
        mRequestParams.add("code", code);
        // 请求
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
