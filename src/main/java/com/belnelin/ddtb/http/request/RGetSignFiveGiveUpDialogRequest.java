/*
 * Builds a request to sign/fiveGiveUp, which gives up the five-task sign-in of the given sign-in
 * day id.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class RGetSignFiveGiveUpDialogRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public RGetSignFiveGiveUpDialogRequest(int id) {
        super(TYPE_NORMAL, 0, "sign/fiveGiveUp", "");
        mRequestParams.add("id", id + "");
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
