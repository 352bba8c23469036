/*
 * Response wrapper that carries an AlipayEntity payload, with serialVersionUID fixed at 1 for
 * serialization.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.http.BaseResult;
import com.belnelin.ddtb.entity.AlipayEntity;

public class AlipayResult extends BaseResult {
	private static final long serialVersionUID = 1L;
	public AlipayEntity data;
}
