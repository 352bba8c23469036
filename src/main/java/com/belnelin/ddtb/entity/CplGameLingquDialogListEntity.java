/*
 * Same shape as the item entity, except createTime is a long.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

public class CplGameLingquDialogListEntity extends BaseEntity {

    public String title;
    public long createTime;
    public float reward;
}
