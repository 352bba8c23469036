/*
 * Drives a task list screen by sending authenticated HTTP calls and handing the parsed results to
 * listeners, to optional badge views and to an adapter kept by the panel. Every request puts the
 * ConfigManager token in the authorization header, and most add the device system info as a form
 * field. Paging state lives in page and tabsId: both list loaders send them, and each parsed page
 * advances page so the next call asks for the following one. Views stay untouched while their
 * fields are null, so the host assigns them before a red dot load. cancelRequests drops pending
 * calls by URL and the tabs task by its name.
 */
package app.appeal

import app.core.sdk.ApiConfig
import app.core.sdk.DataManager
import app.core.sdk.job.TabsJob
import app.core.sdk.net.http.HttpClient
import app.core.sdk.net.http.request.Response
import app.core.sdk.net.http.request.ResponseCallback
import app.core.sdk.net.task.TaskManager

import android.content.Context
import android.view.View

import com.yj.zbsdk.adapter.ZB_TopTaskAdapter
import com.yj.zbsdk.core.manager.ConfigManager
import com.yj.zbsdk.core.utils.AppUtils
import com.yj.zbsdk.core.utils.JSONObjectInUtils
import com.yj.zbsdk.core.utils.Utils
import com.yj.zbsdk.data.CheckAppData
import com.yj.zbsdk.data.ZbTaskInfoData
import com.yj.zbsdk.data.ZbTaskInfoImpl
import com.yj.zbsdk.data.zb_tabs.ZbTabsData
import com.yj.zbsdk.data.zb_tabs.ZbTaskRedDotData
import com.yj.zbsdk.view.FloatFrameLayout
import com.yj.zbsdk.view.FloatFrameLayout1

import org.json.JSONArray
import org.json.JSONObject

class TaskPanel(private val context: Context) {
    /**
     * onLoaded gets the parsed page plus whether more pages remain, and onEnd is forwarded from
     * the request callback's onEnd after its own handling.
     */
    interface TaskInfoListener {
        fun onLoaded(data: ZbTaskInfoImpl, isHave: Boolean)
        fun onEnd()
    }

    interface AppCheckListener {
        fun onChecked(data: CheckAppData)
        fun onEnd()
    }

    interface TabsListener {
        fun onfinish(data: ZbTabsData)
    }

    /**
     * tabsId is sent as the "id" parameter and page as "page"; nothing in this class resets page,
     * so a caller switching tabs sets both itself.
     */
    var tabsId = 0
    fun setTaskId(id: Int) { tabsId = id }
    var page = 1
    var btnAppeal: FloatFrameLayout1? = null
    var iv_tab_red: View? = null
    var iv_tab_red1: View? = null
    /**
     * Written only by refreshRedDot, from the appeal flag of the response.
     */
    var red_dot_appeal = false
    /**
     * Built on first access with an empty list; the top tasks response later replaces its contents
     * through setList.
     */
    val mTopAdapter: ZB_TopTaskAdapter by lazy {
        ZB_TopTaskAdapter(
            context,
            arrayListOf()
        )
    }

    /**
     * Keys match those used by the loaders: URLs for HTTP calls and the task name that loadTabs
     * registers.
     */
    fun cancelRequests() {
        HttpClient.cancel(ApiConfig.taskListUrl())
        HttpClient.cancel(ApiConfig.topTasksUrl())
        HttpClient.cancel(ApiConfig.redDotUrl())
        HttpClient.cancel(ApiConfig.checkAppsUrl())
        HttpClient.cancel(ApiConfig.moreTasksUrl())
        TaskManager.cancel("ZB_TASK_GET_LIST")
    }

    fun loadRedDot() {
        HttpClient.get(ApiConfig.redDotUrl())
            .header("authorization", ConfigManager.getInstance().token)
            .formParam("system_info", DataManager.getInstance().systemInfo())
            .perform(object : ResponseCallback<String>() {
                override fun onResponse(response: Response<String, String>) {
                    // The body's "data" object is mapped onto ZbTaskRedDotData; for example,
                    // unpass true and complete false shows iv_tab_red and hides iv_tab_red1.
                    JSONObject(response.body())
                        .optJSONObject("data")
                        .let {
                            data: JSONObject? ->
                            JSONObjectInUtils.getPublicFiled(data, ZbTaskRedDotData::class.java)
                        }.also { data: ZbTaskRedDotData ->
                            iv_tab_red?.visibility = if (data.unpass) View.VISIBLE else View.GONE
                            iv_tab_red1?.visibility = if (data.complete) View.VISIBLE else View.GONE
                            // The appeal flag decides whether the appeal button shows its number
                            // badge.
                            btnAppeal?.setNumVisible(data.appeal)
                        }
                }
            })
    }

    fun loadTabs(listener: TabsListener) {
        // The request itself is built by TabsJob; this name is the key cancelRequests uses to stop
        // it.
        TaskManager.newTask("ZB_TASK_GET_LIST")
            .job(TabsJob())
            .callback(object : ResponseCallback<String>() {
                override fun onResponse(response: Response<String, String>) {
                    val jsonObject = JSONObject(response.body()).optJSONObject("data")
                    // The "data" object is mapped onto ZbTabsData and passed straight to the
                    // listener.
                    listener.onfinish(JSONObjectInUtils.getPublicFiled(jsonObject, ZbTabsData::class.java))
                }
            })
            .build()
            .start()
    }

    fun loadTaskPageWithTop(isShow: Boolean, listener: TaskInfoListener) {
        // Two requests start here with no ordering between them, so the page result and the top
        // task list can arrive in either order.
        val infoRes = HttpClient.post(ApiConfig.taskListUrl())
            .tag(ApiConfig.taskListUrl())
            .header("authorization", ConfigManager.getInstance().token)
            .param("page", page)
            .param("id", tabsId)
            .formParam("system_info", DataManager.getInstance().systemInfo())
        // The context, isShow and the label go to the callback, which decides whether a loading
        // indicator appears.
        infoRes.perform(object : ResponseCallback<String>(context, isShow, "加载中") {
            override fun onResponse(response: Response<String, String>) {
                // The "data" object becomes a ZbTaskInfoImpl; more pages remain while currentPage
                // is below totalPage, so page 2 of 3 reports true and page 3 of 3 reports false.
                JSONObject(response.body())
                    .optJSONObject("data")
                    .let { jsonObject: JSONObject? ->
                        ZbTaskInfoImpl(jsonObject)
                    }
                    .also { info: ZbTaskInfoImpl? ->
                        listener.onLoaded(
                            info!!,
                            info.currentPage < info.totalPage
                        )
                        // Incremented after the listener returns, so a listener reading page still
                        // sees the number just loaded.
                        page++
                    }
            }

            override fun onEnd() {
                // The base class handling runs before the listener is told the request ended.
                super.onEnd()
                listener.onEnd()
            }
        })
        // Top tasks shown through mTopAdapter
        val topRes = HttpClient.post(ApiConfig.topTasksUrl())
            .header("authorization", ConfigManager.getInstance().token)
            .formParam("system_info", DataManager.getInstance().systemInfo())
        topRes.perform(object : ResponseCallback<String>() {
            override fun onResponse(response: Response<String, String>) {
                // Reads data.tasks; if "data" is absent the safe call yields null, and that null
                // array is what reaches getArrayList.
                JSONObject(response.body())
                    .optJSONObject("data")
                    ?.optJSONArray("tasks")
                    .let {jsonArray: JSONArray? ->
                        JSONObjectInUtils.getArrayList(jsonArray, ZbTaskInfoData::class.java)
                    }
                    .also { tasks ->
                        mTopAdapter.setList(tasks)
                    }
            }
        })
    }

    fun loadMoreTasks(isShow: Boolean, listener: TaskInfoListener) {
        // Same parsing and paging as the main list but a different URL, and it shares the page
        // counter, so mixing both loaders advances one sequence.
        HttpClient.post(ApiConfig.moreTasksUrl())
            .tag(ApiConfig.moreTasksUrl())
            .header("authorization", ConfigManager.getInstance().token)
            .param("page", page)
            .param("id", tabsId)
            .formParam("system_info", DataManager.getInstance().systemInfo())
            .perform(object : ResponseCallback<String>(context, isShow, "加载中") {
                override fun onResponse(response: Response<String, String>) {
                    JSONObject(response.body())
                        .optJSONObject("data")
                        .let {data: JSONObject? ->
                            ZbTaskInfoImpl(data)
                        }
                        .also {info: ZbTaskInfoImpl? ->
                            listener.onLoaded(
                                info!!,
                                info.currentPage < info.totalPage
                            )
                            page++
                        }
                }

                override fun onEnd() {
                    super.onEnd()
                    listener.onEnd()
                }
            })
    }

    fun checkApps(listener: AppCheckListener) {
        // Sends the installed package names as app_names, read through the application context
        // from Utils rather than the panel's context.
        HttpClient.post(ApiConfig.checkAppsUrl()).tag(ApiConfig.checkAppsUrl())
            .header("authorization", ConfigManager.getInstance().token)
            .formParam("app_names", AppUtils.getAllAppPackage1(Utils.getAppContext()))
            .perform(AppCheckCallback(listener))
    }

    /**
     * A named callback so the check result and the end signal reach the same listener.
     */
    internal class AppCheckCallback(private val listener: AppCheckListener) :
        ResponseCallback<String>() {
        override fun onResponse(response: Response<String, String>) {
            // The "data" object is mapped onto CheckAppData before the listener sees it.
            JSONObject(response.body())
                .optJSONObject("data")
                .let {data: JSONObject? ->
                    JSONObjectInUtils.getPublicFiled(data, CheckAppData::class.java)
                }.also {data ->
                    listener.onChecked(data)
                }
        }

        override fun onEnd() {
            super.onEnd()
            listener.onEnd()
        }
    }

    /**
     * Uses the same request and parsing as loadRedDot, but also stores the appeal flag and clears
     * the badge on the passed floating button before updating the panel's own views.
     */
    fun refreshRedDot(floatButton: FloatFrameLayout) {
        HttpClient.get(ApiConfig.redDotUrl())
            .header("authorization", ConfigManager.getInstance().token)
            .formParam("system_info", DataManager.getInstance().systemInfo())
            .perform(object : ResponseCallback<String>() {
                override fun onResponse(response: Response<String, String>) {
                    JSONObject(response.body())
                        .optJSONObject("data")
                        .let {jsonObject: JSONObject? ->
                            JSONObjectInUtils.getPublicFiled(jsonObject, ZbTaskRedDotData::class.java)
                        }
                        .also {data: ZbTaskRedDotData? ->
                            red_dot_appeal = data!!.appeal
                            // The passed button always has its badge hidden, whatever the response
                            // says; only btnAppeal follows the appeal flag.
                            floatButton.setNumVisible(false)
                            iv_tab_red?.visibility = if (data.unpass) View.VISIBLE else View.GONE
                            iv_tab_red1?.visibility =
                                if (data.complete) View.VISIBLE else View.GONE
                            btnAppeal?.setNumVisible(data.appeal)
                        }
                }
            })
    }
}
