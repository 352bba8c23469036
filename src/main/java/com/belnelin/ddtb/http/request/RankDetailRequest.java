/*
 * Fetches the "DNaccount/top/detail" entry for one user, sending tUserId as a decimal string, such
 * as "7" for 7.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class RankDetailRequest extends AnRequestBase {

	private static final long serialVersionUID = 1;
	public RankDetailRequest(int tUserId) {
		super(TYPE_NORMAL, 0, "DNaccount/top/detail", "");
		mRequestParams.add("tUserId", "" + tUserId);
		CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
	}

}
