/*
 * Asks "treasureBox/treasureIsDone" whether the treasure box is finished; it sends no added
 * parameters and logs the URL with mRequestParams appended.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

/**
 *  宝箱是否已完成
 */
public class NewLotteryShowRequest extends AnRequestBase {
    private static final long serialVersionUID = 1L;

    public NewLotteryShowRequest() {
        super(TYPE_NORMAL, 0, "treasureBox/treasureIsDone", "");
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
