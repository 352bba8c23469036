/*
 * Extends BaseResult with a public data field holding one TaskEntity; serialVersionUID is 1L.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.http.BaseResult;
import com.belnelin.ddtb.entity.TaskEntity;

public class TaskTypeMoreRsesult extends BaseResult {

	private static final long serialVersionUID = 1L;

	public TaskEntity data;
	
}
