/*
 * Extends BaseResult with a public data field holding a List of EveryDayHongBaoConfigEntity, null
 * until assigned.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.http.BaseResult;
import com.belnelin.ddtb.entity.EveryDayHongBaoConfigEntity;

import java.util.List;

public class EverydayHongBaoConfigResult extends BaseResult {
    public List<EveryDayHongBaoConfigEntity> data;

}
