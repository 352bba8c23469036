/*
 * Holds two reward totals and a nested list: a list of groups, each a list of items.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

import java.util.List;

public class CplGameLingquDialogEntity extends BaseEntity {
    public float cplReward;
    public float activityReward;
    public List<List<CplGameLingquDialogItemEntity>> list;
}
