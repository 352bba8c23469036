/*
 * Plain data holder for the new-user three-day task card: titles, logo, a countdown in seconds,
 * money amounts and done flags.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

public class TaskNew3DayEntity extends BaseEntity {

    public String title;

    public String logo;

    public String subTitle;

    public int remainSeconds;

    public float vipMoney;
    public float totalMoney;
    public float newMoney;

    public float exMoney;

    public int alreadyDone;

    //新手的今日特权任务是否完成
    public int newStatus;
}
