package com.yj.zbsdk.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.yj.zbsdk.core.utils.Utils

/** dp to pixels on the device's screen. */
object DensityUtils {
    @JvmStatic
    fun dp2px(dp: Float): Int = (dp * Utils.getAppContext().resources.displayMetrics.density + 0.5f).toInt()
}

/** The screen's size in pixels (of the app's screen, or of the context's). */
object ScreenUtils {
    @JvmStatic
    fun getScreenWidth(): Int = getScreenWidth(Utils.getAppContext())

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}

object ResUtils {
    @JvmStatic
    fun getColor(id: Int): Int = ContextCompat.getColor(Utils.getAppContext(), id)
}

/** Opens a QQ group or a QQ chat with the number, or says that QQ is missing. */
object AppOpenUtils {
    @JvmStatic
    fun openQQGroup(context: Context, key: String) =
        open(context, "mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D$key")

    @JvmStatic
    fun openQQChat(context: Context, qq: String) =
        open(context, "mqqwpa://im/chat?chat_type=wpa&uin=$qq")

    private fun open(context: Context, uri: String) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, "请先安装QQ", Toast.LENGTH_SHORT).show()
        }
    }
}
