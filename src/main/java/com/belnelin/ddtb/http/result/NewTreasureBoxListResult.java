/*
 * Extends BaseResult with a public data field holding a List of NewTreasureBoxEntity;
 * serialVersionUID is fixed at 1L.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.http.BaseResult;
import com.belnelin.ddtb.entity.NewTreasureBoxEntity;

import java.util.List;

public class NewTreasureBoxListResult extends BaseResult {
    private static final long serialVersionUID = 1L;

    public List<NewTreasureBoxEntity> data;
}
