/*
 * Groups TicketEntity lists by today, before and tomorrow, plus unused and used TicketSignEntity
 * lists.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

import java.util.List;

public class CardEntity extends BaseEntity {

    public List<TicketEntity> today;
    public List<TicketEntity> before;
    public List<TicketEntity> tomorrow;
    public List<TicketSignEntity> unUse;
    public List<TicketSignEntity> alreadyUse;

}
