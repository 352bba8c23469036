package applog.api;

import androidx.annotation.Nullable;

/**
 * Device information provider interface.
 */
public interface DeviceInfo {

    /**
     * Get device ID.
     *
     * @return Device ID string, null if unavailable
     */
    @Nullable
    String getDeviceId();

    /**
     * Get device MAC address.
     *
     * @return MAC address string, null if unavailable
     */
    @Nullable
    String getMac();
}
