/*
 * Holds the user's state in one incentive activity: status, progress counts, whether it can be
 * joined now, and the reward.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

public class IncentiveActivityActivityDetailEntity  extends BaseEntity{

    public int status;          //1:待领取 2已领取, 10:未开始 , 0进行中(完成度获取)
    /**
     * While status is 0, progress is watchedCount of needCount; for example, 3 of 5.
     */
    public int watchedCount;    //进行中状态, 已完成额的值
    public int needCount;       //进行中状态 规定的完成度
    public boolean canIn;       //当前时间是否可参与流程
    public float reward;        //领取的奖励
}
