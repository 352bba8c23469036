/*
 * Look of the one-key login page that the ShanYan SDK shows: its title and the app's logo.
 */
package com.belnelin.ddtb.util;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.belnelin.ddtb.R;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public class LoginUiConfig {

    public static ShanYanUIConfig buildConfig(Context context) {
        return new ShanYanUIConfig.Builder()
                .setNavText("一键登录")
                .setLogoImgPath(ContextCompat.getDrawable(context, R.mipmap.ic_logo))
                .build();
    }
}
