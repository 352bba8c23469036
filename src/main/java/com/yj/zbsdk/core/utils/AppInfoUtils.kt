/*
 * Reads the host application's label and icon through its package manager on every call.
 */
package com.yj.zbsdk.core.utils

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable

/** The host app's own name and icon. */
object AppInfoUtils {

    @JvmStatic
    fun getAppName(): String {
        val context = Utils.getAppContext()
        return context.applicationInfo.loadLabel(context.packageManager).toString()
    }

    @JvmStatic
    fun getAppIconBitmap(): Bitmap? {
        val context = Utils.getAppContext()
        // Null when the icon is not a BitmapDrawable, for example an adaptive icon.
        return (context.applicationInfo.loadIcon(context.packageManager) as? BitmapDrawable)?.bitmap
    }
}
