/*
 * Response wrapper whose data field holds a list of AbandonTaskReasonEntity items. The list stays
 * null until it is assigned.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.http.BaseResult;
import com.belnelin.ddtb.entity.AbandonTaskReasonEntity;

import java.util.List;

public class AbandonTaskReasonResult extends BaseResult {
	private static final long serialVersionUID = 1L;

	public List<AbandonTaskReasonEntity> data;
}
