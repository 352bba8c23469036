/*
 * Builds a request to task/upload/list, the upload tasks of one tab.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class RGetTaskUploadListRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public RGetTaskUploadListRequest(int tabType) {
        super(TYPE_NORMAL, 0, "task/upload/list", "");
        mRequestParams.add("tabType", tabType + "");
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
