/*
 * Extends BaseResult with a primitive int data field, which is 0 unless assigned.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.http.BaseResult;

public class TaskCpaDetailTimeResult extends BaseResult {

	private static final long serialVersionUID = 1L;

	public int data;
	
}
