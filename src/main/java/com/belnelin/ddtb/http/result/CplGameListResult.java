/*
 * Response wrapper that carries one CplGameListEntity payload in its data field.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.http.BaseResult;
import com.belnelin.ddtb.entity.CplGameListEntity;

public class CplGameListResult extends BaseResult {

    public CplGameListEntity data;
}
