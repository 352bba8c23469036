/*
 * What the running system allows for device identifiers. Below Android 10 the IMEI, serial and
 * other telephony ids can be read once READ_PHONE_STATE is granted, so those screens ask for that
 * permission; from Android 10 on they are closed to apps, and the OAID (with a device signature)
 * stands in for them. The callers ask the same two questions under several names.
 */
package com.landario.common_dealer.manager;

import android.os.Build;

public class DeviceModelChecker {

    /**
     * True below Android 10, where telephony ids are readable with READ_PHONE_STATE.
     */
    public static boolean canReadTelephonyIds() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q;
    }

    public static boolean canReadImei() {
        return canReadTelephonyIds();
    }

    public static boolean canReadDeviceId() {
        return canReadTelephonyIds();
    }

    public static boolean isTargetDevice() {
        return canReadTelephonyIds();
    }

    public static boolean isTargetModel() {
        return canReadTelephonyIds();
    }

    public static boolean isPermissionRequired() {
        return canReadTelephonyIds();
    }

    public static boolean needCheckPermission() {
        return canReadTelephonyIds();
    }

    public static boolean needPhoneState() {
        return canReadTelephonyIds();
    }

    public static boolean needsPhoneState() {
        return canReadTelephonyIds();
    }

    public static boolean needsPhoneStatePermission() {
        return canReadTelephonyIds();
    }

    public static boolean needReadPhoneState() {
        return canReadTelephonyIds();
    }

    /**
     * Per-slot ids (TelephonyManager.getDeviceId(slot)) exist from Android 6 until they close in
     * Android 10.
     */
    public static boolean supportsDualSimQuery() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && canReadTelephonyIds();
    }

    /**
     * Build.getSerial exists from Android 8; older systems keep the serial in ro.serialno.
     */
    public static boolean useSystemPropertiesSerial() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.O;
    }

    /**
     * True from Android 10 on, where the OAID replaces the telephony ids.
     */
    public static boolean supportsOaid() {
        return !canReadTelephonyIds();
    }

    public static boolean usesAltDeviceId() {
        return supportsOaid();
    }

    public static boolean needDeviceSign() {
        return supportsOaid();
    }

    /**
     * Installing other apps needs no REQUEST_INSTALL_PACKAGES grant below Android 8.
     */
    public static boolean isSupported() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.O;
    }

    public static boolean isDeviceModelMatched() {
        return isSupported();
    }
}
