/*
 * Wraps a list of DerivativeEntity items together with the cash fields they share, and extends the
 * common_dealer BaseEntity.
 */
package com.cyrilia.task.welfare.entity;

import com.landario.common_dealer.entity.BaseEntity;

import java.util.List;

public class DerivativeObjectEntity extends BaseEntity {
    public int cashId;
    public String cashAmount;
    public float balance;
    public boolean isShowCard;
    /**
     * Stays null until assigned, because no default list is created.
     */
    public List<DerivativeEntity> taskList;
}
