/*
 * Opens a treasure box through "treasureBox/openTreasureBox", choosing the box by sort, which is
 * sent as a decimal string, so sort 3 becomes "3".
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

/**
 * 开启宝箱
 */
public class NewTreasureBoxReceiveRequest extends AnRequestBase {
    private static final long serialVersionUID = 1L;

    public NewTreasureBoxReceiveRequest(int sort) {
        super(TYPE_NORMAL, 0, "treasureBox/openTreasureBox", "");
        mRequestParams.add("sort", sort + "");
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
