/*
 * Answer to an ad-show upload: the recorded show, whose id later click and reward uploads carry.
 */
package com.belnelin.ddtb.statistics.result;

import com.belnelin.ddtb.statistics.entity.AdShowEntity;
import com.landario.common_dealer.http.BaseResult;

public class AdShowEntityResult extends BaseResult {
    private static final long serialVersionUID = 1L;
    public AdShowEntity data;
}
