/*
 * One cash-out item: an image URL, the amount as text and the withdrawal status.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

public class OneCashItemEntity extends BaseEntity {
	public String url;
	public String money;
	public int status; // 0提现中，1提现成功，2提现失败
}
