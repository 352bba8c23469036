/*
 * Builds the parameter set for a device-record call to the "user/device/record" path. It combines
 * the eight caller-supplied identifiers with hardware, locale, network, storage and screen values
 * read from PhoneInfoUtils. All work happens in the constructor: the base constructor runs first,
 * then each key is added, then the full query is logged.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.base.BaseApplication;
import com.landario.common_dealer.utils.CallerLogUtils;
import com.landario.common_dealer.utils.PhoneInfoUtils;
import com.belnelin.ddtb.base.MyApplication;
import com.belnelin.ddtb.http.AnRequestBase;

public class RSetDeviceCenterRequest extends AnRequestBase {

	private static final long serialVersionUID = 1;
	public RSetDeviceCenterRequest(String deviceId, String serialNo, String subId, String androidId, String deviceModel, String simState, String comment, boolean needInsert) {
		// Same path and key set as RSetDeviceRequest; the only difference is the trailing 1, which
		// selects the five-argument base constructor overload.
		super(TYPE_NORMAL, 0, "user/device/record", "", 1);
		mRequestParams.add("deviceId", deviceId);
		mRequestParams.add("serialNo", serialNo);
		mRequestParams.add("subId", subId);
		mRequestParams.add("androidId", androidId);
		mRequestParams.add("deviceModel", deviceModel);
		mRequestParams.add("simState", simState);
		mRequestParams.add("idfa","");
		mRequestParams.add("comment", comment);
		// String.valueOf turns the flag into the text "true" or "false".
		mRequestParams.add("needInsert", String.valueOf(needInsert));
		mRequestParams.add("brandName", PhoneInfoUtils.getBrand());

		// Numeric readings are turned into strings by concatenation with an empty string. Every
		// value is captured once, when this object is constructed.
		mRequestParams.add("elapsedRealtimeNanos", ""+ PhoneInfoUtils.getDeviceUptime());
		mRequestParams.add("country", PhoneInfoUtils.getCountryCode());
		mRequestParams.add("language", PhoneInfoUtils.getLanguage());
		mRequestParams.add("networkOperatorName", PhoneInfoUtils.getCarrierName(BaseApplication.getContext()));
		mRequestParams.add("totalMemory", ""+ PhoneInfoUtils.getTotalMemory(BaseApplication.getContext()));
		mRequestParams.add("internalTotalSpaceZJ", ""+ PhoneInfoUtils.getInternalTotalSpace(BaseApplication.getContext()));
		mRequestParams.add("buildTime", ""+ PhoneInfoUtils.getSystemUpdateTime());
		mRequestParams.add("rawOffset", PhoneInfoUtils.getTimeZoneOffset());
		mRequestParams.add("macAddressNoDefault", PhoneInfoUtils.getMacAddress(BaseApplication.getContext()));
		mRequestParams.add("eth0MacAddress", PhoneInfoUtils.getEth0MacAddress(MyApplication.getInstance2()));
		mRequestParams.add("screenWidthAndHeight", PhoneInfoUtils.getScreenRatio(BaseApplication.getContext()));
		// The log line comes last, so it shows mUrl followed by every parameter added above.
		CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
	}

}
