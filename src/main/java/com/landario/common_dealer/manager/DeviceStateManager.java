/*
 * Device-state answers for the screens and SDK set-up.
 * - Whether device information and ids may be collected: only once the user has accepted the
 *   privacy agreement on the splash screen (the "com.belnelin.ddtbsp_splash_agree" flag).
 * - Whether the device gets the reduced task pages: tablets (large screens) do, and then tabs,
 *   categories, invite entries and video tasks are hidden, the task dialog shows one tab, version
 *   checks and some dialogs are skipped, and task titles go through isTitleAllowed. The callers
 *   ask this one question under several names.
 */
package com.landario.common_dealer.manager;

import android.content.Context;
import com.landario.common_dealer.utils.PhoneInfoUtils;
import com.landario.common_dealer.utils.SpUtils;

public class DeviceStateManager {

    public static boolean canCollectDeviceInfo(Context context) {
        return SpUtils.getInstance().getBoolean("com.belnelin.ddtbsp_splash_agree", false);
    }

    public static boolean canCollectDeviceIds(Context context) {
        return canCollectDeviceInfo(context);
    }

    public static boolean isPadDevice(Context context) {
        return PhoneInfoUtils.isPad(context);
    }

    public static boolean isRestricted(Context context) {
        return isPadDevice(context);
    }

    public static boolean isCateHidden(Context context) {
        return isPadDevice(context);
    }

    public static boolean isDeviceStateOk(Context context) {
        return isPadDevice(context);
    }

    public static boolean isFilterEnabled(Context context) {
        return isPadDevice(context);
    }

    public static boolean isSimpleMode(Context context) {
        return isPadDevice(context);
    }

    public static boolean isTitleFilterEnabled(Context context) {
        return isPadDevice(context);
    }

    public static boolean needFilterTasks(Context context) {
        return isPadDevice(context);
    }

    public static boolean shouldHideInvite(Context context) {
        return isPadDevice(context);
    }

    public static boolean shouldHideTop(Context context) {
        return isPadDevice(context);
    }

    public static boolean shouldSkipDialog(Context context) {
        return isPadDevice(context);
    }

    public static boolean skipVersionCheck(Context context) {
        return isPadDevice(context);
    }

    /**
     * No task title is barred: the app carries no list of barred titles.
     */
    public static boolean isTitleAllowed(String title) {
        return true;
    }
}
