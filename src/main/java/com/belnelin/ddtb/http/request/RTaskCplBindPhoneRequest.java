/*
 * Sends a record id together with a device id and phone number to "aid/playing/record", using the
 * values exactly as the caller passes them.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.utils.CallerLogUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class RTaskCplBindPhoneRequest extends AnRequestBase {

	private static final long serialVersionUID = 1;
	public RTaskCplBindPhoneRequest(int id, String deviceId, String phone) {
		super(TYPE_NORMAL, 0, "aid/playing/record", "");
		mRequestParams.add("deviceId", deviceId);
		mRequestParams.add("phone", phone);
		// The int id is converted by string concatenation; for example, 12 becomes "12".
		mRequestParams.add("id", ""+id);
		CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
	}

}
