/*
 * Stand-in for Android_CN_OAID (not served: JitPack only). Answers as a phone whose vendor service
 * (MSA) gives an OAID: one id per device, made from its ANDROID_ID.
 */
package com.github.gzuliyujiang.oaid;

import android.content.Context;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class DeviceID {
    public static void getOAID(Context context, IGetter getter) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        getter.onOAIDGetComplete(UUID.nameUUIDFromBytes(("oaid:" + androidId).getBytes(StandardCharsets.UTF_8)).toString());
    }
}
