/*
 * Checks through "adUser/checkUserDoneAd" whether the current user has already done the item with
 * the given id. Along with adId, it sends the shared set of device readings (brand, uptime,
 * locale, carrier, memory, storage, build time, time zone, MAC addresses, screen ratio), all read
 * from PhoneInfoUtils when the constructor runs.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.base.BaseApplication;
import com.landario.common_dealer.utils.CallerLogUtils;
import com.landario.common_dealer.utils.PhoneInfoUtils;
import com.belnelin.ddtb.base.MyApplication;
import com.belnelin.ddtb.http.AnRequestBase;

public class RTaskIsUserRequest extends AnRequestBase {

	private static final long serialVersionUID = 1L;

	public RTaskIsUserRequest(int adId) {
		// Passes the trailing 1, which selects the five-argument base constructor.
		super(TYPE_NORMAL, 0, "adUser/checkUserDoneAd", "",1);
		mRequestParams.add("adId", "" + adId);
		// No device id is added here, unlike the download and device-record requests that send the
		// same readings.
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
		mRequestParams.add("eth0MacAddress", PhoneInfoUtils.getEth0MacAddress(MyApplication.getInstance2()));
		mRequestParams.add("screenWidthAndHeight", PhoneInfoUtils.getScreenRatio(BaseApplication.getContext()));

		CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
	}

}
