/*
 * Builds a user/phone/getLoginPhoneCode request for the given phone, which appears in the logged
 * parameter string. It uses 1 as the second base argument.
 */
package com.belnelin.ddtb.http.request.login;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class GetCodeRequest extends AnRequestBase {

	public GetCodeRequest(String phone) {
		super(TYPE_NORMAL, 1, "user/phone/getLoginPhoneCode", "");
		mRequestParams.add("phone", phone);
		CallerLogUtils.logError("LoginGetCodeRequest: " + mAction, mUrl + "?" + mRequestParams.toString());
	}
}
