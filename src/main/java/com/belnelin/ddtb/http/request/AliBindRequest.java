/*
 * Builds the bind call for "user/alipay/bind" with a payment id and name, then logs the action and
 * the full URL with its parameters.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

/**
 *    支付宝
 */

public class AliBindRequest extends AnRequestBase {

    public AliBindRequest(String payId,String payName) {
        super(TYPE_NORMAL, 0, "user/alipay/bind", "");
        mRequestParams.add("payId", payId);
        mRequestParams.add("payName", payName);
        // 请求
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }

}
