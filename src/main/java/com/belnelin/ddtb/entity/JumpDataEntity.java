/*
 * Describes where a tap leads and how the target page looks: the aim content and type, the title
 * and status-bar settings, image and size, download address, package, step count, dialog mode,
 * channel key and corner icon.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

/**
 * dataType
 * 1 --- 新闻资讯
 * 2 --- 视频资讯
 * 3 --- 有兔单机玩
 * 4 --- 游戏赚
 * 5 --- 惠购
 * 6 --- 听歌赚
 * 7 --- 三方跳转
 * 8 --- 话费卡
 * 9 --- 积分墙任务 admediaId段 （adMedia）
 * 10---（化妆品/日用品 实物）
 **/
public class JumpDataEntity extends BaseEntity{
	private static final long serialVersionUID = 1L;

	public String aim;// aim（目前是富文本内容）
	public String aimType;// aimType
	public String title;// title
	public String statusBarColor;// statusBarColor
	public boolean statusBarBool;// statusBarBool
	/**
	 * isVisTitle and isCha both start as true, so the title shows unless false is assigned.
	 */
	public boolean isVisTitle = true;// isVisTitle
	/**
	 * 是否是白色状态栏 title 标题 imgSrc 图URL isCha !isVisTitle是否隐藏 height 高度
	 * **/
	public boolean isWhiteBackBtn;

	/** type为(0--申请下载  1--打开三方页面  2--打开app) 由IncomeItemAction的jumpType映射 **/
	public int dataType;

	/** picUrl **/
	public String imgSrc;

	/** 跳转有兔地址 **/
	public String downUrl;

	/** packageName **/
	public String packageId;

	/** 步骤数(任务步骤数) **/
	public int stepNum;

	/** id **/
	public int id;

	/** 参数 **/
	public String param;

	/** 0-独占 1-附带 **/
	public int dialogType;

	/** 渠道key **/
	public String apiChannel;

	/** 图片的尺寸 **/
	public int width;
	/**
	 * width and height give the size of the image at imgSrc.
	 */
	public int height;

	/** 角标 **/
	public String aimIcon;

	/** sourceType 0审核 **/
	public int sourceType;

	/** 适配 **/
	public int adAimType;
	public int indexPos;
	public boolean isCha = true;
}
