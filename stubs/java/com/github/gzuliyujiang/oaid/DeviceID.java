/*
 * Stand-in for Android_CN_OAID (not served: JitPack only). This device has no OAID provider, so
 * getOAID answers with the error a phone without one gives.
 */
package com.github.gzuliyujiang.oaid;

import android.content.Context;

public final class DeviceID {
    public static void getOAID(Context context, IGetter getter) {
        getter.onOAIDGetError(new UnsupportedOperationException("OAID is not supported on this device"));
    }
}
