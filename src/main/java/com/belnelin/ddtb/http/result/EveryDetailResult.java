/*
 * Extends BaseResult with a public data field holding one EveryDayDetailEntity.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.http.BaseResult;
import com.belnelin.ddtb.entity.EveryDayDetailEntity;

public class EveryDetailResult extends BaseResult {

    public EveryDayDetailEntity data;

}
