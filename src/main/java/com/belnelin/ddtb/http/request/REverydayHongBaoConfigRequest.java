/*
 * Targets "dfw/reward/ranking", the same action as the paged ranking request, but adds no period
 * or paging parameters.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class REverydayHongBaoConfigRequest extends AnRequestBase {

    public REverydayHongBaoConfigRequest() {
        super(TYPE_NORMAL, 0, "dfw/reward/ranking", "");
        // 请求
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }

}
