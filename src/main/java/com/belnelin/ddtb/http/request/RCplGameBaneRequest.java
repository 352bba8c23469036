/*
 * Pages the game reward ranking at "dfw/reward/ranking" for one period; period, pageIndex and
 * pageSize are all sent as decimal strings, for example "1", "1" and "20".
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

/**
 * 游戏奖励排行榜
 */
public class RCplGameBaneRequest extends AnRequestBase {

    public RCplGameBaneRequest(int period, int pageIndex, int pageSize) {
        super(TYPE_NORMAL, 0, "dfw/reward/ranking", "");
        mRequestParams.add("period", "" + period);
        mRequestParams.add("pageIndex", "" + pageIndex);
        mRequestParams.add("pageSize", "" + pageSize);
        // 请求
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }

}
