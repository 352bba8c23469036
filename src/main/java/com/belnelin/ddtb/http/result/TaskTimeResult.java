/*
 * Extends BaseResult with a public data field holding one TaskTimeEntity.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.http.BaseResult;
import com.belnelin.ddtb.entity.TaskTimeEntity;

public class TaskTimeResult extends BaseResult {


	public TaskTimeEntity data;
	
}
