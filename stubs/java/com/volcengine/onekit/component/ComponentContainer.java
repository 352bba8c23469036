/* Stand-in for volcengine onekit (vendor component container): hands out services. */
package com.volcengine.onekit.component;

public interface ComponentContainer {
    <T> T get(Class<T> service);
}
