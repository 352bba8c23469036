/*
 * Plain data holder for one reward step of a task, carrying amounts, a step type and a local click
 * counter with its time.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

public class TaskCplRewardEntity extends BaseEntity {
    public int adId;      //任务id
    public int status;
    public String comment;   //描述
    public int stepType;  // 0 ：注册  1 点击  2激活   3注册付费
    public float cardMoney; // 卡券金额
    public float hostReward; // 媒体奖励
    public float mediaUserReward;// 用户奖励
    public int stepId;
    public String describle;
    /**
     * Starts at zero, so a new instance reports no clicks until the count is set.
     */
    public int clickCount = 0;// 点击数量
    public long clickTime;  // 记录点击的时间
    public float extra; //额外的奖励
    public boolean hasWX;
    public int pos;
}
