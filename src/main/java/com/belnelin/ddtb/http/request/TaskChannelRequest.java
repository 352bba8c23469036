/*
 * Queries "adIllegalUser/isIllegalUserForThisAd" for the given item id, using the five-argument
 * base constructor with a trailing 1.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class TaskChannelRequest extends AnRequestBase {

    private static final long serialVersionUID = 1;

    public TaskChannelRequest(int adId) {
        super(TYPE_NORMAL, 0, "adIllegalUser/isIllegalUserForThisAd", "",1);
        mRequestParams.add("adId", ""+adId);

        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }

}
