/*
 * Downloads a picture from a URL and saves a bitmap into the shared Images collection as a JPEG.
 * Failures give null or false instead of throwing.
 */
package com.yj.zbsdk.utils

import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.provider.MediaStore
import com.yj.zbsdk.core.utils.Utils
import java.net.URL

/** Pictures from the net and into the gallery (call off the main thread). */
object BitmapUtils {
    @JvmStatic
    fun getBitMap(url: String?): Bitmap? = try {
        // Any exception, including one from a malformed or null url, gives null; decodeStream also
        // returns null for data it cannot decode.
        URL(url).openStream().use { BitmapFactory.decodeStream(it) }
    } catch (e: Exception) {
        null
    }

    @JvmStatic
    fun saveGallery(bitmap: Bitmap?, name: String): Boolean {
        if (bitmap == null) return false
        val resolver = Utils.getAppContext().contentResolver
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "$name.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        }
        // A null uri from the insert means no gallery row was made, so nothing is written.
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
        // Quality 100 asks for the least JPEG compression; a null output stream gives false.
        return resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) } ?: false
    }
}
