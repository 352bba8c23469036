/*
 * Reads and changes screen brightness through Settings.System and the current window.
 * getCurrentBrightness takes the auto-adjustment reading or the manual 0–255 value, depending on
 * isAutoBrightness. The methods that write system settings share one gate: on API 23 and later
 * without the write-settings grant they only open the system screen for granting it and write
 * nothing, so callers must call again once the user returns. setWindowBrightness changes only the
 * activity's window and needs no grant.
 */
package com.landario.common_dealer.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.WindowManager;

public class BrightnessHelper {

    private static final String TAG = "BrightnessUtils";

    /**
     * 获取屏幕亮度
     *
     * @param activity
     * @return 0~255
     */
    public static int getBrightnessValue(Context activity) {
        float curBrightnessValue = 0;
        ContentResolver contentResolver = null;
        try {
            contentResolver = activity.getContentResolver();
            // The auto-adjustment setting is read first; if it is missing, getFloat throws and the
            // catch falls back to the plain brightness value.
            curBrightnessValue = Settings.System.getFloat(contentResolver, "screen_auto_brightness_adj");

            if (curBrightnessValue >= 1) {
                return (int) curBrightnessValue;
            } else {
                // Values below 1 are mapped linearly: -1 gives 0, 0 gives 112 and 0.5 gives 168;
                // values of 1 or more are returned truncated.
                float deltaBrightnessValue = (curBrightnessValue + 1) / 2 * 225;
                return (int) deltaBrightnessValue;
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                // If this read also fails, curBrightnessValue is still 0 and 0 is returned.
                curBrightnessValue = Settings.System.getInt(contentResolver, "screen_brightness");
            } catch (Settings.SettingNotFoundException exception) {
                exception.printStackTrace();
            }
        }
        return (int) curBrightnessValue;
    }

    /**
     * 获取屏幕亮度
     *
     * @param activity
     * @return 0~255
     */
    public static int getSystemBrightness(Context activity) {
        // 255 is returned when the setting cannot be read.
        int systemBrightness = 255;
        try {
            ContentResolver contentResolver = activity.getContentResolver();
            systemBrightness = Settings.System.getInt(contentResolver, "screen_brightness");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return systemBrightness;
    }

    public static int getCurrentBrightness(Context mActivity) {
        if (isAutoBrightness(mActivity)) {
            return getBrightnessValue(mActivity);
        } else {
            return getSystemBrightness(mActivity);
        }
    }

    // 是否开启自动调节亮度
    public static boolean isAutoBrightness(Context mActivity) {
        boolean isAutoBrightness = false;
        try {
            int automicBrightness = Settings.System.getInt(mActivity.getContentResolver(),
                    Settings.System.SCREEN_BRIGHTNESS_MODE);
            // False when the mode setting is absent, so getCurrentBrightness then uses the manual
            // reading.
            isAutoBrightness = automicBrightness
                    == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC;
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return isAutoBrightness;
    }

    public static void setSystemBrightness(Activity activity, int brightness) {
        // Without the grant this only launches the settings screen for this package in a new task,
        // and the brightness value is dropped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.System.canWrite(activity)) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } else {
            try {
                ContentResolver contentResolver = activity.getContentResolver();
                Uri uri = Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS);
                Settings.System.putInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS, brightness);
                // Observers of the brightness URI are notified after the write so they see the new
                // value.
                activity.getContentResolver().notifyChange(uri, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void setWindowBrightness(Activity activity, int brightness) {
        try {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            // Scales 0–255 to the window's 0–1 range, e.g. 128 gives about 0.502; the system
            // setting is left as it is.
            lp.screenBrightness = (float) brightness * (1f / 255f);
            activity.getWindow().setAttributes(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 将系统亮度设为最低值1
    public static void setMinBrightness(Activity activity) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.System.canWrite(activity)) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            } else {
                ContentResolver contentResolver = activity.getContentResolver();
                // Writes 1 directly; the permission check and this write share one catch, so any
                // failure is only logged.
                Settings.System.putInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS, 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //取消自动调节
    public static void setManualBrightnessMode(Activity activity) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.System.canWrite(activity)) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            } else {
                //设置亮度调节模式
                ContentResolver resolver = activity.getContentResolver();
                // Only the mode is written here; setMinBrightness and setSystemBrightness write
                // only the level.
                Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
