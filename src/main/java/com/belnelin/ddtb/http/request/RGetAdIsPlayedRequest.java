/*
 * Builds a request to aid/playing/checkAdDoing for one ad, sending adId as a string parameter, and
 * logs the resulting action and URL.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

/**
 * 检测试玩任务是否被关闭
 */
public class RGetAdIsPlayedRequest extends AnRequestBase {


    public RGetAdIsPlayedRequest(int adId) {
        super(TYPE_NORMAL, 0, "aid/playing/checkAdDoing", "");
        mRequestParams.add("adId", adId + "");
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }

}
