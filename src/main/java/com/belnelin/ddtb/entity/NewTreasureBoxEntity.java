/*
 * State of one treasure box: its status, its size, the games needed, total and done, the random
 * reward ranges as strings, the real reward as floats, and, for video boxes only, whether the
 * video is done.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

public class NewTreasureBoxEntity extends BaseEntity {

    /** 当前宝箱状态 0进行中去完成 1已完成 2已领取**/
    public int status;

    /** 宝箱大小 0普通 1黄金 2紫色 **/
    public int sort;

    /** 开宝箱所需游戏次数 **/
    public int gameNum;

    /** 总游戏次数 **/
    public int totalGameNum;

    /** 总游戏完成次数 **/
    public int gameNumDone;

    /** 每次随机范围 **/
    public String rewardRange;

    /** 每次随机范围 金豆数 **/
    public String rewardRangeMoney;

    /** 实际可领取范围 **/
    public float rewardReal;

    /** 实际可领取范围 金豆数 **/
    public float rewardRealMoney;

    /** 看视频领宝箱 该类型宝箱时有值 1视频已完成 0视频未完成 **/
    public int videoNum;
}
