/*
 * Folder paths by use (see CacheDirUtils): where downloaded update packages go.
 */
package com.landario.common_dealer.utils;

import android.content.Context;

public class PathUtils {

    public static String getApkPath(Context context) {
        return CacheDirUtils.getUpdateApkDir(context);
    }
}
