/*
 * Builds a request to config/getList for several config keys at once, sent as one comma-joined
 * keys parameter.
 */
package com.belnelin.ddtb.http.request;

import android.text.TextUtils;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class RGetConfigListRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public RGetConfigListRequest(String[] keys) {
        super(TYPE_NORMAL, 1, "config/getList", "");
        mRequestParams.add("keys", TextUtils.join(",", keys));
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
