/*
 * Wraps a TaskEntity with its list position and an entry flag.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

public class CpaListVideoEntity extends BaseEntity {
    public boolean canIn;//能否点进任务详情
    public int posIndex;
    public TaskEntity ad;
}
