/*
 * Extends BaseResult with a public data field holding one OneCashV2Entity; serialVersionUID is 1L.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.http.BaseResult;
import com.belnelin.ddtb.entity.OneCashV2Entity;

public class OneCashV2Result extends BaseResult {

	private static final long serialVersionUID = 1L;

	public OneCashV2Entity data;

}
