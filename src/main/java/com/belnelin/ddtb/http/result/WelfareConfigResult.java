/*
 * Response wrapper that adds a list of WelfareConfigEntity items, in data, to BaseResult.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.entity.WelfareConfigEntity;
import com.landario.common_dealer.http.BaseResult;

import java.util.List;

public class WelfareConfigResult extends BaseResult {

    public List<WelfareConfigEntity>  data;
}
