/*
 * Holds one abandon-task reason: ids, message, status and a mutable selection flag.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

public class AbandonTaskReasonEntity extends BaseEntity {
    public int reasonId;
    public String reasonMsg;
    public int sourceType;
    public int status;
    public boolean isSelect;
}
