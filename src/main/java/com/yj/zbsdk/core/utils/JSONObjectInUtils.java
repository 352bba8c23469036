/*
 * Builds objects from org.json data by reflection. getPublicFiled creates the class through its
 * no-argument constructor and fills the public instance fields whose names are non-null keys;
 * getArrayList maps each array element. Both go through read, which converts a raw value to the
 * declared type, recursing into getPublicFiled for nested objects and into getArrayList for typed
 * lists. When read returns null, the field keeps its initializer, whereas number text that fails
 * to parse becomes 0.
 */
package com.yj.zbsdk.core.utils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Maps JSON onto the public fields of the task SDK's data classes: strings, numbers, booleans,
 * nested data objects and lists of them, each by the field's name.
 */
public class JSONObjectInUtils {

    /**
     * A null json gives an instance holding only its initializers. A reflective failure, such as
     * having no accessible no-argument constructor, becomes IllegalArgumentException.
     */
    public static <T> T getPublicFiled(JSONObject json, Class<T> cls) {
        try {
            T item = cls.getDeclaredConstructor().newInstance();
            if (json == null) {
                return item;
            }
            // getFields includes inherited public fields, so a subclass also gets its parent's
            // fields filled.
            for (Field field : cls.getFields()) {
                if (Modifier.isStatic(field.getModifiers()) || !json.has(field.getName()) || json.isNull(field.getName())) {
                    continue;
                }
                // The generic type is passed so that a List field can learn its element class.
                Object value = read(json.opt(field.getName()), field.getType(), field.getGenericType());
                if (value != null) {
                    field.set(item, value);
                }
            }
            return item;
        } catch (Exception e) {
            throw new IllegalArgumentException("cannot map JSON onto " + cls.getName(), e);
        }
    }

    /**
     * A null array gives an empty list. Elements that read as null are dropped, so the list can be
     * shorter than the array.
     */
    public static <T> List<T> getArrayList(JSONArray array, Class<T> cls) {
        List<T> list = new ArrayList<>();
        if (array == null) {
            return list;
        }
        for (int i = 0; i < array.length(); i++) {
            Object value = read(array.opt(i), cls, cls);
            if (value != null) {
                list.add(cls.cast(value));
            }
        }
        return list;
    }

    private static Object read(Object raw, Class<?> type, Type generic) {
        if (raw == null || raw == JSONObject.NULL) {
            return null;
        }
        if (type == String.class) {
            // Any value becomes text: 12 gives "12", and a nested object gives its JSON text.
            return String.valueOf(raw);
        }
        if (type == int.class || type == Integer.class) {
            // Numbers are truncated, so 12.7 gives 12; text is parsed, so "12.7" also gives 12 and
            // "abc" gives 0.
            return raw instanceof Number ? ((Number) raw).intValue() : parse(raw, 0).intValue();
        }
        if (type == long.class || type == Long.class) {
            return raw instanceof Number ? ((Number) raw).longValue() : parse(raw, 0).longValue();
        }
        if (type == double.class || type == Double.class) {
            return raw instanceof Number ? ((Number) raw).doubleValue() : parse(raw, 0);
        }
        if (type == float.class || type == Float.class) {
            return raw instanceof Number ? ((Number) raw).floatValue() : parse(raw, 0).floatValue();
        }
        if (type == boolean.class || type == Boolean.class) {
            if (raw instanceof Boolean) {
                return raw;
            }
            String s = String.valueOf(raw);
            // Only "true" in any case, or "1", counts as true. A raw 1 becomes "1" and so true; 2
            // or "yes" is false.
            return "true".equalsIgnoreCase(s) || "1".equals(s);
        }
        if (List.class.isAssignableFrom(type)) {
            // A value that is not an array gives null, so the field keeps its initializer.
            if (!(raw instanceof JSONArray)) {
                return null;
            }
            // The element class comes from List<X> or from the bound of List<? extends X>;
            // anything else falls back to Object.
            Class<?> element = Object.class;
            if (generic instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) generic).getActualTypeArguments()[0];
                if (arg instanceof Class) {
                    element = (Class<?>) arg;
                } else if (arg instanceof java.lang.reflect.WildcardType) {
                    Type[] upper = ((java.lang.reflect.WildcardType) arg).getUpperBounds();
                    if (upper.length > 0 && upper[0] instanceof Class) {
                        element = (Class<?>) upper[0];
                    }
                }
            }
            // With no element class, the org.json values are copied as they are, nested objects
            // included.
            if (element == Object.class) {
                List<Object> list = new ArrayList<>();
                JSONArray array = (JSONArray) raw;
                for (int i = 0; i < array.length(); i++) {
                    list.add(array.opt(i));
                }
                return list;
            }
            return getArrayList((JSONArray) raw, element);
        }
        if (raw instanceof JSONObject && !type.isPrimitive() && type != Object.class) {
            return getPublicFiled((JSONObject) raw, type);
        }
        // Anything else is kept only if it already has the declared type.
        return type.isInstance(raw) ? raw : null;
    }

    private static Double parse(Object raw, double fallback) {
        try {
            return Double.parseDouble(String.valueOf(raw));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
