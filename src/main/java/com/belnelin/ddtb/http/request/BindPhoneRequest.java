/*
 * Sends the device check for "user/phone/bind/check". It takes the same caller-supplied
 * identifiers as the invite binding, without recomUserId. It adds the same PhoneInfoUtils readings
 * under the same keys, so the server gets a parallel parameter set. All parameters appear in the
 * logged URL.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.base.BaseApplication;
import com.landario.common_dealer.utils.CallerLogUtils;
import com.landario.common_dealer.utils.PhoneInfoUtils;
import com.belnelin.ddtb.base.MyApplication;
import com.belnelin.ddtb.http.AnRequestBase;

public class BindPhoneRequest extends AnRequestBase {
    public BindPhoneRequest(String deviceId, String serialNo, String subId, String androidId, String deviceModel, String simState, String comment) {
        super(TYPE_NORMAL, 0, "user/phone/bind/check", "");
        mRequestParams.add("deviceId", deviceId);
        mRequestParams.add("serialNo", serialNo);
        mRequestParams.add("subId", subId);
        mRequestParams.add("androidId", androidId);
        mRequestParams.add("deviceModel", deviceModel);
        mRequestParams.add("simState", simState);
        // The idfa key is always present with an empty value.
        mRequestParams.add("idfa", "");
        mRequestParams.add("comment", comment);
        mRequestParams.add("brandName", PhoneInfoUtils.getBrand());
        // Uptime, memory, storage and build time are numbers made into decimal strings by
        // appending "".
        mRequestParams.add("elapsedRealtimeNanos", PhoneInfoUtils.getDeviceUptime() + "");
        mRequestParams.add("country", PhoneInfoUtils.getCountryCode());
        mRequestParams.add("language", PhoneInfoUtils.getLanguage());
        // Context comes from BaseApplication.getContext() here, except for the eth0 MAC lookup,
        // which uses MyApplication.getInstance2().
        mRequestParams.add("networkOperatorName", PhoneInfoUtils.getCarrierName(BaseApplication.getContext()));
        mRequestParams.add("totalMemory", PhoneInfoUtils.getTotalMemory(BaseApplication.getContext()) + "");
        mRequestParams.add("internalTotalSpaceZJ", PhoneInfoUtils.getInternalTotalSpace(BaseApplication.getContext()) + "");
        mRequestParams.add("buildTime", PhoneInfoUtils.getSystemUpdateTime() + "");
        mRequestParams.add("rawOffset", PhoneInfoUtils.getTimeZoneOffset());
        mRequestParams.add("macAddressNoDefault", PhoneInfoUtils.getMacAddress(BaseApplication.getContext()));
        mRequestParams.add("eth0MacAddress", PhoneInfoUtils.getEth0MacAddress(MyApplication.getInstance2()));
        mRequestParams.add("screenWidthAndHeight", PhoneInfoUtils.getScreenRatio(BaseApplication.getContext()));
        // 请求
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
