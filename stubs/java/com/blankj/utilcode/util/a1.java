/* Obfuscated name of utilcodex's ToastUtils (served, 1.31.1): D = showShort, H = showLong. */
package com.blankj.utilcode.util;

public final class a1 {
    public static void D(CharSequence text) {
        ToastUtils.showShort(text);
    }

    public static void H(CharSequence text) {
        ToastUtils.showLong(text);
    }
}
