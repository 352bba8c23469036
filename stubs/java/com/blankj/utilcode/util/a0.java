/* Obfuscated name of utilcodex's GsonUtils (served, 1.31.1): m = toJson. */
package com.blankj.utilcode.util;

public final class a0 {
    public static String m(Object object) {
        return GsonUtils.toJson(object);
    }
}
