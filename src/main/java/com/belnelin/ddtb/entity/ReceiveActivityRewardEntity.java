/*
 * Carries the reward amount granted when an activity reward is claimed.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

public class ReceiveActivityRewardEntity  extends BaseEntity{

    public float reward;          //领取的奖励
}
