/*
 * Response wrapper that carries a CplGameLingquDialogEntity payload, null until the field is set.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.http.BaseResult;
import com.belnelin.ddtb.entity.CplGameLingquDialogEntity;

public class CplGameLingquDialogResult extends BaseResult {

    public CplGameLingquDialogEntity data;
}
