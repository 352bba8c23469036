/*
 * Response wrapper that adds a list of TotalRewardEntity items, in data, to BaseResult.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.http.BaseResult;
import com.belnelin.ddtb.entity.TotalRewardEntity;

import java.util.ArrayList;
import java.util.List;

public class TotalRewardResult extends BaseResult {
    private static final long serialVersionUID = 1L;

    /**
     * Starts as an empty list, so it is not null until something assigns it.
     */
    public List<TotalRewardEntity> data = new ArrayList<>();//累计奖励
}
