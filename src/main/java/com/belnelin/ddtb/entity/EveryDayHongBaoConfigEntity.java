/*
 * Describes one daily task on the open-red-packet page, with the amount it adds, its progress and
 * its completion state.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

/**
 * 拆红包每日任务
 * */
public class EveryDayHongBaoConfigEntity extends BaseEntity {


    public float upReward;
    public int type;//7每日登录、8观看1个视频、9累计评论3条、10累计转发1次、11累计签到、12累计阅读新闻、13、累计浏览视频、14、邀请好友成功、15、累计打开宝箱、16累计抽奖、定制：17每日打开拆红包页面
    public String title;
    /**
     * Progress is doneNum out of standardNum; for example, a three-comment task halfway through
     * reads 2 of 3.
     */
    public int standardNum;
    public int doneNum;
    public int doneStatus;//0去完成 1已完成 2提现中 3已提现
    public String icon;
    public String tip;

}
