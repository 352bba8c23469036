/*
 * Builds a parameterless request to aid/cpl/type/get through the five-argument base constructor,
 * with 1 as its second argument, then logs it.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class RGetAdTypeRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public RGetAdTypeRequest() {
        super(TYPE_NORMAL, 1, "aid/cpl/type/get", "", 1);

        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }

}
