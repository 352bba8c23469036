/*
 * Extends BaseResult with a public data field holding a List of TaskCplGonglueEntity;
 * serialVersionUID is fixed at 1L.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.http.BaseResult;
import com.belnelin.ddtb.entity.TaskCplGonglueEntity;

import java.util.List;

public class TaskCplDetailGonglueResult extends BaseResult {
	private static final long serialVersionUID = 1L;

	public List<TaskCplGonglueEntity> data;

}
