/*
 * Holds the support contact QQ value in the field contactQQ_new.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

public class KefuEntity extends BaseEntity{
    public String contactQQ_new;
}
