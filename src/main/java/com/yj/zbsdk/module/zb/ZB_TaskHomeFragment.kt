/*
 * Shows a task home screen: a pull-to-refresh list of tasks and a tip banner for a task in
 * progress, with a countdown. A refresh runs getTips. It fetches the in-progress task over HTTP,
 * updates the banner, resets page to 1 and loads the first list page. onLoadMore appends the page
 * held in page. Both paths do their network work inside the completion callback of a named
 * TaskManager task, and onDestroyView cancels those tasks by name. When the countdown ends it
 * posts ZB_HOME_REFRESH_KEY, and the subscription made in register reruns getTips.
 */
package com.yj.zbsdk.module.zb

import sdk.core.lib.ApiConfig
import sdk.core.lib.module.presenter.TaskHomePresenter
import sdk.core.lib.step.MapStep
import sdk.core.lib.step.SourceStep
import sdk.core.lib.support.http.HttpClient
import sdk.core.lib.support.http.callback.Response
import sdk.core.lib.support.http.callback.ResponseCallback
import sdk.core.lib.support.refresh.api.RefreshLayout
import sdk.core.lib.support.refresh.listener.OnLoadMoreListener
import sdk.core.lib.support.refresh.listener.OnRefreshListener
import sdk.core.lib.support.task.Task
import sdk.core.lib.support.task.TaskListener
import sdk.core.lib.support.task.TaskManager
import sdk.core.lib.support.task.TaskResult

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.yj.zbsdk.R
import com.yj.zbsdk.SDKManager
import com.yj.zbsdk.adapter.ZB_TaskAllListAdapter
import com.yj.zbsdk.core.base.BaseFragment
import com.yj.zbsdk.core.manager.ConfigManager
import com.yj.zbsdk.core.smartrefresh.SmartRefreshLayout
import com.yj.zbsdk.core.utils.DateUtils
import com.yj.zbsdk.core.utils.EventBus
import com.yj.zbsdk.core.utils.JSONObjectInUtils
import com.yj.zbsdk.data.ZbTaskInfo
import com.yj.zbsdk.data.zb_task.Zb_NewTaskData
import com.yj.zbsdk.utils.MyTimeAsyncTask

import org.json.JSONObject

/**
 * The fragment is its own refresh and load-more listener; initListener hands it to the refresh
 * layout.
 */
class ZB_TaskHomeFragment : BaseFragment(), OnLoadMoreListener, OnRefreshListener {

    companion object {

        /**
         * This field lives in the companion, so newInstance(listener) sets it for the whole class
         * rather than for one fragment, and a later call replaces it.
         */
        var listener: CountListener? = null

        @JvmStatic
        fun newInstance(): ZB_TaskHomeFragment {
            return ZB_TaskHomeFragment()
        }

        @JvmStatic
        fun newInstance(listener: CountListener): ZB_TaskHomeFragment {
            val fragment = ZB_TaskHomeFragment()
            // The listener is stored in the shared companion field, not on the fragment being
            // returned.
            this.listener = listener;
            return fragment
        }
    }

    interface CountListener {

        fun onTick(type: Int)
    }

    //任务类型
    enum class TaskType(private val ID: Int) {
        /**
         * Each constant carries an id from 0 to 3, read through getId.
         */
        TASKSEARCH(0), TASKZBSALA(1), TASKDEMO(2), TASKGAME(3);

        fun getId(): Int {
            return ID
        }
    }

    /**
     * Built lazily on first use; the !! throws if this is first read while no activity is
     * attached.
     */
    val mPresernter: TaskHomePresenter by lazy {
        TaskHomePresenter(activity!!)
    }
    private fun register() {
        // A post on this key, such as the one in the countdown's onEnd, reruns getTips; bind(this)
        // ties the subscription to this fragment.
        EventBus.get().register<String>("ZB_HOME_REFRESH_KEY", "",
            EventBus.Callback {
                getTips()
            }).bind(this)
    }

    val mAdapter: ZB_TaskAllListAdapter by lazy {
        // Starts empty; getTips replaces its list and onLoadMore appends to it.
        ZB_TaskAllListAdapter(activity!!, ArrayList()).apply {
            setListenr(ZbTaskAdapterListener())
        }
    }

    /**
     * The next page to request. It is reset to 1 on refresh and raised after each non-null load,
     * so after page 1 loads it holds 2.
     */
    var page = 1

    /**
     * Only one countdown is kept: startCountDown cancels the previous one, and onDestroy cancels
     * the last.
     */
    var mTimeAsyncTask: MyTimeAsyncTask? = null

    fun getTips() {
        // Steps run in a fixed order: the named task completes, the tip request answers, and only
        // then is the first list page fetched.
        TaskManager.create("ZB_TASK_POST_INFO_TIPS")
            .from(SourceStep())
            .map(MapStep())
            .listen(object : TaskListener<Boolean, Boolean>() {

                override fun onCompleted(
                    tag: Task<*>?,
                    success: Boolean?,
                    cancel: Boolean?,
                    result: TaskResult?,
                    one: Boolean,
                    two: Boolean
                ) {
                    // Requests newTaskUrl with kind 0 and the stored token; the body must hold a
                    // data object, or JSONObject throws.
                    HttpClient.request(ApiConfig.newTaskUrl())
                        .param("kind", 0)
                        .header("authorization", ConfigManager.getInstance().token)
                        .execute(object : ResponseCallback<String>() {
                            override fun onResponse(response: Response<String, String>) {
                                val jsonStroMyGood = response.body().toString()
                                val jsonObject = JSONObject(jsonStroMyGood)
                                val data_jsonobj = jsonObject.getJSONObject("data")

                                val zbNewTaskData = JSONObjectInUtils.getPublicFiled(data_jsonobj, Zb_NewTaskData::class.java)
                                // The banner shows only when a task exists and time remains; has
                                // true with count_down 0 hides it.
                                if (zbNewTaskData.has && zbNewTaskData.count_down > 0) {
                                    mAdapter.setTaskIdIng(zbNewTaskData.task_id)
                                    requireView().findViewById<LinearLayout>(R.id.boxTips).visibility = View.VISIBLE
                                    // The price and its unit from getUnit are joined with no
                                    // space, for example a price of 5 with is_coin 1 followed by
                                    // the coin unit.
                                    requireView().findViewById<TextView>(R.id.tvPrice).text = "${zbNewTaskData.price}${getUnit(zbNewTaskData.is_coin)}"
                                    startCountDown(zbNewTaskData.count_down)

                                } else {
                                    requireView().findViewById<LinearLayout>(R.id.boxTips).visibility = View.GONE
                                }
                                // The click listener is set in both branches, with whatever data
                                // was parsed.
                                requireView().findViewById<LinearLayout>(R.id.boxTips).setOnClickListener(ZB_TaskTipsClickListener(zbNewTaskData))

                                // Page is reset and load-more turned off while the first page
                                // loads, so a load-more cannot append using the old page count.
                                val prevPage = this@ZB_TaskHomeFragment.page
                                this@ZB_TaskHomeFragment.page = 1
                                requireView().findViewById<SmartRefreshLayout>(R.id.refresh).setEnableLoadMore(false)
                                SDKManager
                                    .get()
                                    .getZbTaskList(this@ZB_TaskHomeFragment.page, "", object : SDKManager.ZbTaskListListener {
                                        override fun onLoaded(zbAdInfo: ZbTaskInfo?) {
                                            if (zbAdInfo != null) {
                                                mAdapter.setList(zbAdInfo.getZbTaskInfoData().toList())
                                                // When the current page reaches the total, for
                                                // example 1 of 1, the layout is told there is no
                                                // more data.
                                                if (zbAdInfo.getCurrentPage() >= zbAdInfo.getTotalPage()) {
                                                    requireView().findViewById<SmartRefreshLayout>(R.id.refresh).finishLoadMoreWithNoMoreData()
                                                }
                                                this@ZB_TaskHomeFragment.page++
                                            } else this@ZB_TaskHomeFragment.page = prevPage
                                            // Runs whether or not data arrived: load-more is
                                            // turned back on and the refresh indicator is ended.
                                            requireView().findViewById<SmartRefreshLayout>(R.id.refresh).setEnableLoadMore(true)
                                            requireView().findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
                                        }
                                    })
                            }
                        })
                }
            }).build().start()
    }

    override fun initData() {
        // autoRefresh calls onRefresh, which starts getTips.
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).autoRefresh()
    }

    override fun initListener() {
        requireView().findViewById<ImageView>(R.id.btnDismiss).setOnClickListener {
            requireView().findViewById<LinearLayout>(R.id.boxTips).visibility = View.GONE
        }
        requireView().findViewById<TextView>(R.id.btnSearch).setOnClickListener(ZbSearchClick)
        requireView().findViewById<FrameLayout>(R.id.btnTaskSearch).setOnClickListener(ZbTaskSearchClick)
        requireView().findViewById<FrameLayout>(R.id.btnTaskSala).setOnClickListener(ZbTaskSalaClick)
        requireView().findViewById<FrameLayout>(R.id.btnTaskDemo).setOnClickListener(ZbTaskDemoClick)
        requireView().findViewById<FrameLayout>(R.id.btnTaskGame).setOnClickListener(ZbTaskGameClick)
        // Load-more does not trigger while the list is too short to fill the view.
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).setEnableLoadMoreWhenContentNotFull(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).setOnLoadMoreListener(this)
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshListener(this)
        requireView().findViewById<TextView>(R.id.btnMyOrder).setOnClickListener(ZbMyOrderClick)
        register()

    }

    override fun initView() {
        val mRecyclerView: RecyclerView = requireView().findViewById(R.id.mRecyclerView)
        mRecyclerView.adapter = mAdapter
    }

    override fun onBindLayout(): Int {
        return R.layout.zb_fragment_home
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so its callbacks no longer reach the views.
        mTimeAsyncTask?.cancel(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels the two tasks by the same names used to create them, so the names here and at
        // creation must match.
        TaskManager.cancel("ZB_TASK_POST_INFO_TIPS")
        TaskManager.cancel("ZB_TASK_POST_INFO_HOME_LIST")
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Appends the page held in page. Refresh is turned off during the load so a refresh cannot
        // reset page mid-request, and it is turned back on at the end in every case.
        TaskManager.create("ZB_TASK_POST_INFO_HOME_LIST")
            .from(SourceStep())
            .map(MapStep())
            .listen(object : TaskListener<Boolean, Boolean>() {

                override fun onCompleted(
                    tag: Task<*>?,
                    success: Boolean?,
                    cancel: Boolean?,
                    result: TaskResult?,
                    one: Boolean,
                    two: Boolean
                ) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.refresh).setEnableRefresh(false)
                    SDKManager
                        .get()
                        .getZbTaskList(page, "", object : SDKManager.ZbTaskListListener {
                            override fun onLoaded(zbAdInfo: ZbTaskInfo?) {
                                // A null result reports a failed load and leaves page unchanged,
                                // so the next load-more asks for the same page again.
                                if (zbAdInfo == null) {
                                    requireView().findViewById<SmartRefreshLayout>(R.id.refresh).finishLoadMore(false)
                                } else {
                                    mAdapter.addData(zbAdInfo.getZbTaskInfoData().toList())
                                    // At current 2 of total 3 the load finishes normally; at 3 of
                                    // 3 no more data is signalled.
                                    if (zbAdInfo.getCurrentPage() < zbAdInfo.getTotalPage()) {
                                        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).finishLoadMore(true)
                                    } else {
                                        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).finishLoadMoreWithNoMoreData()
                                    }
                                    page++
                                }
                                requireView().findViewById<SmartRefreshLayout>(R.id.refresh).setEnableRefresh(true)
                            }
                        })
                }
            }).build().start()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getTips()
    }

    /**
     * Any running countdown is cancelled before the new one replaces it, so only one updates the
     * banner.
     */
    fun startCountDown(count: Int) {
        mTimeAsyncTask?.cancel(true)
        mTimeAsyncTask = MyTimeAsyncTask(count, object : MyTimeAsyncTask.onProgressListener {
            override fun onProgress(current: Int) {
                // Each progress value is formatted as HHmmss and split on colons into hours,
                // minutes and seconds, so the string must contain two colons or the index reads
                // throw.
                var str = DateUtils.getNumberTime(current.toString(), DateUtils.FormatType.HHmmss)
                val times = str.split(":")
                requireView().findViewById<TextView>(R.id.tv_time_1).text = times[0]
                requireView().findViewById<TextView>(R.id.tv_time_2).text = times[1]
                requireView().findViewById<TextView>(R.id.tv_time_3).text = times[2]
            }

            override fun onEnd() {
                // Posts the event that register listens for, so getTips runs again and fetches the
                // next tip state.
                EventBus.get().post("ZB_HOME_REFRESH_KEY", "")
                requireView().findViewById<LinearLayout>(R.id.boxTips).visibility = View.GONE
            }
        })
    }

    fun getUnit(is_coin: Int): String {
        // An is_coin of 1 gives the coin unit; any other value gives the yuan unit.
        return if (is_coin == 1) "金币" else "元"
    }
}
