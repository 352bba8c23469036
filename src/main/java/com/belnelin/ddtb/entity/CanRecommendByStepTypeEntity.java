/*
 * Pairs the canRecommend flag with a message string.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

public class CanRecommendByStepTypeEntity extends BaseEntity {
    public boolean canRecommend;
    public String message;
}
