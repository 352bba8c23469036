/*
 * Extends BaseResult with a public data field holding a List of TaskEntity; serialVersionUID is
 * 1L.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.http.BaseResult;
import com.belnelin.ddtb.entity.TaskEntity;

import java.util.List;

public class TaskDoingListResult extends BaseResult {

	private static final long serialVersionUID = 1L;



	public List<TaskEntity> data;


}
