/*
 * Response wrapper that adds one TodaySignStatusEntity, in data, to BaseResult.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.http.BaseResult;
import com.belnelin.ddtb.entity.TodaySignStatusEntity;

public class TodaySignStatusResult extends BaseResult {
    public TodaySignStatusEntity data;


}
