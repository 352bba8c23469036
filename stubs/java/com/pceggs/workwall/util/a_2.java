/*
 * Obfuscated class of the PCDD (pceggs) offer-wall SDK (vendor service, not served): b opens the
 * offer wall, the vendor's own web page, which can't be had; the stand-in says so in a toast.
 */
package com.pceggs.workwall.util;

import android.app.Activity;
import android.widget.Toast;

public class a_2 {
    public static void b(Activity activity, String pid, String appKey, String userId, String deviceId,
                         String imei, String fileProviderAuthority) {
        Toast.makeText(activity, "offer wall unavailable", Toast.LENGTH_SHORT).show();
    }
}
