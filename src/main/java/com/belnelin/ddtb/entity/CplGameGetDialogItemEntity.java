/*
 * Holds one chance entry: id, number, status, added chances and target reward, plus a client-side
 * progress flag.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

public class CplGameGetDialogItemEntity extends BaseEntity {

    public int id;
    public int number;
    public int status;
    public int addChance;
    public int targetReward;
    public boolean isVisiProgress;//前端处理判断是否显示进度条
}
