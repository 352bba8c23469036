/*
 * The installed app's version code.
 */
package com.landario.common_dealer.utils;

import android.content.Context;

public class SystemUtil {

    public static int getAppVersionCode(Context context) {
        return ScreenUtils.getVersionCode(context);
    }
}
