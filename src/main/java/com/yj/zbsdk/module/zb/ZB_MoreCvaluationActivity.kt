/*
 * Shows a task's comment list with pull-to-refresh and paging. Refresh and load-more both request
 * the comment list URL plus the task id, sending the token and the current page. Each parses the
 * discussion items, attaches each item's nested user object, then replaces (refresh) or appends
 * (load-more) the items in the adapter. The shared page counter is reset to 1 by refresh and
 * advanced after each successful page. A following load-more therefore asks for the page after the
 * last one shown.
 */
package com.yj.zbsdk.module.zb

import sdk.internal.core.ApiConfig
import sdk.internal.core.lib.http.HttpClient
import sdk.internal.core.lib.http.callback.Response
import sdk.internal.core.lib.http.callback.ResponseCallback
import sdk.internal.core.lib.refresh.api.RefreshLayout
import sdk.internal.core.lib.refresh.listener.OnLoadMoreListener
import sdk.internal.core.lib.refresh.listener.OnRefreshListener
import sdk.internal.core.mvp.presenter.ActivityPresenter
import com.yj.zbsdk.R
import com.yj.zbsdk.adapter.ZB_TaskDetailsCommentAdapter
import com.yj.zbsdk.core.base.BaseActivity
import com.yj.zbsdk.core.manager.ConfigManager
import com.yj.zbsdk.core.utils.JSONObjectInUtils
import com.yj.zbsdk.core.utils.NetVerifyUtils
import com.yj.zbsdk.data.zb_taskdetails.DiscussDTO
import com.yj.zbsdk.data.zb_taskdetails.UserDTO
import kotlinx.android.synthetic.main.zb_activity_more_cvaluation.*
import org.json.JSONObject

class ZB_MoreCvaluationActivity : BaseActivity(), OnLoadMoreListener, OnRefreshListener {
    val mCommentAdapter: ZB_TaskDetailsCommentAdapter by lazy { ZB_TaskDetailsCommentAdapter(this, ArrayList()) }
    val taskId: String? by lazy { intent.getStringExtra("MOBILE_VALUE") }
    val mPresenter = ActivityPresenter(this)
    /**
     * Next page to request: set to 1 by onRefresh and incremented only after a successful
     * response.
     */
    var page = 1

    override fun initData() {
        // The first load goes through onRefresh, so it relies on the listeners registered in
        // initView.
        mRefreshLayout.autoRefresh()
    }

    override fun initView() {
        // Load-more is not offered while the list is too short to fill the screen.
        mRefreshLayout.setEnableLoadMoreWhenContentNotFull(false)
        mRefreshLayout.setOnLoadMoreListener(this)
        mRefreshLayout.setOnRefreshListener(this)
        mRecyclerView.adapter = mCommentAdapter

    }

    override fun onBindLayout(): Int = R.layout.zb_activity_more_cvaluation


    override fun onLoadMore(refreshLayout: RefreshLayout) {
        HttpClient.request(ApiConfig.commentListUrl() + taskId)
            .param("authorization", ConfigManager.getInstance().token)
            .param("page", page)
            .enqueue(object : ResponseCallback<String>() {
                override fun onSuccess(response: Response<String, String>) {
                    val s = response.body().toString()
                    val jsonObject = JSONObject(s).optJSONObject("data") ?: JSONObject()
                    val currentPage = jsonObject.optInt("currentPage")
                    val totalPage = jsonObject.optInt("totalPage")
                    val arrayList = JSONObjectInUtils.getArrayList(jsonObject.optJSONArray("data"), DiscussDTO::class.java)
                    // Items are paired with JSON entries by index, so item i gets its user from
                    // data[i].user. This assumes getArrayList keeps the array's order and count.
                    for (index in 0 until arrayList.size) {
                        val discussDTO = arrayList[index]
                        val optJSONObject = jsonObject.optJSONArray("data")?.optJSONObject(index)
                        val userDTO = JSONObjectInUtils.getPublicFiled(optJSONObject?.optJSONObject("user"), UserDTO::class.java)
                        discussDTO.user = userDTO
                    }
                    mCommentAdapter.addData(arrayList)
                    // With currentPage 2 of totalPage 3 the footer is reset for another load. With
                    // 3 of 3 the layout switches to its no-more-data state.
                    if (currentPage < totalPage) {
                        mRefreshLayout.finishLoadMore(true)
                    } else {
                        mRefreshLayout.finishLoadMoreWithNoMoreData()
                    }
                    // Only reached on success, so after a failure the same page is requested
                    // again.
                    page++
                }

                override fun onFailure(e: Exception?) {
                    super.onFailure(e)

                    // Marks the load as failed and leaves page unchanged.
                    mRefreshLayout.finishLoadMore(false)
                }
            })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        val prevPage = page
        page = 1
        // Keeps load-more from running during a refresh. It is turned back on in both onSuccess
        // and onFailure.
        mRefreshLayout.setEnableLoadMore(false)
        HttpClient.request(ApiConfig.commentListUrl() + taskId)
            .param("authorization", ConfigManager.getInstance().token)
            .param("page", page)
            .enqueue(object : ResponseCallback<String>() {
                override fun onSuccess(response: Response<String, String>) {
                    val s = response.body().toString()
                    // On an unsuccessful response the list and page stay as they were, but the
                    // refresh indicator is still finished below.
                    if (NetVerifyUtils.isSuccess(response)) {
                        // Here the paging fields sit inside the top-level data object, and the
                        // items are in its own nested data array.
                        val jsonObject = JSONObject(s).getJSONObject("data")
                        val currentPage = jsonObject.optInt("currentPage")
                        val totalPage = jsonObject.optInt("totalPage")
                        val arrayList = JSONObjectInUtils.getArrayList(jsonObject.optJSONArray("data"), DiscussDTO::class.java)
                        for (index in 0 until arrayList.size) {
                            val discussDTO = arrayList[index]
                            val optJSONObject = jsonObject.optJSONArray("data")?.optJSONObject(index)
                            val userDTO = JSONObjectInUtils.getPublicFiled(optJSONObject?.optJSONObject("user"), UserDTO::class.java)
                            discussDTO.user = userDTO
                        }
                        // Replaces the whole list, discarding pages appended earlier.
                        mCommentAdapter.setList(arrayList)
                        // With a single page (currentPage 1, totalPage 1), load-more is closed
                        // right after the refresh.
                        if (currentPage >= totalPage) {
                            mRefreshLayout.finishLoadMoreWithNoMoreData()
                        }
                        // After the first page loads, page becomes 2 for the next load-more.
                        page++
                    } else page = prevPage
                    mRefreshLayout.setEnableLoadMore(true)
                    mRefreshLayout.finishRefresh()
                }

                override fun onFailure(e: Exception?) {
                    super.onFailure(e)

                    page = prevPage
                    mRefreshLayout.setEnableLoadMore(true)
                    mRefreshLayout.finishRefresh()
                }
            })
    }
}
