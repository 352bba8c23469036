/*
 * Extends BaseResult with a public data field holding one TaskAnswerEntity; serialVersionUID is
 * 1L.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.http.BaseResult;
import com.belnelin.ddtb.entity.TaskAnswerEntity;

public class TaskAnswerStepRsesult extends BaseResult {

	private static final long serialVersionUID = 1L;

	public TaskAnswerEntity data;

}
