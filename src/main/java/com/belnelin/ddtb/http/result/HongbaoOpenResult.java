/*
 * Extends BaseResult with a public data field holding one HongbaoOpenEntity; serialVersionUID is
 * fixed at 1L.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.http.BaseResult;
import com.belnelin.ddtb.entity.HongbaoOpenEntity;

public class HongbaoOpenResult extends BaseResult {
    private static final long serialVersionUID = 1L;

    public HongbaoOpenEntity data;

}
