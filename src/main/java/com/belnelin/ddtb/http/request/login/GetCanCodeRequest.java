/*
 * Builds a user/phone/isAllowLogin request that adds no parameters. Like the other login requests,
 * it passes 1 rather than 0 as the second base argument.
 */
package com.belnelin.ddtb.http.request.login;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class GetCanCodeRequest extends AnRequestBase {

	public GetCanCodeRequest() {
		super(TYPE_NORMAL, 1, "user/phone/isAllowLogin", "");
		CallerLogUtils.logError("LoginGetCodeRequest: " + mAction, mUrl + "?" + mRequestParams.toString());
	}
}
