/*
 * Extends BaseResult with a public data field holding one KefuEntity.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.http.BaseResult;
import com.belnelin.ddtb.entity.KefuEntity;

public class KeFuUrlResult extends BaseResult {

    public KefuEntity data;

}
