/*
 * Extends BaseResult with a public data field holding one IncentiveActivityActivityDetailEntity,
 * null until assigned.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.http.BaseResult;
import com.belnelin.ddtb.entity.IncentiveActivityActivityDetailEntity;

public class IncentiveActivityActivityDetailResult extends BaseResult {

    public IncentiveActivityActivityDetailEntity data;


}
