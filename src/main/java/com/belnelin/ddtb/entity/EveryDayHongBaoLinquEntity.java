/*
 * Result of opening one red packet: a message, the amount received, today's count and total, and
 * whether the user can cash out (1) or should keep opening (0).
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

public class EveryDayHongBaoLinquEntity extends BaseEntity {


    public String nickName;
    public String message;//消息
    public float receiveMoney;//领取的金额
    public int cashProcess;//0,继续拆，1可提现
    public int redCount;//今日拆的数量
    public float redSumMoney;//今日拆的金额，用于计算可提现金额
}
