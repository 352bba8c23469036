/* Obfuscated name of utilcodex's LogUtils (served, 1.31.1): E = e, n = d. */
package com.blankj.utilcode.util;

public final class f0 {
    public static void E(Object... contents) {
        LogUtils.e(contents);
    }

    public static void n(Object... contents) {
        LogUtils.d(contents);
    }
}
