/*
 * Result of submitting an answer: a message, the right option, whether the step is done, a
 * tomorrow value and the follow-up dialog steps.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

import java.util.List;

public class TaskAnswerPutEntity  extends BaseEntity{
	//消息
	public String result;
	//正确选项
	public int right;
	//是否完成
	public boolean stepDone;
	//tomorrow
	public int tomorrow;
	public List<AnswerDialogEntity> steps;
}
