/*
 * Builds a request to user/aliPayGetAuthInfo with no parameters of its own, and logs the action
 * and the URL with its parameters.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

/**
 * 获取支付宝authLow服务验证的信息
 */
public class RGetAuthInfoRequest extends AnRequestBase {


    public RGetAuthInfoRequest() {
        super(TYPE_NORMAL, 0, "user/aliPayGetAuthInfo", "");
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }

}
