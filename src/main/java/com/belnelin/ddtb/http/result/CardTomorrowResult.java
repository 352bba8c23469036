/*
 * Response wrapper that carries a CardTomorrowEntity payload, with its serialization version fixed
 * at 1.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.http.BaseResult;
import com.belnelin.ddtb.entity.CardTomorrowEntity;

public class CardTomorrowResult extends BaseResult {
	private static final long serialVersionUID = 1L;

	public CardTomorrowEntity data;
}
