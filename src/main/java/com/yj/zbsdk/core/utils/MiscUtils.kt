package com.yj.zbsdk.core.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import com.yj.zbsdk.core.manager.ActivityStackManager
import java.io.File
import java.io.FileOutputStream

/** Copies a text to the clipboard and says so. */
object CopyUtils {
    @JvmStatic
    fun copyText(text: String?) {
        val context = Utils.getAppContext()
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text ?: ""))
        Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show()
    }
}

/** The file path of a picked image. */
object PathUtils {
    @JvmStatic
    fun getPath(uri: Uri, context: Context): String {
        if ("file" == uri.scheme) return uri.path ?: ""
        context.contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)?.use {
            if (it.moveToFirst()) return it.getString(0) ?: ""
        }
        return ""
    }
}

object StatusBarUtils {
    /** A transparent status bar with dark or light icons. */
    @JvmStatic
    fun transparencyBar(activity: Activity, dark: Boolean) {
        val window = activity.window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
            (if (dark) View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else 0)
    }
}

/** Toasts meant for the developer: shown only in a debuggable build of the host. */
class Toaster private constructor() {
    fun toastInDebug(message: String) {
        val context = ActivityStackManager.getApplication() ?: return
        if (context.applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE != 0) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        private val instance = Toaster()

        @JvmStatic
        fun getInstance() = instance
    }
}

/** Shrinks an image file to at most width x height at the given JPEG quality. */
object BitmapUtils {
    /** Decodes an image file halved as often as it stays at least width x height. */
    @JvmStatic
    fun decodeSampled(input: String, width: Int, height: Int): Bitmap? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(input, bounds)
        var sample = 1
        while (bounds.outWidth / (sample * 2) >= width && bounds.outHeight / (sample * 2) >= height) sample *= 2
        return BitmapFactory.decodeFile(input, BitmapFactory.Options().apply { inSampleSize = sample })
    }

    @JvmStatic
    fun compressFile(input: String, width: Int, height: Int, quality: Int, output: String): Boolean {
        return try {
            val bitmap = decodeSampled(input, width, height) ?: return false
            File(output).parentFile?.mkdirs()
            FileOutputStream(output).use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
        } catch (e: Exception) {
            false
        }
    }
}
