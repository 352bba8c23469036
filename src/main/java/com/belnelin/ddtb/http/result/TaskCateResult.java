/*
 * Extends BaseResult with a public data field holding a List of TaskCateEntity; serialVersionUID
 * is 1L.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.http.BaseResult;
import com.belnelin.ddtb.entity.TaskCateEntity;

import java.util.List;

public class TaskCateResult extends BaseResult {

	private static final long serialVersionUID = 1L;

	public List<TaskCateEntity> data;

}
