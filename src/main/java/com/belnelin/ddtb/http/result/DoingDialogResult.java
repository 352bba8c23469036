/*
 * Response wrapper that carries a DoningDialogEntity payload in its data field.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.http.BaseResult;
import com.belnelin.ddtb.entity.DoningDialogEntity;

public class DoingDialogResult extends BaseResult {

    public DoningDialogEntity data;
}
