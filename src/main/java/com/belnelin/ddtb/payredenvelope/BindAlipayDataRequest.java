/*
 * Binds an Alipay account by sending the auth code as the single "authCode" parameter of a normal
 * request to user/bindAlipayByAlipayUserId.
 */
package com.belnelin.ddtb.payredenvelope;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

/**
 * 通过授权码绑定支付宝账号
 */
public class BindAlipayDataRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public BindAlipayDataRequest(String authCode) {
        super(AnRequestBase.TYPE_NORMAL, 0, "user/bindAlipayByAlipayUserId", "");
        mRequestParams.add("authCode", authCode);

        // 参数中含授权码，不写入日志
        CallerLogUtils.logError("req: " + mAction, mUrl);
    }
}
