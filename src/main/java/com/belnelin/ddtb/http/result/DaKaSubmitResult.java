/*
 * Response wrapper that carries a DaKaResultBean payload in its public data field.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.entity.DaKaResultBean;
import com.landario.common_dealer.http.BaseResult;

public class DaKaSubmitResult extends BaseResult {

    public DaKaResultBean data;
}
