/*
 * Asks "redPackage/watchVideoTips" for the prompt tied to watching a video, passing type and
 * number as decimal strings, then logs the full URL.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

/**
 * 穿山甲看视频弹层提示
 */
public class CommenCSJToastRequest extends AnRequestBase {
    public CommenCSJToastRequest(int type, int number) {
        super(TYPE_NORMAL, 0, "redPackage/watchVideoTips", "");
        mRequestParams.add("type", type + "");
        mRequestParams.add("number", number + "");
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
