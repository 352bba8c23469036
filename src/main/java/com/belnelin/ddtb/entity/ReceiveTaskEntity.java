/*
 * Holds the countdown, in seconds, that starts once a task is received.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

public class ReceiveTaskEntity  extends BaseEntity{
	public int remainTime;          //领取后的倒计时 秒为单位
}
