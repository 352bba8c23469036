/*
 * Pairs an exist flag with a picInfo string.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

public class CplExtraRewardBangConfigEntity extends BaseEntity {
    public boolean exist;
    public String picInfo;
}
