/*
 * Response wrapper that carries one TaskCplCardTicketEntity as data, not a list, with
 * serialization version 1.
 */
package com.belnelin.ddtb.http.result;

import com.landario.common_dealer.http.BaseResult;
import com.belnelin.ddtb.entity.TaskCplCardTicketEntity;

public class CplCardListResult extends BaseResult {
    private static final long serialVersionUID = 1L;
    public TaskCplCardTicketEntity data;
}
