/*
 * Holds an account id string and its daily rank value.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

public class CplDailyRankAccountEntity extends BaseEntity {

    public String accountId;
    public float dailyRankData;
}
