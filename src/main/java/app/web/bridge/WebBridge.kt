/*
 * Exposes methods to JavaScript running in a WebView. Page scripts can read the user id, app id
 * and token from ConfigManager, open a task detail screen, show a toast, open a QQ group or chat,
 * or close the hosting screen.
 */
package app.web.bridge

import android.app.Activity
import android.content.Context
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.Toast

import com.yj.zbsdk.SDKManager
import com.yj.zbsdk.core.manager.ActivityStackManager
import com.yj.zbsdk.core.manager.ConfigManager
import com.yj.zbsdk.utils.AppOpenUtils

//JS调用原生方法
class WebBridge(private val context: Context, var mWebView: WebView) {
    companion object {
        const val key = "YOUR_SECRET_KEY"
    }

    //获取字符串
    @JavascriptInterface
     fun getMessage(s: String): String {
        // Appends "world !" directly to the argument, so "hello " becomes "hello world !".
        return "${s}world !"
    }

    //获取用户ID
    @JavascriptInterface
     fun getZBUserId(): String {
        return ConfigManager.getInstance().userId.toString()
    }

    //获取 app_id
    @JavascriptInterface
     fun getAppId(): String {
        return ConfigManager.getInstance().appId.toString()
    }

    @JavascriptInterface
     fun jumpZbTaskDetail(taskId: String) {
        // The second argument is always 0 for calls coming from the page.
        SDKManager.get().startZBaonTaskDetailsWithUI(taskId, 0)
    }

    //获取 token
    @JavascriptInterface
     fun getZBToken(): String {
        return ConfigManager.getInstance().token
    }

    /**
     * The bridge context must be an Activity, or the cast throws ClassCastException.
     */
    @JavascriptInterface
     fun finish() {
        (context as Activity).finish()
    }

    @JavascriptInterface
     fun toastMessage(message: String) {
        // Uses the application from ActivityStackManager rather than the bridge context.
        Toast.makeText(ActivityStackManager.getApplication(), message, Toast.LENGTH_SHORT).show()
    }

    @JavascriptInterface
     fun openQQ(type: Int,qq: String) {
        // Only 1 opens a group; any other value opens a one-to-one chat.
        if (type==1){
            AppOpenUtils.openQQGroup(context, qq)
        }else{
            AppOpenUtils.openQQChat(context, qq)
        }
    }

}
