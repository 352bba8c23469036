/*
 * Response wrapper that carries one CplGameRankEntity payload in its data field.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.http.BaseResult;
import com.belnelin.ddtb.entity.CplGameRankEntity;

public class CplGameRankResult extends BaseResult {

    public CplGameRankEntity data;
}
