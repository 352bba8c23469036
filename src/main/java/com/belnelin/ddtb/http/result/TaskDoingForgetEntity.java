/*
 * Extends BaseEntity with a status, a reason id and message, and an isSelect flag;
 * TaskForgetDataResult lists these.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.entity.BaseEntity;

public class TaskDoingForgetEntity extends BaseEntity {
    public int status;
    public int reasonId;
    public String reasonMsg;

    public boolean isSelect;


}
