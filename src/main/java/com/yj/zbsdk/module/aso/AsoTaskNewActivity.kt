/*
 * Shows a paged list of ASO tasks inside a pull-to-refresh layout. Every resume starts a refresh,
 * and the reload button starts one too. A refresh resets the page counter to 1, replaces the
 * adapter contents and switches between the list and the empty view. Load-more appends the next
 * page. Each load first runs a named task off the main thread, then calls
 * SDKManager.getAsoTaskList from its callback. While one kind of load runs, the other gesture is
 * disabled. onDestroy cancels the HTTP tag and both task names.
 */
package com.yj.zbsdk.module.aso

import sdk.lib.core.ApiConfig
import sdk.lib.core.components.http.HttpClient
import sdk.lib.core.components.refresh.api.RefreshLayout
import sdk.lib.core.components.refresh.listener.OnLoadMoreListener
import sdk.lib.core.components.refresh.listener.OnRefreshListener
import sdk.lib.core.components.task.Task
import sdk.lib.core.components.task.TaskCallback
import sdk.lib.core.components.task.TaskError
import sdk.lib.core.components.task.Tasks
import sdk.lib.core.scheduler.MainScheduler
import sdk.lib.core.scheduler.WorkerScheduler

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.yj.zbsdk.R
import com.yj.zbsdk.SDKManager
import com.yj.zbsdk.adapter.ZB_TaskAllListAdapter
import com.yj.zbsdk.core.base.BaseActivity
import com.yj.zbsdk.core.smartrefresh.SmartRefreshLayout
import com.yj.zbsdk.data.aso_home.AsoTaskInfo

/**
 *  描述：ASO 新任务列表页
 */
class AsoTaskNewActivity : BaseActivity(), OnLoadMoreListener,
    OnRefreshListener{

    /**
     * The next page to request. A non-null refresh result sets it to 1 and each non-null result
     * adds one, so after page 1 loads it is 2 and onLoadMore asks for page 2.
     */
    var page = 1  //当前页码


    /**************************适配器部分**************************/
    val mAdapter: ZB_TaskAllListAdapter by lazy {
        // Starts with an empty list and is built on first access from initView. Item taps are
        // routed to TaskItemClickListener.
        ZB_TaskAllListAdapter(this, arrayListOf()).apply {
            setListenr(TaskItemClickListener())
        }
    }


    override fun enableToolbar(): Boolean {
        return false
    }

    override fun onBindLayout(): Int {
        return R.layout.zb_aso_activity_home_list_new
    }

    override fun initView() {
        val recyclerView = findViewById<RecyclerView>(R.id.mRecyclerView)
        recyclerView.adapter = mAdapter
    }

    override fun initListener() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_reload).setOnClickListener {
            // The reload button triggers the same refresh path as a pull-down gesture.
            findViewById<SmartRefreshLayout>(R.id.refresh).autoRefresh()
        }
        findViewById<SmartRefreshLayout>(R.id.refresh).apply {
            // Load-more is not offered while the items do not fill the screen.
            setEnableLoadMoreWhenContentNotFull(false)
            setOnLoadMoreListener(this@AsoTaskNewActivity)
            setOnRefreshListener(this@AsoTaskNewActivity)
        }
    }

    override fun initData() {

    }


    override fun onDestroy() {
        super.onDestroy()
        // Cancels pending requests under the shared request tag and the named tasks, so their
        // results are not delivered after the screen is gone.
        HttpClient.cancel(ApiConfig.getRequestTag())
        Tasks.cancel("ZB_TASK_POST_INFO_HOME_LIST")
        Tasks.cancel("GET_ASO_TASK_LIST")
    }

    // 加载更多数据
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        Tasks.create("ZB_TASK_POST_INFO_HOME_LIST")
            .workOn(WorkerScheduler())
            .deliverOn(MainScheduler())
            .callback(object : TaskCallback<Boolean, Boolean>() {
                override fun onCompleted(
                    response: Task<*>?,
                    result1: Boolean?,
                    result2: Boolean?,
                    error: TaskError?,
                    isSuccess: Boolean,
                    isCache: Boolean
                ) {
                    // Pull-down refresh is blocked while a page is being appended, because a
                    // refresh would reset page mid-load. It is turned back on at the end of
                    // onLoaded whether or not data came back.
                    refreshLayout.setEnableRefresh(false)
                    SDKManager.get().getAsoTaskList(page, "", object : SDKManager.AsoTaskListListener {
                        override fun onLoaded(task: AsoTaskInfo?) {
                            if (null == task) {
                                // On a null result, page is not incremented, so the next load-more
                                // retries the same page.
                                refreshLayout.finishLoadMore(false)
                            } else {
                                mAdapter.addData(task.zbTaskInfoData.toMutableList())
                                // For example, with currentPage 2 of totalPage 3, load-more stays
                                // available. At 3 of 3, the footer switches to no more data.
                                if (task.currentPage < task.totalPage) {
                                    refreshLayout.finishLoadMore(true)
                                } else {
                                    refreshLayout.finishLoadMoreWithNoMoreData()
                                }
                                page++
                            }
                            refreshLayout.setEnableRefresh(true)
                        }
                    })
                }
            }).build().start()
    }

    // 刷新
    override fun onRefresh(refreshLayout: RefreshLayout) {

        findViewById<FrameLayout>(R.id.fl_empty).visibility = View.GONE
        findViewById<RecyclerView>(R.id.mRecyclerView).visibility = View.VISIBLE

        Tasks.create("ZB_TASK_POST_INFO_HOME_LIST")
            .workOn(WorkerScheduler())
            .deliverOn(MainScheduler())
            .callback(object : TaskCallback<Boolean, Boolean>() {
                override fun onCompleted(
                    response: Task<*>?,
                    result1: Boolean?,
                    result2: Boolean?,
                    error: TaskError?,
                    isSuccess: Boolean,
                    isCache: Boolean
                ) {
                    // Load-more stays disabled until the first page has been applied, so it cannot
                    // append onto a list that is about to be replaced.
                    refreshLayout.setEnableLoadMore(false)
                    SDKManager.get().getAsoTaskList(1, "", object : SDKManager.AsoTaskListListener {
                        override fun onLoaded(task: AsoTaskInfo?) {
                            if (null != task) {
                                page = 1
                                mAdapter.setList(task.zbTaskInfoData.toMutableList())
                                // If the first page is also the last one (for example 1 of 1), the
                                // footer is marked as having no more data straight away.
                                if (task.currentPage >= task.totalPage) {
                                    refreshLayout.finishLoadMoreWithNoMoreData()
                                }
                                page++
                            }
                            // The empty view depends on what the adapter holds, not on this
                            // response. A null result therefore keeps any earlier list visible.
                            if (mAdapter.getDatas().isNotEmpty()) {
                                findViewById<FrameLayout>(R.id.fl_empty).visibility = View.GONE
                                findViewById<RecyclerView>(R.id.mRecyclerView).visibility =
                                    View.VISIBLE
                            } else {
                                findViewById<FrameLayout>(R.id.fl_empty).visibility = View.VISIBLE
                                findViewById<RecyclerView>(R.id.mRecyclerView).visibility = View.GONE
                            }
                            refreshLayout.setEnableLoadMore(true)
                            refreshLayout.finishRefresh()
                        }
                    })
                }
            }).build().start()
    }

    override fun onResume() {
        super.onResume()
        // Each return to this screen reloads from page 1.
        findViewById<SmartRefreshLayout>(R.id.refresh).autoRefresh()
    }


}
