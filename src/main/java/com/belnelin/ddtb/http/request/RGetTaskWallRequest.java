/*
 * Builds a parameterless request to task/wall, the entries of the task wall.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class RGetTaskWallRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public RGetTaskWallRequest() {
        super(TYPE_NORMAL, 0, "task/wall", "");
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
