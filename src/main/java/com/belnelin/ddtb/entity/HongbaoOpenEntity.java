/*
 * Carries lingqian, the amount received when a red packet is opened.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

public class HongbaoOpenEntity extends BaseEntity {


    public float lingqian;//领取的红包
}
