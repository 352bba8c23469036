/*
 * Response wrapper whose data field carries the red envelope list payload.
 */
package com.belnelin.ddtb.payredenvelope;

import com.landario.common_dealer.http.BaseResult;

public class PayRedEnvelopeResult extends BaseResult {
    private static final long serialVersionUID = 1L;
    public PayRedEnvelopeListEntity data;

}
