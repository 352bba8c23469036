/*
 * Builds a parameterless request to user/recom/invite, the invite entry shown on the home screen.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class RGetInviteRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public RGetInviteRequest() {
        super(TYPE_NORMAL, 0, "user/recom/invite", "");
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
