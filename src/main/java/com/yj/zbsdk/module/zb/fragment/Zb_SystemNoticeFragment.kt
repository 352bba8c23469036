/*
 * Shows a paged list of system notices fetched from the system message endpoint, with
 * pull-to-refresh and load-more handled by a SmartRefreshLayout. initView wires up the list and
 * the two listeners, initData makes the first fetch, and onResume starts an auto-refresh on every
 * resume after the first. Both paths go through refreshData. It sends the shared page counter and
 * the current token, then parses the reply into list items and paging totals. From these it
 * updates the adapter, the empty-state layout and the footer state.
 */
package com.yj.zbsdk.module.zb.fragment

import sdk.common.core.ApiConfig
import sdk.common.core.lib.http.HttpClient
import sdk.common.core.lib.http.callback.Response
import sdk.common.core.lib.http.callback.ResponseCallback
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.yj.zbsdk.R
import com.yj.zbsdk.adapter.ZB_SystemNoticeAdapter
import com.yj.zbsdk.core.base.BaseFragment
import com.yj.zbsdk.core.manager.ConfigManager
import com.yj.zbsdk.core.smartrefresh.SmartRefreshLayout
import com.yj.zbsdk.core.utils.JSONObjectInUtils
import com.yj.zbsdk.data.zb_my_message.Zb_SystemMessageData
import com.yj.zbsdk.data.zb_my_message.Zb_SystemMessageDetailData
import com.yj.zbsdk.decoration.CommonItem1Decoration
import com.yj.zbsdk.utils.DensityUtils
import org.json.JSONObject
import kotlin.jvm.JvmStatic

/***
 *
 * System notice list
 * */
class Zb_SystemNoticeFragment: BaseFragment() {

    companion object {
        /**
         * JvmStatic lets Java callers use Zb_SystemNoticeFragment.newInstance() without going
         * through Companion.
         */
        @JvmStatic
        fun newInstance(): Zb_SystemNoticeFragment {
            return Zb_SystemNoticeFragment()
        }
    }


    /**
     * Next page number to request. It starts at 1, is reset to 1 by the refresh listener, and goes
     * up after every reply, so once page 1 has arrived a load-more asks for page 2.
     */
    var page = 1
    /**
     * Created on first access because requireContext() needs the fragment to be attached; it is
     * first touched in initView, where it becomes the RecyclerView adapter.
     */
    val mSystemNoticeAdapter by lazy {
        ZB_SystemNoticeAdapter(requireContext(), arrayListOf())
    }

    /**
     * Counts onResume calls, so that only the second and later resumes start an auto-refresh.
     */
    var num=0

    //是否是刷新状态：true:刷新状态     false:不是刷新状态
    private fun refreshData(isRefresh: Boolean){
        // Both branches send the same request. Refresh replaces the adapter contents with setList
        // and calls finishRefresh, while load-more appends with addData and leaves the header
        // alone.
        if (isRefresh){
            //刷新
            HttpClient.request(ApiConfig.systemMessageUrl())
                    .param("page",page)
                    .param("authorization", ConfigManager.getInstance().getToken())
                    .perform(object : ResponseCallback<String>() {
                        override fun onResponse(response: Response<String, String>) {
                            if (view == null) return
                            // The succeed() body is parsed as one JSON object; the paging fields
                            // are read from its top level and the items from its "data" array.
                            val data = JSONObject(response.succeed().toString())
                            val systemInfo =
                                JSONObjectInUtils.getPublicFiled(
                                    data,
                                    Zb_SystemMessageData::class.java
                                )
                            val systemListBro: MutableList<Zb_SystemMessageDetailData> =
                                JSONObjectInUtils.getArrayList(data.optJSONArray("data"),
                                        Zb_SystemMessageDetailData::class.java)
                            systemInfo.data = systemListBro
                            // A non-empty page goes into the adapter. An empty page clears the
                            // adapter's existing items, and the empty-state layout is
                            // shown only when the adapter holds no items at all.
                            if (systemListBro.isNotEmpty()){
                                requireView().findViewById<LinearLayout>(R.id.ll_no_data).visibility = View.GONE
                                requireView().findViewById<RecyclerView>(R.id.recycle).visibility = View.VISIBLE
                                mSystemNoticeAdapter.setList(systemInfo.data)
                            }else{
                                mSystemNoticeAdapter.setList(systemInfo.data)
                                if (mSystemNoticeAdapter.getDatas().size == 0){
                                    requireView().findViewById<LinearLayout>(R.id.ll_no_data).visibility = View.VISIBLE
                                    requireView().findViewById<RecyclerView>(R.id.recycle).visibility = View.GONE
                                }else{
                                    requireView().findViewById<LinearLayout>(R.id.ll_no_data).visibility = View.GONE
                                    requireView().findViewById<RecyclerView>(R.id.recycle).visibility = View.VISIBLE
                                }
                            }

                            requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).finishRefresh()
                            // While currentPage is below totalPage the footer stays open for more.
                            // For example, currentPage 2 with totalPage 2 calls
                            // finishLoadMoreWithNoMoreData, which stops further load-more.
                            if (systemInfo.currentPage < systemInfo.totalPage) {
                                requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).finishLoadMore()
                            } else {
                                requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).finishLoadMoreWithNoMoreData()
                            }
                            // The counter only advances inside the success callback, so after a
                            // reply page points to the page after the one just received.
                            page++
                        }
                    })
        }else{
            //加载
            HttpClient.request(ApiConfig.systemMessageUrl())
                    .param("page",page)
                    .param("authorization", ConfigManager.getInstance().getToken())
                    .perform(object : ResponseCallback<String>() {
                        override fun onResponse(response: Response<String, String>) {
                            if (view == null) return
                            val data = JSONObject(response.succeed().toString())
                            val systemInfo =
                                JSONObjectInUtils.getPublicFiled(
                                    data,
                                    Zb_SystemMessageData::class.java
                                )
                            val systemListBro: MutableList<Zb_SystemMessageDetailData> =
                                JSONObjectInUtils.getArrayList(data.optJSONArray("data"),
                                        Zb_SystemMessageDetailData::class.java)
                            systemInfo.data = systemListBro
                            if (systemListBro.isNotEmpty()){
                                requireView().findViewById<LinearLayout>(R.id.ll_no_data).visibility = View.GONE
                                requireView().findViewById<RecyclerView>(R.id.recycle).visibility = View.VISIBLE
                                // Load-more appends, so items from earlier pages stay above the
                                // new ones.
                                mSystemNoticeAdapter.addData(systemInfo.data)
                            }else{
                                if (mSystemNoticeAdapter.getDatas().size == 0){
                                    requireView().findViewById<LinearLayout>(R.id.ll_no_data).visibility = View.VISIBLE
                                    requireView().findViewById<RecyclerView>(R.id.recycle).visibility = View.GONE
                                }else{
                                    requireView().findViewById<LinearLayout>(R.id.ll_no_data).visibility = View.GONE
                                    requireView().findViewById<RecyclerView>(R.id.recycle).visibility = View.VISIBLE
                                }
                            }

                            // Same currentPage/totalPage test as the refresh branch, deciding
                            // between a normal footer finish and no-more-data.
                            if (systemInfo.currentPage < systemInfo.totalPage) {
                                requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).finishLoadMore()
                            } else {
                                requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).finishLoadMoreWithNoMoreData()
                            }
                            page++
                        }
                    })
        }
    }

    /**
     * The layout must contain tv_tips, recycle, ll_no_data and mRefreshLayout, because every
     * lookup here goes through requireView() and the result is used as non-null.
     */
    override fun onBindLayout(): Int = R.layout.zb_fragment_my_complaint1

    override fun isLazyLoad(): Boolean = true

    override fun initView() {
        requireView().findViewById<TextView>(R.id.tv_tips).text = "暂无系统公告"
        requireView().findViewById<RecyclerView>(R.id.recycle).layoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.recycle).addItemDecoration(CommonItem1Decoration(DensityUtils.dp2px(15f)))
        requireView().findViewById<RecyclerView>(R.id.recycle).adapter = mSystemNoticeAdapter
        // Load-more is only offered once the list fills the screen, so a short first page does not
        // at once trigger a request for the next one.
        requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).setEnableLoadMoreWhenContentNotFull(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).setEnableRefresh(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).setEnableLoadMore(true)
        // Pull-to-refresh resets to page 1 before fetching, so the reply replaces the list from
        // its start.
        requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).setOnRefreshListener {
            page = 1
            refreshData(true)
        }
        // Load-more sends the current page value, which already points past the last page
        // received.
        requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).setOnLoadMoreListener {
            refreshData(false)
        }
    }

    override fun initData() {
        // The first fetch uses page at its starting value of 1, without the reset the refresh
        // listener does.
        refreshData(true)
    }

    override fun onResume() {
        super.onResume()
        if(num>0){
            // autoRefresh fires the refresh listener set in initView, so page goes back to 1 and
            // the list is reloaded from the first page.
            requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).autoRefresh()
        }
        num++
    }

}
