/*
 * Builds a DNaccount/userNeedSignAndUrl request with an optional operation type.
 */
package com.belnelin.ddtb.http.request.account;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class RNeedShowAgreementRequest extends AnRequestBase {

	public RNeedShowAgreementRequest(Integer opeType) {
		super(TYPE_NORMAL, 0, "DNaccount/userNeedSignAndUrl", "");
		// A null opeType leaves the parameter out entirely. A value of 3 would be sent as the
		// string "3".
		if (opeType != null) {
			mRequestParams.add("opeType", "" + opeType);
		}
		CallerLogUtils.logError("RNeedShowAgreementRequest: " + mAction, mUrl + "?" + mRequestParams.toString());
	}
}
