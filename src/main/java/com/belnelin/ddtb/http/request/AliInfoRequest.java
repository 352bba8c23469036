/*
 * Queries "user/alipay/get", sending the int dataType as its decimal string; the debug log prints
 * the URL with every parameter appended.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

/**
 *   是否绑定支付宝
 */

public class AliInfoRequest extends AnRequestBase {

    public AliInfoRequest(int dataType) {
        super(TYPE_NORMAL, 0, "user/alipay/get", "");
        mRequestParams.add("dataType", dataType + "");
        // 请求
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }

}
