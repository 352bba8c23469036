/*
 * Response type for reward submission that adds the message entity as its data field on top of the
 * inherited result fields.
 */
package com.cyrilia.task.nanfeng.result;

import com.landario.common_dealer.http.BaseResult;
import com.cyrilia.task.nanfeng.entity.SubmitNanfengRewardSuccessEntity;

public class SubmitNanfengRewardResult extends BaseResult {

	private static final long serialVersionUID = 1L;

	public SubmitNanfengRewardSuccessEntity data;

}
