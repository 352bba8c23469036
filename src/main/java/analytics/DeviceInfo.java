/*
 * The Device service that app.ralnelin.DeviceComponentRegistrar hands to the OneKit component
 * container once AppLog knows a device id.
 */
package analytics;

import com.volcengine.onekit.service.Device;

public class DeviceInfo implements Device {}
