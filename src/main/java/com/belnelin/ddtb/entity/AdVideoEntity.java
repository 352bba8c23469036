/*
 * Holds the counters, timing and reward figures for rewarded ad videos, plus a toString that
 * prints them for logging.
 */
package com.belnelin.ddtb.entity;

import androidx.annotation.NonNull;

import com.landario.common_dealer.entity.BaseEntity;

public class AdVideoEntity extends BaseEntity {
    public int count;//当前可观看广告的数量
    public int playTime;//广告需要观看的总时间
    public int todayCount;//大于等于0，今日已观看总数
    public int maxMoney;
    public int minMoney;
    public long time;
    public int reward;//每支广告获得的励志点
    public float rewardMoney;
    public String msg;
    public int times;

    @NonNull
    @Override
    public String toString() {
        // playTime is not included here, so it never appears in this string.
        return "AdVideoEntity{" +
                "count=" + count +
                ", todayCount=" + todayCount +
                ", maxMoney=" + maxMoney +
                ", minMoney=" + minMoney +
                ", time=" + time +
                ", reward=" + reward +
                ", rewardMoney=" + rewardMoney +
                ", msg='" + msg + '\'' +
                ", times=" + times +
                '}';
    }
}
