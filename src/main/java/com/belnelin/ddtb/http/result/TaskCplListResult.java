/*
 * Extends BaseResult with a public data field holding a List of TaskEntity.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.http.BaseResult;
import com.belnelin.ddtb.entity.TaskEntity;

import java.util.List;

public class TaskCplListResult extends BaseResult {

	public List<TaskEntity> data;

}
