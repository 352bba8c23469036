/*
 * Wraps the list of extra daily tasks shown on the open-red-packet page.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

import java.util.List;

/**
 * 拆红包更多
 * */
public class EveryDayHongBaoMoreEntity extends BaseEntity {


    public List<EveryDayHongBaoConfigEntity> upTaskMoreList;//更多
}
