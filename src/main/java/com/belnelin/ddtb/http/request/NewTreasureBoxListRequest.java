/*
 * Loads the treasure box list from "treasureBox/getTreasureBoxList"; nothing is added to
 * mRequestParams, so the log shows only what the base class holds.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

/**
 * 新的宝箱详情
 */
public class NewTreasureBoxListRequest extends AnRequestBase {
    private static final long serialVersionUID = 1L;

    public NewTreasureBoxListRequest() {
        super(TYPE_NORMAL, 0, "treasureBox/getTreasureBoxList", "");
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }

}
