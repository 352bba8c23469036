/*
 * Voucher record tied to sign-in: ids, type and status codes, inviter id, start, update and create
 * times, and a date string for display.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

public class TicketSignEntity extends BaseEntity {

    public int ticketId;//  券id
    public int userId;//  当前用户id
    public int ticketType;//  券类型    ，
    public int ticketStatus;//    券状态   0 使用中   1过期  2背券
    public int fromUserId;//  邀请人id
    public long startTime;//  什么时候开始
    public String strDate;//表算日期   2019-05-13 17:19
    public long updateTime;
    public long createTime;
    public String comment;   //任务描述   998代表 新人签到7天券
    public boolean line;//第一版综合版显示
 }
