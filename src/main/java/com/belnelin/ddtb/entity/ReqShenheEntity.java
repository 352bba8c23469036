/*
 * A review submission for one ad step: ad, step and user ids, a status, and the list of item
 * details.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

import java.util.List;

public class ReqShenheEntity extends BaseEntity{
	public int adId;
	public int status;
	public int stepId;
	public int userId;
	public List<ReqShenheItemEntity> adExDetails;

}
