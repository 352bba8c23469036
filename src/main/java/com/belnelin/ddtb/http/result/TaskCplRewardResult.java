/*
 * Extends BaseResult with a public data field holding one TaskCplRewardTypeEntity;
 * serialVersionUID is 1L.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.http.BaseResult;
import com.belnelin.ddtb.entity.TaskCplRewardTypeEntity;

public class TaskCplRewardResult extends BaseResult {
	private static final long serialVersionUID = 1L;

	public TaskCplRewardTypeEntity data;

}
