/*
 * Builds a normal-type request to user/canGetAlipayHongbao with no extra parameters, and logs the
 * action and the full URL with its parameters when it is constructed.
 */
package com.belnelin.ddtb.payredenvelope;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

/**
 * 拆红包  user/canGetAlipayHongbao
 */
public class UserAlipayHongBaoRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public UserAlipayHongBaoRequest() {
        super(TYPE_NORMAL, 0, "user/canGetAlipayHongbao", "");
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }

}
