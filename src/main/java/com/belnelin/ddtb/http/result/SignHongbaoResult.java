/*
 * Extends BaseResult with a public data field holding one CommenSignEntity; serialVersionUID is
 * 1L.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.http.BaseResult;
import com.belnelin.ddtb.entity.CommenSignEntity;

public class SignHongbaoResult extends BaseResult {

	private static final long serialVersionUID = 1L;

	public CommenSignEntity data;

}
