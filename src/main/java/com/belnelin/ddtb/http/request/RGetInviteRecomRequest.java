/*
 * Builds a parameterless request to user/recom/info, the user's invite summary.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class RGetInviteRecomRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public RGetInviteRecomRequest() {
        super(TYPE_NORMAL, 0, "user/recom/info", "");
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
