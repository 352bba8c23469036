package com.yj.zbsdk.mvp.presenter

import android.app.Activity
import android.widget.Toast
import com.yj.zbsdk.core.manager.ActivityStackManager
import com.yj.zbsdk.core.manager.ConfigManager
import com.yj.zbsdk.core.net.ApiConfig
import com.yj.zbsdk.core.net.HttpClient
import com.yj.zbsdk.core.net.Response
import com.yj.zbsdk.core.net.ResponseCallback
import com.yj.zbsdk.core.utils.NetVerifyUtils
import org.json.JSONObject

/** A screen's presenter: the requests a screen makes, tied to that screen. */
open class ActivityPresenter(val activity: Activity?) {

    /** Posts the form to the url; a success calls onSuccess, a refusal toasts the server's msg. */
    protected fun post(url: String, params: Map<String, String>, message: String, onSuccess: () -> Unit) {
        val request = HttpClient.post(url).tag(url).header("authorization", ConfigManager.getInstance().token)
        params.forEach { (k, v) -> request.param(k, v) }
        val callback = object : ResponseCallback<String>(activity, activity != null, message) {
            override fun onResponse(response: Response<String, String>) {
                if (NetVerifyUtils.isSuccess(response)) {
                    onSuccess()
                } else {
                    val msg = try { JSONObject(response.body()).optString("msg") } catch (e: Exception) { "" }
                    Toast.makeText(ActivityStackManager.getApplication(), msg.ifEmpty { "操作失败" }, Toast.LENGTH_SHORT).show()
                }
            }
        }
        request.perform(callback)
    }
}

/** The user's own tasks: giving one up. */
class MyTaskPresenter(activity: Activity?) : ActivityPresenter(activity) {

    interface GiveUpCallback {
        fun onSuccess()
    }

    fun giveUpTask(userTaskId: String, callback: GiveUpCallback) {
        post(ApiConfig.giveUpTaskUrl(), mapOf("user_task_id" to userTaskId), "放弃中") { callback.onSuccess() }
    }
}

/** Claiming a task for the user. */
class AppealPresenter(activity: Activity?) : ActivityPresenter(activity) {

    interface Callback {
        fun onSuccess()
    }

    fun submit(taskId: String, callback: Callback) {
        post(ApiConfig.receiveTaskUrl(), mapOf("task_id" to taskId), "领取中") { callback.onSuccess() }
    }
}
