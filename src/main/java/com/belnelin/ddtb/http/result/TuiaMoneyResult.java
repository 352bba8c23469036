/*
 * Response wrapper that adds a TuiaMoneyEntity, in data, to BaseResult.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.entity.TuiaMoneyEntity;
import com.landario.common_dealer.http.BaseResult;

public class TuiaMoneyResult extends BaseResult {
    public TuiaMoneyEntity data;
}
