/*
 * Requests "user/getTuiaReward" with no parameters of its own; the constructor only calls the base
 * and logs the query.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class RTuiaMoneyRequest extends AnRequestBase {

	public RTuiaMoneyRequest() {
		super(TYPE_NORMAL, 0, "user/getTuiaReward", "");
		CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
	}

}
