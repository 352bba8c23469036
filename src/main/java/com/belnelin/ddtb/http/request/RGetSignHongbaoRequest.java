/*
 * Builds a parameterless request to sign/list, the sign-in days and their rewards.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class RGetSignHongbaoRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public RGetSignHongbaoRequest() {
        super(TYPE_NORMAL, 0, "sign/list", "");
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
