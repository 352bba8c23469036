/*
 * Response wrapper that carries a single CpaListVideoEntity as data, with serialization version 1.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.http.BaseResult;
import com.belnelin.ddtb.entity.CpaListVideoEntity;

public class CpaListVideoResult extends BaseResult {

	private static final long serialVersionUID = 1L;
	public CpaListVideoEntity data;
}
