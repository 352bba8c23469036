/*
 * Response wrapper that carries a CplGameGetDialogEntity payload, null until the field is set.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.http.BaseResult;
import com.belnelin.ddtb.entity.CplGameGetDialogEntity;

public class CplGameGetDialogResult extends BaseResult {

    public CplGameGetDialogEntity data;
}
