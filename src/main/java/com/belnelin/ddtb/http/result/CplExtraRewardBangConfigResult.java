/*
 * Response wrapper that carries a CplExtraRewardBangConfigEntity payload in data, null until it is
 * assigned.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.http.BaseResult;
import com.belnelin.ddtb.entity.CplExtraRewardBangConfigEntity;

public class CplExtraRewardBangConfigResult extends BaseResult {

    public CplExtraRewardBangConfigEntity data;
}
