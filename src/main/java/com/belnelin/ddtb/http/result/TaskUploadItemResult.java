/*
 * Extends BaseResult with a public data field holding a List of TaskUploadItemEntity;
 * serialVersionUID is fixed at 1L.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.http.BaseResult;
import com.belnelin.ddtb.entity.TaskUploadItemEntity;

import java.util.List;

public class TaskUploadItemResult extends BaseResult {

	private static final long serialVersionUID = 1L;


	public List<TaskUploadItemEntity> data;


}
