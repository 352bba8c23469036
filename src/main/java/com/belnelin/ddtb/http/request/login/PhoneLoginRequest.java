/*
 * Builds the user/loginByPhone request from the phone, the SMS code and the referrer id, all sent
 * as parameters.
 */
package com.belnelin.ddtb.http.request.login;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class PhoneLoginRequest extends AnRequestBase {

	public PhoneLoginRequest(String phone, String smsCode, String recomUserId) {
		super(TYPE_NORMAL, 1, "user/loginByPhone", "");
		mRequestParams.add("phone", phone);
		mRequestParams.add("smsCode", smsCode);
		// recomUserId is added as given, so the caller decides what value stands for no referrer.
		mRequestParams.add("recomUserId", recomUserId);
		// params hold the login SMS code, so they are not logged
		CallerLogUtils.logError("PhoneLoginRequest: " + mAction, mUrl);
	}
}
