/*
 * Pages through "user/recom/incomList", sending pageIndex and pageSize unchanged as decimal
 * strings; the class does not check either value for zero or negatives.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class TotalRewardRequest extends AnRequestBase {

	private static final long serialVersionUID = 1;
	public TotalRewardRequest(int pageIndex, int pageSize) {
		super(TYPE_NORMAL, 0, "user/recom/incomList", "");
		mRequestParams.add("pageIndex",  pageIndex+"");
		mRequestParams.add("pageSize",  pageSize+"");
		CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
	}

}
