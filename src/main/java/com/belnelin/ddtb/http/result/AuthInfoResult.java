/*
 * Response wrapper whose payload is a plain string, null until assigned.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.http.BaseResult;

public class AuthInfoResult extends BaseResult {
	private static final long serialVersionUID = 1L;

	public String data;
}
