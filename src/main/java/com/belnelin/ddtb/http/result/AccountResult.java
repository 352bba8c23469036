/*
 * Response wrapper that adds an AccountBean payload in data to the fields BaseResult provides.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.entity.AccountBean;
import com.landario.common_dealer.http.BaseResult;

public class AccountResult extends BaseResult {
	private static final long serialVersionUID = 1L;

	public AccountBean data;
}
