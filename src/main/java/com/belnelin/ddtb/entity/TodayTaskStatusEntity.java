/*
 * Three flags for today's task: reward claimed, signed in today, and done.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

public class TodayTaskStatusEntity extends BaseEntity {

    public boolean getReward;//任务奖励是否已领取
    public boolean signToday;//今日是否签到
    public boolean done;//任务是否完成
}
