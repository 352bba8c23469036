/*
 * Builds a parameterless request to config/get, passing 1 as the second base argument where most
 * sibling requests pass 0, then logs it.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

/**
 * 获取配置
 */
public class RGetConfigRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public RGetConfigRequest() {
        super(TYPE_NORMAL, 1, "config/get", "");

        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
