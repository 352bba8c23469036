/*
 * Response wrapper that carries a CardEntity payload, with serialVersionUID fixed at 1.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.http.BaseResult;
import com.belnelin.ddtb.entity.CardEntity;

public class CardTicketResult extends BaseResult {
	private static final long serialVersionUID = 1L;

	public CardEntity data;
}
