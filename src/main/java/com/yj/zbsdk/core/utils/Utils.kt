package com.yj.zbsdk.core.utils

import android.content.Context
import com.yj.zbsdk.core.manager.ActivityStackManager

/** The host application the SDK was installed into. */
object Utils {
    @JvmStatic
    fun getAppContext(): Context = ActivityStackManager.getApplicationContext()

    @JvmStatic
    fun getApplication(): Context = ActivityStackManager.getApplication()
}
