/*
 * Library-level switches: whether pages must hold READ_PHONE_STATE (see DeviceModelChecker).
 */
package com.landario.common_dealer.manager;

public class DealerConfig {

    public static boolean needPhonePermission() {
        return DeviceModelChecker.canReadTelephonyIds();
    }
}
