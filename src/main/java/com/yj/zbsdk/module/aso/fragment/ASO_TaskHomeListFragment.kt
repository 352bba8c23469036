/*
 * Shows a paged, pull-to-refresh list of ASO tasks and opens a task's detail screen when an item
 * is tapped. Refresh and load-more each build a TaskChain named "ZB_TASK_POST_INFO_HOME_LIST" with
 * ready and sync conditions, and they send the SDK list request from the chain's completion
 * callback, whatever its success flag. A refresh replaces the adapter's data and a load-more
 * appends to it. The shared page counter links the two paths: a refresh resets it to 1, and each
 * non-null response moves it forward by one. Any "ZB_HOME_REFRESH_KEY" event starts the same
 * refresh, and destroying the fragment cancels chains by name.
 */
package com.yj.zbsdk.module.aso.fragment

import com.yj.zbsdk.R
import com.yj.zbsdk.SDKManager
import com.yj.zbsdk.adapter.ZB_TaskAllListAdapter
import com.yj.zbsdk.core.base.BaseFragment
import com.yj.zbsdk.core.utils.EventBus
import com.yj.zbsdk.data.aso_home.AsoTaskInfo
import com.yj.zbsdk.data.aso_home.AsoTaskInfoData
import kotlinx.android.synthetic.main.zb_aso_fragment_home_list.*
import sdk.core.lib.condition.ReadyCondition
import sdk.core.lib.condition.SyncCondition
import sdk.core.lib.constant.TaskSource
import sdk.core.lib.presenter.aso.AsoTaskListPresenter
import sdk.core.lib.support.refresh.api.RefreshLayout
import sdk.core.lib.support.refresh.listener.OnLoadMoreListener
import sdk.core.lib.support.refresh.listener.OnRefreshListener
import sdk.core.lib.support.task.Task
import sdk.core.lib.support.task.TaskCallback
import sdk.core.lib.support.task.TaskChain
import sdk.core.lib.support.task.TaskError

class ASO_TaskHomeListFragment:BaseFragment(),OnLoadMoreListener,OnRefreshListener {
    val mPresernter by lazy {
        // The fragment's activity is read with !!, so first access throws if the fragment is not
        // attached.
        AsoTaskListPresenter(activity!!)
    }
    val mAdapter by lazy {
        // Starts with an empty list. A click casts the item to AsoTaskInfoData and opens its
        // details by id, with the ORDER task source.
        ZB_TaskAllListAdapter(activity!!, arrayListOf()).apply {
            setListenr(object :ZB_TaskAllListAdapter.ItemClickListener{
                override fun <T> onItemClick(data: T, position: Int) {
                    SDKManager.get().startAsoTaskDetailsWithUI((data as AsoTaskInfoData).id, TaskSource.ORDER.value())
                }

            })
        }
    }

    override fun initListener() {
        // Load-more is not triggered while the list does not fill the screen.
        refresh.setEnableLoadMoreWhenContentNotFull(false)
        refresh.setOnLoadMoreListener(this)
        refresh.setOnRefreshListener(this)

        register()
    }

    private fun register(){
        // Every value posted under this key calls autoRefresh, which leads into onRefresh. The
        // registration is bound to this fragment.
        EventBus.get().register("ZB_HOME_REFRESH_KEY", String(), object :EventBus.Callback<String>{
            override fun invoke(value: String) {
                refresh.autoRefresh()
            }
        }).bind(this)
    }

    override fun initView() {
        mRecyclerView.adapter = mAdapter
    }

    override fun initData() {
        // The first load goes through autoRefresh, so it follows the same page-1 path as a user
        // pull.
        refresh.autoRefresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels by name the chains that may still be pending when the fragment is destroyed.
        TaskChain.cancel("ZB_TASK_POST_INFO_HOME_LIST")

        TaskChain.cancel("GET_ASO_TASK_LIST")
    }
    override fun onBindLayout(): Int {
        return R.layout.zb_aso_fragment_home_list
    }


    /**
     * Next page to request. After page 1 loads, it holds 2.
     */
    var page = 1
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        TaskChain.create("ZB_TASK_POST_INFO_HOME_LIST")
                .addCondition(ReadyCondition())
                .addCondition(SyncCondition())
                .setCallback(object : TaskCallback<Boolean, Boolean> {
                    override fun onCompleted(task: Task<*>?, success: Boolean?, cached: Boolean?, error: TaskError?, data: Boolean, background: Boolean) {

                       // Refresh is turned off while a page loads and turned back on in both
                       // outcomes, so a refresh cannot reset page in the middle of a load.
                       refreshLayout.setEnableRefresh(false)
                        SDKManager.get().getAsoTaskList(page,"",object :SDKManager.AsoTaskListListener{
                            override fun onLoaded(info: AsoTaskInfo?) {
                                if(info!=null){
                                    mAdapter.addData(info.zbTaskInfoData.toMutableList())
                                    // For example, currentPage 2 of totalPage 3 ends normally. At
                                    // currentPage 3 of 3, load-more is closed with no more data.
                                    if(info.currentPage < info.totalPage){
                                        refreshLayout.finishLoadMore(true)
                                    }else{
                                        refreshLayout.finishLoadMoreWithNoMoreData()
                                    }
                                    // Advances only on a non-null response, so after a failed load
                                    // the next attempt asks for the same page.
                                    page++
                                }else{
                                    refreshLayout.finishLoadMore(false)
                                }

                                refreshLayout.setEnableRefresh(true)
                            }
                        })
                    }
                })
                .build().start()

    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        TaskChain.create("ZB_TASK_POST_INFO_HOME_LIST")
                .addCondition(ReadyCondition())
                .addCondition(SyncCondition())
                .setCallback(object : TaskCallback<Boolean, Boolean> {
                    override fun onCompleted(task: Task<*>?, success: Boolean?, cached: Boolean?, error: TaskError?, data: Boolean, background: Boolean) {
                        // The request always asks for the first page. The counter is reset only
                        // once that page arrives.
                        refreshLayout.setEnableLoadMore(false)
                        SDKManager.get().getAsoTaskList(1, "",object :SDKManager.AsoTaskListListener{
                            override fun onLoaded(info: AsoTaskInfo?) {
                                if(info!=null){
                                    // Replaces the adapter's contents instead of appending.
                                    mAdapter.setList(info.zbTaskInfoData.toMutableList())
                                    page = 1
                                    if(info.currentPage < info.totalPage){

                                    }else{
                                        // A single-page result closes load-more. Otherwise the
                                        // load-more state is left unchanged.
                                        refreshLayout.finishLoadMoreWithNoMoreData()
                                    }
                                    page++
                                }
                                refreshLayout.setEnableLoadMore(true)
                                // Called even when info is null, so the refresh indicator always
                                // stops.
                                refreshLayout.finishRefresh()
                            }
                        })
                    }
                })
                .build().start()
    }


    fun getUnit(is_coin:Int):String{
        // An is_coin of 1 gives the gold-coin unit. Any other value, including 0 or a negative
        // number, gives "元".
        return when(is_coin){
            1->"金币"
            else->"元"
        }
    }

    override fun isLazyLoad(): Boolean {
        return true
    }

    interface TypeListener{
        fun onTypeChanged(type:Int)
    }

    companion object {
        @JvmStatic
        fun newInstance(): ASO_TaskHomeListFragment {
            return ASO_TaskHomeListFragment()
        }
    }
}
