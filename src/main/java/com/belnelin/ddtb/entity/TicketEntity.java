/*
 * Plain voucher record: ids, face value, the step count that produced it, type, status and scope
 * codes, and start, update and create times as longs.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

//券
public class TicketEntity extends BaseEntity {

    public int voucherId;
    public int status;
    public int userId;
    public int experienceId;
    public long startDateTime;
    public float voucherNum; //面值
    public int stepNum;    // 生成这张券的步数
    public int voucherType;   //1,体验卡，2用户自带券；3赌神券；4任务券 7 新手每日任务券  8 新用户 新手活动 9 每日任务 10新人登陆活动 11新手多步任务 12 节日活动
    public int voucherStatus;  //       0 使用中   1过期
    public int voucherScope;     //       卡券标识     0新手体验券  1表示全能券 2 表示可参加老用户

    /**
     * Preformatted date text kept apart from the long timestamps; nothing here keeps the two in
     * step.
     */
    public String strDate;// 表算日期   2019-05-13 17:19
    public boolean line;//第一版综合版显示
    public long updateTime;
    public long createTime;
    public boolean isTomorrow;  //后期让后台加上字段，返回，是否将卡券生效时间为第二天
}
