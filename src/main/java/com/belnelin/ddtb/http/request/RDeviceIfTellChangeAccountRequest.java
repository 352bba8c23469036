/*
 * Asks "user/checkUserByDeviceIfTellChangeAccount" whether this device should prompt an account
 * switch for userId. The device id and oaid are read by the constructor itself, not passed in, so
 * only userId comes from the caller.
 */
package com.belnelin.ddtb.http.request;

import com.landario.common_dealer.base.BaseApplication;
import com.landario.common_dealer.utils.CallerLogUtils;
import com.landario.common_dealer.utils.PhoneInfoUtils;
import com.landario.common_dealer.utils.SpUtils;
import com.belnelin.ddtb.http.AnRequestBase;

/**
 *   登录
 *   设备是否要切换设备
 */
public class RDeviceIfTellChangeAccountRequest extends AnRequestBase {
    private static final long serialVersionUID = 1L;

    public RDeviceIfTellChangeAccountRequest(int userId) {
        super(TYPE_NORMAL, 0, "user/checkUserByDeviceIfTellChangeAccount", "");
        mRequestParams.add("userId", userId + "");
        mRequestParams.add("deviceId", PhoneInfoUtils.getDeviceId2(BaseApplication.getInstance()));
        // The value sent as oaid is read from the SpUtils key "com.belnelin.ddtb.sp_android_imei".
        mRequestParams.add("oaid", SpUtils.getInstance().getString("com.belnelin.ddtb.sp_android_imei"));

        // 请求
        CallerLogUtils.logError("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
