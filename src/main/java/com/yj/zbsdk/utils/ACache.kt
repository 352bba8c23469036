package com.yj.zbsdk.utils

import android.content.Context
import org.json.JSONArray
import java.io.File

/** A small file cache of strings and JSON arrays, one file per key in the app's cache folder. */
class ACache private constructor(private val dir: File) {

    private fun file(key: String) = File(dir, key.hashCode().toString())

    fun put(key: String, value: String) = file(key).writeText(value)

    fun put(key: String, value: JSONArray) = put(key, value.toString())

    fun getAsString(key: String): String? = file(key).takeIf { it.exists() }?.readText()

    fun getAsJSONArray(key: String): JSONArray? = try {
        getAsString(key)?.let { JSONArray(it) }
    } catch (e: Exception) {
        null
    }

    fun remove(key: String) = file(key).delete()

    companion object {
        @JvmStatic
        fun get(context: Context): ACache = ACache(File(context.cacheDir, "ACache").apply { mkdirs() })
    }
}
