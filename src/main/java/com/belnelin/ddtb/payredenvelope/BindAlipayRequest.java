/*
 * Asks whether the user already has an Alipay account bound, with a normal request that has no
 * parameters, then logs its action and URL.
 */
package com.belnelin.ddtb.payredenvelope;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

/**
 * 是否绑定支付宝账号
 */
public class BindAlipayRequest extends AnRequestBase {
    private static final long serialVersionUID = 1L;
    public BindAlipayRequest() {
        super(AnRequestBase.TYPE_NORMAL, 0, "user/userAlreadyBindAlipayUserId", "");

        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
