/*
 * Describes one video-ad or countdown step of the red-packet tier, with its timing and the amount
 * it adds.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

public class EveryDayHongBaoHengEntity extends BaseEntity {

    public int status;//状态：0为完成，1已完成，2有倒计时，0点
    public int type;//类型：1视频，2倒计时
    /**
     * nextTime is in seconds, while createTime and remainderMilSec are in milliseconds, so 60
     * seconds here matches 60000 there.
     */
    public int nextTime;//倒计时时间 秒
    public long createTime;//当前时间 毫秒
    public long remainderMilSec;//剩余时间 毫秒


    public int recordId;
    public int userId;
    public int videoId;//视频广告id
    public int redPackageId;//红包档次id
    public float upMoney;//增加的金额

}
