/*
 * Shows a paged, pull-to-refresh list of the user's tasks filtered by one status string, and lets
 * the user give up a task or open its detail screen. A refresh resets paging to the first page and
 * replaces the list, while load-more appends the next page; both share the page counter and toggle
 * each other off while a request runs. After a give-up succeeds, an event-bus message is posted,
 * and this fragment's own subscription answers it by running a refresh. Requests still pending for
 * the task list are cancelled when the fragment is destroyed.
 */
package com.yj.zbsdk.module.zb

import android.os.Bundle
import android.view.View
import com.yj.zbsdk.R
import com.yj.zbsdk.SDKManager
import com.yj.zbsdk.adapter.ZB_MyTaskListAdapter
import com.yj.zbsdk.core.base.BaseFragment
import com.yj.zbsdk.core.utils.EventBus
import com.yj.zbsdk.core.utils.sp.SPUtils
import com.yj.zbsdk.data.zb_my_tasklist.ZbMyTaskData
import com.yj.zbsdk.data.zb_my_tasklist.ZbMyTaskInfo
import com.yj.zbsdk.dialog.NoticeDialog
import kotlinx.android.synthetic.main.zb_fragment_zb_my_order_receiving.*
import sdk.zb.core.ApiConfig
import sdk.zb.core.constant.TaskSource
import sdk.zb.core.lib.http.HttpClient
import sdk.zb.core.lib.refresh.api.RefreshLayout
import sdk.zb.core.lib.refresh.listener.OnLoadMoreListener
import sdk.zb.core.lib.refresh.listener.OnRefreshListener
import sdk.zb.core.lib.request.RequestManager
import com.yj.zbsdk.mvp.presenter.MyTaskPresenter

class ZB_MyOrderReceivingFragment : BaseFragment(), OnLoadMoreListener, OnRefreshListener {


    /**
     * Builds the fragment with the status filter stored in its arguments, so the filter is kept
     * when the fragment is recreated.
     */
    companion object {
        @JvmStatic
        fun newInstance(status: String) =
            ZB_MyOrderReceivingFragment().apply {
                arguments = Bundle().apply {
                    putString("status", status)
                }
            }
    }

    /**
     * Next page to request; each successful response advances it by one, so after a refresh it
     * already points at page 2.
     */
    var page = 1

    /**
     * Read once from the arguments; stays null when the fragment was not built through
     * newInstance, and null is then passed on as the filter.
     */
    val status: String? by lazy {
        arguments?.getString("status")
    }

    val mPresenter: MyTaskPresenter by lazy {
        MyTaskPresenter(activity)
    }
    /**
     * The adapter is attached and the listeners set before autoRefresh starts the first request,
     * so its result has a list to fill.
     */
    override fun initData() {
        mRefreshLayout.setEnableLoadMoreWhenContentNotFull(false)
        mRefreshLayout.setOnLoadMoreListener(this)
        mRefreshLayout.setOnRefreshListener(this)
        mRecyclerView.adapter = mAdapter
        mRefreshLayout.autoRefresh()
        register()
    }
    val mAdapter: ZB_MyTaskListAdapter by lazy {
        // Needs the fragment to be attached to an activity the first time the adapter is used, or
        // the non-null assertion throws.
        val adapter = ZB_MyTaskListAdapter(activity!!, ArrayList())
        adapter.setListener(object : ZB_MyTaskListAdapter.AdapterItemListener {
            override fun <T> onItemChildClick(view: View, t: T, position: Int) {
                t as ZbMyTaskData
                if (view.id == R.id.btnGiveUp) {
                    NoticeDialog.builder(adapter.context)
                        .addTitle("温馨提示")
                        .addDesc("确认放弃该任务么？")
                        .addConfirmListener("确定", object : NoticeDialog.OnConfirmListener {
                            override fun onConfirm() {
                                // Clears the per-task install-time entry by storing -1 and then
                                // posts the refresh event; a failed give-up leaves both the entry
                                // and the list unchanged.
                                mPresenter.giveUpTask(t.id, object : MyTaskPresenter.GiveUpCallback {
                                    override fun onSuccess() {
                                        SPUtils.getInstance().put(
                                            "aso_install_time_" + t.task_id,
                                            -1L
                                        )
                                        EventBus.get().post("ZB_LIST_REFRESH_KEY", "")
                                    }

                                })
                            }
                        }).show()
                }else{
                    // Only kinds 1 and 2 open a detail screen; a tap on any other kind does
                    // nothing.
                    if (t.task_kind == "1"){
                        SDKManager.get().startZBaonTaskDetailsWithUI(
                            t.id, TaskSource.MYORDER.code()
                        )
                    }
                    if (t.task_kind == "2"){
                        SDKManager.get().startAsoTaskDetailsWithUI(
                            t.id, TaskSource.MYORDER.code()
                        )
                    }
                }
            }
        })
        return@lazy adapter
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Pull-to-refresh is blocked while a page is loading so that both requests cannot change
        // the page counter at the same time.
        refreshLayout.setEnableRefresh(false)
        SDKManager.get().getZbMyTaskList(
            page,
            status,
            object : SDKManager.ZbMyTaskListListener {
                override fun onLoaded(info: ZbMyTaskInfo?) {
                    // A null result ends the load as failed and leaves the page unchanged, so the
                    // next load-more asks for the same page again.
                    if (info == null) {
                        refreshLayout.finishLoadMore(false)
                    } else {
                        mAdapter.addData(info.zbMyTaskData)
                        // For example, currentPage 2 of totalPage 3 leaves load-more enabled,
                        // while 3 of 3 marks the list as complete.
                        if (info.currentPage < info.totalPage) refreshLayout.finishLoadMore(true)
                        else refreshLayout.finishLoadMoreWithNoMoreData()
                        page++
                    }
                    refreshLayout.setEnableRefresh(true)
                }

            })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        val prevPage = page
        page = 1
        refreshLayout.setEnableLoadMore(false)
        SDKManager.get().getZbMyTaskList(
            page,
            status,
            object : SDKManager.ZbMyTaskListListener {
                override fun onLoaded(info: ZbMyTaskInfo?) {
                    // On a null result the old rows stay on screen, and the page counter goes
                    // back to the value it had before the refresh.
                    if (info == null) page = prevPage
                    if (info != null) {
                        mAdapter.setList(info.zbMyTaskData)
                        // When more pages remain, nothing is done here, so load-more stays
                        // available for page 2.
                        if (info.currentPage < info.totalPage) {
                        } else refreshLayout.finishLoadMoreWithNoMoreData()
                        page++
                    }
                    refreshLayout.setEnableLoadMore(true)
                    refreshLayout.finishRefresh()
                }
            })
    }

    override fun onBindLayout(): Int = R.layout.zb_fragment_zb_my_order_receiving

    override fun isLazyLoad(): Boolean = true

    override fun onDestroy() {
        super.onDestroy()
        RequestManager.cancel("GET_ZB_MY_TASK_LIST")
        HttpClient.cancel(ApiConfig.myTaskListUrl())
    }

    fun register(){
        // Any post under this key, including the one made after a give-up, reloads the list from
        // page 1; the subscription is bound to this fragment.
        EventBus.get().register("ZB_LIST_REFRESH_KEY", "", object : EventBus.Callback<String> {
            override fun invoke(value: String) {
                onRefresh(mRefreshLayout)
            }

        }).bind(this)
    }
}
