package com.belnelin.ddtb.payredenvelope;

import com.landario.common_dealer.http.BaseResult;

/**
 * float结果
 */
public class FloatDataResult  extends BaseResult {


    /**
     * data : 0.0
     */

    public float data;

}
