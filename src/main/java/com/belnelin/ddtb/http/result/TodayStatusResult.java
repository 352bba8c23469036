/*
 * Response wrapper that adds a single TodayTaskStatusEntity, in data, to BaseResult.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.http.BaseResult;
import com.belnelin.ddtb.entity.TodayTaskStatusEntity;

public class TodayStatusResult extends BaseResult {
    private static final long serialVersionUID = 1L;

    public TodayTaskStatusEntity data;//今日赚钱状态
}
