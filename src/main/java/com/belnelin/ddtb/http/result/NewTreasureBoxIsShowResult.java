/*
 * Extends BaseResult with a public data field holding one NewTreasureBoxIsShowEntity;
 * serialVersionUID is fixed at 1L.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.http.BaseResult;
import com.belnelin.ddtb.entity.NewTreasureBoxIsShowEntity;

public class NewTreasureBoxIsShowResult extends BaseResult {
    private static final long serialVersionUID = 1L;

    public NewTreasureBoxIsShowEntity data;
}
