/*
 * Holds two daily totals and a list of EveryDayDetailListEntity rows.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

import java.util.List;

public class EveryDayDetailEntity extends BaseEntity {

    public int redCount;// 领取红包
    public float redSumMoney;//领取总额
    public List<EveryDayDetailListEntity> list;
}
