/*
 * Fetches the user list from "treasureBox/getTreasureBoxUserList" with no extra parameters, then
 * logs the request URL and its parameters.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

/**
 * 新集宝箱  广播
 */
public class NewTreasureBoxAutoRequest extends AnRequestBase {
    private static final long serialVersionUID = 1L;

    public NewTreasureBoxAutoRequest() {
        super(TYPE_NORMAL, 0, "treasureBox/getTreasureBoxUserList", "");
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }

}
