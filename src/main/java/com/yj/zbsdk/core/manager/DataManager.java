/*
 * Builds the system_info JSON from the device's Build brand, model and release plus the IMEI kept
 * in ConfigManager, making a new string on each call.
 */
package com.yj.zbsdk.core.manager;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The device facts the task SDK sends with its task requests (system_info).
 */
public class DataManager {

    private static final DataManager INSTANCE = new DataManager();

    public static DataManager getInstance() {
        return INSTANCE;
    }

    public String systemInfo() {
        JSONObject info = new JSONObject();
        try {
            info.put("brand", Build.BRAND);
            info.put("model", Build.MODEL);
            info.put("os_version", Build.VERSION.RELEASE);
            // org.json's put drops the key when the value is null, so a null IMEI leaves imei out
            // instead of failing.
            info.put("imei", ConfigManager.getInstance().getImei());
        } catch (JSONException e) {
            // On a JSONException the caller still gets a valid, empty JSON object rather than an
            // exception.
            return "{}";
        }
        return info.toString();
    }
}
