/*
 * Status of one daily task block chosen by type, with a view count, reward, sign-in and done
 * flags.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

public class TaskTopTodayEntity extends BaseEntity {
    public int type;//区分接口   type代表返回的数据是哪一块的   1做签到任务    2看新闻     3看视频    4打开APP看金币赚钱
    public int getTimes;//已看新闻或者视频次数
    public boolean getReward;//任务奖励是否已领取
    public boolean signToday;//今日是否签到
    public boolean done;//任务是否完成
    public boolean includeSecondStay;//是否包含二次停留

    /**
     * Prints every field except includeSecondStay, so two objects that differ only there look the
     * same in logs.
     */
    @Override
    public String toString() {
        return "TaskTopTodayEntity{" +
                "type=" + type +
                ", getTimes=" + getTimes +
                ", getReward=" + getReward +
                ", signToday=" + signToday +
                ", done=" + done +
                '}';
    }
}
