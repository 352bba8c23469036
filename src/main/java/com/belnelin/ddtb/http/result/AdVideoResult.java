/*
 * Response wrapper that carries an AdVideoEntity as data, with its serialization version fixed at
 * 1.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.http.BaseResult;
import com.belnelin.ddtb.entity.AdVideoEntity;

public class AdVideoResult extends BaseResult {

	private static final long serialVersionUID = 1L;
	public AdVideoEntity data;
}
