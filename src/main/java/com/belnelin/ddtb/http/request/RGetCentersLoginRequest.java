/*
 * Builds a parameterless request to user/userLoginByApp through the five-argument base
 * constructor, passing 1 as both the second and the fifth argument, and logs it.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

/**
 * 登录/注册
 */
public class RGetCentersLoginRequest extends AnRequestBase {
    private static final long serialVersionUID = 1L;

    public RGetCentersLoginRequest() {
        super(TYPE_NORMAL, 1, "user/userLoginByApp", "", 1);

        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }

}
