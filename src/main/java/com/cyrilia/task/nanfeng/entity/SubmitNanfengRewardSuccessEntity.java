/*
 * Holds the single message string that the reward-submission result carries as its data payload.
 */
package com.cyrilia.task.nanfeng.entity;

import com.landario.common_dealer.entity.BaseEntity;

public class SubmitNanfengRewardSuccessEntity extends BaseEntity {
	public String msg;
}
