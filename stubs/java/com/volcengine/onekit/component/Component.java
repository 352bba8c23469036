/* Stand-in for volcengine onekit (vendor component container): a service with its dependencies and factory. */
package com.volcengine.onekit.component;

import java.util.ArrayList;
import java.util.List;

public class Component {
    public final Class<?> service;
    public final List<Dependency> dependencies;
    public final boolean privacy;
    public final ComponentFactory<?> factory;

    private Component(Builder<?> builder) {
        this.service = builder.service;
        this.dependencies = builder.dependencies;
        this.privacy = builder.privacy;
        this.factory = builder.factory;
    }

    public static <T> Builder<T> builder(Class<T> service) {
        return new Builder<>(service);
    }

    public static class Builder<T> {
        private final Class<T> service;
        private final List<Dependency> dependencies = new ArrayList<>();
        private boolean privacy;
        private ComponentFactory<T> factory;

        Builder(Class<T> service) {
            this.service = service;
        }

        public Builder<T> addDependency(Dependency dependency) {
            dependencies.add(dependency);
            return this;
        }

        public Builder<T> enablePrivacy() {
            privacy = true;
            return this;
        }

        public Builder<T> factory(ComponentFactory<T> factory) {
            this.factory = factory;
            return this;
        }

        public Component build() {
            return new Component(this);
        }
    }
}
