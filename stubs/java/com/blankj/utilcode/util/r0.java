/* Obfuscated name of utilcodex's SPUtils (served, 1.31.1), handing on to SPUtils.getInstance(): i = getInstance, n/p/e = getInt/getLong/getBoolean, y/A/G = put. */
package com.blankj.utilcode.util;

public final class r0 {
    private static final r0 INSTANCE = new r0();

    public static r0 i() {
        return INSTANCE;
    }

    public int n(String key, int defaultValue) {
        return SPUtils.getInstance().getInt(key, defaultValue);
    }

    public long p(String key, long defaultValue) {
        return SPUtils.getInstance().getLong(key, defaultValue);
    }

    public boolean e(String key) {
        return SPUtils.getInstance().getBoolean(key);
    }

    public void y(String key, int value, boolean isCommit) {
        SPUtils.getInstance().put(key, value, isCommit);
    }

    public void A(String key, long value, boolean isCommit) {
        SPUtils.getInstance().put(key, value, isCommit);
    }

    public void G(String key, boolean value, boolean isCommit) {
        SPUtils.getInstance().put(key, value, isCommit);
    }
}
