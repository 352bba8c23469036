/*
 * Builds a normal-type request to user/alipayHongbaoList with no extra parameters, and logs the
 * action and the full URL with its parameters as soon as it is constructed.
 */
package com.belnelin.ddtb.payredenvelope;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

/**
 *  支付宝红包      user/alipayHongbaoList
 */
public class PayRedEnvelopeRequest extends AnRequestBase {

	private static final long serialVersionUID = 1L;

	public PayRedEnvelopeRequest() {
		super(TYPE_NORMAL, 0, "user/alipayHongbaoList", "");
		CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
	}

}
