/*
 * Response wrapper that adds a single TodayAndAllEntity, in data, to BaseResult.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.http.BaseResult;
import com.belnelin.ddtb.entity.TodayAndAllEntity;

public class TodayAndAllResult extends BaseResult {
    private static final long serialVersionUID = 1L;

    public TodayAndAllEntity data;
}
