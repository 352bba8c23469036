/*
 * One task step for answering a question or uploading material. It extends the submit result with
 * the question text and options, tips, rewards, ids, demo size, status and order id. Progress is
 * thisNo of sumNO; for example, question 2 of 5. requrieType is 1 for material and 0 for rich
 * text.
 */
package com.belnelin.ddtb.entity;

public class TaskAnswerEntity extends TaskAnswerPutEntity{
	//描述 point
	public String qTitle;
	//选项
	public String[] qOptions;
	//描述 point
	public String qOption;
	//描述 point
	public String qPic;
	//标题 标题
	public String tips;
	//富文本 ico
	public String dome;
	//输入内容 点击内容
	public String  isClickName;
	//实际替换内容 要复制内容
	public String copyContent;
	//实际替换内容 要复制内容
	public String friendlyTips;
	//实际替换内容 要复制内容
	public int requrieType; //1材料，0 富文本
	//奖券
	public float vipReward;
	//信息上传
	public float reward;
	//信息上传
	public float newReward;
	//答题
	public int questionId;
	//第几题
	public int thisNo;
	//第几题
	public int sumNO;
	//adID
	public int adId;
	//答题是否成功
	public boolean isError;
	public int stepDetailId;
	//第几步
	public int stepId;
	public int demoWidth;
	public int demoLength;
	//状态
	public int status;
	//订单id
	public int orderId;

}
