/* Stand-in for volcengine onekit (vendor component container): a service a component needs. */
package com.volcengine.onekit.component;

public class Dependency {
    public final Class<?> service;
    public final boolean required;

    private Dependency(Class<?> service, boolean required) {
        this.service = service;
        this.required = required;
    }

    public static Dependency required(Class<?> service) {
        return new Dependency(service, true);
    }
}
