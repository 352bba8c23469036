/*
 * Loads daily ranking records from "cplDailyRank/recordsInfo" for an id and a date, using the same
 * id and dateStr keys as the account-info request.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

/**
 * 游戏每日排行 记录信息
 */

public class RCplDailyRankRecordsInfoRequest extends AnRequestBase {

    public RCplDailyRankRecordsInfoRequest(int id, String dateStr) {
        super(TYPE_NORMAL, 0, "cplDailyRank/recordsInfo", "", 1);
        mRequestParams.add("id", "" + id);
        mRequestParams.add("dateStr", dateStr);
        // 请求
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }

}
