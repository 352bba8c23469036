/*
 * Holds a map of fixed voucher values keyed by Integer, plus a list of TicketEntity vouchers.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

import java.util.HashMap;
import java.util.List;

//获取 张卡券和各币种信息
public class TaskCplCardTicketEntity extends BaseEntity {

    public HashMap<Integer, Float> fixVochersMap;
    public List<TicketEntity> goldVochersList;


}
