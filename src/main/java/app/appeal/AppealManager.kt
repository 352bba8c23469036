package app.appeal

import sdk.zb.core.ApiConfig
import sdk.zb.core.net.http.HttpClient
import sdk.zb.core.net.http.JsonBody
import sdk.zb.core.net.http.callback.Response
import sdk.zb.core.net.http.callback.ResponseCallback
import android.app.Activity
import android.content.Context
import android.widget.Toast
import com.yj.zbsdk.core.manager.ActivityStackManager
import com.yj.zbsdk.core.manager.ConfigManager
import com.yj.zbsdk.core.utils.EventBus
import com.yj.zbsdk.core.utils.NetVerifyUtils

/**
 * Holds the context whose Activity the cancel and apply flows close on success, and the user task
 * ID that cancelTask appends to its URL; a null ID would be appended as the text "null".
 */
class AppealManager(_context: Context, private val userTaskId: String? = "") {

    private val context: Context = _context

    /**
     * Posts the JSON as the request body with the stored token in the authorization header, and
     * reports the outcome to the listener through JsonUploadCallback.
     */
    fun uploadAppealJson(json: String, listener: AppealListener) {
        HttpClient.bodyRequest(ApiConfig.appealUploadUrl())
            .addHeader("authorization", ConfigManager.getInstance().token)
            .body(JsonBody(json))
            .perform(JsonUploadCallback(listener))
    }

    /**
     * Calls onSuccess only when NetVerifyUtils accepts the response; a response it rejects calls
     * neither listener method, while a transport failure calls onFailure.
     */
    class JsonUploadCallback(private val listener: AppealListener) : ResponseCallback<String>() {

        override fun onResponse(response: Response<String, String>) {
            if (NetVerifyUtils.isSuccess(response)) {
                response.body().toString()
                listener.onSuccess()
            }
        }

        override fun onFailure() {
            listener.onFailure()
        }
    }

    /**
     * Same request shape and listener contract as uploadAppealJson, aimed at the submit endpoint
     * instead.
     */
    fun submitAppealJson(json: String, listener: AppealListener) {
        HttpClient.bodyRequest(ApiConfig.appealSubmitUrl())
            .addHeader("authorization", ConfigManager.getInstance().token)
            .body(JsonBody(json))
            .perform(JsonSubmitCallback(listener))
    }

    class JsonSubmitCallback(private val listener: AppealListener) :
        ResponseCallback<String>() {
        override fun onResponse(response: Response<String, String>) {
            if (NetVerifyUtils.isSuccess(response)) {
                response.body().toString()

                listener.onSuccess()
            }
        }

        override fun onFailure() {
            listener.onFailure()
        }
    }

    /**
     * The ID is joined straight onto the base URL with no separator, so an ID of "42" requests
     * cancelTaskUrl() followed by "42"; the same full URL is used as the request tag.
     */
    fun cancelTask() {
        HttpClient.urlRequest(ApiConfig.cancelTaskUrl() + userTaskId)
            .tag(ApiConfig.cancelTaskUrl() + userTaskId)
            .addHeader("authorization", ConfigManager.getInstance().token)
            .perform(RevokeCallback())
    }

    /**
     * Gives the caller no result, since it has no listener and acts only on a successful response.
     */
    class RevokeCallback :
        ResponseCallback<String>() {
        override fun onResponse(response: Response<String, String>) {
            if (NetVerifyUtils.isSuccess(response)) {
                response.body().toString()
            }
        }
    }

    /**
     * The context and a label go to the callback constructor; on success the code shows a toast,
     * posts a list refresh event and finishes the screen, so the context must be an Activity.
     */
    fun cancelAppeal(appealId: String) {
        HttpClient.bodyRequest(ApiConfig.cancelAppealUrl() + appealId)
            .tag(ApiConfig.cancelAppealUrl() + appealId)
            .addHeader("authorization", ConfigManager.getInstance().token)
            .perform(object : ResponseCallback<String>(context, "撤销中") {

                override fun onResponse(response: Response<String, String>) {
                    if (NetVerifyUtils.isSuccess(response)) {
                        response.body().toString()
                        Toast.makeText(ActivityStackManager.getApplication(), "撤销成功！", Toast.LENGTH_SHORT).show()
                        // The empty payload carries no data; only the key matters to whatever
                        // listens for it.
                        EventBus.get().post("ZB_LIST_REFRESH_KEY", "")
                        (context as Activity).finish()
                    }
                }
            })
    }

    /**
     * Follows the same success path as cancelAppeal, except that closing the screen depends on
     * inFinsh.
     */
    fun applyAppeal(appeal_id: String, inFinsh: Boolean? = true) {
        HttpClient.bodyRequest(ApiConfig.applyAppealUrl() + appeal_id)
            .addHeader("authorization", ConfigManager.getInstance().token)
            .perform(object : ResponseCallback<String>(context, "申请中") {
                override fun onResponse(response: Response<String, String>) {
                    if (NetVerifyUtils.isSuccess(response)) {
                        response.body().toString()
                        Toast.makeText(ActivityStackManager.getApplication(), "申请成功！", Toast.LENGTH_SHORT).show()
                        EventBus.get().post("ZB_LIST_REFRESH_KEY", "")
                        // Only an explicit true closes the Activity; false or null keeps the
                        // screen open after the toast and event.
                        if (inFinsh == true) {
                            (context as Activity).finish()
                        }

                    }
                }
            })
    }

    /**
     * Receives the upload and submit outcomes, one call per finished request.
     */
    interface AppealListener {
        fun onSuccess()
        fun onFailure()
    }

    interface DoneCallback {
        fun onDone()
    }

}
