package com.cyrilia.task.shanhu.entity;

import com.landario.common_dealer.entity.BaseEntity;

/**
 * The server's "shanhuConfig" value: how many experience tasks the list shows, the reward and tip
 * shown on each, and the ad id that a tap reports.
 */
public class ShanhuConfigEntity extends BaseEntity {
    public int showListCount;
    public float rewardMoney;
    public String tipsMsg;
    public int adId;
}
