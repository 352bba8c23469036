/*
 * Registers one component that supplies the Analytics service to the component container. The
 * component declares Context, AppInfo and InitOptions as required dependencies and is marked with
 * enablePrivacy.
 */
package app.ralnelin;

import android.content.Context;

import com.volcengine.onekit.component.Component;
import com.volcengine.onekit.component.ComponentContainer;
import com.volcengine.onekit.component.ComponentFactory;
import com.volcengine.onekit.component.ComponentRegistrar;
import com.volcengine.onekit.component.Dependency;
import com.volcengine.onekit.model.InitOptions;
import com.volcengine.onekit.service.Analytics;
import com.volcengine.onekit.service.AppInfo;

import java.util.Arrays;
import java.util.List;

import analytics.AnalyticsService;

public class AnalyticsComponentRegistrar implements ComponentRegistrar {

  public List<Component> a() {
    return Arrays.<Component>asList(
        Component.builder(Analytics.class)
            .addDependency(Dependency.required(Context.class))
            .addDependency(Dependency.required(AppInfo.class))
            .addDependency(Dependency.required(InitOptions.class))
            .enablePrivacy()
            .factory(
                new ComponentFactory<Analytics>() {
                  // The container and the declared dependencies are not read here; each call
                  // builds a new AnalyticsService.
                  public Object a(ComponentContainer componentContainer) {
                    return new AnalyticsService();
                  }
                })
            .build());
  }
}
