/*
 * Builds a request for the user/riskControl/bindIdCard action. The constructor adds four
 * parameters: ID card number, real name, phone, and phone code. The request is therefore complete
 * as soon as it is constructed.
 */
package com.belnelin.ddtb.http.result.account;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class RPureUserBindIdCardRequest extends AnRequestBase {

    public RPureUserBindIdCardRequest(String idCard, String realName, String phone, String phoneCode) {
        super(TYPE_NORMAL, 0, "user/riskControl/bindIdCard", "");
        // Each argument goes in as-is under its own key, with no checks on null or empty values
        // here.
        mRequestParams.add("idCard", idCard);
        mRequestParams.add("realName", realName);
        mRequestParams.add("phone", phone);
        mRequestParams.add("phoneCode", phoneCode);
        // parameters hold the ID card number and verification code, so they are not logged
        CallerLogUtils.logError("RUserBindIdCardRequest: " + mAction, mUrl);
    }
}
