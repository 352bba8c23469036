/*
 * A result holder extending BaseResult; its public data field carries one TaskCplAccountEntity.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.http.BaseResult;
import com.belnelin.ddtb.entity.TaskCplAccountEntity;

public class TaskCplAccountNoMsgResult extends BaseResult {

	private static final long serialVersionUID = 1;

	public TaskCplAccountEntity data;
}
