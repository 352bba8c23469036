/*
 * Calls "user/userLogout" with no parameters of its own, then logs the resulting query.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class UserLogoutRequest extends AnRequestBase {

	public UserLogoutRequest() {
		super(TYPE_NORMAL, 0, "user/userLogout", "");
		CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
	}

}
