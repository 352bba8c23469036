/*
 * Drives a task search screen with a saved keyword history and a paged result list. A search from
 * the Enter key, the search button or a history chip sets keyWords and calls autoRefresh, which
 * runs onRefresh to fetch page 1 through SDKManager; onLoadMore then appends later pages. The page
 * and keyWords fields are shared by both loaders. Each loader disables the other gesture until its
 * callback returns. The history is kept in mHistoryList and mirrored as a JSON array in ACache,
 * and initView rebuilds the chips from it.
 */
package com.yj.zbsdk.module.zb

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.yj.zbsdk.R
import com.yj.zbsdk.SDKManager
import com.yj.zbsdk.adapter.ZB_TaskAllListAdapter
import com.yj.zbsdk.core.base.BaseActivity
import com.yj.zbsdk.core.manager.ActivityStackManager
import com.yj.zbsdk.core.smartrefresh.SmartRefreshLayout
import com.yj.zbsdk.core.utils.LogUtils
import com.yj.zbsdk.data.ZbTaskInfo
import com.yj.zbsdk.utils.ACache
import com.yj.zbsdk.utils.ResUtils
import com.yj.zbsdk.view.FlowLayout
import lib.zb.common.core.refresh.api.RefreshLayout
import lib.zb.common.core.refresh.listener.OnLoadMoreListener
import lib.zb.common.core.refresh.listener.OnRefreshListener
import lib.zb.common.core.refresh.util.SizeUtils
import lib.zb.common.core.event.EventHelper
import org.json.JSONArray

class ZB_SearchActivity : BaseActivity(), OnLoadMoreListener, OnRefreshListener {
    /**
     * Next page to request: onRefresh resets it to 1 and each non-null response increments it, so
     * after a refresh load-more asks for page 2.
     */
    var page = 1
    /**
     * Read by both loaders, so it must be set before autoRefresh is called.
     */
    var keyWords = ""
    val aACache by lazy {
        ACache.get(this)
    }

    // Search history, cached as a JSON array under this class's canonical name
    val mHistoryList: MutableList<String> by lazy {
        val list = ArrayList<String>()
        val asString = aACache.getAsString(ZB_SearchActivity::class.java.canonicalName)
        // A missing or empty cache entry leaves the history empty; otherwise the entries are read
        // as strings in their stored order.
        if (!TextUtils.isEmpty(asString)) {
            val jsonArray = JSONArray(asString)
            for (index in 0 until jsonArray.length()) {
                list.add(jsonArray.getString(index))
            }
        }
        list
    }

    override fun onBindLayout(): Int {
        return R.layout.zb_activity_search
    }

    override fun initData() {
        // The adapter starts empty and is filled only by the onRefresh and onLoadMore callbacks.
        findViewById<RecyclerView>(R.id.mRecyclerView).adapter = this.mAdapter
    }

    override fun enableToolbar(): Boolean {
        return false
    }

    override fun initListener() {
        findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).setEnableLoadMoreWhenContentNotFull(false)
        findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).setOnLoadMoreListener(this)
        findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).setOnRefreshListener(this)
        findViewById<ImageView>(R.id.btnDel).setOnClickListener {
            // Drops both the cached copy and the in-memory list, then rebuilds the chips so the
            // flow layout ends up empty.
            aACache.remove(ZB_SearchActivity::class.java.canonicalName)
            mHistoryList.clear()
            initView()
        }
        findViewById<ImageView>(R.id.btnMyBack).setOnClickListener {
            finish()
        }
        findViewById<ImageView>(R.id.btnCancel).setOnClickListener {
            findViewById<EditText>(R.id.etSearch).setText("")
        }
        findViewById<EditText>(R.id.etSearch).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isEmpty(s)) {
                    // Hides the results only; the adapter keeps its items until the next refresh
                    // replaces them.
                    findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).visibility = View.GONE
                }
                findViewById<ImageView>(R.id.btnCancel).visibility = if (TextUtils.isEmpty(s.toString())) View.GONE else View.VISIBLE
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        findViewById<EditText>(R.id.etSearch).setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                searchData()
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
        findViewById<TextView>(R.id.btnSearch).setOnClickListener {
            searchData()
        }
    }

    override fun initView() {
        val lp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        lp.setMargins(0, SizeUtils.dp2px(15f), SizeUtils.dp2px(15f), 0)
        // Clearing first lets the chips be rebuilt after every history change without duplicates;
        // all chips share one LayoutParams with 15dp top and right margins.
        findViewById<FlowLayout>(R.id.flowLayout).removeAllViews()
        for (i in 0 until mHistoryList.size) {
            val textView = TextView(this)
            textView.textSize = 14f
            textView.setPadding(SizeUtils.dp2px(10f), SizeUtils.dp2px(8f), SizeUtils.dp2px(10f), SizeUtils.dp2px(8f))
            textView.text = mHistoryList[i]
            textView.maxEms = 10
            textView.setSingleLine()
            textView.setBackgroundResource(R.drawable.zb_bg_25dp_white)
            textView.setTextColor(ResUtils.getColor(R.color.zb_black))
            textView.layoutParams = lp
            textView.setOnClickListener {
                // The entry is read at click time by its captured index. Setting the text fires
                // the watcher, which shows the cancel button before the refresh runs.
                keyWords = mHistoryList[i]
                findViewById<EditText>(R.id.etSearch).setText(keyWords)
                findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).autoRefresh()
            }
            findViewById<FlowLayout>(R.id.flowLayout).addView(textView, lp)
        }
    }

    val mAdapter: ZB_TaskAllListAdapter by lazy {
        ZB_TaskAllListAdapter(this, mutableListOf<Any>()).apply {
            setListenr(TaskClickListener())
        }
    }

    fun searchData() {
        val ets = findViewById<EditText>(R.id.etSearch)
        // Empty input shows a toast and returns without touching the history or the results.
        if (TextUtils.isEmpty(ets.text.toString())) {
            Toast.makeText(ActivityStackManager.getApplication(), "请输入搜索内容！", Toast.LENGTH_SHORT).show()
            return
        }
        // An exact, case-sensitive match moves that keyword to the front; a keyword not yet in the
        // history is appended at the end.
        val first = mHistoryList.firstOrNull { it == findViewById<EditText>(R.id.etSearch).text.toString() }
        if (!TextUtils.isEmpty(first)) {
            mHistoryList.remove(first!!)
            mHistoryList.add(0, first)
        } else
            mHistoryList.add(findViewById<EditText>(R.id.etSearch).text.toString())
        // The whole list is written back under the key that mHistoryList loads from, so the
        // history outlives this activity.
        val jsonArray = JSONArray()
        for (i in 0 until mHistoryList.size) {
            jsonArray.put(mHistoryList[i])
        }
        aACache.put(ZB_SearchActivity::class.java.canonicalName, jsonArray.toString())
        initView()
        // Set before autoRefresh so that onRefresh queries the new keyword.
        keyWords = findViewById<EditText>(R.id.etSearch).text.toString()
        findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).autoRefresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventHelper.remove("GET_ZB_TASK_LIST")
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Refresh is disabled while the request runs so a pull cannot reset page mid-load, and it
        // is re-enabled in the callback whatever the result.
        this.findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).setEnableRefresh(false)
        SDKManager.get().getZbTaskList(page, keyWords, object : SDKManager.ZbTaskListListener {
            override fun onLoaded(info: ZbTaskInfo?) {
                findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).visibility = View.VISIBLE
                // A null response leaves page unchanged, so the next attempt requests the same
                // page again.
                if (info == null) findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).finishLoadMore(false)
                else {
                    mAdapter.addData(info.zbTaskInfoData.toList())
                    // For example, currentPage 2 of 3 allows more loading and moves page to 3,
                    // while currentPage 3 of 3 shows the no-more-data footer.
                    if (info.currentPage < info.totalPage) findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).finishLoadMore(true)
                    else findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).finishLoadMoreWithNoMoreData()
                    page++
                }
                findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).setEnableRefresh(true)
            }
        })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        val prevPage = page
        page = 1
        // Load-more is blocked until the first page arrives, so it cannot read a stale page
        // number.
        this.findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).setEnableLoadMore(false)
        LogUtils.e("onRefresh", "$page"+" ==0.0== $keyWords")
        SDKManager.get().getZbTaskList(page, keyWords, object : SDKManager.ZbTaskListListener {
            override fun onLoaded(info: ZbTaskInfo?) {
                findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).visibility = View.VISIBLE
                // A null response keeps the old list and the page it had; otherwise the list is
                // replaced and page becomes 2.
                if (info == null) page = prevPage
                info?.run {
                    mAdapter.setList(this.zbTaskInfoData.toList())
                    // A single-page result, such as currentPage 1 of 1, marks the footer as having
                    // no more data at once.
                    if (this.currentPage >= this.totalPage) findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).finishLoadMoreWithNoMoreData()
                    page++
                }
                findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).setEnableLoadMore(true)
                findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).finishRefresh()
            }
        })
    }
}
