/*
 * Builds a user/userAlreadyBindIdCard request that adds no parameters of its own. It logs its
 * action and URL when constructed.
 */
package com.belnelin.ddtb.http.request.account;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class RIsAlreadyAuthRequest extends AnRequestBase {
	private static final long serialVersionUID = 1L;

	public RIsAlreadyAuthRequest() {
		super(TYPE_NORMAL, 0, "user/userAlreadyBindIdCard", "");
		CallerLogUtils.logError("req: " + mAction, mUrl + "?"
				+ mRequestParams.toString());
	}
}
