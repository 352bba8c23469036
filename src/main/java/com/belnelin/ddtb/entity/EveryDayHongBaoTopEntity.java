/*
 * One rung of the red-packet money ladder: its state, the initial, received and added amounts, and
 * tips.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

/**
 * 拆红包阶梯记录
 * */
public class EveryDayHongBaoTopEntity extends BaseEntity {


    public int status;//0未拆，1拆过，2当前，3今天已到达此档
    public String tips;
    public float initialMoney;
    public float receiveMoney;
    public float upMoney;
    public int current;
}
