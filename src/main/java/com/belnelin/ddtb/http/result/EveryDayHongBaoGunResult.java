/*
 * Response wrapper whose data is a list of EveryDayHongBaoGunEntity items, null until assigned.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.http.BaseResult;
import com.belnelin.ddtb.entity.EveryDayHongBaoGunEntity;

import java.util.List;

public class EveryDayHongBaoGunResult extends BaseResult {

  public List<EveryDayHongBaoGunEntity> data;
}
