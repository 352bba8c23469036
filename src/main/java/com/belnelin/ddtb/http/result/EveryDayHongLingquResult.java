/*
 * Response wrapper that carries an EveryDayHongBaoLinquEntity payload, null until the field is
 * set.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.http.BaseResult;
import com.belnelin.ddtb.entity.EveryDayHongBaoLinquEntity;

public class EveryDayHongLingquResult extends BaseResult {

    public EveryDayHongBaoLinquEntity data;
}
