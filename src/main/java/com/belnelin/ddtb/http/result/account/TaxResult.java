/*
 * Response wrapper that keeps a TaxEntity in a private data field, reached through getData and
 * setData. The comment below shows the kind of payload it carries.
 */
package com.belnelin.ddtb.http.result.account;

import com.landario.common_dealer.http.BaseResult;
import com.belnelin.ddtb.entity.TaxEntity;

public class TaxResult extends BaseResult {

    /**
     * code : 200
     * message : 成功！
     * data : {"paidMoney":0,"accountMinMoney":10,"taxRate":0,"accountMoney":50,"residueMoney":40}
     */

    private TaxEntity data;

    public TaxEntity getData() {
        return data;
    }

    public void setData(TaxEntity data) {
        this.data = data;
    }


}
