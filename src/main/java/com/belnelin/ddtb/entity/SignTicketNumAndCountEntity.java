/*
 * Counts of make-up sign cards and lottery tickets, plus the current sign-in day.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

public class SignTicketNumAndCountEntity extends BaseEntity{

    /** 补签卡数量**/
    public int reissueTickets;

    /** 签到第几天**/
    public int sign;

    /** 抽奖券数量**/
    public int ticket;

}
