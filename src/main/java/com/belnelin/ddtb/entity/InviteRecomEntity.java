/*
 * Invite statistics: total and today's recommendations, valid contributions, earned income, and
 * income still pending.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

public class InviteRecomEntity extends BaseEntity{
	public int recomNumAll;
	public int recomNumToday;
	public float incomeWaitAll;
	public int validNumToday;//今日贡献
	public int validNumAll;//累计贡献
	public float incomeAll;
	public float incomeToday;



}
