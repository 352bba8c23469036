/*
 * Loads the game-earning ranking together with its top-three images from
 * "dfw/reward/rankingAndTop3Img" for one period, which is sent as a decimal string.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

/**
 * 玩游戏赚豆排行榜
 */

public class CplGameRankRequest extends AnRequestBase {

    public CplGameRankRequest(int period) {
        super(TYPE_NORMAL, 0, "dfw/reward/rankingAndTop3Img", "");
        mRequestParams.add("period", "" + period);
        // 请求
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }

}
