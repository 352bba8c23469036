/*
 * Extends BaseResult with a public data field holding one TaskRecordListEntity; serialVersionUID
 * is 1L.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.http.BaseResult;
import com.belnelin.ddtb.entity.TaskRecordListEntity;

public class TaskRecordResult extends BaseResult {

	private static final long serialVersionUID = 1L;

	public TaskRecordListEntity data;

}
