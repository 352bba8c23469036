/*
 * Builds a parameterless request to sign/cardNum, the user's count of make-up sign-in cards.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class RGetSignCardNumRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public RGetSignCardNumRequest() {
        super(TYPE_NORMAL, 0, "sign/cardNum", "");
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
