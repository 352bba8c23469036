package com.cyrilia.task.http.request;

import com.belnelin.ddtb.http.AnRequestBase;
import com.landario.common_dealer.utils.CallerLogUtils;

/**
 * The choices of the new user's profile page (gender, age, job); the answers go back with
 * RGetSexPostRequest ("user/updateInfo").
 */
public class RGetSexRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public RGetSexRequest() {
        super(TYPE_NORMAL, 0, "user/infoList", "");
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
