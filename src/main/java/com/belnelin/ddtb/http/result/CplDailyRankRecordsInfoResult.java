/*
 * Response wrapper that holds one CplDailyRankRecordsInfoEntity payload in data, null until it is
 * assigned.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.http.BaseResult;
import com.belnelin.ddtb.entity.CplDailyRankRecordsInfoEntity;

public class CplDailyRankRecordsInfoResult extends BaseResult {

    public CplDailyRankRecordsInfoEntity data;
}
