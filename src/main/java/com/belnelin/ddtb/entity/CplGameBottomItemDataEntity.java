/*
 * Holds an icon, a title and a reward; the int constructor sets only the inherited viewType,
 * leaving the rest null or zero.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

public class CplGameBottomItemDataEntity extends BaseEntity {

    public String icon;
    public String title;
    public float reward;

    public CplGameBottomItemDataEntity(int viewType) {
        this.viewType = viewType;
    }

    public CplGameBottomItemDataEntity() {
    }
}
