/*
 * Describes one cash-out option: its cost, first-withdrawal reward, label text and an optional
 * linked DerivativeEntity that boolDerivative flags.
 */
package com.cyrilia.task.entity;

import com.cyrilia.task.welfare.entity.DerivativeEntity;

public class CashChoiseEntity extends BaseEntity{
    public int id;
    public String title;
    public String description;
    public String subscript;
    public float needLingqian;
    public int firstWithdrawReward;
    public boolean boolDerivative;
    public DerivativeEntity derivativeEntity;
}
