/*
 * Extends BaseResult with a public data field holding a List of TaskRecordEntity; serialVersionUID
 * is fixed at 1L.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.http.BaseResult;
import com.belnelin.ddtb.entity.TaskRecordEntity;

import java.util.List;

public class TaskHomeTongguoResult extends BaseResult {

	private static final long serialVersionUID = 1L;

	public List<TaskRecordEntity> data;

}
