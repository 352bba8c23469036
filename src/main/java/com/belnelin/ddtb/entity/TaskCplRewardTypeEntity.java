/*
 * Groups reward steps into recharge, experience and welfare lists, adds ranking entries, and keeps
 * one icon string per group.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

import java.util.List;

//点击跳转 奖励额度的 type的实体
public class TaskCplRewardTypeEntity extends BaseEntity {
    public List<TaskCplRewardEntity> recharge;
    public List<TaskCplRewardEntity> experience;
    public List<TaskCplRewardEntity> fuliExperience;      //高价福利中需要的数据
    public List<RushRewardEntity> topReward;            //红包排行榜的数据


    public String rechargeIcon;
    public String expIcon;
    public String fuliIcon;
    public String headIcon;
}
