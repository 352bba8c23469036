/*
 * Builds a request to user/phone/bind that carries the phone number and SMS code as the phone and
 * code parameters; both values appear in the log output.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

/**
 * 绑定手机号
 */
public class RGetBindPhoneRequest extends AnRequestBase {


    public RGetBindPhoneRequest(String phone, String smsCode) {
        super(TYPE_NORMAL, 0, "user/phone/bind", "");
        mRequestParams.add("phone", phone);
        mRequestParams.add("code", smsCode);
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }

}
