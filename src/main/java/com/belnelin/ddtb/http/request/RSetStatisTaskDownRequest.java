/*
 * Builds the "aduserRecord/download" request for one item id, attaching the device id and the same
 * block of device readings the device-record requests send. Every value is read from
 * PhoneInfoUtils once, inside the constructor, so the object carries a snapshot of the device
 * state at the moment it was created.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.base.BaseApplication;
import com.landario.common_dealer.utils.CallerLogUtils;
import com.landario.common_dealer.utils.PhoneInfoUtils;
import com.belnelin.ddtb.base.MyApplication;
import com.belnelin.ddtb.http.AnRequestBase;

public class RSetStatisTaskDownRequest extends AnRequestBase {

    private static final long serialVersionUID = 1;

    public RSetStatisTaskDownRequest(int aid) {
        super(TYPE_NORMAL, 0, "aduserRecord/download", "", 1);
        mRequestParams.add("aid", "" + aid);
        // The device id is read with BaseApplication.getContext() here, whereas
        // RSetStatisDownActionRequest passes BaseApplication.getInstance().
        mRequestParams.add("deviceId", PhoneInfoUtils.getDeviceId2(BaseApplication.getContext()));
        mRequestParams.add("brandName", PhoneInfoUtils.getBrand());
        // Numeric readings such as uptime, memory, storage and build time are converted to strings
        // by concatenation with an empty string.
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
        // Logging comes last, so the full parameter list appears in the output.
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }

}
