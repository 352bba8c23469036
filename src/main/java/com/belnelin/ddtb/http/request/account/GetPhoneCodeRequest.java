/*
 * Builds a request to user/idCard/getPhoneCode that carries the given phone number as its only
 * parameter.
 */
package com.belnelin.ddtb.http.request.account;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class GetPhoneCodeRequest extends AnRequestBase {

	public GetPhoneCodeRequest(String phone) {
		super(TYPE_NORMAL, 0, "user/idCard/getPhoneCode", "");
		// This runs after super, because Java always runs the base constructor first and the base
		// class supplies mRequestParams.
		mRequestParams.put("phone", phone);
		CallerLogUtils.logError("GetPhoneCodeRequest: " + mAction, mUrl + "?" + mRequestParams.toString());
	}
}
