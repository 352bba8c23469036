/*
 * Extends BaseResult with a public data field holding a List of TicketEntity; serialVersionUID is
 * 1L.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.http.BaseResult;
import com.belnelin.ddtb.entity.TicketEntity;

import java.util.List;

public class NewCardListResult extends BaseResult {
    private static final long serialVersionUID = 1L;

    public List<TicketEntity> data;
}
