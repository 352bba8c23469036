/*
 * Extends BaseResult with a public data field holding one EveryDayHongBaoEntity.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.http.BaseResult;
import com.belnelin.ddtb.entity.EveryDayHongBaoEntity;

public class EverydayHongBaoResult extends BaseResult {

    public EveryDayHongBaoEntity data;

}
