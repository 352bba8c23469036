/*
 * Keeps long values in the private preferences file "zb_sdk" through one shared instance. The file
 * is opened lazily at the first put or getLong.
 */
package com.yj.zbsdk.core.utils.sp

import android.content.Context
import com.yj.zbsdk.core.utils.Utils

/** The task SDK's own preferences file. */
class SPUtils private constructor() {
    private val preferences by lazy { Utils.getAppContext().getSharedPreferences("zb_sdk", Context.MODE_PRIVATE) }

    /**
     * apply writes in the background, yet a getLong right after still sees the new value.
     */
    fun put(key: String, value: Long) = preferences.edit().putLong(key, value).apply()
    fun getLong(key: String, default: Long) = preferences.getLong(key, default)

    companion object {
        private val instance = SPUtils()

        @JvmStatic
        fun getInstance() = instance
    }
}
