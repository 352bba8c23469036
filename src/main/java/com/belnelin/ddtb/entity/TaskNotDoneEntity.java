/*
 * Record for one unfinished task. The boxed Integer and Double fields can be null when no value is
 * given, unlike the primitive expireTime.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

public class TaskNotDoneEntity extends BaseEntity {

    public Integer adId;
    public String jumpData;
    public String title;
    public String logo;
    public Double oldRewardSum;
    public long expireTime;
    public Integer remainDay;
}
