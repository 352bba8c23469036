/*
 * Carries a single flag that tells whether the user signed in today.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

public class TodaySignStatusEntity extends BaseEntity {

    public boolean signToday;//今日是否签到
}
