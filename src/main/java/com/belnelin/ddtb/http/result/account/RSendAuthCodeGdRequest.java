/*
 * Builds a request for the user/idCard/riskControl/getCode action, with the phone number as its
 * only parameter.
 */
package com.belnelin.ddtb.http.result.account;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class RSendAuthCodeGdRequest extends AnRequestBase {

	private static final long serialVersionUID = 1L;

	public RSendAuthCodeGdRequest(String phone) {
		super(TYPE_NORMAL, 0, "user/idCard/riskControl/getCode", "");
		mRequestParams.add("phone",phone);
		// Logs the action together with the URL plus its query string.
		CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
	}

}
