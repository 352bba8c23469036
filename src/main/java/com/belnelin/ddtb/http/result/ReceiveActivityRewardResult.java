/*
 * Extends BaseResult with a public data field holding one ReceiveActivityRewardEntity, null until
 * assigned.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.http.BaseResult;
import com.belnelin.ddtb.entity.ReceiveActivityRewardEntity;

public class ReceiveActivityRewardResult extends BaseResult {

    public ReceiveActivityRewardEntity data;

}
