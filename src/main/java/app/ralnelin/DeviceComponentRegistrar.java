/*
 * Registers one component that supplies the Device service, requiring Analytics and marked with
 * enablePrivacy. Its factory checks AppLog for a device id: with one it returns a new DeviceInfo,
 * otherwise it adds a DataObserver holding the factory and container and returns null.
 */
package app.ralnelin;

import android.text.TextUtils;

import com.bytedance.applog.AppLog;
import com.volcengine.onekit.component.Component;
import com.volcengine.onekit.component.ComponentContainer;
import com.volcengine.onekit.component.ComponentFactory;
import com.volcengine.onekit.component.ComponentRegistrar;
import com.volcengine.onekit.component.Dependency;
import com.volcengine.onekit.service.Analytics;
import com.volcengine.onekit.service.Device;

import java.util.Arrays;
import java.util.List;

import analytics.DataObserver;
import analytics.DeviceInfo;

public class DeviceComponentRegistrar implements ComponentRegistrar {

  public List<Component> a() {
    return Arrays.<Component>asList(
        Component.builder(Device.class)
            .addDependency(Dependency.required(Analytics.class))
            .enablePrivacy()
            .factory(
                new ComponentFactory<Device>() {
                  public Object a(ComponentContainer componentContainer) {
                    // isEmpty treats both a null and an empty id as missing.
                    if (!TextUtils.isEmpty(AppLog.getDid())) {
                      return new DeviceInfo();
                    }
                    // No device id yet: register an observer and return no device.
                    AppLog.addDataObserver(new DataObserver(this, componentContainer));
                    return null;
                  }
                })
            .build());
  }
}
