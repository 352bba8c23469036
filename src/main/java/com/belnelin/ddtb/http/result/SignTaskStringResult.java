/*
 * Extends BaseResult with a public data field holding a List of plain Strings.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.http.BaseResult;

import java.util.List;

public class SignTaskStringResult extends BaseResult {
	private static final long serialVersionUID = 1L;

	public List<String> data;

}
