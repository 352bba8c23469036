/*
 * Shows a pull-to-refresh list of Zb_AttentionData records fetched from ApiConfig.attentionUrl(),
 * with the stored token sent in the authorization header. initData wires the refresh layout to
 * this activity and starts an automatic refresh, which runs onRefresh, and onLoadMore sends the
 * same request for the next page when the user pulls up. Each response is parsed into a list for
 * the adapter (load-more appends it), and its currentPage and totalPage decide whether more
 * loading is offered. While one request is running, the other gesture is turned off.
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

import kotlinx.android.synthetic.main.zb_activity_my_attention.*

import org.json.JSONObject

class ZB_MyAttentionActivity : BaseActivity(), OnLoadMoreListener, OnRefreshListener {
    /**
     * The adapter starts empty and is filled by setList in the callbacks; a click looks up datas
     * at the clicked position, so the opened URL is ApiConfig.webUrl() followed by that record's
     * id.
     */
    val mAdapter = ZB_MyAttentionAdapter(this, 0, ArrayList<Zb_AttentionData>()).apply {
        setListenr(object : ZB_MyAttentionAdapter.ItemClickListener {
            override fun <T : Any?> onItemClick(t: T, i: Int) {
                WebViewActivity.to(this@ZB_MyAttentionActivity, "", ApiConfig.webUrl() + datas[i].id)
            }
        })
    }

    /**
     * Set back to 1 by onRefresh and raised by one after each response from either request.
     */
    var page = 1

    override fun onBindLayout(): Int {
        return R.layout.zb_activity_my_attention
    }

    override fun initView() {
        mRecyclerView.adapter = mAdapter
    }

    override fun initData() {
        mRefreshLayout.setEnableLoadMoreWhenContentNotFull(false)
        mRefreshLayout.setOnLoadMoreListener(this)
        mRefreshLayout.setOnRefreshListener(this)
        // The listeners are registered before autoRefresh so that the refresh it starts reaches
        // onRefresh and loads the first data.
        mRefreshLayout.autoRefresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Refresh stays off until the response arrives, so a pull-down cannot start a second
        // request on top of this one.
        mRefreshLayout.setEnableRefresh(false)
        HttpClient.request(ApiConfig.attentionUrl())
            .param("page", page)
            .addHeader("authorization", ConfigManager.getInstance().token)
            .enqueue(object : ResponseCallback<String> {
                override fun onResponse(response: Response<String, String>) {
                    // The body must be a JSON object; the org.json constructor throws otherwise.
                    val json = JSONObject(response.body().toString())
                    val currentPage = json.optInt("currentPage")
                    val totalPage = json.optInt("totalPage")
                    val arrayList = JSONObjectInUtils.getArrayList(json.optJSONArray("data"), Zb_AttentionData::class.java)
                    val merged = ArrayList(mAdapter.datas)
                    merged.addAll(arrayList)
                    mAdapter.setList(merged)
                    // optInt gives 0 for a missing key, so currentPage 2 of totalPage 3 keeps
                    // loading enabled, while 3 of 3, or both keys missing (0 of 0), ends loading
                    // with no more data.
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
        HttpClient.request(ApiConfig.attentionUrl())
            .addHeader("authorization", ConfigManager.getInstance().token)
            .enqueue(object : ResponseCallback<String> {
                override fun onResponse(response: Response<String, String>) {
                    val json = JSONObject(response.body().toString())
                    val currentPage = json.optInt("currentPage")
                    val totalPage = json.optInt("totalPage")
                    val arrayList = JSONObjectInUtils.getArrayList(json.optJSONArray("data"), Zb_AttentionData::class.java)
                    mAdapter.setList(arrayList)
                    // Only the no-more-data case is signalled here; load more is turned back on,
                    // and the pull-down state is closed last.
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
