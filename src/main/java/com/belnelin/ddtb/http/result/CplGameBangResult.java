/*
 * Response wrapper that carries a CplGameBangEntity payload in its data field.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.http.BaseResult;
import com.belnelin.ddtb.entity.CplGameBangEntity;

public class CplGameBangResult extends BaseResult {

    public CplGameBangEntity data;
}
