/*
 * One newcomer task step on the home page: id, titles, status, icon, button text and reward; its
 * title hides JumpEntity's.
 */
package com.belnelin.ddtb.entity;

/**
 * 首页任务步骤
 */
public class NewcomeTaskEntity extends JumpEntity {

	public int taskId;
	public String title;// 主标题
	public String subTitle;// 副标题
	public int status;// 状态 0待完成 1去完成 2已完成
	public String icon;// 图标
	public String btnContent;// 按钮文字
	public float lingqianNum;// 领取奖励
}
