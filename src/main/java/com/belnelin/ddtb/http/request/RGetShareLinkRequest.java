/*
 * Builds a request to user/share/link, the title, text, image and URL of a share link id.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class RGetShareLinkRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public RGetShareLinkRequest(int linkId) {
        super(TYPE_NORMAL, 0, "user/share/link", "");
        mRequestParams.add("linkId", linkId + "");
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
