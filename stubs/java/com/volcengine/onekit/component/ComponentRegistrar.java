/* Stand-in for volcengine onekit (vendor component container, not on Maven Central): a source of components; a = getComponents. */
package com.volcengine.onekit.component;

import java.util.List;

public interface ComponentRegistrar {
    List<Component> a();
}
