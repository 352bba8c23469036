/*
 * Response wrapper whose data is a list of AllGetBean entries, null at first.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.entity.AllGetBean;
import com.landario.common_dealer.http.BaseResult;

import java.util.List;

public class AllGetResult extends BaseResult{
    public List<AllGetBean> data;
}
