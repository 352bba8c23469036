/* Stand-in of the game SDK's ClassResolver: finds the item type a generic list view was declared with. */
package com.dalnonor.game.sdk;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class ClassResolver {
    private ClassResolver() {
    }

    public static Class<?> resolveType(Object object) {
        for (Class<?> c = object.getClass(); c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (arg instanceof Class) {
                    return (Class<?>) arg;
                }
            }
        }
        return Object.class;
    }
}

