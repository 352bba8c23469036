/*
 * Turns a bitmap into ARGB pixels and runs ZXing's multi-format reader over them. It returns the
 * decoded result, or null for a null bitmap or when nothing is found.
 */
package com.yj.zbsdk.utils

import android.app.Activity
import android.graphics.Bitmap
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer

/** Reads the QR code in a picture (null when there is none). */
class BitmapDecoder(activity: Activity?) {
    fun decode(bitmap: Bitmap?): Result? {
        if (bitmap == null) return null
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        return try {
            // HybridBinarizer turns luminance into black and white before the reader searches. A
            // not-found or any other exception falls through to null.
            MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))))
        } catch (e: Exception) {
            null
        }
    }
}
