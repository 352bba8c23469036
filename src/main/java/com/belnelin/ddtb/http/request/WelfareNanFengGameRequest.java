/*
 * Calls "nfGame/getGameForRankList" with no extra parameters; the constructor only runs the base
 * setup and logs.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class WelfareNanFengGameRequest extends AnRequestBase {

	public WelfareNanFengGameRequest() {
		super(TYPE_NORMAL, 0, "nfGame/getGameForRankList", "");
		CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
	}

}
