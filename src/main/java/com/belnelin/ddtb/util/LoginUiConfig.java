/*
 * Look of the one-key login page that the ShanYan SDK shows; the app keeps the SDK's default
 * page.
 */
package com.belnelin.ddtb.util;

import android.content.Context;

import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public class LoginUiConfig {

    public static ShanYanUIConfig buildConfig(Context context) {
        return new ShanYanUIConfig.Builder().build();
    }
}
