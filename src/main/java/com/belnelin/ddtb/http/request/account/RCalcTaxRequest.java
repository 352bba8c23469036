/*
 * Builds a DNaccount/yzh/calcTax request. The pay amount is passed through unchanged as a string
 * parameter, then the URL and its parameters are logged.
 */
package com.belnelin.ddtb.http.request.account;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class RCalcTaxRequest extends AnRequestBase {

	public RCalcTaxRequest(String pay) {
		super(TYPE_NORMAL, 0, "DNaccount/yzh/calcTax", "");
		mRequestParams.add("pay", pay);
		CallerLogUtils.logError("RCalcTaxRequest: " + mAction, mUrl + "?"
				+ mRequestParams.toString());
	}
}
