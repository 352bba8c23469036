/*
 * Builds the request URLs for the DanKa ad detail, click statistics, extra list, hot
 * recommendation and award endpoints, and reads IMEI and MEID values through reflection. Each URL
 * method follows the same path: it loads the user from SpUtils, picks the device identifiers,
 * derives a keycode from the user id, the device id and a fixed salt, then appends its own
 * parameters. With no stored user, every URL method returns an empty string, so callers must
 * handle "" before making a request. getImei keeps one SpUtils entry for all later calls, while
 * getMeid reads the device every time.
 */
package com.belnelin.ddtb.danka;

import android.Manifest;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.landario.common_dealer.entity.UserEntity;
import com.landario.common_dealer.manager.PermissionsManager;
import com.landario.common_dealer.manager.DeviceModelChecker;
import com.landario.common_dealer.utils.SpUtils;
import com.landario.common_dealer.utils.CallerLogUtils;
import com.landario.common_dealer.utils.PhoneInfoUtils;
import com.pceggs.workwall.util.b;

import java.lang.reflect.Method;

public class DanKaApiUrls {

    /**
     * 获取广告详情url
     */
    public static String getAdInfoUrl(Context context, int adId) {
        // Stays empty unless a user is stored, and the same empty string is then logged and
        // returned.
        String requestUrl = "";
        UserEntity userEntity = SpUtils.getInstance().getUser();
        if (userEntity != null) {
            String userId = String.valueOf(userEntity.userId);
            String deviceId, xwDeviceId;
            // Both identifiers depend on this check. When it is true, deviceId and xwdeviceid are
            // read live. Otherwise both take the same cached IMEI, so the two parameters are then
            // identical.
            if (DeviceModelChecker.canReadDeviceId()) {
                deviceId = PhoneInfoUtils.getDeviceId2(context);
                // A plain concatenation with no separator. getImei caches under one key, so once
                // slot 0 has stored a value, slot 1 returns that same value. A device whose slot 0
                // IMEI is "A" therefore yields "AA" followed by the MEID.
                xwDeviceId = DanKaApiUrls.getImei(context, 0) + DanKaApiUrls.getImei(context, 1) + DanKaApiUrls.getMeid(context);
            } else {
                deviceId = PhoneInfoUtils.getImeiFromCache();
                xwDeviceId = PhoneInfoUtils.getImeiFromCache();
            }
            // Only userId and deviceId feed the keycode, so xwdeviceid and the endpoint parameters
            // can change without changing it. For userId 42 and deviceId "X1", the input is "42X1"
            // followed by the salt.
            String keyStr = userId + deviceId + "YOUR_KEY_SALT";
            // The result of b.o is lowercased, so the keycode parameter is always lower case.
            String keyCode = b.o(keyStr).toLowerCase();

            // Values are concatenated as they are, with keycode placed last. pid and ptype=2 are
            // the same for every endpoint in this class.
            requestUrl = "https://sdkapi.xiangwanyx.com/IFS/SDK/SDK_Api_AdInfo.ashx?" +
                    "pid=YOUR_PID&" +
                    "userid=" + userId + "&" +
                    "deviceid=" + deviceId + "&" +
                    "xwdeviceid=" + xwDeviceId + "&" +
                    "ptype=2&" +
                    "adid=" + adId + "&" +
                    "keycode=" + keyCode;
        }
        // Runs on both paths, so an empty logged value marks a call made with no stored user.
        CallerLogUtils.logError("蛋咖详情Url==", requestUrl);
        return requestUrl;
    }

    /**
     * 点击广告统计url
     */
    public static String getAdClickUrl(Context context, int adId, int apkUrlId) {
        String requestUrl = "";
        UserEntity userEntity = SpUtils.getInstance().getUser();
        if (userEntity != null) {
            String userId = String.valueOf(userEntity.userId);
            String deviceId, xwDeviceId;
            if (DeviceModelChecker.canReadDeviceId()) {
                deviceId = PhoneInfoUtils.getDeviceId2(context);
                xwDeviceId = DanKaApiUrls.getImei(context, 0) + DanKaApiUrls.getImei(context, 1) + DanKaApiUrls.getMeid(context);
            } else {
                deviceId = PhoneInfoUtils.getImeiFromCache();
                xwDeviceId = PhoneInfoUtils.getImeiFromCache();
            }
            String keyStr = userId + deviceId + "YOUR_KEY_SALT";
            String keyCode = b.o(keyStr).toLowerCase();

            // Differs from the detail URL only by the fixed action=down and the apkUrlId argument.
            requestUrl = "https://sdkapi.xiangwanyx.com/IFS/SDK/SDK_Api_AdClick.ashx?" +
                    "pid=YOUR_PID&" +
                    "userid=" + userId + "&" +
                    "deviceid=" + deviceId + "&" +
                    "xwdeviceid=" + xwDeviceId + "&" +
                    "ptype=2&" +
                    "adid=" + adId + "&" +
                    "action=down&" +
                    "apkurlid=" + apkUrlId + "&" +
                    "keycode=" + keyCode;
        }
        CallerLogUtils.logError("蛋咖下载统计url==", requestUrl);
        return requestUrl;
    }

    /**
     * 获取额外数据接口Url
     */
    public static String getExtraListUrl(Context context, int adId, int awardGroup, int extraType) {
        String requestUrl = "";
        UserEntity userEntity = SpUtils.getInstance().getUser();
        if (userEntity != null) {
            String userId = String.valueOf(userEntity.userId);
            String deviceId, xwDeviceId;
            if (DeviceModelChecker.canReadDeviceId()) {
                deviceId = PhoneInfoUtils.getDeviceId2(context);
                xwDeviceId = DanKaApiUrls.getImei(context, 0) + DanKaApiUrls.getImei(context, 1) + DanKaApiUrls.getMeid(context);
            } else {
                deviceId = PhoneInfoUtils.getImeiFromCache();
                xwDeviceId = PhoneInfoUtils.getImeiFromCache();
            }
            String keyStr = userId + deviceId + "YOUR_KEY_SALT";
            String keyCode = b.o(keyStr).toLowerCase();

            // Adds awardgroup and extratype from the arguments after adid, keeping keycode last.
            requestUrl = "https://sdkapi.xiangwanyx.com/IFS/SDK/SDK_Api_ExtraListNew.ashx?" +
                    "pid=YOUR_PID&" +
                    "userid=" + userId + "&" +
                    "deviceid=" + deviceId + "&" +
                    "xwdeviceid=" + xwDeviceId + "&" +
                    "ptype=2&" +
                    "adid=" + adId + "&" +
                    "awardgroup=" + awardGroup + "&" +
                    "extratype=" + extraType +"&" +
                    "keycode=" + keyCode;
        }
        CallerLogUtils.logError("蛋咖额外数据url==", requestUrl);
        return requestUrl;
    }

    /**
     * 获取热门推荐接口url
     */
    public static String getHotRecommendUrl(Context context) {
        String requestUrl = "";
        UserEntity userEntity = SpUtils.getInstance().getUser();
        if (userEntity != null) {
            String userId = String.valueOf(userEntity.userId);
            String deviceId, xwDeviceId;
            if (DeviceModelChecker.canReadDeviceId()) {
                deviceId = PhoneInfoUtils.getDeviceId2(context);
                xwDeviceId = DanKaApiUrls.getImei(context, 0) + DanKaApiUrls.getImei(context, 1) + DanKaApiUrls.getMeid(context);
            } else {
                deviceId = PhoneInfoUtils.getImeiFromCache();
                xwDeviceId = PhoneInfoUtils.getImeiFromCache();
            }
            String keyStr = userId + deviceId + "YOUR_KEY_SALT";
            String keyCode = b.o(keyStr).toLowerCase();

            requestUrl = "https://sdkapi.xiangwanyx.com//" +
                    "IFS/SDK/SDK_Api_HotCommend.ashx?" +
                    "pid=YOUR_PID&" +
                    "userid=" + userId + "&" +
                    "deviceid=" + deviceId + "&" +
                    "xwdeviceid=" + xwDeviceId + "&" +
                    "ptype=2&" +
                    "keycode=" + keyCode;
        }
        CallerLogUtils.logError("蛋咖达人推荐url==", requestUrl);
        return requestUrl;
    }

    /**
     * 获取领奖接口url
     */
    public static String getAwardUrl(Context context, int adId) {
        String requestUrl = "";
        UserEntity userEntity = SpUtils.getInstance().getUser();
        if (userEntity != null) {
            String userId = String.valueOf(userEntity.userId);
            String deviceId, xwDeviceId;
            if (DeviceModelChecker.canReadDeviceId()) {
                deviceId = PhoneInfoUtils.getDeviceId2(context);
                xwDeviceId = DanKaApiUrls.getImei(context, 0) + DanKaApiUrls.getImei(context, 1) + DanKaApiUrls.getMeid(context);
            } else {
                deviceId = PhoneInfoUtils.getImeiFromCache();
                xwDeviceId = PhoneInfoUtils.getImeiFromCache();
            }
            String keyStr = userId + deviceId + "YOUR_KEY_SALT";
            String keyCode = b.o(keyStr).toLowerCase();

            // Same identity and keycode parameters as the detail URL, with only adid added.
            requestUrl = "https://sdkapi.xiangwanyx.com/" +
                    "IFS/SDK/SDK_Api_Award.ashx?" +
                    "pid=YOUR_PID&" +
                    "userid=" + userId + "&" +
                    "deviceid=" + deviceId + "&" +
                    "xwdeviceid=" + xwDeviceId + "&" +
                    "ptype=2&" +
                    "adid=" + adId + "&" +
                    "keycode=" + keyCode;
        }
        CallerLogUtils.logError("蛋咖领奖接口Url==", requestUrl);
        return requestUrl;
    }


    /**
     * 代码获取IMEI
     */
    public static String getImei(Context context, int slotId) {
        // One key is shared by every slotId, so a non-empty stored value is returned for any slot
        // without touching TelephonyManager.
        String imei = SpUtils.getInstance().getString("com.belnelin.ddtbsp_key_imei", "");
        if (TextUtils.isEmpty(imei)) {
            try {
                // Without READ_PHONE_STATE, nothing is read or stored and the empty cached value
                // is returned.
                if (PermissionsManager.getInstance().hasPermissions(context, Manifest.permission.READ_PHONE_STATE)) {
                    TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    // Looked up by reflection with an int slot parameter. If the runtime class has
                    // no such public method, the exception lands in the catch below and the result
                    // is "".
                    Method method = manager.getClass().getMethod("getImei", int.class);
                    imei = (String) method.invoke(manager, slotId);
                    // Stores the result of this first read, so later calls for either slot reuse
                    // it.
                    SpUtils.getInstance().putString("com.belnelin.ddtbsp_key_imei", imei);
                }
            } catch (Exception e) {
                CallerLogUtils.logError("手机信息获取异常getIMEI", e.getMessage());
                e.printStackTrace();
                // Any exception from the lookup or the invocation yields an empty string instead
                // of propagating.
                return "";
            }
        }
        return imei;
    }

    /**
     * 获取MEID
     */
    public static String getMeid(Context context) {
        String strMeid = "";
        try {
            // Not cached, so each call with the permission granted reaches TelephonyManager again.
            if (PermissionsManager.getInstance().hasPermissions(context, Manifest.permission.READ_PHONE_STATE)) {
                TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                // getDeclaredMethod finds only methods declared on the runtime class itself, not
                // inherited ones. A miss throws and is caught below.
                Method method = manager.getClass().getDeclaredMethod("getMeid");
                strMeid = (String) method.invoke(manager);
            }
        } catch (Throwable e) {
            CallerLogUtils.logError("手机信息获取异常getMEID", e.getMessage());
            e.printStackTrace();
            strMeid = "";
        }
        // A null from the reflective call becomes "", so this method never returns null.
        return strMeid != null ? strMeid : "";
    }

}
