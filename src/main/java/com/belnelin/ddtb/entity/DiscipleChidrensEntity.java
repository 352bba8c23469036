/*
 * Holds a time, description, amount and status; the three-argument constructor leaves status at 0.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

public class DiscipleChidrensEntity extends BaseEntity {

    public long createTime;
    public String desc;
    public float money;
    public int status;

    public DiscipleChidrensEntity() {
    }

    public DiscipleChidrensEntity(long createTime, String desc, float money) {
        this.createTime = createTime;
        this.desc = desc;
        this.money = money;
    }
}
