/*
 * Extends BaseResult with a public data field holding one SignFiveEntity.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.http.BaseResult;
import com.belnelin.ddtb.entity.SignFiveEntity;

public class SignFiveDialogResult extends BaseResult {
    public SignFiveEntity data;

}
