/*
 * Builds a request to DNaccount/yzh/apiUserSign that adds no parameters of its own, and logs its
 * action and URL on construction.
 */
package com.belnelin.ddtb.http.request.account;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class ApiUserSignRequest extends AnRequestBase {

	public ApiUserSignRequest() {
		super(TYPE_NORMAL, 0, "DNaccount/yzh/apiUserSign", "");
		CallerLogUtils.logError("ApiUserSignRequest: " + mAction, mUrl + "?" + mRequestParams.toString());
	}
}
