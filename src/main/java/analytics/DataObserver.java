/*
 * Registered with AppLog by app.ralnelin.DeviceComponentRegistrar while there is no device id
 * yet; it keeps the registrar's factory and container.
 */
package analytics;

import com.bytedance.applog.IDataObserver;
import com.volcengine.onekit.component.ComponentContainer;
import com.volcengine.onekit.component.ComponentFactory;

public class DataObserver implements IDataObserver {
  private final ComponentFactory<?> factory;
  private final ComponentContainer container;

  public DataObserver(ComponentFactory<?> factory, ComponentContainer container) {
    this.factory = factory;
    this.container = container;
  }

  // The container takes no service after start-up, so nothing is made here.
  @Override
  public void onIdLoaded(String did, String iid, String ssid) {}
}
