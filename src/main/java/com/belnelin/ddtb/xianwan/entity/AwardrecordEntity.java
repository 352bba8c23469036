/*
 * One row of a XianWan ranking: the place, the player's id and the prize (text such as "5元").
 */
package com.belnelin.ddtb.xianwan.entity;

import com.landario.common_dealer.entity.BaseEntity;

public class AwardrecordEntity extends BaseEntity {
    public int arank;
    public String merid;
    public String money;
}
