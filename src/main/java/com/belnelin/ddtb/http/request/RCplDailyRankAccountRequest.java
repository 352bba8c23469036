/*
 * Fetches game account info for the daily game ranking from "cplDailyRank/gameAccountInfo", keyed
 * by an int id and a date string that is passed through unchanged.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

/**
 *游戏每日排行 账户信息
 */
public class RCplDailyRankAccountRequest extends AnRequestBase {

    public RCplDailyRankAccountRequest(int id, String dateStr) {
        super(TYPE_NORMAL, 0, "cplDailyRank/gameAccountInfo", "", 1);
        mRequestParams.add("id", "" + id);
        mRequestParams.add("dateStr", dateStr);
        // 请求
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }

}
