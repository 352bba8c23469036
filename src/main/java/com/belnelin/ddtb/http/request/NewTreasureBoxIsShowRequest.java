/*
 * Queries "treasureBox/homeBuoy" for the home-page treasure box state, passing the caller's type
 * as a decimal string before logging the URL.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

/**
 *  宝箱=新集宝箱
 */
public class NewTreasureBoxIsShowRequest extends AnRequestBase {
    private static final long serialVersionUID = 1L;

    public NewTreasureBoxIsShowRequest(int type) {
        super(TYPE_NORMAL, 0, "treasureBox/homeBuoy", "");
        mRequestParams.add("type", type + "");
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }

}
