package com.belnelin.ddtb.payredenvelope;

import com.landario.common_dealer.utils.LogUtils2;
import com.belnelin.ddtb.http.AnRequestBase;

/**
 * 领取记录
 */
public class OpenDetailListDataRequest extends AnRequestBase {
    public OpenDetailListDataRequest() {
        super(AnRequestBase.TYPE_NORMAL, 0, "user/receiveDetailList", "");

        LogUtils2.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
