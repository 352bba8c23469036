/*
 * One task listing and its progress: ad id, titles, logo, channel data, package, size, step
 * earnings and totals, category, review status, and the remaining days and count for VIP.
 */
package com.belnelin.ddtb.entity;

import java.util.List;

public class TaskCpaEntity extends JumpEntity {
	public int adId;
	public String title;
	public String subTitle;// 副标题
	public String logo;
	public String phone;
	public String channel;
	public String channelKey;
	public String packageId;// 游戏关键字 跳过的时候要用这个判断
	public String downUrl;//链接有兔
	public float size;
	public int accountType;
	public String channelClassName;
	public float stepOne;//第一步收益
	/**
	 * 格式为步骤：收益， 如： __graySmall__V1 :__fontRed__￥0.4__,V2 :__fontRed__￥0.5__,,,
	 * 需要加标签处理 __graySmall__这个为灰色且字号比较小     __fontRed__这个为红色
	 */
	public List<TaskUploadStepEntity> adSteps;
	public float nextStepMoney; //下一步完成赚取金额
	public float totalEarnMoney; //累计收益金额
	public float incomeAll; //预计总收益（任务开始就固定的）
	public String importantTip; //重点
	public int typeId; //分类id 1.优质任务，2.攻略，3.余额提现，4.注册绑定 ////////这个是为游戏，审核类型，推荐，热门，精选分类用的 定义在AdListTypeAndCountEntity里面
	public String typeName; //分类名称，
	public int dataType;//大广告
	public int sourceType;//0审核
	/**
	 * This int aimType hides JumpEntity's String aimType. title, packageId, downUrl, dataType and
	 * sourceType likewise hide the parent's fields, so code that holds this object as a JumpEntity
	 * reads the parent copies.
	 */
	public int aimType; // 0三方，1话费，2抵用券，3新闻（赚），4视频（赚），5游戏，6三方游戏，7机呼服务
	public int issueNO;//期数
	//赛事使用
	public String addFeildName;
	public String addFeildTips;
	/**
	 * 审核中使用
	 */
	//总共完成的步骤
	public int stepNum;
	public int alreadyExperienceNum;
	/**
	 * The showStatus codes run from 0 to 10; for example, 7 is review success and 8 is review
	 * failure.
	 */
	public int showStatus; //0排队中 1审核中 2提交审核 3提交中 4提交成功 5符合条件好友帮忙 6好友帮审中 7审核成功 8审核失败 9复审中 10尚未申请提现
	//vip
	public int remainDay;//剩余天数
	public int remainderNum;//剩余次数
	public String tips;//描述
}
