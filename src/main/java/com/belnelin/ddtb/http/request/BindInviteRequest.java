/*
 * Binds an inviter to the current user through "user/updateRecom". The identifiers the caller
 * passes are joined by values the constructor reads itself from PhoneInfoUtils: brand, uptime,
 * country, language, carrier, memory, storage, build time, time zone, MAC addresses and screen
 * ratio. Every value is added before the log call, so the logged URL shows the whole set.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.base.BaseApplication;
import com.landario.common_dealer.utils.CallerLogUtils;
import com.landario.common_dealer.utils.PhoneInfoUtils;
import com.belnelin.ddtb.base.MyApplication;
import com.belnelin.ddtb.http.AnRequestBase;

/**
 * 绑定邀请人
 */
public class BindInviteRequest extends AnRequestBase {


    public BindInviteRequest(String recomUserId, String deviceId, String serialNo, String subId, String androidId, String deviceModel, String simState, String comment) {
        super(TYPE_NORMAL, 0, "user/updateRecom", "");
        mRequestParams.add("recomUserId", recomUserId);
        mRequestParams.add("deviceId", deviceId);
        mRequestParams.add("serialNo", serialNo);
        mRequestParams.add("subId", subId);
        mRequestParams.add("androidId", androidId);
        mRequestParams.add("deviceModel", deviceModel);
        mRequestParams.add("simState", simState);
        // The idfa key is always sent, but always with an empty value.
        mRequestParams.add("idfa", "");
        mRequestParams.add("comment", comment);
        mRequestParams.add("brandName", PhoneInfoUtils.getBrand());
        // Numeric readings are turned into text by appending "", so uptime, memory, storage and
        // build time go out as decimal strings.
        mRequestParams.add("elapsedRealtimeNanos", PhoneInfoUtils.getDeviceUptime() + "");
        mRequestParams.add("country", PhoneInfoUtils.getCountryCode());
        mRequestParams.add("language", PhoneInfoUtils.getLanguage());
        // Most context-taking helpers here get MyApplication.getInstance2(), but the screen ratio
        // below takes BaseApplication.getContext().
        mRequestParams.add("networkOperatorName", PhoneInfoUtils.getCarrierName(MyApplication.getInstance2()));
        mRequestParams.add("totalMemory", PhoneInfoUtils.getTotalMemory(MyApplication.getInstance2()) + "");
        mRequestParams.add("internalTotalSpaceZJ", PhoneInfoUtils.getInternalTotalSpace(MyApplication.getInstance2()) + "");
        mRequestParams.add("buildTime", PhoneInfoUtils.getSystemUpdateTime() + "");
        mRequestParams.add("rawOffset", PhoneInfoUtils.getTimeZoneOffset());
        mRequestParams.add("macAddressNoDefault", PhoneInfoUtils.getMacAddress(MyApplication.getInstance2()));
        mRequestParams.add("eth0MacAddress", PhoneInfoUtils.getEth0MacAddress(MyApplication.getInstance2()));
        mRequestParams.add("screenWidthAndHeight", PhoneInfoUtils.getScreenRatio(BaseApplication.getContext()));
        // 请求
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
