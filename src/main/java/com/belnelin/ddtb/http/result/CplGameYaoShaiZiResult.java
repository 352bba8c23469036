/*
 * Response wrapper that carries a CplGameYaoShaiZiEntity payload, null until the field is set.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.http.BaseResult;
import com.belnelin.ddtb.entity.CplGameYaoShaiZiEntity;

public class CplGameYaoShaiZiResult extends BaseResult {

    public CplGameYaoShaiZiEntity data;
}
