/*
 * Response wrapper that holds a single CplDailyRankAccountEntity payload in its data field.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.http.BaseResult;
import com.belnelin.ddtb.entity.CplDailyRankAccountEntity;

public class CplDailyRankAccountResult extends BaseResult {

    public CplDailyRankAccountEntity data;
}
