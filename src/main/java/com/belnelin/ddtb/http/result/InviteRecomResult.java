/*
 * Extends BaseResult with a public data field holding one InviteRecomEntity; serialVersionUID is
 * 1L.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.http.BaseResult;
import com.belnelin.ddtb.entity.InviteRecomEntity;

public class InviteRecomResult extends BaseResult {

	private static final long serialVersionUID = 1L;

	public InviteRecomEntity data;

}
