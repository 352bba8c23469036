/*
 * Reports a user action on the item identified by aid to "adUserAction/action", adding the device
 * id read at construction.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.base.BaseApplication;
import com.landario.common_dealer.utils.CallerLogUtils;
import com.landario.common_dealer.utils.PhoneInfoUtils;
import com.belnelin.ddtb.http.AnRequestBase;

public class RSetStatisDownActionRequest extends AnRequestBase {

	private static final long serialVersionUID = 1;
	public RSetStatisDownActionRequest(int aid, int actionType, int extraInt) {
		super(TYPE_NORMAL, 0, "adUserAction/action", "", 1);
		mRequestParams.add("aid", ""+aid);
        mRequestParams.add("actionType", ""+actionType);
		// extraInt is sent only when it is positive: 3 adds "3", while 0 or -1 leaves the key out.
		if(extraInt>0) mRequestParams.add("extraInt", ""+extraInt);
		mRequestParams.add("deviceId", ""+ PhoneInfoUtils.getDeviceId2(BaseApplication.getInstance()));
		CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
	}

}
