/*
 * Requests the "aid/recommendList/new" list. dataType and needNum are optional, and shuffle is
 * always sent.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class TaskTuiListRequest extends AnRequestBase {

    private static final long serialVersionUID = 1;
	public TaskTuiListRequest(Integer dataType, boolean shuffle, Integer needNum) {
		super(TYPE_NORMAL, 0, "aid/recommendList/new", "", 1);
		// A null Integer leaves its key out, while a value such as 5 is sent as "5"; shuffle
		// always goes out as "true" or "false".
		if(dataType != null) mRequestParams.add("dataType", ""+dataType);
        mRequestParams.add("shuffle", ""+shuffle);
        if(needNum != null) mRequestParams.add("needNum", ""+needNum);

		CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
	}

}
