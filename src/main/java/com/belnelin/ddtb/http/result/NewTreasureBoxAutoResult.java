/*
 * Extends BaseResult with a public data field holding a List of NewTreasureBoxAutoEntity, null
 * until assigned; serialVersionUID is 1L.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.http.BaseResult;
import com.belnelin.ddtb.entity.NewTreasureBoxAutoEntity;

import java.util.List;

public class NewTreasureBoxAutoResult extends BaseResult {
    private static final long serialVersionUID = 1L;

    public List<NewTreasureBoxAutoEntity> data;
}
