/*
 * Builds a user/bindIdCard request with the same four identity and verification parameters as the
 * sign variant. The only difference is the path.
 */
package com.belnelin.ddtb.http.request.account;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class RUserBindIdCardRequest extends AnRequestBase {
	public RUserBindIdCardRequest(String idCard, String realName, String phone,String phoneCode, int opeType) {
		super(TYPE_NORMAL, 0, "user/bindIdCard", "");
		mRequestParams.add("idCard", idCard);
		mRequestParams.add("realName", realName);
		mRequestParams.add("phone", phone);
		mRequestParams.add("phoneCode", phoneCode);
		// Passing -1 drops opeType. Any other value, such as 1, is sent as "1".
		if (opeType != -1) {
			mRequestParams.add("opeType", "" + opeType);
		}
		// params hold the ID card number and the verification code, so they are not logged
		CallerLogUtils.logError("RUserBindIdCardRequest: " + mAction, mUrl);
	}
}
