/*
 * Builds a request to user/share/haibao, the invite posters for a share link id.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class RGetShareLinkHaibaoRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public RGetShareLinkHaibaoRequest(int linkId) {
        super(TYPE_NORMAL, 0, "user/share/haibao", "");
        mRequestParams.add("linkId", linkId + "");
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
