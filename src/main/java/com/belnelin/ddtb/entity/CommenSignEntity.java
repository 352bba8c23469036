/*
 * Aggregates sign-in data: today's flags, money totals, counters, per-day entries, task sign
 * rewards, recent signs and the payer's nickname and face URL.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

import java.util.List;

public class CommenSignEntity extends BaseEntity {
    public boolean todaySign, isFirst;
    public float totalMoney, todayReward, totalReward, reward_voucher, reward_task;
    public int totalCount, task_count, video_count, times, todayTask, cashProcess;
    public List<SignDayEntity> signList;//一个月的签到信息
    public List<SignHongbaoEntity> taskSigns;
    public List<SignBannerEntity> recentSign;
    public String payNickName, payFaceUrl;

}
