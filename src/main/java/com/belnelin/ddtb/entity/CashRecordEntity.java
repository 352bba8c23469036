/*
 * Holds one cash record: ids, title, creation time string, amount, status code with name, and
 * tips.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

public class CashRecordEntity extends BaseEntity {
    public int cashId;
    public String cashTitle;
    public String createTime;
    public float needLingqian;
    public int status;
    public String statusName;
    public String tips;
    public int userId;
}
