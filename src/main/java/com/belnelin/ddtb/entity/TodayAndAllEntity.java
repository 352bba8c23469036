/*
 * Pairs total income with today's income, both as floats.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

public class TodayAndAllEntity extends BaseEntity {

    public float allIncome;//累计或者总的
    public float todayIncome;//今日收入
}
