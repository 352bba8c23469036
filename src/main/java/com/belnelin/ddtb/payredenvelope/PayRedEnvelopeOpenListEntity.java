/*
 * Holds the result of opening red envelopes: a total count, the list of opened amounts, and how
 * many times envelopes were opened.
 */
package com.belnelin.ddtb.payredenvelope;

import com.landario.common_dealer.entity.BaseEntity;

import java.util.List;

public class PayRedEnvelopeOpenListEntity extends BaseEntity {
    public int totalNum;
    /**
     * 拆红包金额列表
     */
    public List<PayRedEnvelopeOpenEntity> receiveDetailList;

    /**
     * 拆红包次数
     */
    public int num;


}
