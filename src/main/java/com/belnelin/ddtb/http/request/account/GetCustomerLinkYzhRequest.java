/*
 * Builds a request to DNaccount/yzh/getCustomerLinkYzh that adds no parameters. The constructor
 * only sets the path through the base class and logs the resulting URL.
 */
package com.belnelin.ddtb.http.request.account;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class GetCustomerLinkYzhRequest extends AnRequestBase {

	public GetCustomerLinkYzhRequest() {
		super(TYPE_NORMAL, 0, "DNaccount/yzh/getCustomerLinkYzh", "");
		CallerLogUtils.logError("GetCustomerLinkYzhRequest: " + mAction, mUrl + "?" + mRequestParams.toString());
	}
}
