/*
 * Builds a request to sign/receiveTickets, which gives the ticket reward of the given sign-in day
 * id.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class RGetSignTicketsRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public RGetSignTicketsRequest(int id) {
        super(TYPE_NORMAL, 0, "sign/receiveTickets", "");
        mRequestParams.add("id", id + "");
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
