/*
 * Fetches "config/welfareModule" for the given dataType, which is sent as its decimal text, e.g.
 * "2" for 2.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class WelfareModuleRequest extends AnRequestBase {

	public WelfareModuleRequest(int dataType) {
		super(TYPE_NORMAL, 0, "config/welfareModule", "");
		mRequestParams.add("dataType", ""+dataType);

		CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
	}

}
