/*
 * Builds the DNaccount/yzh/userBindIdCardAndSign request from the ID card number, real name, phone
 * and SMS code. It adds opeType only when the caller supplies one.
 */
package com.belnelin.ddtb.http.request.account;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class RUserBindIdCardAndSignRequest extends AnRequestBase {

    public RUserBindIdCardAndSignRequest(String idCard, String realName, String phone, String phoneCode, int opeType) {
        super(TYPE_NORMAL, 0, "DNaccount/yzh/userBindIdCardAndSign", "");
        mRequestParams.add("idCard", idCard);
        mRequestParams.add("realName", realName);
        mRequestParams.add("phone", phone);
        mRequestParams.add("phoneCode", phoneCode);
        // -1 means no type. An opeType of -1 omits the parameter, while 0 is still sent as "0".
        if (opeType != -1) {
            mRequestParams.add("opeType", "" + opeType);
        }
        // params hold the ID card number and the verification code, so they are not logged
        CallerLogUtils.logError("RUserBindIdCardAndSignRequest: " + mAction, mUrl);
    }
}
