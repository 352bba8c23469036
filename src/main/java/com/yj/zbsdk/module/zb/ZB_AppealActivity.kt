/*
 * Shows a paged list of appeal records fetched from the appeal-list endpoint, with a search box
 * that filters by task number. onRefresh reloads from page 1 and replaces the adapter's list,
 * while onLoadMore appends the next page; both share the page counter and advance it after each
 * successful response. Typing, the Enter key, the query button and an EventBus message all funnel
 * into mRefreshLayout.autoRefresh(). Requests are tagged with the endpoint URL so onDestroy can
 * cancel any still in flight.
 */
package com.yj.zbsdk.module.zb

import sdk.internal.lib.ApiUrls
import sdk.internal.lib.core.http.HttpClient
import sdk.internal.lib.core.http.callback.Response
import sdk.internal.lib.core.http.callback.ResponseCallback
import sdk.internal.lib.core.refresh.api.RefreshLayout
import sdk.internal.lib.core.refresh.listener.OnLoadMoreListener
import sdk.internal.lib.core.refresh.listener.OnRefreshListener

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.Toast

import com.yj.zbsdk.R
import com.yj.zbsdk.adapter.ZB_AppealAdapter
import com.yj.zbsdk.core.base.BaseActivity
import com.yj.zbsdk.core.manager.ActivityStackManager
import com.yj.zbsdk.core.manager.ConfigManager
import com.yj.zbsdk.core.utils.EventBus
import com.yj.zbsdk.core.utils.JSONObjectInUtils
import com.yj.zbsdk.data.zb_appeal.TaskTypeDTO
import com.yj.zbsdk.data.zb_appeal.Zb_AppealData

import kotlinx.android.synthetic.main.zb_activity_appeal.*

import org.json.JSONObject

/**申诉页面**/
class ZB_AppealActivity : BaseActivity(), OnLoadMoreListener, OnRefreshListener{

    /**
     * Starts empty; it is filled only by setList on refresh and addData on load-more.
     */
    val mAdapter = ZB_AppealAdapter(this, mutableListOf())
    /**
     * Holds the next page to request: after a refresh of page 1 it is 2, so the first load-more
     * asks for page 2.
     */
    var page = 1
    /**
     * Mirrors the search text on every edit but is sent only by onRefresh, so a new filter takes
     * effect only on the next refresh.
     */
    var task_no = ""
    /**
     * The filter used by the last successful refresh; load-more sends it so appended pages match
     * the list on screen.
     */
    private var loadedTaskNo = ""

    override fun initListener() {
        // Keeps load-more from firing while the list is shorter than the screen.
        mRefreshLayout.setEnableLoadMoreWhenContentNotFull(false)
        mRefreshLayout.setOnLoadMoreListener(this)
        mRefreshLayout.setOnRefreshListener(this)
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Clearing the box through btnCancel also comes through here, which resets task_no to
            // empty and hides the button; no reload follows.
            override fun afterTextChanged(s: Editable?) {
                task_no = "$s"
                btnCancel.setVisibility(if (TextUtils.isEmpty("$s")) View.GONE else View.VISIBLE)

            } })
        btnCancel.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                etSearch.setText("")
            }
        })


        etSearch.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(p0: View?, keyCode: Int, event: KeyEvent): Boolean {
                // Only the key-up half of Enter starts a refresh, so one press reloads once;
                // returning true consumes that event.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                    mRefreshLayout.autoRefresh()
                    return true
                }
                return false
            }
        })

        btnQueary.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // An empty box is rejected here with a toast, but a refresh started any other way
                // still runs with an empty task_no.
                if (TextUtils.isEmpty(etSearch.text.toString())) {
                    Toast.makeText(
                        ActivityStackManager.getApplication(),
                        "请输入任务编号进行搜索",
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                mRefreshLayout.autoRefresh()
            }
        })
    }

    override fun initData() {
        // The listener is registered before the first load, so a refresh event is not missed while
        // the initial request runs.
        register()
        mRefreshLayout.autoRefresh()
    }

    override fun initView() {
        mRecyclerView.setAdapter(mAdapter)
    }

    override fun onBindLayout(): Int { return R.layout.zb_activity_appeal }


    override fun onDestroy() {
        super.onDestroy()
        // Works because both requests are tagged with this same URL.
        HttpClient.cancel(ApiUrls.appealList())
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Sends the token, page and the filter of the list being shown.
        HttpClient.get(ApiUrls.appealList()).tag(ApiUrls.appealList())
            .addHeader("authorization", ConfigManager.getInstance().getToken())
            .param("page", page)
            .query("task_no", loadedTaskNo)
            .perform(object : ResponseCallback<String>() {
                override fun onResponse(response: Response<String, String>) {
                    val obj = JSONObject("${response.body()}")
                    val currentPage = obj.optInt("currentPage")
                    val totalPage = obj.optInt("totalPage")

                    // task_task_type is filled afterwards from the raw JSON at the same index,
                    // which assumes the parsed list keeps the array's order and length.
                    val data = JSONObjectInUtils.getArrayList(obj.optJSONArray("data"),Zb_AppealData::class.java)
                    for (i in 0 until data.size) {
                        val item = data.get(i)
                        item.task_task_type = JSONObjectInUtils.getPublicFiled(
                            obj.optJSONArray("data")?.optJSONObject(i)?.optJSONObject("task_task_type"),
                            TaskTypeDTO::class.java
                        )
                    }
                    mAdapter.addData(data)
                    // For example, currentPage 1 of totalPage 3 leaves load-more open; 3 of 3, or
                    // a body missing both fields (optInt gives 0), ends it.
                    var isMore = currentPage < totalPage
                    if (isMore) mRefreshLayout.finishLoadMore(true) else mRefreshLayout.finishLoadMoreWithNoMoreData()
                    // Advances only on success; on failure the same page is retried next time.
                    page += 1
                }

                override fun onException(e: Exception?) {
                    super.onException(e)
                    mRefreshLayout.finishLoadMore(false)
                }
            })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        val prevPage = page
        page = 1
        val filter = task_no
        // Turned off so a load-more cannot run alongside the refresh and append to the list being
        // replaced; both callbacks turn it back on.
        mRefreshLayout.setEnableLoadMore(false)
        HttpClient.get(ApiUrls.appealList()).tag(ApiUrls.appealList())
            .addHeader("authorization", ConfigManager.getInstance().getToken())
            .param("page", page)
            .query("task_no",filter)
            .perform(object : ResponseCallback<String>() {
                override fun onResponse(volleyResponse: Response<String, String>) {
                    val obj = JSONObject("${volleyResponse.body()}")
                    val currentPage = obj.optInt("currentPage")
                    val totalPage = obj.optInt("totalPage")
                    val result  = JSONObjectInUtils.getArrayList(obj.optJSONArray("data"), Zb_AppealData::class.java)

                    for (i in 0 until result.size) {
                       val item = result.get(i)
                        item.task_task_type = JSONObjectInUtils.getPublicFiled(
                            obj.optJSONArray("data")?.optJSONObject(i)?.optJSONObject("task_task_type"),
                            TaskTypeDTO::class.java
                        )
                    }
                    // Replaces the whole list, dropping any pages appended earlier.
                    mAdapter.setList(result)
                    loadedTaskNo = filter
                    var isMore = currentPage < totalPage
                    // When more pages exist nothing is called here, leaving load-more open.
                    if (!isMore)  mRefreshLayout.finishLoadMoreWithNoMoreData()
                    page += 1
                    mRefreshLayout.setEnableLoadMore(true)
                    mRefreshLayout.finishRefresh()
                }

                override fun onException(e: Exception?) {
                    super.onException(e)
                    // Re-enables load-more and stops the spinner but keeps the old list and page
                    // unchanged.
                    page = prevPage
                    mRefreshLayout.setEnableLoadMore(true)
                    mRefreshLayout.finishRefresh()
                }
            })
    }

    fun register() {
        EventBus.get()
            .register("ZB_LIST_REFRESH_KEY", "", object : EventBus.Callback<String?> {
                override fun invoke(data: String?) {
                    mRefreshLayout.autoRefresh()
                }
            })
            .bind(this)
    }
}
