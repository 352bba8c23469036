/*
 * Records one cash-out request: who made it, which option was chosen, the amount, and a numeric
 * status with its display name.
 */
package com.cyrilia.task.entity;

public class CashRecordEntity extends BaseEntity{
    public int userId;
    public int cashId;
    public float needLingqian;
    public int status;
    public String tips;
    public String createTime;
    public String cashTitle;
    public String statusName;
}
