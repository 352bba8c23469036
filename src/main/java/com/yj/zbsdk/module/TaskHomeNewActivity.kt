/*
 * Shows a task home screen with up to five task-category tabs, two configurable entry images and a
 * paged task list in a pull-to-refresh layout. initData asks the TaskPanel presenter for tabs, and
 * its onfinish callback builds the tabs and entries, sets the first tab's id and starts the first
 * refresh. onRefresh and onLoadMore both go through loadMoreTasks on the presenter: refresh resets
 * to page 1 and replaces the list, while load-more appends to it. Tab clicks restyle the tabs,
 * cancel the tagged requests still running and reload page 1.
 */
package com.yj.zbsdk.module

import internal.core.base.ApiConfig
import app.appeal.TaskPanel
import internal.core.base.support.http.HttpClient
import internal.core.base.support.image.loader.ImageLoader
import internal.core.base.support.refresh.api.RefreshLayout
import internal.core.base.support.refresh.listener.OnLoadMoreListener
import internal.core.base.support.refresh.listener.OnRefreshListener
import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.yj.zbsdk.R
import com.yj.zbsdk.adapter.ZB_TaskAllListAdapter
import com.yj.zbsdk.core.base.BaseActivity
import com.yj.zbsdk.core.manager.ActivityStackManager
import com.yj.zbsdk.core.manager.ConfigManager
import com.yj.zbsdk.core.utils.EventBus
import com.yj.zbsdk.data.CheckAppData
import com.yj.zbsdk.data.ZbTaskInfoImpl
import com.yj.zbsdk.data.zb_tabs.ZbTabsData
import com.yj.zbsdk.decoration.CommonItem2Decoration
import com.yj.zbsdk.dialog.RiskNotesDialog
import com.yj.zbsdk.module.aso.AsoTaskNewActivity
import com.yj.zbsdk.utils.DensityUtils
import com.yj.zbsdk.view.HeaderAndFooterWrapper
import kotlinx.android.synthetic.main.zb_activity_home_new.*

class TaskHomeNewActivity : BaseActivity(),OnLoadMoreListener, OnRefreshListener,TaskPanel.TabsListener {

    // Starts empty; only onRefresh (setList) and onLoadMore (addData) fill it.
    val mAdapter: ZB_TaskAllListAdapter by lazy{
        ZB_TaskAllListAdapter(this,mutableListOf())
    }

    // The RecyclerView is given this wrapper, not mAdapter, so change notifications are sent to
    // the wrapper after mAdapter's data changes.
    val headerAndFooterWrapper: HeaderAndFooterWrapper by lazy{
        HeaderAndFooterWrapper(mAdapter)
    }

    var rawY = 0

    // Counts the refreshes started, so only the latest one's end puts the page back.
    var refreshes = 0

    // Holds the page and tab id set through setPage and setTaskId, which its loadMoreTasks calls
    // in this class rely on.
    val mHomePresenter: TaskPanel by lazy {
        TaskPanel(this)
    }

    /**
     * 接收首页的监听
     */
    private fun register() {
        // Each event on this key calls autoRefresh, which reaches onRefresh through the listener
        // set in initListener and reloads page 1.
        EventBus.get().register("ZB_HOME_REFRESH_KEY", String()) {

            refresh.autoRefresh()
        }.bind(this)
    }

    // The status bar is not dark, and BaseActivity is told not to show its toolbar.
    override fun isStatusBarIsDark(): Boolean {
        return false
    }

    override fun enableToolbar(): Boolean {
        return false
    }

    // No task request is made here: tabs arrive later in onfinish, which sets the task id and only
    // then starts the first refresh.
    override fun initData() {
        mHomePresenter.loadTabs(this)
    }

    override fun initListener() {
        register()
        // Load-more is not triggered while the list is shorter than the screen.
        refresh.setEnableLoadMoreWhenContentNotFull(false)
        refresh.setOnLoadMoreListener(this)
        refresh.setOnRefreshListener(this)

        // Each tab passes its position from 1 to 5, not the tab id stored in its tag.
        ll_tab1.setOnClickListener {
            setTabClick(1)
        }

        ll_tab2.setOnClickListener {
            setTabClick(2)
        }

        ll_tab3.setOnClickListener {
            setTabClick(3)
        }

        ll_tab4.setOnClickListener {
            setTabClick(4)
        }

        ll_tab5.setOnClickListener {
            setTabClick(5)
        }
        btnBack.setOnClickListener {
            finish()
        }

        btnSearch.setOnClickListener {
        }

        btnKf.setOnClickListener {
            ActivityStackManager.startActivity(ContactActivity::class.java)
        }

        // This and iv_icon4 open the same IdCardDialog and differ only in the pardonOne flag set
        // on ConfigManager before the dialog is built. Confirming passes the dialog and its three
        // images to saveIdcard.
        iv_icon3.setOnClickListener {
            ConfigManager.getInstance().pardonOne = false
            val idCardDialog = IdCardDialog(it.context)
            idCardDialog.setBottomListener(object : IdCardDialog.DialogEventListener{
                override fun onEnter() {
                    UserPresenter().saveIdcard(idCardDialog, idCardDialog.idFront(), idCardDialog.idBack(),idCardDialog.idHandle())
                }

            })
            idCardDialog.show()
        }

        iv_icon4.setOnClickListener {
            ConfigManager.getInstance().pardonOne = true
            val idCardDialog = IdCardDialog(it.context)
            idCardDialog.setBottomListener(object : IdCardDialog.DialogEventListener{
                override fun onEnter() {
                    UserPresenter().saveIdcard(idCardDialog, idCardDialog.idFront(), idCardDialog.idBack(),idCardDialog.idHandle())
                }
            })
            idCardDialog.show()
        }
    }

    // The title comes from ConfigManager, and the contact button is shown only when hasService is
    // true.
    override fun initView() {
        tvTitle.text = ConfigManager.getInstance().getAppTitle()

        val linearLayoutManager = LinearLayoutManager(this)
        mRecyclerView.layoutManager = linearLayoutManager
        mRecyclerView.adapter = headerAndFooterWrapper
        val hasService = ConfigManager.getInstance().hasService
        if (hasService) {
            btnKf.visibility = View.VISIBLE
        } else {
            btnKf.visibility = View.GONE
        }
    }

    override fun onBindLayout(): Int {

        return R.layout.zb_activity_home_new
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the requests the presenter started, after the base class has run its own
        // teardown.
        mHomePresenter.cancelRequests()
    }

    // Pull-to-refresh is turned off while a page is being appended, so a refresh cannot reset the
    // page mid-load; onEnd turns it back on. The false flag matches pull gestures, while tab
    // clicks pass true.
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        //加载更多数据
        refreshLayout.setEnableRefresh(false)
        mHomePresenter.loadMoreTasks(false, object : TaskPanel.TaskInfoListener {

            @SuppressLint("NotifyDataSetChanged")
            override fun onLoaded(
                data: ZbTaskInfoImpl,
                hasMore: Boolean
            ) {
                // Appends to the current list instead of replacing it.
                mAdapter.addData(data.getZbTaskInfoData().toMutableList())

                headerAndFooterWrapper.notifyDataSetChanged()
                // When hasMore is false the layout marks no more data and stops load-more until
                // onRefresh clears it with setNoMoreData(false).
                if (hasMore){
                    refreshLayout.finishLoadMore(true)
                }else{
                    refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }

            override fun onEnd() {
                // Refresh is re-enabled and load-more is finished here as well, so the layout
                // leaves its loading state even if onLoaded did not run.
                refreshLayout.setEnableRefresh(true)
                refreshLayout.finishLoadMore()
            }

        })
    }

    // The pull gesture delegates to the two-argument onRefresh with isShow false.
    override fun onRefresh(refreshLayout: RefreshLayout) {
        //请求服务器

        onRefresh(refreshLayout,false)
    }

    // Each entry image URL is a fixed prefix plus the entry's img path.
    override fun onfinish(data: ZbTabsData) {
        val mDefaultTabId = data.priority
        ImageLoader.getInstance().loadImage("http://cdn.example" + data.entry1.img, iv_icon1)
        ImageLoader.getInstance().loadImage("http://cdn.example" + data.entry2.img, iv_icon2)
        iv_icon1.setOnClickListener {
            // jump_id "0" does nothing and "1" opens the ranking screen. "2" opens the ASO task
            // screen, through a check when checkApp is on. Any other value is passed to
            // WebViewActivity as its target, with an empty title.
            when (data.entry1.jump_id){
                "0" -> {}
                "1" -> {
                    ActivityStackManager.startActivity(RankCurrentActivity::class.java)
                }
                "2" -> {
                    if (ConfigManager.getInstance().checkApp) {
                        // With checkApp on, a result with pass false shows RiskNotesDialog with
                        // tmpData.name instead of opening the screen. For example, pass false and
                        // name "X" gives a dialog naming X. onEnd does nothing.
                        mHomePresenter.checkApps(object : TaskPanel.AppCheckListener {
                            override fun onChecked(tmpData: CheckAppData) {
                                if (tmpData.pass) {
                                    ActivityStackManager.startActivity(AsoTaskNewActivity::class.java)
                                } else {
                                    RiskNotesDialog.builder(this@TaskHomeNewActivity)
                                        .addName(tmpData.name)
                                        .addConfirmListener(RiskConfirmListener(tmpData))
                                        .show()
                                }
                            }

                            override fun onEnd() {

                            }
                        })
                    }else{
                        ActivityStackManager.startActivity(AsoTaskNewActivity::class.java)
                    }
                }
                else -> {
                    WebViewActivity.to(this@TaskHomeNewActivity,"",data.entry1.jump_id)
                }
            }
        }

        // Same jump rules as entry1, applied to entry2's jump_id.
        iv_icon2.setOnClickListener {
            when (data.entry2.jump_id){
                "0" -> {}
                "1" -> {
                    ActivityStackManager.startActivity(RankCurrentActivity::class.java)
                }
                "2" -> {
                    if (ConfigManager.getInstance().checkApp) {
                        mHomePresenter.checkApps(object : TaskPanel.AppCheckListener {
                            override fun onChecked(tmpData: CheckAppData) {
                                if (tmpData.pass) {
                                    ActivityStackManager.startActivity(AsoTaskNewActivity::class.java)
                                } else {
                                    RiskNotesDialog.builder(this@TaskHomeNewActivity)
                                        .addName(tmpData.name)
                                        .addConfirmListener(RiskConfirmListener(tmpData))
                                        .show()
                                }
                            }

                            override fun onEnd() {

                            }
                        })
                    }else{
                        ActivityStackManager.startActivity(AsoTaskNewActivity::class.java)
                    }
                }
                else -> {
                    WebViewActivity.to(this@TaskHomeNewActivity,"",data.entry2.jump_id)
                }
            }
        }

        // All five tabs are hidden first (INVISIBLE keeps their space), then the first N are shown
        // by tab count. For example, three tabs make ll_tab1 to ll_tab3 visible and leave 4 and 5
        // hidden. A count outside 1 to 5 matches no branch, so every tab stays hidden.
        ll_tab1.visibility = View.INVISIBLE
        ll_tab2.visibility = View.INVISIBLE
        ll_tab3.visibility = View.INVISIBLE
        ll_tab4.visibility = View.INVISIBLE
        ll_tab5.visibility = View.INVISIBLE
        when (data.tabs.size) {
            1 -> {
                // A single tab hides the centre tab box and adds an 8dp item decoration to the
                // list.
                boxTabCenter.visibility = View.GONE
                mRecyclerView.addItemDecoration(CommonItem2Decoration(DensityUtils.dp2px(8f)))
                ll_tab1.visibility = View.VISIBLE
                tv_tab1.text = data.tabs[0].name
                // The tag keeps the tab's id next to its displayed name.
                tv_tab1.tag = data.tabs[0].id
            }
            2 -> {
                ll_tab1.visibility = View.VISIBLE
                ll_tab2.visibility = View.VISIBLE
                tv_tab1.text = data.tabs[0].name
                tv_tab1.tag = data.tabs[0].id
                tv_tab2.text = data.tabs[1].name
                tv_tab2.tag = data.tabs[1].id
            }
            3 -> {
                ll_tab1.visibility = View.VISIBLE
                ll_tab2.visibility = View.VISIBLE
                ll_tab3.visibility = View.VISIBLE
                tv_tab1.text = data.tabs[0].name
                tv_tab1.tag = data.tabs[0].id
                tv_tab2.text = data.tabs[1].name
                tv_tab2.tag = data.tabs[1].id
                tv_tab3.text = data.tabs[2].name
                tv_tab3.tag = data.tabs[2].id
            }
            4 -> {
                ll_tab1.visibility = View.VISIBLE
                ll_tab2.visibility = View.VISIBLE
                ll_tab3.visibility = View.VISIBLE
                ll_tab4.visibility = View.VISIBLE
                tv_tab1.text = data.tabs[0].name
                tv_tab1.tag = data.tabs[0].id
                tv_tab2.text = data.tabs[1].name
                tv_tab2.tag = data.tabs[1].id
                tv_tab3.text = data.tabs[2].name
                tv_tab3.tag = data.tabs[2].id
                tv_tab4.text = data.tabs[3].name
                tv_tab4.tag = data.tabs[3].id
            }
            5 -> {
                ll_tab1.visibility = View.VISIBLE
                ll_tab2.visibility = View.VISIBLE
                ll_tab3.visibility = View.VISIBLE
                ll_tab4.visibility = View.VISIBLE
                ll_tab5.visibility = View.VISIBLE
                tv_tab1.text = data.tabs[0].name
                tv_tab1.tag = data.tabs[0].id
                tv_tab2.text = data.tabs[1].name
                tv_tab2.tag = data.tabs[1].id
                tv_tab3.text = data.tabs[2].name
                tv_tab3.tag = data.tabs[2].id
                tv_tab4.text = data.tabs[3].name
                tv_tab4.tag = data.tabs[3].id
                tv_tab5.text = data.tabs[4].name
                tv_tab5.tag = data.tabs[4].id
            }
        }
        // The first tab's id is set before autoRefresh, so the first page loaded belongs to
        // tabs[0].
        data.tabs.firstOrNull()?.let { mHomePresenter.setTaskId(it.id) }

        refresh.autoRefresh()
    }

    // Resets all five tabs to the unselected style, then applies the selected background, icon,
    // white text and 15sp size to the clicked one. An index outside 1 to 5 leaves every tab
    // unselected and the task id unchanged, but the list still reloads.
    fun setTabClick(index: Int) {
        fl_tab1.setBackgroundResource(R.drawable.zb_bg_8dp_default)
        iv_tab1.visibility = View.GONE
        tv_tab1.setTextColor(Color.parseColor("#737373"))
        tv_tab1.textSize = 13F
        fl_tab2.setBackgroundResource(R.drawable.zb_bg_8dp_default)
        iv_tab2.visibility = View.GONE
        tv_tab2.setTextColor(Color.parseColor("#737373"))
        tv_tab2.textSize = 13F
        fl_tab3.setBackgroundResource(R.drawable.zb_bg_8dp_default)
        iv_tab3.visibility = View.GONE
        tv_tab3.setTextColor(Color.parseColor("#737373"))
        tv_tab3.textSize = 13F
        fl_tab4.setBackgroundResource(R.drawable.zb_bg_8dp_default)
        iv_tab4.visibility = View.GONE
        tv_tab4.setTextColor(Color.parseColor("#737373"))
        tv_tab4.textSize = 13F
        fl_tab5.setBackgroundResource(R.drawable.zb_bg_8dp_default)
        iv_tab5.visibility = View.GONE
        tv_tab5.setTextColor(Color.parseColor("#737373"))
        tv_tab5.textSize = 13F
        when (index) {
            1 -> {
                fl_tab1.setBackgroundResource(R.drawable.zb_bg_8dp_checked)
                iv_tab1.visibility = View.VISIBLE
                tv_tab1.setTextColor(Color.parseColor("#FFFFFF"))
                tv_tab1.textSize = 15F
                // The tab id kept in the tag is what is handed to setTaskId here.
                (tv_tab1.tag as? Int)?.let { mHomePresenter.setTaskId(it) }
            }
            2 -> {
                fl_tab2.setBackgroundResource(R.drawable.zb_bg_8dp_checked)
                iv_tab2.visibility = View.VISIBLE
                tv_tab2.setTextColor(Color.parseColor("#FFFFFF"))
                tv_tab2.textSize = 15F
                (tv_tab2.tag as? Int)?.let { mHomePresenter.setTaskId(it) }
            }
            3 -> {
                fl_tab3.setBackgroundResource(R.drawable.zb_bg_8dp_checked)
                iv_tab3.visibility = View.VISIBLE
                tv_tab3.setTextColor(Color.parseColor("#FFFFFF"))
                tv_tab3.textSize = 15F
                (tv_tab3.tag as? Int)?.let { mHomePresenter.setTaskId(it) }
            }
            4 -> {
                fl_tab4.setBackgroundResource(R.drawable.zb_bg_8dp_checked)
                iv_tab4.visibility = View.VISIBLE
                tv_tab4.setTextColor(Color.parseColor("#FFFFFF"))
                tv_tab4.textSize = 15F
                (tv_tab4.tag as? Int)?.let { mHomePresenter.setTaskId(it) }
            }
            5 -> {
                fl_tab5.setBackgroundResource(R.drawable.zb_bg_8dp_checked)
                iv_tab5.visibility = View.VISIBLE
                tv_tab5.setTextColor(Color.parseColor("#FFFFFF"))
                tv_tab5.textSize = 15F
                (tv_tab5.tag as? Int)?.let { mHomePresenter.setTaskId(it) }
            }
        }
        // Requests still running under the shared request tag are cancelled first, so a response
        // for the tab that was open before does not arrive during the reload that follows.
        HttpClient.cancelTag(ApiConfig.getRequestTag())
        onRefresh(refresh,true)
    }

    // Clears the no-more-data state, disables load-more while loading, sets page 1 and fetches.
    // isShow is passed through to loadMoreTasks: false from the pull gesture and true from a tab
    // click.
    fun onRefresh(refreshLayout: RefreshLayout,isShow: Boolean) {
        refreshLayout.setNoMoreData(false)
        refreshLayout.setEnableLoadMore(false)
        val prevPage = mHomePresenter.page
        val current = ++refreshes
        mHomePresenter.page = 1
        mHomePresenter.loadMoreTasks(isShow, object : TaskPanel.TaskInfoListener {
            @SuppressLint("NotifyDataSetChanged")
            override fun onLoaded(
                data: ZbTaskInfoImpl,
                hasMore: Boolean
            ) {
                // setList replaces the whole list, dropping pages appended earlier.
                mAdapter.setList(data.getZbTaskInfoData().toMutableList())
                headerAndFooterWrapper.notifyDataSetChanged()

                // hasMore false marks no more data right away, so load-more does not fire until
                // the next refresh clears it.
                if (!hasMore){
                    refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    refreshLayout.finishLoadMore(true)
                }
            }

            // Load-more is enabled again and the refresh is finished through the refresh view
            // itself rather than the refreshLayout parameter.
            override fun onEnd() {
                // A refresh that loaded nothing (page still 1) keeps the page of the rows it
                // leaves on screen.
                if (current == refreshes && mHomePresenter.page == 1) mHomePresenter.page = prevPage
                refresh.setEnableLoadMore(true)
                refresh.finishRefresh()
            }

        })
    }

}
