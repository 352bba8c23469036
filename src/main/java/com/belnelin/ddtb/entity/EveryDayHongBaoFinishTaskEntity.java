/*
 * Reports one open-red-packet task: its progress, its state and the amount it adds, with extra
 * finish data held in ex.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

/**
 * 拆红包任务状态
 * */
public class EveryDayHongBaoFinishTaskEntity extends BaseEntity {


    public int standardNum;
    public int doneNum;
    public int type;//7每日登录、8观看1个视频、9累计评论3条、10累计转发1次、11累计签到、12累计阅读新闻、13、累计浏览视频、14、邀请好友成功、15、累计打开宝箱、16累计抽奖
    /**
     * In this class a doneStatus of 2 means claimed, while in the config entity 2 means
     * withdrawing.
     */
    public int doneStatus;//0去完成 1已完成 2已领取
    public float upMoney;//增加的金额

    public TaskFinishDataEntity ex;
}
