/*
 * Requests redPackage/cashList with the fixed parameters Index "1" and pageSize "20", so a caller
 * cannot choose another page or page size through this class.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class RGEveryDetailRequest extends AnRequestBase {


    public RGEveryDetailRequest() {
        super(TYPE_NORMAL, 0, "redPackage/cashList", "");
        mRequestParams.add("Index", "" + "1");
        mRequestParams.add("pageSize", "" + "20");
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }

}
