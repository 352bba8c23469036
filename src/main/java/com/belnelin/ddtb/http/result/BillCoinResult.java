/*
 * Response wrapper that holds a list of BillDetailBean records in data, null at first.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.entity.BillDetailBean;
import com.landario.common_dealer.http.BaseResult;

import java.util.List;

public class BillCoinResult extends BaseResult {

    public List<BillDetailBean> data;
}
