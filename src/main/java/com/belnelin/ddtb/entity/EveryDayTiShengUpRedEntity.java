/*
 * Carries the time left before the next boost video can be watched.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

/**
 * 每日提升
 * */
public class EveryDayTiShengUpRedEntity extends BaseEntity {


    public int nextTime;//看视频剩余时间
}
