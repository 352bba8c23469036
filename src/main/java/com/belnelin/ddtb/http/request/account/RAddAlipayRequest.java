/*
 * Builds a user/alipay/bind request from a pay id and a pay name. Both are sent as parameters and
 * both appear in the logged URL.
 */
package com.belnelin.ddtb.http.request.account;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class RAddAlipayRequest extends AnRequestBase {
	/**
	 * Fixed at 1 so the serialized class version stays constant.
	 */
	private static final long serialVersionUID = 1L;

	public RAddAlipayRequest(String payId, String payName) {
		super(TYPE_NORMAL, 0, "user/alipay/bind", "");
		mRequestParams.add("payId", payId);
		mRequestParams.add("payName", payName);
		CallerLogUtils.logError("req: " + mAction, mUrl + "?"
				+ mRequestParams.toString());
	}
}
