/*
 * Holds a nickname, an icon and a reward amount.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

public class CplGameBannerEntity extends BaseEntity {
    public String nickName;
    public String icon;
    public float reward;
}
