/*
 * Response wrapper whose data is the URL of the customer service page for withdrawals.
 */
package com.belnelin.ddtb.http.result.account;

import com.landario.common_dealer.http.BaseResult;

public class GetCustomerLinkResult extends BaseResult {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
