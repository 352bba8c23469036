/*
 * Pairs an impression upload entity with its AdShowCallback in two public fields and has no
 * behaviour.
 */
package com.belnelin.ddtb.statistics.entity;

import com.landario.common_dealer.entity.BaseEntity;

import callback.AdShowCallback;

public class AdStatisticsErrorEntity extends BaseEntity {

    public AdUploadEntity entity;
    public AdShowCallback callBack;
}
