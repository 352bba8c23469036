/*
 * Holds a total count, a process value and the haveGuanzhu flag.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

public class DetailOneGuanzhuEntity extends BaseEntity {

    public int allNum;
    public boolean haveGuanzhu;
    public int process;
}
