/*
 * Fetches the "DNaccount/top" list for the day value given by the caller, sent as its decimal
 * text.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class RankRequest extends AnRequestBase {

	private static final long serialVersionUID = 1;

	public RankRequest(int day) {
		super(TYPE_NORMAL, 0, "DNaccount/top", "");
		mRequestParams.add("day", "" + day);

		CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
	}

}
