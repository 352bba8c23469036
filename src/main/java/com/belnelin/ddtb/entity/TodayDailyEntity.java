/*
 * Daily target state: a type, a status code, required and done counts stored as floats, and a
 * per-item reward with its description.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

public class TodayDailyEntity extends BaseEntity {

    public int type;
    /*****
     * dailyStatus 0：无需参与     1：未参与     4：已经做完可领取   5：已经领取
     **/
    public int status;

    public float requiretTotalNum;//所需要做的   单/个
    public float alreadyDoneNum;//   // 已做  单/个

    public float reward;//  1.16   每做完一个获取的金额    // 已做  单/个（本次等zu ）
    public String description;//  1.16   每做完一个获取的金额    // 已做  单/个（本次等zu ）
}
