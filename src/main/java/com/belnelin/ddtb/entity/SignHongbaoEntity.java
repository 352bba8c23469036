/*
 * One sign-in red packet: the record id used to claim it, the day shown, the claim status, amount,
 * image, day counts, task cost and creation time.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

public class SignHongbaoEntity extends BaseEntity{

    /** 签到记录id （用来领红包使用） **/
    public int id;

    /** 显示 当前的（第）10天 **/
    public String showDay;

    /** 领取红包的状态 -1没完成 1完成未领取 2超时没领 3完成已领取**/
    public int status;

    /** 金额  **/
    public float money;

    /** 替换图片 **/
    public String img;

    /** 完成签到的第明细好几天 **/
    public int signStatus;

    /** 完成签到的第几天 **/
    public int day;

    /** 消耗的任务 用来显示点击可以进任务多给一个签到的（目前固定） **/
    public int costTask;

    /** 创建时间 **/
    public long createTime;
}
