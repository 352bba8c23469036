package com.belnelin.ddtb.payredenvelope;

import com.landario.common_dealer.http.BaseResult;

/**
 * bool结果
 */
public class BoolDataResult extends BaseResult {

    /**
     * data : false
     */

    public boolean data;

}
