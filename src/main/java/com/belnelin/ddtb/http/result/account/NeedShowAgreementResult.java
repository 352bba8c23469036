/*
 * Response wrapper that keeps a NeedShowAgreementEntity in a private data field. Callers read and
 * replace it only through getData and setData.
 */
package com.belnelin.ddtb.http.result.account;

import com.landario.common_dealer.http.BaseResult;
import com.belnelin.ddtb.entity.NeedShowAgreementEntity;

public class NeedShowAgreementResult extends BaseResult {

    private NeedShowAgreementEntity data;

    public NeedShowAgreementEntity getData() {
        return data;
    }

    public void setData(NeedShowAgreementEntity data) {
        this.data = data;
    }
}
