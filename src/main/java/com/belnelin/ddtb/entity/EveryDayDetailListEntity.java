/*
 * Holds one row of the daily check-in detail list: a title, comment, time, amount, and a review
 * status with its label and tips.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

/**
 * 每日打卡
 * */
public class EveryDayDetailListEntity extends BaseEntity {


    public String cashTitle;
    public String comment;
    public String createTime;
    public float price;
    public int status;//0审核中，1审核通过 2审核拒绝
    public String statusName;
    public String tips;
}
