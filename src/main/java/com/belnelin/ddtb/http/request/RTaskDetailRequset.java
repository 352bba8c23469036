/*
 * Asks "adUser/getUndo/needJumpUndo" about one item, sending the data type and the item id as
 * decimal strings.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class RTaskDetailRequset extends AnRequestBase {

	private static final long serialVersionUID = 1L;
	
	public RTaskDetailRequset(int dataType, int adId) {
		super(TYPE_NORMAL, 0, "adUser/getUndo/needJumpUndo", "", 1);
		mRequestParams.add("dataType", ""+dataType);
		// adId+"" and ""+dataType produce the same decimal text; the operand order makes no
		// difference.
		mRequestParams.add("adId", adId+"");
		CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
	} 

}
