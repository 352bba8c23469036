/*
 * Finish result of a task step: the step id, today's status and the server creation time.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

public class TaskCpaFinishEntity extends BaseEntity{
	public int stepId;
	public int todayTaskDone; //	//0,做过了  1,未做 -1,已到期
	public long expCreateTime; //服务器时间
}
