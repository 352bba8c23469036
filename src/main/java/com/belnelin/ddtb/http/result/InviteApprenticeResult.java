/*
 * Extends BaseResult with a public data field holding one TotalDiscipleEntity.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.http.BaseResult;
import com.belnelin.ddtb.entity.TotalDiscipleEntity;

public class InviteApprenticeResult extends BaseResult {

    public TotalDiscipleEntity data;
}
