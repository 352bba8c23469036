/* Stand-in for volcengine onekit (vendor component container): makes a service; a = create. */
package com.volcengine.onekit.component;

public interface ComponentFactory<T> {
    Object a(ComponentContainer container);
}
