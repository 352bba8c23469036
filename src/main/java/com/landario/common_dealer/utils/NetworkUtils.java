/*
 * Sorts the active connection from ConnectivityManager into the NETWORK_* codes and reads the
 * carrier name; isNetworkAvailable is built on that sorting. getOperatorName only queries
 * TelephonyManager once a stored flag in SpUtils is true.
 */
package com.landario.common_dealer.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public class NetworkUtils {
    public static String TAG = "NetworkUtil===";
    /**
     * 没有网络
     */
    public static final int NETWORK_NONE = 0;

    /**
     * wifi网络
     */
    public static final int NETWORK_WIFI = 1;

    /**
     * mobile网络
     */
    public static final int NETWORK_MOBILE = 2;

    /**
     * 3G网络
     */
    public static final int NETWORK_3G = 3;

    public static int getNetworkType(Context context) {
        ConnectivityManager manger = null;
        NetworkInfo networkinfo = null;
        // The type starts as NETWORK_NONE, so an exception while querying also yields
        // NETWORK_NONE.
        int networkType = NetworkUtils.NETWORK_NONE;
        try {
            manger = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            networkinfo = manger.getActiveNetworkInfo();

            if (networkinfo != null && networkinfo.isConnected()) { // 判断网络是否可以使用
                if (networkinfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    // Only a mobile connection whose extra info equals "3gnet", ignoring case,
                    // counts as 3G; any other mobile connection is NETWORK_MOBILE.
                    if (networkinfo.getExtraInfo() != null
                            && "3gnet".equalsIgnoreCase(networkinfo
                            .getExtraInfo())) {
                        // 当前网络是3G网络
                        networkType = NetworkUtils.NETWORK_3G;
                    } else {
                        networkType = NetworkUtils.NETWORK_MOBILE;
                    }
                } else {
                    // 非移动网络均视为WIFI网络
                    networkType = NetworkUtils.NETWORK_WIFI;
                }
            } else {
                // 网络断开
                networkType = NetworkUtils.NETWORK_NONE;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return networkType;
    }

    /**
     * 获取运营商名称
     *
     * @return 获取运营商名称
     */
    public static String getOperatorName(Context mContext) {
        String operator = "";
        // Until the flag is true, the method returns an empty string without touching the
        // telephony service.
        if(SpUtils.getInstance().getBoolean("com.belnelin.ddtbsp_splash_agree", false)){
            try {
                TelephonyManager telephonyManager = (TelephonyManager) mContext
                        .getSystemService(Context.TELEPHONY_SERVICE);
                if (telephonyManager != null) {
                    operator = telephonyManager.getNetworkOperatorName();
                }
            } catch (Exception e) {
                // A failure is logged through CallerLogUtils, and the empty string is returned.
                CallerLogUtils.logError(TAG, e.getMessage());
            }
        }
        return operator;
    }

    /**
     * 判断网络是否连接
     *
     * @return 是否连接网络
     */
    public static boolean isNetworkAvailable(Context mcontext) {
        // True for NETWORK_WIFI, NETWORK_MOBILE and NETWORK_3G alike.
        return getNetworkType(mcontext) != NetworkUtils.NETWORK_NONE;
    }
}
