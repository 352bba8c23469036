/*
 * Builds a request to task/doingList/byType, the tasks the user is doing of one kind (1 game, 2
 * upload).
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class RGetTaskDoingListByTypeRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public RGetTaskDoingListByTypeRequest(int type) {
        super(TYPE_NORMAL, 0, "task/doingList/byType", "");
        mRequestParams.add("type", type + "");
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
