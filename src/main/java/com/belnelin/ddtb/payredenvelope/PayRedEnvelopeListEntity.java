/*
 * Holds a red-envelope list response: a total amount, the count already watched, and the row
 * entities.
 */
package com.belnelin.ddtb.payredenvelope;

import com.landario.common_dealer.entity.BaseEntity;

import java.util.List;

public class PayRedEnvelopeListEntity extends BaseEntity {
    public float totalLingqian;
    public int alreadyWatchNum;  //已观看数量
    public List<PayRedEnvelopeEntity> alipayHongbaoList;
}
