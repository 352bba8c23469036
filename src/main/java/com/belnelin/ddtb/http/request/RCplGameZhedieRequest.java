/*
 * Loads one ranked user's detail from "dfw/reward/ranking/detail", identified by tUserId within
 * the given period; both are sent as decimal strings.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

/**
 * 游戏奖励排行榜--用户详情
 */
public class RCplGameZhedieRequest extends AnRequestBase {

    public RCplGameZhedieRequest(int tUserId, int period) {
        super(TYPE_NORMAL, 0, "dfw/reward/ranking/detail", "");
        mRequestParams.add("tUserId", "" + tUserId);
        mRequestParams.add("period", "" + period);
        // 请求
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }

}
