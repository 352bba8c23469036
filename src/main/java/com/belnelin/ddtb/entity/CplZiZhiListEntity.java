/*
 * Holds one info row: its name, value and sort order.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

public class CplZiZhiListEntity extends BaseEntity {

    public String name;
    public int sort;
    public String value;
}
