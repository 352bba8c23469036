/*
 * Holds an avatar URL and a comment text as plain public fields.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

public class EveryDayHongBaoGunEntity extends BaseEntity {


    public String faceUrl;
    public String comment;
}
