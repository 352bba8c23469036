/*
 * Builds a request to sign/signOne, which signs in the given sign-in day id.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class RGetSignOneRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public RGetSignOneRequest(int id) {
        super(TYPE_NORMAL, 0, "sign/signOne", "");
        mRequestParams.add("id", id + "");
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
