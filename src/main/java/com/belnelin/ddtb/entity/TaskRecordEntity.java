/*
 * Reward record for one task. It extends JumpEntity instead of BaseEntity, so it also carries the
 * fields that class defines, alongside step, status, time text, reward and voucher amounts.
 */
package com.belnelin.ddtb.entity;

public class TaskRecordEntity extends JumpEntity {

    public int dataSource;
    public String adStepName;
    public float newReward;  //  VU的转化因子
    public long totalEarn;  //  奖励的So币
    public float totalEarnMoney;  //  奖励的rmb
    public int examineHour;
    public long createTime;
    public int adDataType;
    //任务servie使用
    public int stepType;
    public float rewardMoney;
    public int adId;
    public String title;  //任务名字或者游戏福利名字  007
    public String adLogo;
    public String timeStr;//任务时间
    public float reward;
    public int status;//1领取成功   2失败
    //奖励说明
    public String tips;

    public int sendVoucherCardNum;  // 卡券（有的）
    public float sendVoucherCardReward;  // 卡券（没有）
    public float vipReward;
}
