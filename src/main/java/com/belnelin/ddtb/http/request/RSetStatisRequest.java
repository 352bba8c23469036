/*
 * Sends a page statistic (page key, action type, comment) to the "statistics" path; the parameters
 * are built and logged in the constructor.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class RSetStatisRequest extends AnRequestBase {

	private static final long serialVersionUID = 1;
	public RSetStatisRequest(String pageKey, int actionType, String comment) {
		// Unlike most requests here, the second base argument is 1 rather than 0.
		super(TYPE_NORMAL, 1, "statistics", "");
		mRequestParams.add("pageKey", pageKey);
		mRequestParams.add("actionType", ""+actionType);
		mRequestParams.add("comment", comment);

		CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
	}

}
