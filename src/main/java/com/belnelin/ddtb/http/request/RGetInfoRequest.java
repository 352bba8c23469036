/*
 * Builds a parameterless request to user/get, and logs the action and the URL with its parameters
 * once the base constructor returns.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

/**
 * 获取用户信息
 */
public class RGetInfoRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public RGetInfoRequest() {
        super(TYPE_NORMAL, 0, "user/get", "");
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }

}
