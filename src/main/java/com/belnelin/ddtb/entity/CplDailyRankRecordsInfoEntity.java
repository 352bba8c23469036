/*
 * Holds a day's total reward alongside a list of CplBangDailyRankStepsEntity entries.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

import java.util.List;

public class CplDailyRankRecordsInfoEntity extends BaseEntity {
    public float dailyTotalReward;
    public List<CplBangDailyRankStepsEntity> dailyRankSteps;
}
