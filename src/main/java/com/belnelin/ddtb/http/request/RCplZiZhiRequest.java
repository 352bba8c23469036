/*
 * Gets a game's certification qualification for adId from "aid/cpl/game/certification/get"; unlike
 * its siblings, it logs through LogUtils.e from com.yj.zbsdk instead of CallerLogUtils.
 */
package com.belnelin.ddtb.http.request;

import com.yj.zbsdk.core.utils.LogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

/**
 * 游戏认证获取游戏资质
 */
public class RCplZiZhiRequest extends AnRequestBase {
    private static final long serialVersionUID = 1L;

    public RCplZiZhiRequest(int adId) {
        super(TYPE_NORMAL, 0, "aid/cpl/game/certification/get", "", 1);
        mRequestParams.add("adId", adId + "");
        LogUtils.e("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }

}
