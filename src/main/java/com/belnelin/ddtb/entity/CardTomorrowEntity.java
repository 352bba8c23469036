/*
 * Holds an amount, a list of ad vouchers and the havaV flag.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

import java.util.List;

public class CardTomorrowEntity extends BaseEntity {
    public float num;
    public List<TicketEntity> adVouchers;
    public boolean havaV;
}
