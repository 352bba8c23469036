/*
 * Builds a request to user/alipay/get that sends the caller's dataType as text, then logs the
 * action, URL and parameter list through CallerLogUtils.logError.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

/**
 * 获取支付宝认证状态
 */
public class RGetAlipayRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public RGetAlipayRequest(int dataType) {
        super(TYPE_NORMAL, 0, "user/alipay/get", "");
        mRequestParams.add("dataType", dataType + "");
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }

}
