/*
 * The base navigation target that banners, tasks and sign banners extend. Besides the aim, title
 * and status-bar fields, it adds a jumpData string. Subclasses that declare fields with the same
 * names hide these fields rather than replace them.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

public class JumpEntity extends BaseEntity{
	private static final long serialVersionUID = 1L;

	public String jumpData;
	public String aim;// aim（目前是富文本内容）
	public String aimType;// aimType
	public String title;// title
	public String statusBarColor;// statusBarColor
	public boolean statusBarBool;// statusBarBool
	public boolean isVisTitle = true;// isVisTitle
	/** 是否是白色状态栏 title 标题 imgSrc 图URL isCha  !isVisTitle是否隐藏	height 高度**/
	public boolean isWhiteBackBtn;

	/** type为(0--申请下载  1--打开三方页面  2--打开app) 由IncomeItemAction的jumpType映射 **/
	public int dataType;

	/** id **/
	public int id;

	/** 参数 **/
    public String param;

	/** packageName **/
	public String packageId;

	/** 步骤数(任务步骤数) **/
	public int stepNum;

	/** 跳转有兔地址 **/
	public String downUrl;

	/** 角标 **/
	public String aimIcon;

	/** 0-独占 1-附带 **/
	public int dialogType;

	/** 渠道key **/
	public String apiChannel;

	/** sourceType 0审核 **/
	public int sourceType;

	/**
	 * Starts as true, like isVisTitle, and stays true unless a caller assigns false.
	 */
	public boolean isCha = true;


	/**
	 * Leaves every field at its default, with isVisTitle and isCha true.
	 */
	public JumpEntity() {
	}

	/**
	 * Sets the six core fields; isVisTitle keeps its default of true.
	 */
	public JumpEntity(String jumpData, String aim, String aimType, String title, String statusBarColor, boolean statusBarBool) {
		this.jumpData=jumpData;
		this.aim=aim;
		this.aimType=aimType;
		this.title=title;
		this.statusBarColor=statusBarColor;
		this.statusBarBool=statusBarBool;
	}

	/**
	 * Same as the six-argument form, but the caller can hide the title by passing false for
	 * isVisTitle.
	 */
	public JumpEntity(String jumpData, String aim, String aimType, String title, String statusBarColor, boolean statusBarBool, boolean isVisTitle) {
		this.jumpData=jumpData;
		this.aim=aim;
		this.aimType=aimType;
		this.title=title;
		this.statusBarColor=statusBarColor;
		this.statusBarBool=statusBarBool;
		this.isVisTitle=isVisTitle;
	}
}
