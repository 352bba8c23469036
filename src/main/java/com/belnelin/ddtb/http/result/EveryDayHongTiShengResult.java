/*
 * Extends BaseResult with a public data field holding one EveryDayTiShengEntity.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.http.BaseResult;
import com.belnelin.ddtb.entity.EveryDayTiShengEntity;

public class EveryDayHongTiShengResult extends BaseResult {

    public EveryDayTiShengEntity data;

}
