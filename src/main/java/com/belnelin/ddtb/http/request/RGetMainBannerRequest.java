/*
 * Builds a request to config/bannerList for the banners of one place in the app, given by type.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class RGetMainBannerRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public RGetMainBannerRequest(int type) {
        super(TYPE_NORMAL, 0, "config/bannerList", "");
        mRequestParams.add("type", type + "");
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
