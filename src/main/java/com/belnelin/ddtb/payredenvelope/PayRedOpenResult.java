/*
 * Response wrapper carrying the list of opened envelope amounts and the open counts.
 */
package com.belnelin.ddtb.payredenvelope;

import com.landario.common_dealer.http.BaseResult;

public class PayRedOpenResult extends BaseResult {

    public PayRedEnvelopeOpenListEntity data;
}
