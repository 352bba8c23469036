/*
 * Builds the parameters for the "user/device/record" path from eight caller-supplied identifiers
 * plus device readings taken from PhoneInfoUtils while the constructor runs. The key set matches
 * RSetDeviceCenterRequest exactly; this class uses the four-argument base constructor instead.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.base.BaseApplication;
import com.landario.common_dealer.utils.CallerLogUtils;
import com.landario.common_dealer.utils.PhoneInfoUtils;
import com.belnelin.ddtb.base.MyApplication;
import com.belnelin.ddtb.http.AnRequestBase;

public class RSetDeviceRequest extends AnRequestBase {

	private static final long serialVersionUID = 1;
	public RSetDeviceRequest(String deviceId, String serialNo, String subId, String androidId, String deviceModel, String simState, String comment, boolean needInsert) {
		// There is no trailing argument here, so the four-argument base constructor overload is
		// used.
		super(TYPE_NORMAL, 0, "user/device/record", "");
		mRequestParams.add("deviceId", deviceId);
		mRequestParams.add("serialNo", serialNo);
		mRequestParams.add("subId", subId);
		mRequestParams.add("androidId", androidId);
		mRequestParams.add("deviceModel", deviceModel);
		mRequestParams.add("simState", simState);
		// idfa takes no constructor argument and is sent with the same value on every request.
		mRequestParams.add("idfa","");
		mRequestParams.add("comment", comment);
		mRequestParams.add("needInsert", String.valueOf(needInsert));
		mRequestParams.add("brandName", PhoneInfoUtils.getBrand());
		mRequestParams.add("elapsedRealtimeNanos", ""+ PhoneInfoUtils.getDeviceUptime());
		mRequestParams.add("country", PhoneInfoUtils.getCountryCode());
		mRequestParams.add("language", PhoneInfoUtils.getLanguage());
		mRequestParams.add("networkOperatorName", PhoneInfoUtils.getCarrierName(BaseApplication.getContext()));
		mRequestParams.add("totalMemory", ""+ PhoneInfoUtils.getTotalMemory(BaseApplication.getContext()));
		mRequestParams.add("internalTotalSpaceZJ", ""+ PhoneInfoUtils.getInternalTotalSpace(BaseApplication.getContext()));
		mRequestParams.add("buildTime", ""+ PhoneInfoUtils.getSystemUpdateTime());
		mRequestParams.add("rawOffset", PhoneInfoUtils.getTimeZoneOffset());
		mRequestParams.add("macAddressNoDefault", PhoneInfoUtils.getMacAddress(BaseApplication.getContext()));
		// The eth0 MAC lookup is given MyApplication's instance, while the neighbouring calls use
		// BaseApplication's context.
		mRequestParams.add("eth0MacAddress", PhoneInfoUtils.getEth0MacAddress(MyApplication.getInstance2()));
		mRequestParams.add("screenWidthAndHeight", PhoneInfoUtils.getScreenRatio(BaseApplication.getContext()));

		// This is logged after every key is added, so the line shows the complete query built from
		// mUrl and the parameters.
		CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
	}

}
