/*
 * Requests a verification code for the given phone from "user/phone/getCode"; the number is sent
 * as given and appears in the logged URL.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

/**
 *   手机号验证
 */

public class PhoneCodeRequest extends AnRequestBase {

    public PhoneCodeRequest(String phone) {
        super(TYPE_NORMAL, 0, "user/phone/getCode", "");
        mRequestParams.add("phone", phone);
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }

}
