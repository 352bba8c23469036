/*
 * Shows a paged list of entries fetched from the server in a RecyclerView wrapped in a
 * SmartRefreshLayout, with a placeholder panel when there is nothing to show. Pull-to-refresh and
 * the first load call refreshData(true), which replaces the adapter's list. Load-more calls
 * refreshData(false), which appends to it. The shared page counter links these calls: a refresh
 * resets it to 1, and every response advances it by one. After the first resume, each later
 * onResume starts a refresh through autoRefresh, which fires the same refresh listener.
 */
package com.yj.zbsdk.module.zb.fragment

import sdk.common.base.ApiConfig
import sdk.common.base.core.http.HttpClient
import sdk.common.base.core.http.callback.ResponseCallback
import sdk.common.base.core.http.callback.Response

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.yj.zbsdk.R
import com.yj.zbsdk.adapter.ZB_SystemMessageAdapter
import com.yj.zbsdk.core.base.BaseFragment
import com.yj.zbsdk.core.manager.ConfigManager
import com.yj.zbsdk.core.smartrefresh.SmartRefreshLayout
import com.yj.zbsdk.core.utils.JSONObjectInUtils
import com.yj.zbsdk.data.zb_my_message.Zb_SystemMessageData
import com.yj.zbsdk.data.zb_my_message.Zb_SystemMessageDetailData
import com.yj.zbsdk.decoration.CommonItem1Decoration
import com.yj.zbsdk.utils.DensityUtils

import org.json.JSONObject

class Zb_SystemMessageFragment : BaseFragment() {

    /**
     * Holds the page number the next request will send. Refresh paths reset it to 1, and every
     * response increments it, even a response with an empty page.
     */
    var page = 1

    /**
     * Lazy, so requireContext is first called from initView, once the fragment is attached. The
     * adapter starts empty and is filled by setList or addData.
     */
    val mSystemMessageAdapter by lazy {
        ZB_SystemMessageAdapter(requireContext(), ArrayList<Zb_SystemMessageDetailData>())
    }

    override fun initView() {
        // This text is inside the placeholder area, which becomes visible only when the adapter
        // has no items.
        requireView().findViewById<TextView>(R.id.tv_tips).text = "暂无系统消息"
        val layoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.recycle).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.recycle).addItemDecoration(
            CommonItem1Decoration(DensityUtils.dp2px(8F))
        )
        requireView().findViewById<RecyclerView>(R.id.recycle).adapter = mSystemMessageAdapter

        //刷新相关
        requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).setEnableLoadMoreWhenContentNotFull(false)
        // Together with the line above, load-more is disabled until the list fills the screen, and
        // both gestures are enabled.
        requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).setEnableRefresh(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).setEnableLoadMore(true)
        // Resetting page before the call makes a refresh always fetch page 1, whatever page
        // load-more had reached.
        requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)
            .setOnRefreshListener {
                page = 1
                refreshData(true)
            }
        requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)
            .setOnLoadMoreListener {
                // There is no reset here, so this requests the page that the previous response
                // already advanced to.
                refreshData(false)
            }
    }

    /**
     * Counts onResume calls for the life of this fragment instance.
     */
    var num: Int = 0

    override fun onResume() {
        super.onResume()
        // The first resume is skipped because initData performs the initial load. For example, num
        // becomes 1 and nothing happens; on returning to the fragment num becomes 2 and
        // autoRefresh reloads page 1.
        num++
        if (num > 1) {
            requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).autoRefresh()
        }
    }
    /**
     * Starts from page 1 and replaces the list, the same as a pull-to-refresh.
     */
    override fun initData() {
        page = 1
        refreshData(true)
    }

    /**
     * Both branches send the same request and parse the response the same way. They differ only in
     * setList versus addData, and in whether finishRefresh is called.
     */
    private fun refreshData(isRefresh: Boolean) {
        if (isRefresh) {
            // The request carries the page number and the token from ConfigManager as parameters.
            HttpClient.create(ApiConfig.userMessageUrl())
                .param("page", page)
                .param("authorization", ConfigManager.getInstance().getToken())
                .enqueue(object : ResponseCallback<String>() {
                    override fun onResponse(response: Response<String, String>) {
                        if (view == null) return
                        val result = JSONObject(response.body().toString())
                        val commonData =
                            JSONObjectInUtils.getPublicFiled(result, Zb_SystemMessageData::class.java)
                        val dateList = JSONObjectInUtils.getArrayList(
                            result.optJSONArray("data"),
                            Zb_SystemMessageDetailData::class.java
                        )
                        commonData.data = dateList
                        // A non-empty page always shows the list. An empty page clears the
                        // adapter, so the placeholder appears.
                        if (dateList.isNotEmpty()) {
                            requireView().findViewById<LinearLayout>(R.id.ll_no_data).visibility = View.GONE
                            requireView().findViewById<RecyclerView>(R.id.recycle).visibility = View.VISIBLE

                            mSystemMessageAdapter.setList(
                                commonData.data
                            )
                        } else {
                            mSystemMessageAdapter.setList(commonData.data)
                            if (mSystemMessageAdapter.datas.size == 0) {
                                requireView().findViewById<LinearLayout>(R.id.ll_no_data).visibility =
                                    View.VISIBLE
                                requireView().findViewById<RecyclerView>(R.id.recycle).visibility = View.GONE

                            } else {
                                requireView().findViewById<LinearLayout>(R.id.ll_no_data).visibility =
                                    View.GONE
                                requireView().findViewById<RecyclerView>(R.id.recycle).visibility = View.VISIBLE
                            }
                        }
                        // Stops the pull-to-refresh indicator. The load-more branch does not call
                        // this.
                        requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).finishRefresh()

                        // When currentPage is less than totalPage, more pages remain. With
                        // currentPage 2 and totalPage 3, load-more is simply finished. With 3 of
                        // 3, finishLoadMoreWithNoMoreData stops further load-more until a refresh
                        // resets it.
                        if (commonData.currentPage < commonData.totalPage) {
                            requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).finishLoadMore()
                        } else {
                            requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)
                                .finishLoadMoreWithNoMoreData()
                        }
                        // Moves to the next page. For example, a refresh requests page 1 and
                        // leaves page at 2 for the first load-more.
                        page++
                    }
                })
        } else {
            HttpClient.create(ApiConfig.userMessageUrl())
                .param("page", page)
                .param("authorization", ConfigManager.getInstance().getToken())
                .enqueue(object : ResponseCallback<String>() {
                    override fun onResponse(response: Response<String, String>) {
                        if (view == null) return
                        val result = JSONObject(response.body().toString())
                        val commonData =
                            JSONObjectInUtils.getPublicFiled(result, Zb_SystemMessageData::class.java)
                        val dateList = JSONObjectInUtils.getArrayList(
                            result.optJSONArray("data"),
                            Zb_SystemMessageDetailData::class.java
                        )
                        commonData.data = dateList
                        if (dateList.isNotEmpty()) {
                            requireView().findViewById<LinearLayout>(R.id.ll_no_data).visibility = View.GONE
                            requireView().findViewById<RecyclerView>(R.id.recycle).visibility = View.VISIBLE

                            // Appends the new page after the items already in the adapter.
                            mSystemMessageAdapter.addData(
                                commonData.data
                            )
                        } else {
                            if (mSystemMessageAdapter.datas.size == 0) {
                                requireView().findViewById<LinearLayout>(R.id.ll_no_data).visibility =
                                    View.VISIBLE
                                requireView().findViewById<RecyclerView>(R.id.recycle).visibility = View.GONE

                            } else {
                                requireView().findViewById<LinearLayout>(R.id.ll_no_data).visibility =
                                    View.GONE
                                requireView().findViewById<RecyclerView>(R.id.recycle).visibility = View.VISIBLE
                            }
                        }

                        if (commonData.currentPage < commonData.totalPage) {
                            requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).finishLoadMore()
                        } else {
                            requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)
                                .finishLoadMoreWithNoMoreData()
                        }
                        // Advances page after the load-more response, so the next scroll asks for
                        // the page after this one.
                        page++
                    }
                })

        }
    }

    companion object {
        /**
         * JvmStatic exposes the factory as a static method for Java callers.
         */
        @JvmStatic
        fun newInstance() = Zb_SystemMessageFragment()
    }

    override fun onBindLayout(): Int {
        // This layout must contain tv_tips, recycle, mRefreshLayout and ll_no_data, because
        // initView and the callbacks look them up with findViewById.
        return R.layout.zb_fragment_my_complaint1
    }

    override fun isLazyLoad(): Boolean {
        return true
    }
}
