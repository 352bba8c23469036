/*
 * Response wrapper that carries a DaKaBean payload from the shared library package.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.entity.DaKaBean;
import com.landario.common_dealer.http.BaseResult;

public class DaKaResult extends BaseResult {

    public DaKaBean data;
}
