/*
 * Holds two reward totals and a list of CplGameGetDialogItemEntity chance entries.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

import java.util.List;

public class CplGameGetDialogEntity extends BaseEntity {
    public float activityReward;
    public float cplReward;
    public List<CplGameGetDialogItemEntity> chances;
}
