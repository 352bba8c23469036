/*
 * Holds one ranked step: ad and step ids, a status code, a reward and description text.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

public class CplBangDailyRankStepsEntity extends BaseEntity {
    public int status;//状态1未审核，  2已通过,  3未通过
    public int adId;
    public int stepId;
    public float mediaUserReward;
    public String describle;
}
