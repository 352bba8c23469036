/*
 * One invited apprentice record: confirmation flag, time, nickname, master and apprentice ids,
 * contribution count, income, growth value and a warning comment.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

public class InviteApprenticeEntity extends BaseEntity{
	public int confirmFlag;//是否确认徒弟
	public String createTime;//消息生成时间
	public String nickName;//徒弟昵称
	public int recomUserId;//师傅id
	public int sonUserId;//徒弟id
	public int validNumAll;//徒弟贡献徒弟的数量
	public float totalIncome;//徒弟贡献金额
	public int goldNum;//弟子完成任务数量获得的成长值，
	public String dangerComment;

	public InviteApprenticeEntity() {
	}

	/**
	 * Sets every field except goldNum and dangerComment. The parameters put totalIncome before
	 * validNumAll. viewType is not declared in this class, so it is inherited from BaseEntity.
	 */
	public InviteApprenticeEntity(int confirmFlag, String createTime, String nickName, int recomUserId, int sonUserId, float totalIncome, int validNumAll, int viewType) {
		this.confirmFlag = confirmFlag;
		this.createTime = createTime;
		this.nickName = nickName;
		this.recomUserId = recomUserId;
		this.sonUserId = sonUserId;
		this.totalIncome = totalIncome;
		this.validNumAll = validNumAll;
		this.viewType = viewType;
	}
}
