/*
 * Extends BaseResult with a public data field holding a List of HongbaoEntity, null until
 * assigned; serialVersionUID is 1L.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.http.BaseResult;
import com.belnelin.ddtb.entity.HongbaoEntity;

import java.util.List;

public class HongbaoListResult extends BaseResult {
    private static final long serialVersionUID = 1L;

    public List<HongbaoEntity> data;

}
