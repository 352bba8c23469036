/*
 * Permission checks that report every permission as granted below Android 6.0, where permissions
 * are granted at install, and otherwise ask Context.checkSelfPermission.
 */
package com.landario.common_dealer.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public abstract class PermissionUtils {

    /**
     * 判断是否需要动态请求权限 Android版本6.0以下不需要动态请求权限
     */
    public static boolean isRuntimePermissionSupported() {
        // Context.checkSelfPermission exists only from API 23, so this guard also keeps the
        // methods below from calling it on older systems.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * 检查单个权限是否通过
     * @param ctx ctx
     * @param permission permission
     * @return true表示有权限
     */
    public static boolean checkPermission(Context ctx, String permission){
        if (!isRuntimePermissionSupported()) {
            return true;
        }
        int result = ctx.checkSelfPermission(permission);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean checkPermissions(Context ctx, String[] permissions){
        if (!isRuntimePermissionSupported()) {
            return true;
        }
        // The loop stops at the first permission that is not granted, and an empty array returns
        // true.
        for (String permission : permissions) {
            if (ctx.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
