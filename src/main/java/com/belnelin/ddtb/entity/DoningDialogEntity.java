/*
 * Holds a task summary: ad id, logo, title, reward figures, easy-ad code, a flag and a jump data
 * string.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

public class DoningDialogEntity extends BaseEntity {

    public float incomeAll;
    public int adId;
    public String logo;
    public int easyAd;//1简单广告 0不是
    public float firstStepReward;
    public int firstStepType;
    public String title;
    public float vipAdd;
    public boolean havaGetUndo;
    public String jumpData;
}
