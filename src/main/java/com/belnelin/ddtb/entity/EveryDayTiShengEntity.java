/*
 * Holds the initial, received and added amounts of a daily boost.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

/**
 * 每日提升
 * */
public class EveryDayTiShengEntity extends BaseEntity {


    public float initialMoney;
    public float receiveMoney;
    public float upMoney;
}
