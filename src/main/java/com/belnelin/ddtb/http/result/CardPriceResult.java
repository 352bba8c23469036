/*
 * Response wrapper whose payload is a primitive float, so it reads 0 when unset.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.http.BaseResult;

public class CardPriceResult extends BaseResult {
	private static final long serialVersionUID = 1L;

	public float data;
}
