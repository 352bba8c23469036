package com.cyrilia.task.shanhu.entity;

import com.landario.common_dealer.entity.BaseEntity;

/**
 * The "shanhuConfig" config value: the ad slot of the experience-task list, the reward shown per
 * task, how many tasks the list shows and the tip text.
 */
public class ShanhuConfigEntity extends BaseEntity {
    public int adId;
    public float rewardMoney;
    public int showListCount;
    public String tipsMsg;
}
