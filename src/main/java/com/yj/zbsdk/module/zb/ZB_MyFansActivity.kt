/*
 * Lists Zb_AttentionData records from ApiConfig.fansUrl() in a refreshable list, with the same
 * request, parsing and paging flow as the attention screen but its own layout. The adapter gets 1
 * where the attention screen passes 0. An automatic refresh on start runs onRefresh, and pulling
 * up runs onLoadMore. Each request disables the opposite gesture until its response has been
 * handled.
 */
package com.yj.zbsdk.module.zb

import sdk.internal.core.ApiConfig
import sdk.internal.core.support.http.HttpClient
import sdk.internal.core.support.http.callback.ResponseCallback
import sdk.internal.core.support.http.callback.Response
import sdk.internal.core.support.refresh.api.RefreshLayout
import sdk.internal.core.support.refresh.listener.OnLoadMoreListener
import sdk.internal.core.support.refresh.listener.OnRefreshListener

import com.yj.zbsdk.R
import com.yj.zbsdk.adapter.ZB_MyAttentionAdapter
import com.yj.zbsdk.core.base.BaseActivity
import com.yj.zbsdk.core.manager.ConfigManager
import com.yj.zbsdk.core.utils.JSONObjectInUtils
import com.yj.zbsdk.data.zb_task.Zb_AttentionData
import com.yj.zbsdk.module.WebViewActivity

import kotlinx.android.synthetic.main.zb_activity_my_fans.*

import org.json.JSONObject

class ZB_MyFansActivity : BaseActivity(), OnLoadMoreListener, OnRefreshListener {
    /**
     * Rows come only from setList in the callbacks; a tap uses the tapped position to take the
     * record's id from datas and appends it to ApiConfig.webUrl() for WebViewActivity.
     */
    val mAdapter = ZB_MyAttentionAdapter(this, 1, ArrayList<Zb_AttentionData>()).apply {
        setListenr(object : ZB_MyAttentionAdapter.ItemClickListener {
            override fun <T : Any?> onItemClick(t: T, i: Int) {
                WebViewActivity.to(this@ZB_MyFansActivity, "", ApiConfig.webUrl() + datas[i].id)
            }
        })
    }

    /**
     * Starts at 1, returns to 1 when a refresh begins, and increases after every handled response.
     */
    var page = 1

    override fun onBindLayout(): Int {
        return R.layout.zb_activity_my_fans
    }

    override fun initView() {
        mRecyclerView.adapter = mAdapter
    }

    override fun initData() {
        mRefreshLayout.setEnableLoadMoreWhenContentNotFull(false)
        mRefreshLayout.setOnLoadMoreListener(this)
        mRefreshLayout.setOnRefreshListener(this)
        // Must follow the two listener registrations, or the automatic refresh would have no
        // listener to run onRefresh.
        mRefreshLayout.autoRefresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Turning refresh off here keeps a pull-down from overlapping this load until its callback
        // turns refresh back on.
        mRefreshLayout.setEnableRefresh(false)
        HttpClient.request(ApiConfig.fansUrl())
            .param("page", page)
            .addHeader("authorization", ConfigManager.getInstance().token)
            .enqueue(object : ResponseCallback<String> {
                override fun onResponse(response: Response<String, String>) {
                    // A body that is not a JSON object makes this constructor throw before the
                    // list is touched.
                    val json = JSONObject(response.body().toString())
                    val currentPage = json.optInt("currentPage")
                    val totalPage = json.optInt("totalPage")
                    val arrayList = JSONObjectInUtils.getArrayList(json.optJSONArray("data"), Zb_AttentionData::class.java)
                    val merged = ArrayList(mAdapter.datas)
                    merged.addAll(arrayList)
                    mAdapter.setList(merged)
                    // With currentPage 1 and totalPage 4 loading finishes normally; with 4 of 4,
                    // or 0 of 0 when optInt finds neither key, the layout is told no more data
                    // exists.
                    if (currentPage < totalPage) {
                        mRefreshLayout.finishLoadMore(true)
                    } else {
                        mRefreshLayout.finishLoadMoreWithNoMoreData()
                    }
                    page ++
                    mRefreshLayout.setEnableRefresh(true)
                }
            })

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        mRefreshLayout.setEnableLoadMore(false)
        HttpClient.request(ApiConfig.fansUrl())
            .addHeader("authorization", ConfigManager.getInstance().token)
            .enqueue(object : ResponseCallback<String> {
                override fun onResponse(response: Response<String, String>) {
                    val json = JSONObject(response.body().toString())
                    val currentPage = json.optInt("currentPage")
                    val totalPage = json.optInt("totalPage")
                    val arrayList = JSONObjectInUtils.getArrayList(json.optJSONArray("data"), Zb_AttentionData::class.java)
                    mAdapter.setList(arrayList)
                    // Unlike onLoadMore, only the final-page case is reported; load more is then
                    // enabled again before finishRefresh closes the refresh state.
                    if (currentPage >= totalPage) {
                        mRefreshLayout.finishLoadMoreWithNoMoreData()
                    }
                    page ++
                    mRefreshLayout.setEnableLoadMore(true)
                    mRefreshLayout.finishRefresh()
                }
            })
    }

}
