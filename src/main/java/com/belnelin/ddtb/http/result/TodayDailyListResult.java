/*
 * Response wrapper that adds a list of TodayDailyEntity items, in data, to BaseResult.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.http.BaseResult;
import com.belnelin.ddtb.entity.TodayDailyEntity;

import java.util.List;

public class TodayDailyListResult extends BaseResult {
    private static final long serialVersionUID = 1L;

    public List<TodayDailyEntity> data;
}
