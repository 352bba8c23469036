/*
 * Response wrapper whose data field holds an AliBean, null until set.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.entity.AliBean;
import com.landario.common_dealer.http.BaseResult;

public class AliInfoResult extends BaseResult {

    public AliBean data;
}
