/*
 * Builds a parameterless request to user/recom/scrollList, the rolling list of recent invite
 * rewards.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class RGetInviteScrollRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public RGetInviteScrollRequest() {
        super(TYPE_NORMAL, 0, "user/recom/scrollList", "");
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
