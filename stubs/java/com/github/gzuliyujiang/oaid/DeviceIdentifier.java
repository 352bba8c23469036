/*
 * Stand-in for Android_CN_OAID (not served: JitPack only). The OAID comes from vendor services
 * (MSA); register does nothing.
 */
package com.github.gzuliyujiang.oaid;

import android.app.Application;

public final class DeviceIdentifier {
    public static void register(Application application) {
    }
}
