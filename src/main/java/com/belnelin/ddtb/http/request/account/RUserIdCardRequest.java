/*
 * Builds a request to user/idCard/get that adds no parameters, and logs its action and URL on
 * construction.
 */
package com.belnelin.ddtb.http.request.account;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class RUserIdCardRequest extends AnRequestBase {

	public RUserIdCardRequest() {
		super(TYPE_NORMAL, 0, "user/idCard/get", "");
		CallerLogUtils.logError("RUserIdCardRequest: " + mAction, mUrl + "?" + mRequestParams.toString());
	}
}
