/*
 * Entity carrying one public boolean, needBindPhone, on top of the state inherited from
 * BaseEntity.
 */
package com.landario.common_dealer.entity;

public class BindShanYanPhoneBean extends BaseEntity {
    public boolean needBindPhone;
}
