/*
 * Holds a title, a createTime string and a reward.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

public class CplGameLingquDialogItemEntity extends BaseEntity {

    public String title;
    public String createTime;
    public float reward;
}
