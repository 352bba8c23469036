/*
 * Builds a parameterless request to config/version, the newest app version.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class RGetVersionRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public RGetVersionRequest() {
        super(TYPE_NORMAL, 1, "config/version", "");
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
