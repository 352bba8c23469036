/*
 * Claims a daily game ranking reward at "cplDailyRank/getReward"; id and stepId become decimal
 * strings and dateStr is sent as given, all through the five-argument base constructor.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

/**
 * 游戏每日排行 领取奖励
 */
public class RCplDailyRankGetRewardRequest extends AnRequestBase {

    public RCplDailyRankGetRewardRequest(int id, int stepId, String dateStr) {
        super(TYPE_NORMAL, 0, "cplDailyRank/getReward", "", 1);
        mRequestParams.add("id", "" + id);
        mRequestParams.add("stepId", "" + stepId);
        mRequestParams.add("dateStr", dateStr);
        // 请求
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }

}
