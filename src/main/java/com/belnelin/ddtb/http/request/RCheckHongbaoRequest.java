/*
 * Fetches the user's unopened red packets from "user/hongbao/noOpen/get" with no added parameters,
 * then logs the URL with mRequestParams.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

/**
 * 获取未打开的红包
 */
public class RCheckHongbaoRequest extends AnRequestBase {
    private static final long serialVersionUID = 1L;

    public RCheckHongbaoRequest() {
        super(TYPE_NORMAL, 0, "user/hongbao/noOpen/get", "");
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }


}
