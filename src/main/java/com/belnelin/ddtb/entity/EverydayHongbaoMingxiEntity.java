/*
 * One red-packet detail row: the reward amount, a status code and a time string.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

/**
 * 每日打卡
 * */
public class EverydayHongbaoMingxiEntity extends BaseEntity{

    public float reward;
    public int status;
    public String time;
}
