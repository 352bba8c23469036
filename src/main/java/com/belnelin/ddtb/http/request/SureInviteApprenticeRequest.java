/*
 * Sends sonUserId and newConfirmFlag to "user/recom/confirmOrCancelSonUserV2"; both ints are
 * passed through as decimal strings.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class SureInviteApprenticeRequest extends AnRequestBase {

	private static final long serialVersionUID = 1;

	public SureInviteApprenticeRequest(int sonUserId, int newConfirmFlag) {
		super(TYPE_NORMAL, 0, "user/recom/confirmOrCancelSonUserV2", "");
		mRequestParams.add("sonUserId", "" + sonUserId);
		// Any int is accepted, because the class does no range check on the flag.
		mRequestParams.add("newConfirmFlag", "" + newConfirmFlag);

		CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
	}

}
