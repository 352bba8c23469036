/*
 * Holds a payment account id and its display name.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

public class AlipayEntity extends BaseEntity {

    public String payId;
    public String payName;
}
