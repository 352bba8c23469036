/*
 * Builds a parameterless request to sign/taskFinish, the text telling which sign-in tasks are
 * still open.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class RGetSignTaskFinishRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public RGetSignTaskFinishRequest() {
        super(TYPE_NORMAL, 0, "sign/taskFinish", "");
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
