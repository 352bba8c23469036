/*
 * Builds a parameterless request to sign/fiveDialog, the tasks of the five-task sign-in dialog.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class RGetSignFiveDialogRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public RGetSignFiveDialogRequest() {
        super(TYPE_NORMAL, 0, "sign/fiveDialog", "");
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
